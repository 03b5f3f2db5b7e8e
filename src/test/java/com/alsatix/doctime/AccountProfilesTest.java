/*
 * Robolectric end-to-end test that drives the app through AppDriver against the test server
 * reached by app.server. From More it opens the patient list, adds a family member through the
 * form's validation, opens her health record, re-saves an existing member, and sends a new photo
 * for the user through a gallery result. It then switches language and checks that the date boxes
 * fit their text and that the address and occupation choices persist. The helpers read the list
 * binding, pick spinner items and measure whether texts fit their boxes.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.AccountTest.openMore;
import static com.alsatix.doctime.AccountTest.shows;
import static com.alsatix.doctime.AccountTest.toast;
import static com.alsatix.doctime.AccountTest.typeInto;
import static com.alsatix.doctime.AccountTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.EhrDashboardBinding;
import app.databinding.ManagePatientsBinding;
import app.databinding.LayoutPatientForm2Binding;
import app.ehr.dashboard.EhrDashboardFragment;
import app.ehr.editpersonal.EditPersonalInfoFragment;
import app.patienthome.more.SimpleMoreFragment;
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.AccountApi;
import xyz.arifz.materialspinner.MaterialSpinner;

/** Family profiles and personal info from More (job 9): the patient list, a new member, the user's photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class AccountProfilesTest {
    // Looks up the visible ManagePatientsFragment anew on each call, so it sees the fragment shown
    // after navigation; it throws when that screen is not visible.
    private static ManagePatientsBinding patients(AppDriver app) {
        return (ManagePatientsBinding) ((ManagePatientsFragment) app.visible("ManagePatientsFragment")).getMBinding();
    }

    /** Picks the spinner's item at that position, as a tap in its drop-down does. */
    private static void pick(MaterialSpinner spinner, int position) {
        // Reads the item's text at that position from the adapter of the spinner's first
        // AutoCompleteTextView and hands the text to ConsultationTest.pick.
        ConsultationTest.pick(spinner, String.valueOf(views(spinner, AutoCompleteTextView.class).get(0).getAdapter().getItem(position)));
    }

    /** The picked text and the label of the date's day, month and year each read whole in its box. */
    private static boolean datesReadWhole(LayoutPatientForm2Binding form) {
        // For the day, month and year boxes, the room is the field width minus both total
        // paddings; the check fails when the text or the hint is wider. E.g. width 200 with
        // paddings 24 and 40 leaves 136 px.
        for (MaterialSpinner box : new MaterialSpinner[] {form.spDay, form.spMonth, form.spYear}) {
            AutoCompleteTextView field = views(box, AutoCompleteTextView.class).get(0);
            int room = field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight();
            if (field.getPaint().measureText(field.getText().toString()) > room
                    || field.getPaint().measureText(String.valueOf(box.getHint())) > room) return false;
        }
        return true;
    }

    /** The check box's label fits its room and starts there: the box is drawn at its start, not centred over the label. */
    private static boolean labelReadsWhole(CheckBox box) {
        // Renders the check box into an ARGB bitmap so its first drawn column can be found.
        Bitmap drawn = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
        box.draw(new Canvas(drawn));
        int first = 0;
        // Scans columns left to right, stopping at the first column with any pixel whose alpha is
        // not 0; first ends at the bitmap width when nothing is drawn.
        for (boolean empty = true; empty && first < drawn.getWidth(); first += empty ? 1 : 0) {
            for (int y = 0; y < drawn.getHeight() && empty; y++) empty = Color.alpha(drawn.getPixel(first, y)) == 0;
        }
        // Passes only when drawing starts left of the total left padding and the hint's measured
        // width fits between both paddings.
        return first < box.getTotalPaddingLeft()
                && box.getPaint().measureText(String.valueOf(box.getHint())) <= box.getWidth() - box.getTotalPaddingLeft() - box.getTotalPaddingRight();
    }

    @Test
    public void aNewMemberNeedsANameAndAnAgeIsStoredAndListedAndPersonalInfoTakesTheChosenPhoto() throws Exception {
        // try-with-resources closes the driver whether the test passes or throws.
        try (AppDriver app = new AppDriver()) {
            openMore(app).getBinding().incLayoutBalancePatients.viewPatients.performClick();
            assertTrue("patients", app.waitForScreen("ManagePatientsFragment"));
            // Two rows are expected at the start, the user and the mother, as the message says.
            assertTrue("the user and the mother", app.waitFor(() -> patients(app).patientsRecycler.getChildCount() == 2));
            app.save("manage-patients");
            // The action button opens an empty form for a new member.
            app.tap(patients(app).actionButton);
            assertTrue("new member form", app.waitForScreen("EditPersonalInfoFragment"));
            EditPersonalInfoFragment add = app.visible("EditPersonalInfoFragment");
            LayoutPatientForm2Binding form = add.getBinding().form;
            app.save("family-member-form");
            // each field carries its label, and the save button comes after them
            assertEquals("Full name", String.valueOf(form.etName.getHint()));
            // Window coordinates, where index 1 is y, so a larger y for the save button means it
            // lies lower.
            int[] name = new int[2];
            int[] save = new int[2];
            form.etName.getLocationInWindow(name);
            add.getBinding().btnSave.getLocationInWindow(save);
            assertTrue("save after the fields", save[1] > name[1]);
            // saved without its year, the date of birth asks for the year under the year's box
            pick(form.spDay, 11);
            pick(form.spMonth, 8);
            add.getBinding().btnSave.performClick();
            // Waits until the year box has an error, then checks it is the birth-year prompt.
            assertTrue("year required", app.waitFor(() -> form.spYear.getError() != null));
            assertEquals(add.getString(R.string.label_select_your_birth_year), String.valueOf(form.spYear.getError()));
            pick(form.spYear, 0);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the year's label and error settle
            app.save("family-member-form-date", form.getRoot());
            // Measured once day, month and year are all picked.
            assertTrue("the picked date reads whole", datesReadWhole(form));
            assertTrue("its unknown-date box's label reads whole", labelReadsWhole(form.cbIDoNotKnowDate));
            form.cbIDoNotKnowDate.setChecked(true); // an age instead of a date of birth
            form.rbFemale.setChecked(true);
            // The relationship is picked by its visible text.
            ConsultationTest.pick(form.spRelationship, "Daughter");
            add.getBinding().btnSave.performClick();
            // Saving with the name still empty has to put an error on the name field.
            assertTrue("name required", app.waitFor(() -> form.name.getError() != null));
            typeInto(form.etName, "Nadia Uddin");
            // An age of 0 years with no months is refused with the zero-age toast, and the form
            // stays open.
            typeInto(form.etAgeYear, "0");
            add.getBinding().btnSave.performClick();
            assertTrue("age required", app.waitFor(() -> ShadowToast.getLatestToast() != null));
            assertEquals(add.getString(R.string.label_age_years_and_month_can_not_be_zero), toast());
            assertTrue("still on the form", add.isVisible());
            // months over 11 are refused with their toast, and nothing is saved
            typeInto(form.etAgeYear, "7");
            // 12 months is refused; the expected toast is formatted with 11, the largest month
            // count allowed.
            typeInto(form.etAgeMonth, "12");
            add.getBinding().btnSave.performClick();
            assertTrue("months refused", app.waitFor(() -> add.getString(R.string.fmt_months_cannot_be_more_than, 11).equals(toast())));
            assertTrue("still on the form", add.isVisible());
            // Clears the months so only the years count on the next save.
            typeInto(form.etAgeMonth, "");

            // 7 years with no months is a valid age, so this save returns to the list.
            typeInto(form.etAgeYear, "7");
            add.getBinding().btnSave.performClick();
            // The form has to be gone and the list shown, proving the save went through.
            assertTrue("back on the list", app.waitFor(() -> app.visible("EditPersonalInfoFragment") == null
                    && app.visible("ManagePatientsFragment") != null));
            // the list scrolls between the title and the add button: the new member below the first two
            assertTrue("the new member listed", app.waitFor(() -> {
                RecyclerView list = patients(app).patientsRecycler;
                // Scrolling to the adapter's last position brings the newest row into view before
                // its text is checked.
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return shows(list, "Nadia Uddin");
            }));
            app.save("manage-patients-rows", patients(app).patientsRecycler);
            // her row's "Tap to view health record" strip opens her record, her relation by its name
            app.tap(HealthRecordsTest.row(patients(app).patientsRecycler, "Nadia Uddin").itemView.findViewById(R.id.tv_tapViewHealthRecord));
            assertTrue("her health record", app.waitForScreen("EhrDashboardFragment"));
            EhrDashboardBinding record = app.<EhrDashboardFragment>visible("EhrDashboardFragment").getBinding();
            assertTrue("her relation", app.waitFor(() -> "(Daughter)".equals(record.patientInfo.tvRelationship.getText().toString())));
            // Back returns from the record to the list.
            app.activity.onBackPressed();
            assertTrue("back on the list", app.waitForScreen("ManagePatientsFragment"));

            // editing the mother: her stored relation is shown and kept, so the form saves
            assertTrue("the mother's row", app.waitFor(() -> {
                // Scrolls to the top on each poll, since the list was left at its last row.
                patients(app).patientsRecycler.scrollToPosition(0);
                return HealthRecordsTest.row(patients(app).patientsRecycler, "Karima Begum") != null;
            }));
            // The row's ivSelected image acts as the edit icon; the test checks it has a drawable
            // before tapping it.
            ImageView editIcon = HealthRecordsTest.row(patients(app).patientsRecycler, "Karima Begum").binding.ivSelected;
            assertNotNull("the edit icon drawn", editIcon.getDrawable());
            app.tap(editIcon);
            assertTrue("edit form", app.waitForScreen("EditPersonalInfoFragment"));
            EditPersonalInfoFragment mother = app.visible("EditPersonalInfoFragment");
            // Waits for the stored name and relation to fill the form before saving.
            assertTrue("her relation shown", app.waitFor(() -> mother.getBinding().form.etName.getText().toString().equals("Karima Begum")
                    && "Mother".equals(String.valueOf(mother.getBinding().form.spRelationship.getText()))));
            mother.getBinding().btnSave.performClick();
            assertTrue("saved, back on the list", app.waitFor(() -> app.visible("EditPersonalInfoFragment") == null
                    && app.visible("ManagePatientsFragment") != null));
            // Back from the list returns to More.
            app.activity.onBackPressed();

            assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
            // View profile opens the same form with the user's own data.
            app.tap(((SimpleMoreFragment) app.visible("SimpleMoreFragment")).getBinding().tvViewProfile);
            assertTrue("personal info", app.waitForScreen("EditPersonalInfoFragment"));
            EditPersonalInfoFragment edit = app.visible("EditPersonalInfoFragment");
            // A filled year box shows the birth date has loaded, not only the name.
            assertTrue("filled in", app.waitFor(() -> edit.getBinding().form.etName.getText().toString().equals("Rahim Uddin")
                    && edit.getBinding().form.spYear.getText().length() > 0));
            app.save("personal-info-form", edit.getBinding().form.getRoot());
            assertTrue("his birth date reads whole", datesReadWhole(edit.getBinding().form));
            // Opens the photo options dialog; its rows are read from the dialog's first ListView.
            edit.getBinding().changePhotoText.performClick();
            ListView options = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).get(0);
            // Clicks the row labelled Choose from gallery by its text, so the order of the options
            // does not matter.
            for (int i = 0; i < options.getCount(); i++) {
                if (options.getItemAtPosition(i).toString().equals("Choose from gallery")) {
                    options.performItemClick(options.getChildAt(i), i, i);
                }
            }
            // The gallery answers with the picture the user chose.
            ShadowActivity.IntentForResult gallery = Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
            // The gallery has to be asked through ACTION_PICK.
            assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
            // Writes a 64 by 64 red PNG to the cache directory; its file Uri becomes the gallery's
            // answer.
            File chosen = new File(app.activity.getCacheDir(), "chosen.png");
            Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            try (FileOutputStream out = new FileOutputStream(chosen)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Returns RESULT_OK with the file Uri as data, as the gallery would.
            Shadows.shadowOf(app.activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));

            AccountApi account = app.server.area(AccountApi.class);
            // Polls until the server's account area holds a photo for id 5001.
            assertTrue("photo stored", app.waitFor(() -> account.photo(5001) != null));
            // The picture arrives as the image file the app made of it (the host's MediaStore hands the app the bitmap).
            assertNotNull(BitmapFactory.decodeByteArray(account.photo(5001), 0, account.photo(5001).length));

            // in English too the longest month, the year and the labels read whole
            app.activity.onBackPressed();
            assertTrue("more", app.waitForScreen("SimpleMoreFragment"));
            // The More fragment returned after the switch is the one whose texts are checked.
            SimpleMoreFragment englishMore = AccountSettingsTest.switchLanguage(app, app.visible("SimpleMoreFragment"));
            // The English Change password text confirms the language switch took effect.
            assertTrue("English texts", app.waitFor(() -> "Change password".equals(englishMore.getBinding().tvChangePassword.getText().toString())));
            app.tap(englishMore.getBinding().tvViewProfile);
            assertTrue("personal info", app.waitForScreen("EditPersonalInfoFragment"));
            LayoutPatientForm2Binding english = ((EditPersonalInfoFragment) app.visible("EditPersonalInfoFragment")).getBinding().form;
            assertTrue("filled in", app.waitFor(() -> english.spYear.getText().length() > 0));
            // Position 8 picks September, whose text is then asserted and measured.
            pick(english.spMonth, 8);
            // Lets the month's text and label settle before the capture and the measuring.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            app.save("personal-info-form-english", english.getRoot());
            assertEquals("September", String.valueOf(english.spMonth.getText()));
            assertTrue("September reads whole", datesReadWhole(english));

            // the district, sub-district and occupation saved come back on the form, which then saves as it stands
            assertTrue("lists", app.waitFor(() -> !english.spDistrict.Z0.isEmpty() && !english.spOccupation.Z0.isEmpty()));
            // District, sub-district and occupation are picked by their visible text.
            ConsultationTest.pick(english.spDistrict, "Chattogram");
            assertTrue("sub-districts", app.waitFor(() -> !english.spSubDistrict.Z0.isEmpty()));
            ConsultationTest.pick(english.spSubDistrict, "Panchlaish");
            ConsultationTest.pick(english.spOccupation, "Student");
            ((EditPersonalInfoFragment) app.visible("EditPersonalInfoFragment")).getBinding().btnSave.performClick();
            assertTrue("saved", app.waitFor(() -> app.visible("EditPersonalInfoFragment") == null && app.visible("SimpleMoreFragment") != null));
            app.tap(((SimpleMoreFragment) app.visible("SimpleMoreFragment")).getBinding().tvViewProfile);
            assertTrue("personal info", app.waitForScreen("EditPersonalInfoFragment"));
            // Reopens the profile to check that the saved choices come back.
            EditPersonalInfoFragment again = app.visible("EditPersonalInfoFragment");
            LayoutPatientForm2Binding kept = again.getBinding().form;
            // Beyond the three box texts, the view model also has to hold a selected sub-district.
            assertTrue("district, sub-district and occupation shown", app.waitFor(() -> "Chattogram".equals(String.valueOf(kept.spDistrict.getText()))
                    && "Panchlaish".equals(String.valueOf(kept.spSubDistrict.getText())) && "Student".equals(String.valueOf(kept.spOccupation.getText()))
                    && again.getViewModel().getSelectedSubDistrict() != null));
            // Saving the reloaded form unchanged has to succeed as well.
            again.getBinding().btnSave.performClick();
            assertTrue("saved again", app.waitFor(() -> app.visible("EditPersonalInfoFragment") == null && app.visible("SimpleMoreFragment") != null));
        }
    }
}
