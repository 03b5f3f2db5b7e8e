/*
 * Click handler for the welcome fragment's legal actions. The index fixed at construction decides
 * what a click does: it either opens the privacy policy, patient terms or subscription terms in a
 * bottom sheet, or posts acceptance of the fragment's legals through its view model.
 */
package app.b2b.terms;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LegalsClickListener implements View.OnClickListener {
    /**
     * Chosen once by the creator and never changed, so each listener instance always performs the
     * same action.
     */
    public final int legalsIndex;

    public final B2bNewUserFragment fragment;

    public LegalsClickListener(final B2bNewUserFragment fragment, final int legalsIndex) {
        this.legalsIndex = legalsIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        // Indexes 0 to 2 open one of the legal documents, any other index accepts them
        switch (legalsIndex) {
            case 0: {
                LegalsModel legals = fragment.getViewModel().getLegalsByType(fragment.privacyPolicyType);
                // Throws if the view model holds no legals of the requested type, so the click
                // fails instead of opening an empty sheet.
                Intrinsics.checkNotNull(legals);
                B2BTermsBottomSheet.FACTORY.neInstance(legals)
                        .show(fragment.getParentFragmentManager(), "fragment_b2b_terms_and_condition_bottomsheet");
                return;
            }
            case 1: {
                LegalsModel legals = fragment.getViewModel().getLegalsByType(fragment.termsForPatientType);
                Intrinsics.checkNotNull(legals);
                B2BTermsBottomSheet.FACTORY.neInstance(legals)
                        .show(fragment.getParentFragmentManager(), "fragment_b2b_terms_and_condition_bottomsheet");
                return;
            }
            case 2: {
                LegalsModel legals = fragment.getViewModel().getLegalsByType(fragment.termsForSubscriptionType);
                Intrinsics.checkNotNull(legals);
                B2BTermsBottomSheet.FACTORY.neInstance(legals)
                        .show(fragment.getParentFragmentManager(), "fragment_b2b_terms_and_condition_bottomsheet");
                return;
            }
            default: {
                // Indexes below 0 or above 2 also land here, so they submit acceptance too.
                fragment.getViewModel().postAcceptLegals(fragment.legals);
                return;
            }
        }
    }
}
