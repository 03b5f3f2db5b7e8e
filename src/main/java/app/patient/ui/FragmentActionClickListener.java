/*
 * A single click listener serves four DoctorSearchFragment controls, chosen by the action code
 * passed to the constructor. Codes 0 and 1 build a new filter sheet or sort dialog from the
 * fragment's current filter and sort fields and show it on the activity's fragment manager. Code 2
 * hands off to the fragment's back handler. Any other code clears the specialty filter, shows the
 * specialty list again and reloads the doctors.
 */
package app.patient.ui;

import android.view.View;

import app.dialogs.FilterFragment;
import app.dialogs.SortOptionsDialog;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final DoctorSearchFragment fragment;
    /**
     * The action code is fixed at construction, so each control needs its own listener instance.
     */
    public final int action;

    // Action 0: Show filter sheet
    // Action 1: Show sort options dialog
    // Action 2: Navigate back (close)
    // Any other action: Clear specialty filter

    public FragmentActionClickListener(DoctorSearchFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // Show filter sheet
                if (fragment.filterSheet != null) {
                    // The old sheet reference is dropped and a new sheet is built on every click,
                    // so it always shows the fragment's current values.
                    fragment.filterSheet = null;
                }
                // Arguments are positional: the default price bounds come first, then the current
                // selections. Their order must match the parameters of newInstance.
                fragment.filterSheet = FilterFragment.Companion.newInstance(
                        fragment,
                        fragment.defaultMinPrice,
                        fragment.defaultMaxPrice,
                        fragment.minPrice,
                        fragment.maxPrice,
                        fragment.onlineOption,
                        fragment.availableInTwoHours,
                        fragment.availableToday,
                        fragment.femaleOnlyFlag,
                        fragment.freeOnly,
                        fragment.ratingFilter,
                        fragment.doctorTitleFilter,
                        fragment.professorTitleFilter,
                        fragment.assocProfTitleFilter,
                        fragment.instantVirtualMethod,
                        fragment.asstProfTitleFilter,
                        fragment.scheduledVirtualMethod,
                        fragment.filterTexts
                );
                if (fragment.filterSheet != null) {
                    fragment.filterSheet.show(fragment.requireActivity().getSupportFragmentManager(), "");
                }
                break;
            }
            case 1: {
                // Show sort options dialog
                if (fragment.sortOptions != null && !fragment.sortOptions.isEmpty()) {
                    if (fragment.sortSheet != null) {
                        fragment.sortSheet = null;
                    }
                    fragment.sortSheet = new SortOptionsDialog(fragment, fragment.sortOptions, fragment.sortTexts);
                    fragment.sortSheet.show(fragment.requireActivity().getSupportFragmentManager(), "");
                }
                break;
            }
            case 2: {
                // Navigate back (close)
                fragment.onClickBackButton();
                break;
            }
            default: {
                // Clear specialty filter
                fragment.getBinding().selectedSpecialtyLayout.labelView.setVisibility(View.GONE);
                fragment.getBinding().selectedSpecialtyLayout.containerView.setVisibility(View.GONE);
                fragment.getBinding().specialtiesView.setVisibility(View.VISIBLE);
                fragment.getBinding().specialtiesRecyclerView.setVisibility(View.VISIBLE);
                // Storing -1 is how this branch clears the specialty filter. refreshDoctorList
                // then reloads the doctors with that value.
                fragment.specialtyIdFilter = -1;
                fragment.refreshDoctorList();
                break;
            }
        }
    }
}
