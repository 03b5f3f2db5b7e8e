/*
 * Drives the app from its start through a full booking: a speciality, a doctor, the doctor's
 * profile, a day after today and its evening slots. The first slot is marked as held for another
 * account after the app has listed it, so paying for it is refused. The second slot is then paid
 * and checked in the success dialog and in the upcoming list, and its details are edited. One
 * AppDriver carries the activity and the server through every step, and each wait checks that one
 * screen is gone before acting on the next. Helpers of the other tests open screens and read rows.
 */
package com.alsatix.doctime;

import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.appointment.AppointmentDetailsFragment;
import app.appointment.EditAppointmentDetailsFragment;
import app.appointment.UpcomingAppointmentFragment;
import app.appointment2.AppointmentTimeSlotsFragment;
import app.constants.HomeMenuSection;
import app.databinding.DialogAppointmentSuccessBinding;
import app.dialogs.AppointmentSuccessDialog;
import app.doctor.profile.DoctorProfileFragment;
import app.patient.ui.DoctorSearchFragment;
import com.alsatix.doctime.models.appointment.ModelAppointment;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationFragment;
import com.sslwireless.sslcommerzlibrary.model.response.SSLCTransactionInfoModel;
import com.sslwireless.sslcommerzlibrary.view.singleton.IntegrateSSLCommerz;
import consultation.payment.ConsultationPaymentFragment;
import java.time.LocalDate;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import stubs.backend.ConsultationApi;

/** Booking a doctor's time slot, from the program's start through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class AppointmentTest {

    /** Job 26: the doctor's free slots; a slot another patient took is refused by the server, another one is booked, paid, upcoming and edited. */
    @Test
    public void bookASlotRefusedWhenTakenThenPaidAndUpcoming() throws Exception {
        // Closing the driver starts the server again, so a later test finds it up even if this one
        // fails halfway.
        try (AppDriver app = new AppDriver()) {
            FindDoctorTest.openFindDoctor(app);
            VideoConsultationFragment tab = app.visible("VideoConsultationFragment");
            RecyclerView departments = tab.getMBinding().filterInclude.rvItems;
            // The click below takes row 0, so the list must be fully loaded first; four is the
            // number of specialities the test server answers with.
            assertTrue("specialities", app.waitFor(() -> FindDoctorTest.count(departments) == 4));
            // performClick calls the row's listener directly, with no touch and no check that a
            // finger could reach the row.
            departments.getChildAt(0).performClick();
            assertTrue("doctor search", app.waitForScreen("DoctorSearchFragment"));
            DoctorSearchFragment search = app.visible("DoctorSearchFragment");
            assertTrue("medicine doctors", app.waitFor(() -> FindDoctorTest.doctorNames(search).size() == 3));
            RecyclerView doctors = search.getBinding().recyclerView;
            // The doctor's index is looked up by name, not fixed, so the test holds whatever order
            // the list comes in.
            int position = FindDoctorTest.doctorPosition(search, "Prof. Dr. Arif Rahman");
            doctors.scrollToPosition(position);
            // A RecyclerView binds holders only for rows it has laid out, so the holder is null
            // until the scroll has been applied on a later looper pass.
            assertTrue("row shown", app.waitFor(() -> doctors.findViewHolderForAdapterPosition(position) != null));
            doctors.findViewHolderForAdapterPosition(position).itemView.performClick();
            assertTrue("profile", app.waitForScreen("DoctorProfileFragment"));
            DoctorProfileFragment profile = app.visible("DoctorProfileFragment");
            // The profile fills in asynchronously; waiting on the exact name makes sure it is this
            // doctor's data and not an empty or earlier binding.
            assertTrue("doctor shown", app.waitFor(() -> profile.getBinding().nameText.getText().toString().equals("Prof. Dr. Arif Rahman")));

            app.save("appointment-profile");
            // This is a real touch through the window, so it also fails if the button lies outside
            // the visible area after scrolling.
            app.tap(profile.getBinding().clBookForLater);
            assertTrue("time slots", app.waitForScreen("AppointmentTimeSlotsFragment"));
            AppointmentTimeSlotsFragment slots = app.visible("AppointmentTimeSlotsFragment");
            // A non-null appointment means the first day's data is in; its reference is kept below
            // to tell when a later day's data replaces it.
            assertTrue("the first day's slots", app.waitFor(() -> slots.appointment != null));
            // Sun, Tue and Thu, 17:00 to 19:00 in 20-minute slots: all in the evening; today's may be passing, so the
            // user picks the first offered day after today, whose slots are all ahead
            int day = 0;
            // Skips days not marked available (value other than 1) and every day up to today. For
            // example, with today available at index 0, index 1 unavailable and index 2 after
            // today and available, day ends at 2. The loop runs off the list with an
            // IndexOutOfBoundsException if no such day exists, and the date must be ISO yyyy-MM-dd
            // for LocalDate.parse.
            while (slots.daysAdapter.availabilities.get(day).isAvailable() != 1
                    || !LocalDate.parse(slots.daysAdapter.availabilities.get(day).getDate()).isAfter(LocalDate.now())) day++;
            // The lambdas below need an effectively final copy of the index.
            int picked = day;
            RecyclerView days = slots.getBinding().rvWeekDays;
            days.scrollToPosition(picked);
            assertTrue("day shown", app.waitFor(() -> days.findViewHolderForAdapterPosition(picked) != null));
            ModelAppointment firstDay = slots.appointment;
            days.findViewHolderForAdapterPosition(picked).itemView.performClick();
            RecyclerView evening = slots.getBinding().rvEvening;
            // All three must hold together: a new appointment object for the clicked day, an
            // adapter with no updates waiting, and at least two rows, because the test later uses
            // rows 0 and 1.
            assertTrue("the day's slots", app.waitFor(() -> slots.appointment != firstDay && !evening.hasPendingAdapterUpdates()
                    && evening.getChildCount() > 1));
            app.save("appointment-slots");

            // The click goes to the row's time view, which selects that slot as the schedule read
            // on the next line.
            evening.getChildAt(0).findViewById(R.id.tv_time).performClick();
            // The same date and start time the app selected, joined by a space, is what the server
            // is told to hold.
            String first = slots.getSchedule().getDate() + " " + slots.getSchedule().getFromTime();
            // The hold is placed after the app listed the slot as free but before confirming, so
            // the refusal can only come from the server at payment time.
            app.server.area(ConsultationApi.class).holdSlot("sara@test.example", 204, first);
            slots.getBinding().btnConfirm.performClick();
            assertTrue("payment", app.waitForScreen("ConsultationPaymentFragment"));
            ConsultationPaymentFragment taken = app.visible("ConsultationPaymentFragment");
            // Commas are stripped so that an amount shown as 1,150 still matches.
            assertTrue("fee", app.waitFor(() -> ConsultationTest.text(taken.getBinding().paymentDetails.tvNetAmount).replace(",", "").contains("1150")));
            taken.getBinding().payWith.sslLayer.performClick();
            // The toast is read from the app's own layout view; startsWith allows text after the
            // refusal message.
            assertTrue("refused", app.waitFor(() -> ShadowToast.getLatestToast() != null && ConsultationTest.text(
                    ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)).startsWith("This time slot is already booked")));

            app.activity.getOnBackPressedDispatcher().onBackPressed();
            // Back must remove the payment screen and show the same slots fragment, whose evening
            // list still holds the rows used next.
            assertTrue("back on the slots", app.waitFor(() -> app.visible("ConsultationPaymentFragment") == null && slots.isVisible()));
            evening.getChildAt(1).findViewById(R.id.tv_time).performClick();
            slots.getBinding().btnConfirm.performClick();
            // waitForScreen is not used here because the previous payment fragment's name is the
            // same; the wait only needs a visible one again.
            assertTrue("payment", app.waitFor(() -> app.visible("ConsultationPaymentFragment") != null));
            ConsultationPaymentFragment pay = app.visible("ConsultationPaymentFragment");
            assertTrue("fee", app.waitFor(() -> ConsultationTest.text(pay.getBinding().paymentDetails.tvNetAmount).replace(",", "").contains("1150")));
            // The payment library's result for this payment is set before the click that starts
            // payment; its amount matches the 1150 fee checked above.
            IntegrateSSLCommerz.testResult = new SSLCTransactionInfoModel("VALID", "T2", "V2", "1150.0", "1130.0", "BDT", "B2", "0", "bKash", "", "bKash", "Bangladesh");
            pay.getBinding().payWith.sslLayer.performClick();
            assertTrue("booked", app.waitForScreen("AppointmentSuccessDialog"));
            AppointmentSuccessDialog booked = app.visible("AppointmentSuccessDialog");
            DialogAppointmentSuccessBinding shown = booked.getBinding();
            // it reads down: the title, the booking's id, Got it last
            assertTrue("laid out", app.waitFor(() -> shown.btnGotIt.getHeight() > 0));
            // The dialog draws in its own window, so its decor view is saved rather than the
            // activity's.
            app.save("appointment-booked", booked.requireDialog().getWindow().getDecorView());
            // getTop is each view's position within its parent, so this compares the vertical
            // order of the title, the id and the button.
            assertTrue("title first, Got it last", shown.txtSuccessfullyRescheduled.getTop() < shown.txtApptId.getTop()
                    && shown.txtApptId.getTop() < shown.btnGotIt.getTop());
            // Got it closes the dialog and takes the payment screen away: the slots are back; a person then goes back
            // through the profile and the doctors to the tab, where the bottom bar shows
            app.tap(shown.btnGotIt);
            // One tap must close the dialog and the payment screen together, leaving the slots
            // fragment from before visible.
            assertTrue("closed, the slots behind", app.waitFor(() -> app.visible("AppointmentSuccessDialog") == null
                    && app.visible("ConsultationPaymentFragment") == null && slots.isVisible()));
            // Each back press pops one screen; each wait checks that the old screen is gone and
            // the one below is visible before the next press.
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("the profile", app.waitFor(() -> app.visible("AppointmentTimeSlotsFragment") == null && app.visible("DoctorProfileFragment") != null));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue("the doctors", app.waitFor(() -> app.visible("DoctorProfileFragment") == null && app.visible("DoctorSearchFragment") != null));
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            // isShown is true only once the bar and all its parents are visible, so the tap below
            // can reach it.
            assertTrue("the tab and its bottom bar", app.waitFor(() -> app.visible("DoctorSearchFragment") == null
                    && app.activity.findViewById(R.id.navigation_more).isShown()));
            app.tap(app.activity.findViewById(R.id.navigation_more));
            // The schedule section of the More menu lists the upcoming appointments.
            DoctorProfileTest.openMoreItem(app, HomeMenuSection.SCHEDULE_APPOINTMENTS);
            assertTrue("upcoming", app.waitForScreen("UpcomingAppointmentFragment"));
            RecyclerView upcoming = ((UpcomingAppointmentFragment) app.visible("UpcomingAppointmentFragment")).getBinding().recyclerView;
            // Exactly one row: the refused slot must not appear, only the paid one.
            assertTrue("the booked slot upcoming", app.waitFor(() -> upcoming.getChildCount() == 1
                    && FindDoctorTest.rowTexts(upcoming).get(0).contains("Arif Rahman")));
            app.save("appointment-upcoming");

            // its details, then edited: saving nothing is refused, a description is stored and shown
            upcoming.getChildAt(0).performClick();
            assertTrue("details", app.waitForScreen("AppointmentDetailsFragment"));
            AppointmentDetailsFragment details = app.visible("AppointmentDetailsFragment");
            // The watch on the attachments label is set before the edit screen opens, so its first
            // setting is recorded too; the list collects the threads that set it.
            List<Thread> attachLabel = AccountTest.textChanges(app.activity, "EditAppointmentDetailsFragment",
                    screen -> ((EditAppointmentDetailsFragment) screen).getBinding().attachmentsLayout.txtAttachPhoto);
            details.getBinding().editAppointmentImage.performClick();
            assertTrue("edit", app.waitForScreen("EditAppointmentDetailsFragment"));
            EditAppointmentDetailsFragment edit = app.visible("EditAppointmentDetailsFragment");
            // the stand-in's label of the attachments, set on the main thread
            assertTrue("attachments label", app.waitFor(() -> !attachLabel.isEmpty()));
            // Every recorded change must have come from the main thread.
            AccountTest.assertOnMainThread(attachLabel);
            // Saving with no change must be refused with the app's own message, compared in full.
            edit.getBinding().saveButton.performClick();
            assertTrue("nothing to save", app.waitFor(() -> ShadowToast.getLatestToast() != null && ConsultationTest.text(
                    ShadowToast.getLatestToast().getView().findViewById(R.id.txt_toast_msg)).equals(app.activity.getString(R.string.msg_you_havent_update_any_information))));
            edit.getBinding().attachmentsLayout.etBrieflyDescription.setText("Fever for three days");
            edit.getBinding().saveButton.performClick();
            // After saving, the details screen is back and shows the stored description.
            assertTrue("the edited details", app.waitFor(() -> details.isVisible()
                    && "Fever for three days".equals(details.getBinding().problemValueText.getText().toString())));
            app.save("appointment-edited");
        }
    }
}
