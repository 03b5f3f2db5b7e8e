package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.typeInto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;
import app.ehr.editpersonal.EditPersonalInfoFragment;
import app.patient.ui.EditMemberFragment;
import app.payment2.CheckoutFragment;
import app.patienthome.more.SimpleMoreFragment;
import app.subscription.otp.HealthcarePackageDetailsFragment;
import app.subscription.otp.SubscriptionOffersFragment;
import app.subscription.payment.SubscriptionPaymentFragment;
import app.subscription.ui.AddFamilyMemberFragment;
import app.subscription.ui.ManagePatientFragment;
import com.alsatix.doctime.customs.MaterialSpinner;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

/** The plan's family members (job 37), reached from the plan checkout's subscriber. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class PlansFamilyTest {

    /** Job 37's family: the subscriber's profile saved from the checkout opens the family list, where a member is added. */
    @Test
    public void aFamilyMemberAddedAfterTheSubscribersProfileIsStoredAndListed() throws Exception {
        // the form's Retrofit call answers on the main thread as on a device (Retrofit tells Android by this name)
        String vm = System.setProperty("java.vm.name", "Dalvik");
        try (AppDriver app = new AppDriver()) {
            PlansTest.openCheckout(app).getBinding().ivEditSubscriber.performClick();
            assertTrue("the subscriber's profile", app.waitForScreen("EditMemberFragment"));
            EditMemberFragment profile = app.visible("EditMemberFragment");
            assertTrue("filled", app.waitFor(() -> profile.getBinding().firstNameField.getText().equals("Rahim")));
            app.save("plans-edit-member");
            // the form reads: its title, the names labelled in words, the fields, Update last
            assertTrue("first name labelled", app.waitFor(() -> String.valueOf(
                    profile.getBinding().firstNameField.getBinding().textInputLayout.getHint()).replace("*", "").trim().length() > 1));
            int[] title = new int[2], name = new int[2], weight = new int[2], update = new int[2];
            profile.getBinding().tvEditPatientLabel.getLocationOnScreen(title);
            profile.getBinding().firstNameField.getLocationOnScreen(name);
            profile.getBinding().weightField.getLocationOnScreen(weight);
            profile.getBinding().btnUpdate.getLocationOnScreen(update);
            assertTrue("title, names, fields, Update last", title[1] < name[1] && name[1] < weight[1] && weight[1] < update[1]);
            // his gender and relation can be changed: each box, tapped, lists the choices, his own among them, picked again
            for (MaterialSpinner choice : new MaterialSpinner[] {profile.getBinding().genderSpinner, profile.getBinding().relationshipSpinner}) {
                AutoCompleteTextView box = choice.getBinding().autoCompleteText;
                // his own as the list names it (the box shows his gender in the user's language)
                String his = choice == profile.getBinding().genderSpinner ? "Male" : box.getText().toString();
                assertTrue("the choices loaded", app.waitFor(() -> box.getAdapter() != null && box.getAdapter().getCount() > 1));
                app.tap(choice.getBinding().textInputLayout);
                assertTrue("the choices listed", app.waitFor(box::isPopupShowing));
                int at = 0;
                while (at < box.getAdapter().getCount() && !his.equals(String.valueOf(box.getAdapter().getItem(at)))) at++;
                assertTrue(his + " among them", at < box.getAdapter().getCount());
                ListView shown = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
                shown.performItemClick(shown.getChildAt(at), at, at);
                assertTrue("picked", app.waitFor(() -> !box.isPopupShowing() && his.equals(box.getText().toString())));
            }
            // refused without his first name: its message shows and nothing is sent
            typeInto(profile.getBinding().firstNameField, "");
            profile.getBinding().btnUpdate.performClick();
            assertTrue("the first name asked for", app.waitFor(() -> profile.getBinding().firstNameField.getBinding().textInputLayout.getError() != null));
            assertTrue("the form stays", app.visible("EditMemberFragment") == profile && app.visible("ManagePatientFragment") == null);
            typeInto(profile.getBinding().firstNameField, "Rahim");
            typeInto(profile.getBinding().weightField, "72");
            profile.getBinding().btnUpdate.performClick();
            assertTrue("family", app.waitForScreen("ManagePatientFragment"));
            ManagePatientFragment list = app.visible("ManagePatientFragment");
            assertTrue("the family listed", app.waitFor(() -> list.getBinding().rvMember.getChildCount() == 1));
            app.save("plans-family-members");
            // a finger's tap on the add button's middle (the button was an empty view of no height)
            app.tap(list.getBinding().includeAddButton.btnAdd);

            assertTrue("add a member", app.waitForScreen("AddFamilyMemberFragment"));
            AddFamilyMemberFragment add = app.visible("AddFamilyMemberFragment");
            app.save("plans-add-family-member");
            // titled, each field labelled, Proceed after the fields
            assertEquals(app.activity.getString(R.string.hint_first_name), String.valueOf(add.getBinding().metFirstName.getHint()));
            assertEquals(app.activity.getString(R.string.hint_weight), String.valueOf(add.getBinding().etWeight.getHint()));
            add.getBinding().tvAddPatientLabel.getLocationOnScreen(title);
            add.getBinding().metFirstName.getLocationOnScreen(name);
            add.getBinding().etWeight.getLocationOnScreen(weight);
            add.getBinding().btnProceedNext.getLocationOnScreen(update);
            assertTrue("title, fields, Proceed last", title[1] < name[1] && name[1] < weight[1] && weight[1] < update[1]);
            typeInto(add.getBinding().metFirstName, "Nabil");
            typeInto(add.getBinding().metLastName, "Uddin");
            typeInto(add.getBinding().etWeight, "25");
            add.getBinding().spnGender.setText("Male");
            add.getBinding().spnRelationship.setText("Son");
            typeInto(add.getBinding().etAgeYear, "8");
            // the date of birth known after all: its lists are filled and the date picked is what is stored
            add.getBinding().cbIDoNotKnowDate.performClick();
            assertTrue("the date lists", app.waitFor(() -> add.getBinding().spYear.isShown()
                    && AccountTest.views(add.getBinding().spYear, AutoCompleteTextView.class).get(0).getAdapter() != null));
            DiagnosticsTest.pickNumber(add.getBinding().spDay, "14");
            ConsultationTest.pick(add.getBinding().spMonth, String.valueOf(AccountTest.views(add.getBinding().spMonth, AutoCompleteTextView.class).get(0).getAdapter().getItem(2)));
            DiagnosticsTest.pickNumber(add.getBinding().spYear, "2016");
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the labels settle over the picks
            app.save("plans-add-family-member-date", (View) add.getBinding().spDay.getParent());
            add.getBinding().btnProceedNext.performClick();
            assertTrue("the family again", app.waitFor(() -> app.visible("AddFamilyMemberFragment") == null
                    && app.visible("ManagePatientFragment") != null));
            ManagePatientFragment family = app.visible("ManagePatientFragment");
            assertTrue("the member listed beside his grandmother", app.waitFor(() -> family.getBinding().rvMember.getChildCount() == 2));
            // it reads: titled, the add button's text, each row's photo, name and edit side by side
            assertEquals(app.activity.getString(R.string.label_manage_patient), family.getBinding().tvTitle.getText().toString());
            assertEquals(app.activity.getString(R.string.label_add_family_member), family.getBinding().includeAddButton.tvAdd.getText().toString());
            View row = family.getBinding().rvMember.getChildAt(0);
            int[] photo = new int[2], edit = new int[2];
            row.findViewById(R.id.img_patient).getLocationOnScreen(photo);
            row.findViewById(R.id.txt_name).getLocationOnScreen(name);
            row.findViewById(R.id.iv_edit).getLocationOnScreen(edit);
            int h = row.findViewById(R.id.img_patient).getHeight();
            assertTrue("photo, name, edit on one line", photo[0] < name[0] && name[0] < edit[0]
                    && name[1] >= photo[1] && name[1] < photo[1] + h && edit[1] >= photo[1] && edit[1] < photo[1] + h);
            assertTrue("his weight listed", AccountTest.views(PlansTest.row(family.getBinding().rvMember, "Nabil Uddin"), TextView.class)
                    .stream().anyMatch(v -> ConsultationTest.text(v).contains("| 25")));
            assertEquals("his date of birth as stored", "2016-03-14", family.adapter.patients.stream()
                    .filter(p -> "Nabil Uddin".equals(p.name)).findFirst().get().getDateOfBirth());
            // the subscriber's weight comes back where his profile is read again (More, personal info)
            // back as a person goes, past the checkout (which reopened the profile each time before), to the bottom bar
            // by each screen's back arrow; the family list leaves with the first (it stayed drawn under the home)
            View more = app.activity.findViewById(R.id.navigation_more), familyList = family.requireView();
            family.getBinding().rvMember.requestLayout();   // the row look-up above laid the list out at the screen's top
            app.tap(family.getBinding().ivBackButton);
            assertTrue("checkout", app.waitForScreen("CheckoutFragment"));
            app.tap(((CheckoutFragment) app.visible("CheckoutFragment")).getBinding().ivBack);
            assertTrue("plan payment", app.waitForScreen("SubscriptionPaymentFragment"));
            app.tap(((SubscriptionPaymentFragment) app.visible("SubscriptionPaymentFragment")).getBinding().incTop.ivBack);
            assertTrue("the plan", app.waitForScreen("HealthcarePackageDetailsFragment"));
            app.tap(((HealthcarePackageDetailsFragment) app.visible("HealthcarePackageDetailsFragment")).getBinding().backIcon);
            assertTrue("plans", app.waitForScreen("SubscriptionOffersFragment"));
            app.tap(((SubscriptionOffersFragment) app.visible("SubscriptionOffersFragment")).getBinding().backIcon);
            assertTrue("the bottom bar", app.waitFor(more::isShown));
            assertTrue("the family list gone", !family.isAdded() && !familyList.isAttachedToWindow());
            app.tap(more);
            assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
            app.tap(((SimpleMoreFragment) app.visible("SimpleMoreFragment")).getBinding().tvViewProfile);
            assertTrue("personal info", app.waitForScreen("EditPersonalInfoFragment"));
            EditPersonalInfoFragment own = app.visible("EditPersonalInfoFragment");
            assertTrue("his weight", app.waitFor(() -> "72".equals(own.getBinding().form.heightWeightLayout.etKg.getText().toString())));
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
