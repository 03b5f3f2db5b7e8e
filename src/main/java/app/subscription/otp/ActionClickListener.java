/*
 * Routes a click to one of many unrelated screen actions, chosen by the integer type given at
 * construction and applied to the target object passed with it. onClick casts target to the class
 * each branch expects, so the pair passed to the constructor must match; a mismatch only fails at
 * click time with a ClassCastException. Most branches make one call on the target, such as
 * dismiss, back navigation or retry. The patient-activity branch filters and inspects the
 * activity's incomplete visits before it either opens a bottom sheet or shows an error toast.
 */
package app.subscription.otp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits;
import com.alsatix.doctime.ui.activities.PatientActivity;
import com.alsatix.doctime.ui.fragments.quickAccess.QuickAccessBottomSheetFragment;
import com.alsatix.doctime.utilities.ConsultationStatusResolver;
import com.alsatix.doctime.utilities.MediaPickerHelper;
import com.alsatix.doctime.utilities.PermissionRequester;

import app.adapters.FaqAdapter;
import app.adapters.LoadingStateAdapter;
import app.cart.listener.ToastHelper;
import app.common.DismissableDialog;
import app.constants.ConsultationStatusFilter;
import app.dialogs.ImagePreviewDialog;
import app.dialogs.SortOptionsDialog;
import app.dialogs.TitleDescriptionDialog;
import app.login.AuthenticationFragment;
import app.more.AppInfoFragment;
import app.more.FaqFragment;
import app.network2.AppPreferences;
import app.patient.ui.PatientProfileFragment;
import app.patient.ui.ReceiveCallFragment;
import app.patient.ui.SpecialtyFragment;
import app.ui.listeners.BottomSheetIncompleteVisit;
import app.ui.loadstate.LoadStateFooterAdapter;
import app.webview.WebViewFragment;
import appointment.BookedAppointmentsFragment;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import xyz.arifz.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shared click listener; {@code type} selects which screen's action runs on {@code target}.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 through 18 each have their own case, and every other value, negative ones
     * included, falls to the default branch, which treats target as a DismissableDialog.
     */
    public final int type;
    /**
     * Held as Object and cast per branch; it must be an instance of the class the chosen branch
     * casts to.
     */
    public final Object target;

    public ActionClickListener(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Both start null; in the quick-access branch they end up holding the same value, and
        // foundBehavior is the one tested before the hide call.
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = null;
        Object foundBehavior = null;
        switch (this.type) {
            case 0:
                SubscriptionSuccessFragment subscriptionSuccessFragment = (SubscriptionSuccessFragment) this.target;
                SubscriptionSuccessFragment.Companion factory = SubscriptionSuccessFragment.Companion;
                Intrinsics.checkNotNullParameter(subscriptionSuccessFragment, "this$0");
                // Opens PatientActivity with two fixed extras; the keys and values are passed as
                // they stand and are read by that activity.
                Intent intent = new Intent(subscriptionSuccessFragment.getMContext(), PatientActivity.class);
                intent.putExtra("h", 2);
                intent.putExtra("dashboard_activity_initial_screen", "EL");
                Context mContext = subscriptionSuccessFragment.getMContext();
                // Throws when getMContext() returns null, so no activity start is attempted
                // without a context.
                Intrinsics.checkNotNull(mContext);
                mContext.startActivity(intent);
                return;
            case 1:
                PatientActivity patientActivity = (PatientActivity) this.target;
                Parcelable.Creator<PatientActivity> creator = PatientActivity.CREATOR;
                Intrinsics.checkNotNullParameter(patientActivity, "this$0");
                // Loads the ids of missed visits the user chose to ignore, stored in preferences
                // and read back as a list of strings.
                ArrayList ignoredVisitIds = AppPreferences.getArrayList(AppPreferences.getMissedVisitIgnoreList(patientActivity), String.class);
                Intrinsics.checkNotNullExpressionValue(ignoredVisitIds, "getArrayList(cacheData, String::class.java)");
                // With an empty ignore list the missed visits are left untouched.
                if (!ignoredVisitIds.isEmpty()) {
                    ModelIncompleteVisits modelIncompleteVisits = patientActivity.incompleteVisits;
                    List<ModelVisit> missedVisits;
                    // Filtering only runs when incompleteVisits exists and has at least one missed
                    // visit.
                    if (!(modelIncompleteVisits == null || (missedVisits = modelIncompleteVisits.getMissed()) == null || missedVisits.isEmpty())) {
                        ModelIncompleteVisits targetVisits = patientActivity.incompleteVisits;
                        Intrinsics.checkNotNull(targetVisits);
                        ModelIncompleteVisits sourceVisits = patientActivity.incompleteVisits;
                        Intrinsics.checkNotNull(sourceVisits);
                        List<ModelVisit> missed = sourceVisits.getMissed();
                        Intrinsics.checkNotNull(missed);
                        Iterable<ModelVisit> iterable = missed;
                        Collection filteredVisits = new ArrayList();
                        // Drop missed visits the user chose to ignore
                        for (Object next : iterable) {
                            // Ids are compared as strings, so visit id 7 matches a stored entry
                            // "7".
                            if (!ignoredVisitIds.contains(String.valueOf(((ModelVisit) next).id))) {
                                filteredVisits.add(next);
                            }
                        }
                        // Writes the filtered list back into the activity's own incompleteVisits,
                        // so ignored visits stay removed for every later check of this object.
                        // Example: missed ids 5 and 7 with ignore list ["7"] leave [5]; with ["5",
                        // "7"] the list becomes empty.
                        targetVisits.setMissed((List) filteredVisits);
                    }
                }
                ConsultationStatusResolver consultationStatusResolver = ConsultationStatusResolver.INSTANCE;
                ModelIncompleteVisits activeSource = patientActivity.incompleteVisits;
                Collection activeVisits = activeSource != null ? activeSource.getActive() : null;
                // A null group counts the same as an empty one.
                boolean hasActiveVisits = !(activeVisits == null || activeVisits.isEmpty());
                ModelIncompleteVisits missedSource = patientActivity.incompleteVisits;
                Collection missedCollection = missedSource != null ? missedSource.getMissed() : null;
                // Taken after filtering, so a missed list emptied by the ignore list reports false
                // here.
                boolean hasMissedVisits = !(missedCollection == null || missedCollection.isEmpty());
                ModelIncompleteVisits awaitingSource = patientActivity.incompleteVisits;
                Collection awaitingVisits = awaitingSource != null ? awaitingSource.getInformationAwaiting() : null;
                // The resolver turns the three has-visits flags into a filter for the sheet; NONE
                // means there is nothing to show.
                ConsultationStatusFilter decision = consultationStatusResolver.makeDecisionForIncompleteConsultations(hasActiveVisits, hasMissedVisits, !(awaitingVisits == null || awaitingVisits.isEmpty()));
                if (decision != ConsultationStatusFilter.NONE) {
                    ModelIncompleteVisits visitsForSheet = patientActivity.incompleteVisits;
                    // Throws if incompleteVisits is null while the resolver still chose a filter.
                    Intrinsics.checkNotNull(visitsForSheet);
                    BottomSheetDialogFragment sheet = patientActivity.incompleteVisitsSheet;
                    if (sheet != null) {
                        // Dismisses any sheet opened by an earlier click so only one
                        // incomplete-visits sheet is on screen; the state-loss variant does not
                        // fail after the activity has saved its state.
                        sheet.dismissAllowingStateLoss();
                    }
                    BottomSheetIncompleteVisit bottomSheetIncompleteVisit = BottomSheetIncompleteVisit.Factory.newInstance(visitsForSheet, patientActivity.new IncompleteVisitsListener(), decision);
                    // Stored on the activity so the next click can find and dismiss it.
                    patientActivity.incompleteVisitsSheet = bottomSheetIncompleteVisit;
                    if (bottomSheetIncompleteVisit != null) {
                        bottomSheetIncompleteVisit.show(patientActivity.getSupportFragmentManager(), "FIVBS");
                        return;
                    }
                    return;
                }
                // Reached only when the resolver returned NONE.
                ToastHelper.error(patientActivity, "No incomplete visit found!");
                return;
            case 2:
                LoadingStateAdapter.LoadingViewHolder loadingViewHolder = (LoadingStateAdapter.LoadingViewHolder) this.target;
                int loadingHolderClinit = LoadingStateAdapter.LoadingViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(loadingViewHolder, "this$0");
                // Retries by invoking the callback the adapter gave this holder; the
                // footer-adapter branch below does the same.
                loadingViewHolder.retryCallback.invoke();
                return;
            case 3:
                FaqAdapter.FaqViewHolder faqViewHolder = (FaqAdapter.FaqViewHolder) this.target;
                // A visible answer collapses and a hidden
                // one expands.
                if (faqViewHolder.answerView.getVisibility() == View.VISIBLE) {
                    faqViewHolder.answerView.setVisibility(View.GONE);
                    // Rotation is absolute, so the indicator returns to 0 degrees on collapse and
                    // turns to 180 on expand, each over 200 ms, however often it is toggled.
                    faqViewHolder.answerLayout.animate().setDuration(200).rotation(0.0f);
                    return;
                }
                faqViewHolder.answerView.setVisibility(View.VISIBLE);
                faqViewHolder.answerView.requestFocus();
                faqViewHolder.answerLayout.animate().setDuration(200).rotation(180.0f);
                return;
            case 4:
                LoadStateFooterAdapter.LoadStateViewHolder loadStateViewHolder = (LoadStateFooterAdapter.LoadStateViewHolder) this.target;
                int loadStateHolderClinit = LoadStateFooterAdapter.LoadStateViewHolder.$r8$clinit;
                Intrinsics.checkNotNullParameter(loadStateViewHolder, "this$0");
                loadStateViewHolder.retryCallback.invoke();
                return;
            case 5:
                SortOptionsDialog sortOptionsDialog = (SortOptionsDialog) this.target;
                int noSelection = SortOptionsDialog.NO_SELECTION;
                Intrinsics.checkNotNullParameter(sortOptionsDialog, "this$0");
                // Dismisses even if the host has already saved its state, where plain dismiss()
                // would throw.
                sortOptionsDialog.dismissAllowingStateLoss();
                return;
            case 6:
                ImagePreviewDialog imagePreviewDialog = (ImagePreviewDialog) this.target;
                ImagePreviewDialog.Companion imagePreviewFactory = ImagePreviewDialog.Companion;
                Intrinsics.checkNotNullParameter(imagePreviewDialog, "this$0");
                imagePreviewDialog.dismiss();
                return;
            case 7:
                TitleDescriptionDialog titleDescriptionDialog = (TitleDescriptionDialog) this.target;
                TitleDescriptionDialog.Companion titleDescriptionCompanion = TitleDescriptionDialog.Companion;
                Intrinsics.checkNotNullParameter(titleDescriptionDialog, "this$0");
                // Does not close the dialog itself; it only posts exit=true under "requestKey" to
                // whatever listener registered for that key in the fragment manager.
                FragmentKt.setFragmentResult(titleDescriptionDialog, "requestKey", BundleKt.bundleOf(TuplesKt.to("exit", Boolean.TRUE)));
                return;
            case 8:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                WebViewFragment.Companion webViewFactory = WebViewFragment.Companion;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                // Runs the fragment's own back handling rather than the activity's back press.
                webViewFragment.handleBackPress();
                return;
            case 9:
                BookedAppointmentsFragment bookedAppointmentsFragment = (BookedAppointmentsFragment) this.target;
                BookedAppointmentsFragment.Companion bookedAppointmentsCompanion = BookedAppointmentsFragment.Companion;
                Intrinsics.checkNotNullParameter(bookedAppointmentsFragment, "this$0");
                bookedAppointmentsFragment.onBackPressed();
                return;
            case 10:
                // Unlike the other branches, the target here is a plain Dialog rather than the
                // screen that owns it.
                Dialog dialog = (Dialog) this.target;
                AuthenticationFragment.Companion authenticationCompanion = AuthenticationFragment.Companion;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 11:
                Fragment fragment = (AppInfoFragment) this.target;
                AppInfoFragment.Companion appInfoCompanion = AppInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops the parent manager's back stack directly instead of going through a
                // back-press handler.
                fragment.getParentFragmentManager().popBackStack();
                return;
            case 12:
                FaqFragment faqFragment = (FaqFragment) this.target;
                FaqFragment.Companion faqCompanion = FaqFragment.Companion;
                Intrinsics.checkNotNullParameter(faqFragment, "this$0");
                faqFragment.onBackPressed();
                return;
            case 13:
                ReceiveCallFragment receiveCallFragment = (ReceiveCallFragment) this.target;
                ReceiveCallFragment.Companion receiveCallCompanion = ReceiveCallFragment.Companion;
                Intrinsics.checkNotNullParameter(receiveCallFragment, "this$0");
                receiveCallFragment.receiveVideoCall2();
                return;
            case 14:
                SpecialtyFragment specialtyFragment = (SpecialtyFragment) this.target;
                SpecialtyFragment.Companion specialtyCompanion = SpecialtyFragment.Companion;
                Intrinsics.checkNotNullParameter(specialtyFragment, "this$0");
                // Pushes a fresh profile screen under the tag "AQ" through the fragment's
                // addScreen.
                specialtyFragment.addScreen(PatientProfileFragment.Companion.newInstance(), "AQ");
                return;
            case 15:
                QuickAccessBottomSheetFragment quickAccessBottomSheetFragment = (QuickAccessBottomSheetFragment) this.target;
                QuickAccessBottomSheetFragment.Companion quickAccessCompanion = QuickAccessBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(quickAccessBottomSheetFragment, "this$0");
                Dialog quickAccessDialog = quickAccessBottomSheetFragment.getDialog();
                // getDialog() may be null or another Dialog type; only a BottomSheetDialog gives a
                // behavior to hide, and otherwise the click does nothing.
                BottomSheetDialog bottomSheetDialog = quickAccessDialog instanceof BottomSheetDialog ? (BottomSheetDialog) quickAccessDialog : null;
                if (bottomSheetDialog != null) {
                    bottomSheetBehavior = bottomSheetDialog.getBehavior();
                    foundBehavior = bottomSheetBehavior;
                }
                // Uses the behavior's hidden state instead of calling dismiss on the fragment.
                if (foundBehavior != null) {
                    // Hide the bottom sheet
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    return;
                }
                return;
            case 16:
                MediaPickerHelper mediaPickerHelper = (MediaPickerHelper) this.target;
                int defaultMode = MediaPickerHelper.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(mediaPickerHelper, "this$0");
                Intent settingsIntent = new Intent();
                // Opens the system screen with this app's details, where the user can change
                // permissions; the data URI has the form package:<package name>.
                settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                String packageName = mediaPickerHelper.context.getPackageName();
                settingsIntent.setData(Uri.fromParts("package", packageName, null));
                mediaPickerHelper.context.startActivity(settingsIntent);
                return;
            case 17:
                PermissionRequester permissionRequester = (PermissionRequester) this.target;
                Intrinsics.checkNotNullParameter(permissionRequester, "this$0");
                // Same goal as the previous branch, delegated to the requester's own helper.
                permissionRequester.redirectToAppSettings();
                return;
            case 18:
                MaterialSpinner materialSpinner = (MaterialSpinner) this.target;
                int spinnerClinit = MaterialSpinner.d1;
                Intrinsics.checkNotNullParameter(materialSpinner, "this$0");
                materialSpinner.y();
                return;
            // Catches every type not listed above, so any unexpected type ends up here and must
            // come with a DismissableDialog target.
            default:
                DismissableDialog dismissableDialog = (DismissableDialog) this.target;
                DismissableDialog.Companion dismissableCompanion = DismissableDialog.Companion;
                Intrinsics.checkNotNullParameter(dismissableDialog, "this$0");
                dismissableDialog.dismiss();
                return;
        }
    }
}
