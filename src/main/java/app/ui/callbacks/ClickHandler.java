/*
 * Runs one screen-specific action for a view click, chosen by the integer kind and applied to the
 * target object given at construction. Each case from 7 to 28 casts target to one type (an
 * activity, fragment, bottom sheet, view model or view holder), checks it is non-null, runs that
 * type's action and returns. Every other kind value falls through to dismissing a
 * B2BTermsBottomSheet. The target's runtime type must match its kind, or the cast throws
 * ClassCastException. Cases 10 and 13 also change their activity's state: they filter its stored
 * incomplete visits in place before deciding whether to show the incomplete-visit sheet.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import app.address.sheet.BottomSheetSavedLocations;
import balance.HowToUseBalanceFragment;
import app.ui.base.BaseViewBindingActivity;
import diagnostic.cart.DiagnosticCartFragment;
import app.constants.ConsultationStatusFilter;
import app.consultation.EHRConsultationFragment;
import app.databinding.LayoutMaterialDialogSpinnerBinding;
import zalmetix.DiagnosticHistoryFragment;
import app.finddoctor.DoctorSearchFragment;
import diagnostic.history.DiagnosticHistoryListFragment;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import app.mivivan.MiviVanBottomSheet;
import app.ui.loadstate.LoadStateFooterAdapter;
import app.callbacks2.AddressSelectionListener;
import app.ehr.ongoing.OngoingMedicationsFragment;
import orders.BackPressSheet;
import app.ecommerce.ui.OrderHistoryFragment;
import diagnostic.packages.BackStackHostFragment;
import app.network2.AppPreferences;
import app.callback.BalanceClickListener;
import app.callback.PromoDialogFragment;
import app.referral.tabs.ReferralTabsFragment;
import app.cart.sheet.ClickListenerSheet;
import app.subscription.ui.InvitationBaseFragment;
import app.subscription.ui.InvitationSummaryFragment;
import app.b2b.terms.B2BTermsBottomSheet;
import app.cart.listener.ToastHelper;
import app.ui.listeners.BottomSheetIncompleteVisit;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alsatix.doctime.customs.MaterialDialogSpinner;
import com.alsatix.doctime.diagnostic.ui.activity.DiagnosticActivity;
import com.alsatix.doctime.ecommerce.ui.EcommerceActivity;
import com.alsatix.doctime.features.bmiCalculator.BmiCalculatorViewModel;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.models.patienthome.ModelIncompleteVisits;
import com.alsatix.doctime.utilities.ApiClientProvider;
import com.alsatix.doctime.utilities.ConsultationStatusResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds nothing but its two final fields, so one instance can stay attached to a view for as long
 * as its target lives.
 */
public final class ClickHandler implements View.OnClickListener {
    // Selects which screen's click action runs for the target object.
    public final int kind;
    /**
     * The object the selected case casts and acts on; its class must be the one that kind's case
     * expects, for example BottomSheetSavedLocations for kind 7.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // The resolver singleton is fetched before the switch, but only cases 10 and 13 use it.
        ConsultationStatusResolver consultationStatusResolver = ConsultationStatusResolver.INSTANCE;
        switch (kind) {
            case 7: {
                BottomSheetSavedLocations savedLocationsSheet = (BottomSheetSavedLocations) this.target;
                // checkNotNullParameter throws NullPointerException if target is null, so a null
                // target fails here rather than inside the action; every case starts with the same
                // check.
                Intrinsics.checkNotNullParameter(savedLocationsSheet, "this$0");
                AddressSelectionListener addressSelectionListener = savedLocationsSheet.mListener;
                // mListener is a late-initialized property; if it was never set, the call on the
                // next line throws UninitializedPropertyAccessException, so the listener method is
                // reached only when a listener exists.
                if (addressSelectionListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    addressSelectionListener = null;
                }
                // The listener is notified before the sheet dismisses itself;
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state
                // has been saved.
                addressSelectionListener.onAddNewAddressClicked();
                savedLocationsSheet.dismissAllowingStateLoss();
                return;
            }
            case 8: {
                BaseViewBindingActivity baseViewBindingActivity = (BaseViewBindingActivity) this.target;
                Intrinsics.checkNotNullParameter(baseViewBindingActivity, "this$0");
                // A new instance bound to this activity is built on every click and completeUpdate
                // is called on it; nothing is kept between clicks.
                ApiClientProvider.instance.newInstance(baseViewBindingActivity).completeUpdate();
                return;
            }
            case 9: {
                MaterialDialogSpinner materialDialogSpinner = (MaterialDialogSpinner) this.target;
                Intrinsics.checkNotNullParameter(materialDialogSpinner, "this$0");
                LayoutMaterialDialogSpinnerBinding layoutMaterialDialogSpinnerBinding = materialDialogSpinner.binding;
                // Same late-init guard as case 7: an unset binding throws before the text field is
                // touched.
                if (layoutMaterialDialogSpinnerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    layoutMaterialDialogSpinnerBinding = null;
                }
                layoutMaterialDialogSpinnerBinding.autoCompleteTextView.requestFocus();
                materialDialogSpinner.showDropDown();
                return;
            }
            case 10: {
                DiagnosticActivity diagnosticActivity = (DiagnosticActivity) this.target;
                Intrinsics.checkNotNullParameter(diagnosticActivity, "this$0");
                diagnosticActivity.getClass();
                // The ignore list is read from preferences and parsed as a list of String; the
                // following check throws if parsing returns null.
                ArrayList arrayList = AppPreferences.getArrayList(AppPreferences.getMissedVisitIgnoreList(diagnosticActivity), String.class);
                Intrinsics.checkNotNullExpressionValue(arrayList, "getArrayList(cacheData, String::class.java)");
                // Filtering runs only when the ignore list is non-empty and the activity holds
                // incomplete visits with at least one missed visit; otherwise the stored lists are
                // used unchanged.
                if (!arrayList.isEmpty()) {
                    ModelIncompleteVisits modelIncompleteVisits = diagnosticActivity.incompleteVisits;
                    if (modelIncompleteVisits != null) {
                        Collection<ModelVisit> missedVisits = modelIncompleteVisits.getMissed();
                        boolean noMissedVisits = missedVisits == null || missedVisits.isEmpty();
                        if (!noMissedVisits) {
                            ModelIncompleteVisits modelIncompleteVisits2 = diagnosticActivity.incompleteVisits;
                            Intrinsics.checkNotNull(modelIncompleteVisits2);
                            ModelIncompleteVisits modelIncompleteVisits3 = diagnosticActivity.incompleteVisits;
                            Intrinsics.checkNotNull(modelIncompleteVisits3);
                            // Example: with ignore list ["12"] and missed visits with ids 12 and
                            // 15, the loop keeps only visit 15.
                            List<ModelVisit> missed = modelIncompleteVisits3.getMissed();
                            Intrinsics.checkNotNull(missed);
                            List<ModelVisit> remainingVisits = new ArrayList<>();
                            for (ModelVisit visit : missed) {
                                // Ids are turned into strings because the ignore list holds
                                // strings, so a visit with id 12 matches the entry "12".
                                if (arrayList.contains(String.valueOf(visit.id))) continue;
                                remainingVisits.add(visit);
                            }
                            // The filtered list replaces the missed list on the activity's own
                            // model, so ignored visits stay removed for later clicks and for
                            // anything else that reads incompleteVisits.
                            modelIncompleteVisits2.setMissed(remainingVisits);
                        }
                    }
                }
                // Each flag is true only when the model exists and its list is non-null and
                // non-empty; with no model all three are false.
                ModelIncompleteVisits activeSource = diagnosticActivity.incompleteVisits;
                Collection<?> activeVisits = activeSource != null ? activeSource.getActive() : null;
                boolean hasActive = !(activeVisits == null || activeVisits.isEmpty());
                ModelIncompleteVisits missedSource = diagnosticActivity.incompleteVisits;
                Collection<?> missedList = missedSource != null ? missedSource.getMissed() : null;
                boolean hasMissed = !(missedList == null || missedList.isEmpty());
                ModelIncompleteVisits awaitingSource = diagnosticActivity.incompleteVisits;
                Collection<?> awaitingVisits = awaitingSource != null ? awaitingSource.getInformationAwaiting() : null;
                boolean hasInformationAwaiting = !(awaitingVisits == null || awaitingVisits.isEmpty());
                // The resolver turns the three flags into a filter for the sheet; NONE means there
                // is nothing to show and leads to the error toast.
                ConsultationStatusFilter consultationStatusFilter = consultationStatusResolver.makeDecisionForIncompleteConsultations(hasActive, hasMissed, hasInformationAwaiting);
                if (consultationStatusFilter != ConsultationStatusFilter.NONE) {
                    ModelIncompleteVisits incompleteVisits = diagnosticActivity.incompleteVisits;
                    Intrinsics.checkNotNull(incompleteVisits);
                    // Only the reference to an earlier sheet is dropped before a new one is built;
                    // the earlier sheet is not dismissed here.
                    if (diagnosticActivity.incompleteVisitSheet != null) {
                        diagnosticActivity.incompleteVisitSheet = null;
                    }
                    // The factory gets the model, a new inner listener bound to this activity, and
                    // the chosen filter; the result is stored on the activity before it is shown.
                    BottomSheetIncompleteVisit incompleteVisitSheet = BottomSheetIncompleteVisit.Factory.newInstance(incompleteVisits, diagnosticActivity.new IncompleteVisitListener(), consultationStatusFilter);
                    diagnosticActivity.incompleteVisitSheet = incompleteVisitSheet;
                    if (incompleteVisitSheet != null) {
                        // The sheet is added to the activity's fragment manager under the tag
                        // "FIVBS".
                        incompleteVisitSheet.show(diagnosticActivity.getSupportFragmentManager(), "FIVBS");
                    }
                } else {
                    ToastHelper.error(diagnosticActivity, "No incomplete visit found!");
                }
                return;
            }
            case 11: {
                DiagnosticHistoryListFragment diagnosticHistoryFragment2 = (DiagnosticHistoryListFragment) this.target;
                Intrinsics.checkNotNullParameter(diagnosticHistoryFragment2, "this$0");
                diagnosticHistoryFragment2.onBackPressed();
                return;
            }
            case 12: {
                LoadStateFooterAdapter.LoadStateViewHolder loadStateViewHolder = (LoadStateFooterAdapter.LoadStateViewHolder) this.target;
                Intrinsics.checkNotNullParameter(loadStateViewHolder, "this$0");
                loadStateViewHolder.retryCallback.invoke();
                return;
            }
            case 13: {
                // Same flow as case 10, applied to EcommerceActivity and its own incompleteVisits
                // and incompleteVisitSheet fields.
                EcommerceActivity ecommerceActivity = (EcommerceActivity) this.target;
                Intrinsics.checkNotNullParameter(ecommerceActivity, "this$0");
                ecommerceActivity.getClass();
                ArrayList arrayList = AppPreferences.getArrayList(AppPreferences.getMissedVisitIgnoreList(ecommerceActivity), String.class);
                Intrinsics.checkNotNullExpressionValue(arrayList, "getArrayList(cacheData, String::class.java)");
                // As in case 10, missed visits whose ids appear in the ignore list are removed
                // from the activity's model only when both lists are non-empty.
                if (!arrayList.isEmpty()) {
                    ModelIncompleteVisits modelIncompleteVisits = ecommerceActivity.incompleteVisits;
                    if (modelIncompleteVisits != null) {
                        Collection<ModelVisit> missedVisits = modelIncompleteVisits.getMissed();
                        boolean noMissedVisits = missedVisits == null || missedVisits.isEmpty();
                        if (!noMissedVisits) {
                            ModelIncompleteVisits modelIncompleteVisits2 = ecommerceActivity.incompleteVisits;
                            Intrinsics.checkNotNull(modelIncompleteVisits2);
                            ModelIncompleteVisits modelIncompleteVisits3 = ecommerceActivity.incompleteVisits;
                            Intrinsics.checkNotNull(modelIncompleteVisits3);
                            List<ModelVisit> missed = modelIncompleteVisits3.getMissed();
                            Intrinsics.checkNotNull(missed);
                            List<ModelVisit> remainingVisits = new ArrayList<>();
                            for (ModelVisit visit : missed) {
                                if (arrayList.contains(String.valueOf(visit.id))) continue;
                                remainingVisits.add(visit);
                            }
                            modelIncompleteVisits2.setMissed(remainingVisits);
                        }
                    }
                }
                ModelIncompleteVisits activeSource = ecommerceActivity.incompleteVisits;
                Collection<?> activeVisits = activeSource != null ? activeSource.getActive() : null;
                boolean hasActive = !(activeVisits == null || activeVisits.isEmpty());
                ModelIncompleteVisits missedSource = ecommerceActivity.incompleteVisits;
                Collection<?> missedList = missedSource != null ? missedSource.getMissed() : null;
                boolean hasMissed = !(missedList == null || missedList.isEmpty());
                ModelIncompleteVisits awaitingSource = ecommerceActivity.incompleteVisits;
                Collection<?> awaitingVisits = awaitingSource != null ? awaitingSource.getInformationAwaiting() : null;
                boolean hasInformationAwaiting = !(awaitingVisits == null || awaitingVisits.isEmpty());
                // NONE shows the error toast; any other filter builds and shows a new sheet under
                // the tag "FIVBS".
                ConsultationStatusFilter consultationStatusFilter = consultationStatusResolver.makeDecisionForIncompleteConsultations(hasActive, hasMissed, hasInformationAwaiting);
                if (consultationStatusFilter != ConsultationStatusFilter.NONE) {
                    ModelIncompleteVisits incompleteVisits = ecommerceActivity.incompleteVisits;
                    Intrinsics.checkNotNull(incompleteVisits);
                    if (ecommerceActivity.incompleteVisitSheet != null) {
                        ecommerceActivity.incompleteVisitSheet = null;
                    }
                    BottomSheetIncompleteVisit incompleteVisitSheet = BottomSheetIncompleteVisit.Factory.newInstance(incompleteVisits, ecommerceActivity.new IncompleteVisitListener(), consultationStatusFilter);
                    ecommerceActivity.incompleteVisitSheet = incompleteVisitSheet;
                    if (incompleteVisitSheet != null) {
                        incompleteVisitSheet.show(ecommerceActivity.getSupportFragmentManager(), "FIVBS");
                    }
                } else {
                    ToastHelper.error(ecommerceActivity, "No incomplete visit found!");
                }
                return;
            }
            case 14: {
                ClickListenerSheet clickListenerSheet = (ClickListenerSheet) this.target;
                Intrinsics.checkNotNullParameter(clickListenerSheet, "this$0");
                // The sorting choice held by the helper is passed to the click listener while the
                // sheet still exists, and only then is the sheet dismissed.
                clickListenerSheet.getClickListener().applySorting(clickListenerSheet.getHelper());
                clickListenerSheet.dismissAllowingStateLoss();
                return;
            }
            case 15: {
                BackPressSheet backPressSheet = (BackPressSheet) this.target;
                Intrinsics.checkNotNullParameter(backPressSheet, "this$0");
                // Delegates to the sheet's own back handling rather than dismissing it here.
                backPressSheet.onBackPressed();
                return;
            }
            case 16: {
                Fragment orderHistoryFragment = (OrderHistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(orderHistoryFragment, "this$0");
                // With back-stack entries, the top one is popped; with none, the host activity is
                // finished, so this button closes the activity from the first screen.
                if (orderHistoryFragment.getParentFragmentManager().getBackStackEntryCount() > 0) {
                    orderHistoryFragment.getParentFragmentManager().popBackStack();
                } else {
                    orderHistoryFragment.requireActivity().finish();
                }
                return;
            }
            case 17: {
                Fragment eHRConsultationFragment = (EHRConsultationFragment) this.target;
                Intrinsics.checkNotNullParameter(eHRConsultationFragment, "this$0");
                // Pops only: popBackStack is queued and does nothing when the back stack is empty,
                // unlike case 16, which finishes the activity then.
                eHRConsultationFragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 18: {
                Fragment diagnosticHistoryFragment = (DiagnosticHistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(diagnosticHistoryFragment, "this$0");
                // Same pop-only behavior as case 17.
                diagnosticHistoryFragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 19: {
                Fragment ongoingMedicationsFragment = (OngoingMedicationsFragment) this.target;
                Intrinsics.checkNotNullParameter(ongoingMedicationsFragment, "this$0");
                // Same pop-only behavior as case 17.
                ongoingMedicationsFragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 20: {
                BmiCalculatorViewModel bmiCalculatorViewModel = (BmiCalculatorViewModel) this.target;
                Intrinsics.checkNotNullParameter(bmiCalculatorViewModel, "$viewModel");
                // The target here is a view model captured from the screen, which is why the null
                // check names "$viewModel" instead of "this$0"; it is told true.
                bmiCalculatorViewModel.onClickSomeoneElse(true);
                return;
            }
            case 21: {
                MiviVanBottomSheet miviVanBottomSheet = (MiviVanBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(miviVanBottomSheet, "this$0");
                // Debug log under the tag "DPF".
                Log.d("DPF", "init: btnChooseLab clicked");
                // The selected lab is posted under result key "requestKey" with bundle key
                // "selectedLab" before the sheet dismisses itself, so a fragment-result listener
                // registered for that key receives it.
                FragmentKt.setFragmentResult(miviVanBottomSheet, "requestKey", BundleKt.bundleOf(TuplesKt.to("selectedLab", miviVanBottomSheet.getSelectedLab())));
                miviVanBottomSheet.dismissAllowingStateLoss();
                return;
            }
            case 22: {
                DiagnosticCartFragment diagnosticCartFragment = (DiagnosticCartFragment) this.target;
                Intrinsics.checkNotNullParameter(diagnosticCartFragment, "this$0");
                // Delegates to the cart fragment's own back handling.
                diagnosticCartFragment.handleBackPress();
                return;
            }
            case 23: {
                Fragment backStackHostFragment = (BackStackHostFragment) this.target;
                Intrinsics.checkNotNullParameter(backStackHostFragment, "this$0");
                // Same as case 16: pop when the back stack has entries, otherwise finish the host
                // activity.
                if (backStackHostFragment.getParentFragmentManager().getBackStackEntryCount() > 0) {
                    backStackHostFragment.getParentFragmentManager().popBackStack();
                } else {
                    backStackHostFragment.requireActivity().finish();
                }
                return;
            }
            case 24: {
                Fragment doctorSearchFragment = (DoctorSearchFragment) this.target;
                Intrinsics.checkNotNullParameter(doctorSearchFragment, "this$0");
                // Same pop-only behavior as case 17.
                doctorSearchFragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 25: {
                PromoDialogFragment promoDialogFragment = (PromoDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(promoDialogFragment, "this$0");
                // Without a listener the click does nothing and the dialog stays open; with one,
                // the dialog is dismissed first and the listener is read and checked again before
                // being called.
                if (promoDialogFragment.getListener() != null) {
                    promoDialogFragment.dismissAllowingStateLoss();
                    BalanceClickListener balanceClickListener = promoDialogFragment.getListener();
                    if (balanceClickListener != null) {
                        balanceClickListener.onCheckMyBalanceClicked();
                    }
                }
                return;
            }
            case 26: {
                Fragment referralTabsFragment = (ReferralTabsFragment) this.target;
                Intrinsics.checkNotNullParameter(referralTabsFragment, "this$0");
                // Same pop-only behavior as case 17.
                referralTabsFragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 27: {
                Fragment howToUseBalanceFragment = (HowToUseBalanceFragment) this.target;
                Intrinsics.checkNotNullParameter(howToUseBalanceFragment, "this$0");
                // Same pop-only behavior as case 17.
                howToUseBalanceFragment.getParentFragmentManager().popBackStack();
                return;
            }
            case 28: {
                // The target must be an InvitationSummaryFragment, though only the base type's
                // redirectToDashboard is called.
                InvitationBaseFragment invitationFragment = (InvitationSummaryFragment) this.target;
                Intrinsics.checkNotNullParameter(invitationFragment, "this$0");
                invitationFragment.redirectToDashboard();
                return;
            }
        }
        // Reached for every kind outside 7 to 28, including 0 to 6 and negative values.
        BottomSheetDialogFragment bottomSheetDialogFragment = (B2BTermsBottomSheet) this.target;
        Intrinsics.checkNotNullParameter(bottomSheetDialogFragment, "this$0");
        // Plain dismiss is used here, while the other sheets in this class call
        // dismissAllowingStateLoss.
        bottomSheetDialogFragment.dismiss();
    }

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
