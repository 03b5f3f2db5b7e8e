/*
 * Walks a subscribed user through activating the plan's insurance in one long scenario. It goes
 * from the plan list and plan landing through a confirmation dialog to a separately started
 * activity for the policyholder, nominee, review and dependents steps, and ends back on the plan
 * landing. Small helpers act as the user's touches: pick writes a spinner's list item as its text,
 * tapBox sends a down and an up to a spinner's box, and tapInDialog waits for a shown dialog
 * holding a button and clicks it. Each step waits for the screen or view state it needs before
 * acting. The nominee and dependent data are checked both on screen and in what the server stored.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openStarted;
import static com.alsatix.doctime.AccountTest.typeInto;
import static com.alsatix.doctime.AccountTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import app.databinding.AddDependentBinding;
import app.databinding.DependentChildBinding;
import app.databinding.NomineeInfoBinding;
import app.databinding.NomineeInformationBinding;
import app.subscription.otp.SubscriptionOffersFragment;
import app.subscription.ui.EntLandingFragment;
import app.ui.base.BindingAdapter;
import com.alsatix.doctime.customs.MaterialSpinner;
import com.google.gson.JsonObject;
import insurance.AddEditDependentFragment;
import insurance.DependentSetupFragment;
import insurance.InsuranceSetupNomineeFragment;
import insurance.InsuranceSetupReviewAllInfoFragment;
import insurance.InsuranceSetupStep1Fragment;
import insurance.NomineeInformationFragment;
import insurance.NomineeSelectionBottomSheetFragment;
import java.util.List;
import nominee.NomineeSelectionAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.PlansApi;

/** Activating the insurance a plan includes (job 38): the policyholder, a nominee (an incomplete form refused), review, a dependent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class InsuranceTest {

    /** Picks the spinner's item at that position, as a tap in its drop-down does. */
    private static void pick(MaterialSpinner spinner, int position) {
        // The spinner's own list is the first AutoCompleteTextView found inside it; its adapter
        // must already be set, which is why callers wait for it first.
        AutoCompleteTextView list = views(spinner, AutoCompleteTextView.class).get(0);
        // Only the text is set, so the drop-down never opens; String.valueOf gives the item's
        // toString, or the text "null" for a null item.
        spinner.setText(String.valueOf(list.getAdapter().getItem(position)));
    }

    /** Taps the middle of the spinner's box, as a user's finger does. */
    private static void tapBox(MaterialSpinner spinner) {
        // at receives the spinner's screen position and box receives the field's, so their
        // difference places the field inside the spinner.
        int[] at = new int[2], box = new int[2];
        View field = spinner.getBinding().textInputLayout;
        spinner.getLocationOnScreen(at);
        field.getLocationOnScreen(box);
        // Touch coordinates are relative to the spinner that receives them: with the spinner at
        // (0, 100) and a 300 by 56 field at (16, 120), x = 16 + 150 = 166 and y = 20 + 28 = 48,
        // the field's centre.
        float x = box[0] - at[0] + field.getWidth() / 2f, y = box[1] - at[1] + field.getHeight() / 2f;
        // Both events share one time, so the down and the up arrive as an instant tap at the same
        // point.
        long t = android.os.SystemClock.uptimeMillis();
        // The last argument of obtain is the meta state, which is none here.
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps that button in the dialog that shows it. */
    private static void tapInDialog(AppDriver app, int id) throws Exception {
        // The dialog may show only after a background step, so it is polled; showing is then
        // called again to get the same dialog for the click.
        assertTrue("dialog", app.waitFor(() -> showing(id) != null));
        showing(id).findViewById(id).performClick();
    }

    private static Dialog showing(int id) {
        // getShownDialogs can include dialogs since closed, hence the isShowing check before a
        // dialog's views are searched.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        // Returns null when no showing dialog holds the id, which the wait in tapInDialog treats
        // as not yet.
        return null;
    }

    @Test
    public void theNomineeNeedsACompleteFormADependentJoinsAndTheActivatedInsuranceShowsOnThePlan() throws Exception {
        try (AppDriver app = new AppDriver()) {
            // The user is subscribed on the server before the app opens, so the plan list can
            // already mark this plan as the current one.
            app.server.area(PlansApi.class).subscribe(AccountTest.PHONE, "health_care_plus");
            PlansTest.openHome(app).getBinding().healthcarePackagesCard.performClick();
            assertTrue("plans", app.waitForScreen("SubscriptionOffersFragment"));
            SubscriptionOffersFragment offers = app.visible("SubscriptionOffersFragment");
            // All three offers must be bound before a row can be found by its title.
            assertTrue("plans listed", app.waitFor(() -> offers.adapter.getItemCount() == 3));
            PlansTest.row(offers.getBinding().subscriptionList, "Health Care Plus").findViewById(R.id.btn_currently_active_plan).performClick();
            assertTrue("the user's plan", app.waitForScreen("EntLandingFragment"));
            EntLandingFragment plan = app.visible("EntLandingFragment");
            // The not-set block appearing confirms the landing loaded an insurance with no setup,
            // before its button is pressed.
            assertTrue("insurance not set up", app.waitFor(() -> plan.getBinding().clInsuranceNotSet.getVisibility() == View.VISIBLE));
            plan.getBinding().btnSetupInsurance.performClick();
            tapInDialog(app, R.id.btn_got_it);
            // The setup runs in an activity the app starts; the test waits for that intent and
            // hands it to openStarted to bring the activity up.
            assertTrue("insurance activation started", app.waitFor(() -> app.nextStartedActivity() != null));
            openStarted(app, app.nextStartedActivity());

            assertTrue("policyholder", app.waitForScreen("InsuranceSetupStep1Fragment"));
            InsuranceSetupStep1Fragment holder = app.visible("InsuranceSetupStep1Fragment");
            assertTrue("the user as policyholder", app.waitFor(
                    () -> holder.getBinding().incPolicyholderView.tvName.getText().toString().equals("Rahim Uddin")));
            // the review's edit area (its icon), tapped through the window, opens the policyholder form in the review's place
            View editArea = holder.getBinding().incPolicyholderView.editLayout;
            // app.tap aims at the view's place on screen, so it waits until the area has a size
            // and no layout is pending; otherwise the tap could land on old coordinates.
            assertTrue("the edit area drawn", app.waitFor(() -> editArea.getHeight() > 0 && !editArea.isLayoutRequested()));
            app.tap(editArea);
            // The review block hides and the edit form shows in the same binding, so both
            // visibilities are checked together.
            assertTrue("the policyholder form", app.waitFor(() -> holder.getBinding().incPolicyholderView.getRoot().getVisibility() == View.GONE
                    && holder.getBinding().incPolicyholderEdit.getRoot().getVisibility() == View.VISIBLE));
            holder.getBinding().btnProceedNext.performClick();

            assertTrue("nominee", app.waitForScreen("InsuranceSetupNomineeFragment"));
            InsuranceSetupNomineeFragment nominee = app.visible("InsuranceSetupNomineeFragment");
            // Exactly one profile is offered as a nominee.
            assertTrue("his mother offered", app.waitFor(() -> nominee.getPatientAdapter().getItemCount() == 1));
            // her details, which hold no first or last name, are refused on Proceed with the names' messages
            assertTrue("her row", app.waitFor(() -> nominee.getBinding().nomineeRecyclerView.findViewHolderForAdapterPosition(0) != null));
            // findViewHolderForAdapterPosition stays null until the row is bound, hence the wait
            // above; the row's root view is what gets tapped.
            app.tap(((NomineeSelectionAdapter.NomineeViewHolder) nominee.getBinding().nomineeRecyclerView.findViewHolderForAdapterPosition(0)).getClRoot());
            assertTrue("her details", app.waitForScreen("NomineeInformationFragment"));
            NomineeInformationBinding mother = ((NomineeInformationFragment) app.visible("NomineeInformationFragment")).getBinding();
            // The gender spinner filling in is the sign that her stored details have loaded into
            // the form.
            assertTrue("her details filled", app.waitFor(() -> mother.nomineeEdit.genderSpinner.getText().length() > 0));
            app.tap(mother.btnProceedNext);
            assertTrue("her names asked for", app.waitFor(() -> AccountTest.shows(mother.nomineeEdit.firstName, app.activity.getString(R.string.label_enter_first_name))
                    && AccountTest.shows(mother.nomineeEdit.lastName, app.activity.getString(R.string.label_enter_last_name))));
            // Back leaves her details screen and returns to the nominee step, whose fragment and
            // binding stay in use below.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("back on the step", app.waitFor(() -> app.visible("NomineeInformationFragment") == null));
            // Choosing someone else reveals the inline form inside the step rather than opening a
            // new screen.
            nominee.getBinding().someoneElseLayout.performClick();
            NomineeInfoBinding form = nominee.getBinding().addNomineeInclude;
            assertTrue("the form drawn", app.waitFor(() -> form.proceedButton.getHeight() > 0 && !form.proceedButton.isLayoutRequested()));
            typeInto(form.firstNameField, "Nadia");
            app.tap(form.proceedButton);
            // Only the first name is typed, so Proceed must fail on the last name.
            assertTrue("incomplete form refused", app.waitFor(
                    () -> AccountTest.shows(form.lastNameField, app.activity.getString(R.string.label_enter_last_name))));
            // The form still showing proves the step did not move on.
            assertEquals(View.VISIBLE, form.nomineeInfo.getVisibility());

            typeInto(form.lastNameField, "Islam");
            typeInto(form.phoneField, "01811112222");
            // The date pickers get their lists after the form opens, and pick needs an adapter, so
            // this waits for one.
            assertTrue("form lists", app.waitFor(() -> views(form.yearPicker, AutoCompleteTextView.class).get(0).getAdapter() != null));
            pick(form.dayPicker, 0);
            pick(form.monthPicker, 0);
            // Positions are zero-based: day and month 0 are the first entries, and year 30 is the
            // thirty-first entry in the year list.
            pick(form.yearPicker, 30);
            // Gender and relation are written as text directly; the relation set here is the one
            // the review must show.
            form.genderPicker.setText("Female");
            form.relationshipPicker.setText("Wife");
            app.save("insurance-nominee-form", (View) nominee.getBinding().someoneElseLayout.getParent());   // the whole scrolled step
            // the step reads: its title, the headings, then the form's fields, Proceed last
            int[] title = new int[2], heading = new int[2], first = new int[2], year = new int[2], next = new int[2];
            // Screen positions are compared instead of getTop because these views sit in different
            // parents; index 1 of each pair is the y.
            nominee.getBinding().titleText.getLocationOnScreen(title);
            nominee.getBinding().nomineeInfoSubtitle.getLocationOnScreen(heading);
            form.firstNameField.getLocationOnScreen(first);
            form.yearPicker.getLocationOnScreen(year);
            form.proceedButton.getLocationOnScreen(next);
            // Each later item must start at or below the end of the one before: a heading at y 200
            // that is 40 tall allows the first field at 240 or lower.
            assertTrue("title, headings, fields, Proceed last", title[1] < heading[1]
                    && heading[1] + nominee.getBinding().nomineeInfoSubtitle.getHeight() <= first[1]
                    && year[1] + form.yearPicker.getHeight() <= next[1]);
            // the review shows the nominee's relation as chosen, written on the main thread (watched from the review's opening)
            List<Thread> relation = AccountTest.textChanges(app.activity, "InsuranceSetupReviewAllInfoFragment",
                    screen -> ((InsuranceSetupReviewAllInfoFragment) screen).getBinding().nomineeInclude.relationship);
            // The recorder set up just above watches the review from the moment it opens, so it
            // must exist before this click opens the review; the list it fills is checked once the
            // relation shows.
            form.proceedButton.performClick();

            assertTrue("review", app.waitForScreen("InsuranceSetupReviewAllInfoFragment"));
            InsuranceSetupReviewAllInfoFragment review = app.visible("InsuranceSetupReviewAllInfoFragment");
            // The review joins the typed first and last names with one space.
            assertEquals("Nadia Islam", review.getBinding().nomineeInclude.name.getText().toString());
            assertTrue("the nominee's relation", app.waitFor(() -> "Wife".equals(review.getBinding().nomineeInclude.relationship.getText().toString())));
            AccountTest.assertOnMainThread(relation);
            review.getBinding().proceedButton.performClick();
            // This dialog follows activation, and its button leads on to the dependents step.
            tapInDialog(app, R.id.btn_got_it);   // activated: the plan covers dependents

            assertTrue("dependents", app.waitForScreen("DependentSetupFragment"));
            DependentSetupFragment dependents = app.visible("DependentSetupFragment");
            // The children card getting a click listener marks the step as ready for taps.
            assertTrue("dependents shown", app.waitFor(() -> dependents.getBinding().layoutChildren.getRoot().hasOnClickListeners()));
            assertFalse("the spouse card titled", dependents.getBinding().layoutSpouse.title.getText().toString().isEmpty());
            // the spouse first: the sheet offers the wife among the profiles (the nominee), and her form opens with her name
            dependents.getBinding().layoutSpouse.getRoot().performClick();
            assertTrue("the spouse sheet", app.waitForScreen("NomineeSelectionBottomSheetFragment"));
            NomineeSelectionBottomSheetFragment sheet = app.visible("NomineeSelectionBottomSheetFragment");
            // The nominee just added is the only profile offered for the spouse.
            assertTrue("the wife offered", app.waitFor(() -> sheet.adapter.getItemCount() == 1));
            ((NomineeSelectionAdapter.NomineeViewHolder) sheet.getBinding().rvNominee.findViewHolderForAdapterPosition(0)).getClRoot().performClick();
            assertTrue("add the spouse", app.waitForScreen("AddEditDependentFragment"));
            AddEditDependentFragment spouseForm = app.visible("AddEditDependentFragment");
            AddDependentBinding spouse = spouseForm.getBinding();
            // The relation comes from the chosen profile, so it is waited for instead of typed.
            assertTrue("the spouse's relation", app.waitFor(() -> spouse.spnRelationship.getText().toString().equals("Wife")));
            assertEquals("Nadia Islam", spouse.metFirstName.getText() + " " + spouse.metLastName.getText());
            assertTrue("form lists", app.waitFor(() -> views(spouse.spnYear, AutoCompleteTextView.class).get(0).getAdapter() != null));
            // its labels come from the locale texts, read off the main thread once the form opens: wait for them as a user does
            assertTrue("the labels", app.waitFor(() -> spouse.tvDobTitle.getWidth() > 0 && spouse.metFirstName.getBinding().textInputLayout.getHint() != null));
            app.save("insurance-spouse-form");
            // the form reads: its title, the names first, the same-address box with its text, Proceed last
            int[] name = new int[2], box = new int[2], proceed = new int[2];
            // Screen y positions order the names, the same-address box and Proceed.
            spouse.metFirstName.getLocationOnScreen(name);
            spouse.chkSameAsMine.getLocationOnScreen(box);
            spouse.btnProceedNext.getLocationOnScreen(proceed);
            assertTrue("names first, Proceed last", name[1] < box[1] && box[1] < proceed[1]);
            assertEquals(app.activity.getString(R.string.label_same_as_mines_address), spouse.chkSameAsMine.getText().toString());
            // a choice's label (Gender) is drawn in its box, over the chosen value
            assertEquals("Gender", spouse.spnGender.getBinding().autoCompleteText, spouse.spnGender.getBinding().textInputLayout.getEditText());
            // her day's box, tapped, lists every day with hers picked; day 12 taken from the list is stored
            AutoCompleteTextView days = spouse.spnDay.getBinding().autoCompleteText;
            // A real touch on the box is needed here because the day list must open as a popup,
            // which pick never does.
            tapBox(spouse.spnDay);
            assertTrue("the days listed", app.waitFor(days::isPopupShowing));
            // The list holds 31 entries, one for every possible day.
            assertEquals(31, days.getAdapter().getCount());
            android.widget.ListView shown = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
            // Item 11 is the twelfth row, so day 12 is chosen, and it is clicked in the popup's
            // own list as a tap would do.
            shown.performItemClick(shown.getChildAt(11), 11, 11);
            typeInto(spouse.metNidBirth, "1992345678");
            typeInto(spouse.metFathersName, "Abdul Islam");
            typeInto(spouse.metMothersName, "Rokeya Islam");
            typeInto(spouse.metPhone, "01911223344");
            typeInto(spouse.metAddress, "Flat 3B, Mirpur 10, Dhaka");
            spouse.btnProceedNext.performClick();
            // Saving closes the form and returns to the dependents step, which now shows the
            // spouse card with her name.
            assertTrue("the spouse listed", app.waitFor(() -> dependents.isVisible()
                    && dependents.getBinding().cvSpouseView.getVisibility() == View.VISIBLE
                    && dependents.getBinding().spouseMemberLayout.name.getText().toString().equals("Nadia Islam")));
            // The spouse is the first dependent stored on the server, and her stored date of birth
            // must end in the day picked from the list.
            assertTrue("her day changed", app.server.area(PlansApi.class).dependents(AccountTest.PHONE).get(0).getAsJsonObject().get("dob").getAsString().endsWith("-12"));

            dependents.getBinding().layoutChildren.getRoot().performClick();
            // the user has no child among the profiles: the sheet goes straight on to the add form
            assertTrue("add a child", app.waitForScreen("AddEditDependentFragment"));
            AddDependentBinding child = ((AddEditDependentFragment) app.visible("AddEditDependentFragment")).getBinding();
            // A non-empty gender list shows that the form's choices have loaded.
            assertTrue("form lists", app.waitFor(() -> {
                android.widget.ListAdapter genders = views(child.spnGender, AutoCompleteTextView.class).get(0).getAdapter();
                return genders != null && genders.getCount() > 0;
            }));
            typeInto(child.metFirstName, "Ayra");
            typeInto(child.metLastName, "Khan");
            typeInto(child.metNidBirth, "20211234567");
            // a child who turns 18 today is refused with the child age toast
            java.time.LocalDate eighteen = java.time.LocalDate.now().minusYears(18);
            // The positions give exactly 18 years before today: day and month are zero-based, and
            // the year position is the current year minus that year, which is 18, so the year list
            // is taken as counting back from the current year.
            pick(child.spnDay, eighteen.getDayOfMonth() - 1);
            pick(child.spnMonth, eighteen.getMonthValue() - 1);
            pick(child.spnYear, java.time.LocalDate.now().getYear() - eighteen.getYear());
            // Earlier toasts are cleared so that only one shown by this click can pass the check
            // below.
            ShadowToast.reset();
            child.btnProceedNext.performClick();
            // The toast is custom, so both its message and the id of the view holding it are
            // matched.
            assertTrue("an 18-year-old child refused", app.waitFor(() -> ShadowToast.showedCustomToast(
                    app.activity.getString(R.string.message_child_dependent_age_restriction), R.id.txt_toast_msg)));
            pick(child.spnDay, 0);
            pick(child.spnMonth, 0);
            // On the same counting the year is five years back, which gives an age under 18.
            pick(child.spnYear, 5);
            child.spnGender.setText("Female");
            child.spnRelationship.setText("Daughter");
            typeInto(child.metMothersName, "Ayesha Begum");
            typeInto(child.metPhone, "01811112222");
            typeInto(child.metAddress, "House 5, Road 2, Dhaka");
            child.btnProceedNext.performClick();
            assertTrue("the child listed", app.waitFor(() -> dependents.isVisible()
                    && dependents.getBinding().rvChildren.getAdapter().getItemCount() == 1));
            app.save("insurance-dependents");
            // the child's row reads in the app's language, as the spouse card does: the phone in Bengali digits (০১৮১১১১২২২২), the gender in Bengali
            assertTrue("the child's row in Bengali", app.waitFor(() -> {
                // The row's holder is the shared adapter's BindingViewHolder; its binding is cast
                // to the child row's type so its fields can be read.
                DependentChildBinding row = (DependentChildBinding) ((BindingAdapter<?, ?>.BindingViewHolder)
                        dependents.getBinding().rvChildren.findViewHolderForAdapterPosition(0)).getBinding();
                return "\u09e6\u09e7\u09ee\u09e7\u09e7\u09e7\u09e7\u09e8\u09e8\u09e8\u09e8".equals(row.phoneText.getText().toString())
                        && row.otherInfoText.getText().toString().startsWith("\u09ae\u09b9\u09bf\u09b2\u09be");
            }));
            // The child is the second stored dependent, after the spouse.
            JsonObject stored = app.server.area(PlansApi.class).dependents(AccountTest.PHONE).get(1).getAsJsonObject();
            // The server holds the relation in lower case, though Daughter was chosen in the form.
            assertEquals("Ayra daughter", stored.get("first_name").getAsString() + " " + stored.get("relation_with_insured").getAsString());
            dependents.getBinding().btnIWillAddLater.performClick();
            assertTrue("back on the plan", app.waitFor(() -> app.nextStartedActivity() != null));
            // Adding later starts the dashboard activity with an extra naming its first screen,
            // and that extra is checked before the activity is opened.
            assertEquals("EL", app.nextStartedActivity().getStringExtra("dashboard_activity_initial_screen"));
            openStarted(app, app.nextStartedActivity());
            assertTrue("the user's plan", app.waitForScreen("EntLandingFragment"));
            EntLandingFragment after = app.visible("EntLandingFragment");
            // With insurance active, the landing shows its who-is-protected block.
            assertTrue("who is protected", app.waitFor(() -> after.getBinding().clWhoAreProtected.getVisibility() == View.VISIBLE));
        }
    }
}
