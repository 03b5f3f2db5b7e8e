/*
 * Walks the patient's history screens from More against the stub server. The payment list is first
 * opened while empty; then two paid visits are added, and the list, one receipt, the past
 * consultations with their family filter and missed visits, one visit's details, its attachment
 * removal and its rating are checked in turn. The visit id returned by paidVisit ties the
 * attachment added on the server to the details screen and to the server-side count checked after
 * deletion. Each back press returns to the screen the next step opens from, so the order of steps
 * matters.
 */
package com.alsatix.doctime;

import static com.alsatix.doctime.PharmacyOrderTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.constants.HomeMenuSection;
import app.dialogs.AttachmentDialog;
import app.databinding.ConsultationHistoryBinding;
import app.databinding.DialogRejoinQueueBinding;
import app.databinding.ItemOperatingUserBinding;
import app.databinding.ReceiptDetailsBinding;
import app.patient.consultationhistory.ConsultationHistoryFragment;
import app.patient.visits.OperatingProfileAdapter;
import app.paymenthistory.PaymentHistoryFragment;
import app.receiptdetails.ReceiptDetailsFragment;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationsFragment;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RejoinQueueDialog;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import stubs.backend.ConsultationApi;
import stubs.backend.HistoryApi;
import stubs.backend.HomeApi;

/** The patient's history from More, from the program's start through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowFirebaseInstallations.class},
        instrumentedPackages = {"com.google.firebase.messaging", "com.google.firebase.installations"})
public class HistoryTest {

    /** Job 27: no payments yet (the empty state), then the paid visits' payments listed, latest first, a receipt, the past consultations and one's details with its file. */
    @Test
    public void paymentsReceiptAndPastConsultations() throws Exception {
        try (AppDriver app = new AppDriver()) {
            AccountTest.openMore(app);
            DoctorProfileTest.openMoreItem(app, HomeMenuSection.TRANSACTION_HISTORY);
            assertTrue("payment history", app.waitForScreen("PaymentHistoryFragment"));
            PaymentHistoryFragment empty = app.visible("PaymentHistoryFragment");
            assertTrue("no payments", app.waitFor(() -> empty.getBinding().emptyStateLayout.getVisibility() == View.VISIBLE));
            // Back to More, so the same entry can be opened again once the server holds payments.
            app.activity.getOnBackPressedDispatcher().onBackPressed();

            HistoryApi history = app.server.area(HistoryApi.class);
            history.paidVisit(AccountTest.PHONE, 204, "bKash");
            // paidVisit returns the new visit's id; only the latest is kept, because the
            // attachment and its deletion are checked on that visit.
            int latest = history.paidVisit(AccountTest.PHONE, 201, "VISA-Dutch Bangla");
            ConsultationApi consultations = app.server.area(ConsultationApi.class);
            // A minimal PDF as bytes; ISO-8859-1 maps each of these characters to exactly one
            // byte.
            consultations.attach(latest, "%PDF-1.4\ntrailer<<>>\n%%EOF\n".getBytes(StandardCharsets.ISO_8859_1));
            DoctorProfileTest.openMoreItem(app, HomeMenuSection.TRANSACTION_HISTORY);
            // The first instance can still be the visible one just after reopening, so the wait is
            // for a different fragment, one that loaded after the payments were added.
            assertTrue("payment history", app.waitFor(() -> app.visible("PaymentHistoryFragment") != empty
                    && app.visible("PaymentHistoryFragment") != null));
            PaymentHistoryFragment payments = app.visible("PaymentHistoryFragment");
            RecyclerView rows = payments.getBinding().paymentsRecycler;
            assertTrue("two payments", app.waitFor(() -> rows.getChildCount() == 2));
            // The newer payment must come first, so the row order is the reverse of the order the
            // visits were added; on failure the message prints every row's text.
            assertTrue(FindDoctorTest.rowTexts(rows).toString(), FindDoctorTest.rowTexts(rows).get(0).contains("VISA-Dutch Bangla")
                    && FindDoctorTest.rowTexts(rows).get(1).contains("bKash"));
            app.save("payment-history");

            rows.getChildAt(0).findViewById(R.id.root_layout).performClick();
            assertTrue("receipt", app.waitForScreen("ReceiptDetailsFragment"));
            ReceiptDetailsBinding receipt = ((ReceiptDetailsFragment) app.visible("ReceiptDetailsFragment")).getBinding();
            // The receipt fills in after it opens, so its payment method in tvRow9 is waited for
            // before the total is read once.
            assertTrue("the receipt's payment", app.waitFor(() -> "VISA-Dutch Bangla".equals(receipt.tvRow9.getText().toString())));
            assertEquals("575", ConsultationTest.text(receipt.txtTotalValue));
            assertTrue("its doctor", app.waitFor(() -> receipt.viewDoctorProfile.txtDoctorName.getText().toString().contains("Nusrat Jahan")));
            app.save("receipt");

            // the visits themselves: past consultations, then one visit's details
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            // Two missed visits with different doctors, added before the screen opens so that its
            // first load includes them.
            app.server.area(HomeApi.class).addVisit(AccountTest.PHONE, 201, "missed", null);
            app.server.area(HomeApi.class).addVisit(AccountTest.PHONE, 205, "missed", null);
            DoctorProfileTest.openMoreItem(app, HomeMenuSection.PAST_CONSULTATIONS);
            assertTrue("past consultations", app.waitForScreen("RecentConsultationsFragment"));
            RecyclerView past = ((RecentConsultationsFragment) app.visible("RecentConsultationsFragment")).getMBinding().pendingRecycler;
            assertTrue("two past visits", app.waitFor(() -> past.getChildCount() == 2));
            assertTrue(FindDoctorTest.rowTexts(past).toString(), FindDoctorTest.rowTexts(past).get(0).contains("Nusrat Jahan"));
            // the family filter: "All", then each member's initial over the name, apart; the visits inside the window
            RecyclerView members = ((RecentConsultationsFragment) app.visible("RecentConsultationsFragment")).getMBinding().pastRecycler;
            // Three rows: the All entry at 0 and the two members at 1 and 2, the indices the taps
            // below rely on.
            assertTrue("All and two members", app.waitFor(() -> members.getChildCount() == 3));
            ItemOperatingUserBinding all = ((OperatingProfileAdapter.OperatingProfileViewHolder) members.getChildViewHolder(members.getChildAt(0))).binding;
            ItemOperatingUserBinding first = ((OperatingProfileAdapter.OperatingProfileViewHolder) members.getChildViewHolder(members.getChildAt(1))).binding;
            // The right edge of All's title (left plus width, in window coordinates) must lie left
            // of wherever the first member's title or subtitle starts, so the two entries do not
            // touch.
            assertTrue("All apart from the first member", left(all.titleText) + all.titleText.getWidth() < Math.min(left(first.titleText), left(first.subtitleText)));
            app.save("past-consultations");
            // the two missed visits (header, rows), then the finished ones, each row reached by scrolling
            RecyclerView missed = ((RecentConsultationsFragment) app.visible("RecentConsultationsFragment")).getMBinding().recentRecycler;
            // The three children are the header and the two missed rows; the missed list must also
            // end at or above the past list's top.
            assertTrue("the missed visits", app.waitFor(() -> missed.getChildCount() == 3 && missed.getBottom() <= past.getTop()));
            // Child 2 is the second missed row, the one after the header and the first row.
            app.tap(missed.getChildAt(2));
            assertTrue("rejoin dialog", app.waitForScreen("RejoinQueueDialog"));
            DialogRejoinQueueBinding rejoin = ((RejoinQueueDialog) app.visible("RejoinQueueDialog")).getBinding();
            assertTrue("Shirin Sultana's", app.waitFor(() -> rejoin.doctorNameText.getText().toString().contains("Shirin Sultana")));
            app.tap(rejoin.btnCancel);
            assertTrue("closed", app.waitFor(() -> app.visible("RejoinQueueDialog") == null));
            // Child 2 is the second member, who has no past visits.
            app.tap(members.getChildAt(2));
            assertTrue("Karima Begum's visits: none", app.waitFor(() -> past.getChildCount() == 0));
            // Child 1 brings back two visits, and the second of them names the member.
            app.tap(members.getChildAt(1));
            assertTrue("Rahim Uddin's visits", app.waitFor(() -> past.getChildCount() == 2 && FindDoctorTest.rowTexts(past).get(1).contains("Rahim Uddin")));
            app.tap(past.getChildAt(0));
            assertTrue("visit details", app.waitForScreen("ConsultationHistoryFragment"));
            ConsultationHistoryFragment details = app.visible("ConsultationHistoryFragment");
            assertTrue("the visit's doctor", app.waitFor(() -> details.getBinding().tvVisitDoctorName.getText().toString().contains("Nusrat Jahan")));
            app.save("consultation-details");
            // it opens on its title, the doctor and the visit's facts, each value under its label, the rating part below them
            ConsultationHistoryBinding d = details.getBinding();
            // the patient's caption: a visit without a weight still closes its bracket after the age
            assertTrue("the patient's caption: " + d.tvUserName.getText(), app.waitFor(() -> d.tvUserName.getText().toString()
                    .matches("Rahim Uddin \\((Male|পুরুষ), \\d+ ?[^,()]+\\)")));
            TextView[] facts = {d.txtTitle, d.tvVisitDoctorName, d.txtConsultationId, d.tvConsultationIdValue, d.txtDate, d.tvDateValue,
                    d.txtStatus, d.tvStatusValue, d.txtConsultationType, d.tvConsultationTypeValue, d.txtAmount, d.tvAmountValue};
            // facts is in top-to-bottom order: each view must lie fully inside the window and hold
            // text, and from the second on must start lower than the one before it.
            for (int i = 0; i < facts.length; i++) {
                assertTrue("in the window at opening: " + facts[i], top(facts[i]) >= 0 && top(facts[i]) + facts[i].getHeight() <= d.getRoot().getRootView().getHeight()
                        && facts[i].length() > 0 && (i == 0 || top(facts[i - 1]) < top(facts[i])));
            }
            // The rating card, its bar and its comment field must each start below the amount
            // value, the last of the facts.
            for (View rating : new View[] {d.clRateDoctor, d.getRoot().findViewById(R.id.ratingBar), d.getRoot().findViewById(R.id.etComment)}) {
                assertTrue("below the facts: " + rating, top(rating) > top(d.tvAmountValue));
            }

            // the patient's file on the visit opens, and is removed from it
            RecyclerView files = details.getBinding().rvPdf;
            assertTrue("its file", app.waitFor(() -> files.getChildCount() == 1));
            // under its labels, which go with it
            assertTrue("labelled", d.txtAttachments.isShown() && "Documents".contentEquals(d.txtDocuments.getText()) && top(d.txtDocuments) < top(files));
            app.tap(files.getChildAt(0));
            assertTrue("attachment", app.waitForScreen("AttachmentDialog"));
            app.tap(app.<AttachmentDialog>visible("AttachmentDialog").getBinding().btnDelete);
            // Checked on both sides: the server's attachment count for the visit reaches 0, and
            // the screen hides the attachment block and its label.
            assertTrue("removed", app.waitFor(() -> consultations.attachmentCount(latest) == 0
                    && details.getBinding().layoutAttachments.getVisibility() == View.GONE && !d.txtDocuments.isShown()));

            // rated from its details: "Rate your doctor" opens the form, stars of its own and a comment, Done; the visit shows it rated
            assertTrue("Rate your doctor, the form closed", app.waitFor(() -> d.clRateDoctor.isShown() && !d.clRatingPopup.isShown() && !d.llRatingContainer.isShown()));
            app.tap(d.clRateDoctor);
            assertTrue("the rating form, Done worded", app.waitFor(() -> d.clRatingPopup.isShown() && d.btnDone.length() > 0));
            // The rating a tap gives depends on where it lands, so it is read back and only
            // required to be at least 1 and under 5, neither empty nor the maximum.
            app.tap(d.popupRatingBar);
            float stars = d.popupRatingBar.getRating();
            assertTrue("stars of its own: " + stars, stars >= 1 && stars < 5);
            AppDriver.type(d.etWriteHere, "Clear advice, thank you");
            app.save("consultation-rating-form", d.clRatingPopup);
            app.tap(d.btnDone);
            assertTrue("rated " + stars, app.waitFor(() -> d.llRatingContainer.isShown() && !d.clRateDoctor.isShown() && !d.clRatingPopup.isShown()
                    && d.ratingBar.getRating() == stars && d.txtRating.length() == 1 && Character.getNumericValue(d.txtRating.getText().charAt(0)) == stars));
            app.save("consultation-rated");
        }
    }

    // Left edge in window coordinates; getLocationInWindow fills x at index 0 and y at index 1.
    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }
}
