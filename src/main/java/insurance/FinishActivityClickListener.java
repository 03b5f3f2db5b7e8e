/*
 * Handles clicks by closing the activity that hosts the insurance overview fragment. The index is
 * stored, but both branches behave the same.
 */
package insurance;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {

     public FinishActivityClickListener(InsuranceAllViewFragment fragment, int index) {
        this.index=index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // both listener variants close the hosting activity
        switch (index){
            case 0:
                // requireActivity throws if the fragment is not attached when the click arrives.
                fragment.requireActivity().finish();
                return;
            default:
                fragment.requireActivity().finish();
                return;
        }
    }

    public final int index;
    public final InsuranceAllViewFragment fragment;

}
