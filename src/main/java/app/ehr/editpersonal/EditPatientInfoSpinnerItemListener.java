/*
 * Item listener used for the address spinners of the patient form and for the DTSpinner widget,
 * with the kind field choosing the case and the two Object fields carrying what that case needs.
 * Choosing a district or sub-district updates the view model and resets the selections and items
 * of the spinners below it. The third case clears a DTSpinner's error display and restyles its
 * text field once it holds text.
 */
package app.ehr.editpersonal;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;

import com.alsatix.doctime.customs.DTSpinner;

import app.databinding.LayoutPatientForm2Binding;

import kotlin.jvm.internal.Intrinsics;

import com.alsatix.doctime.R;

import xyz.arifz.materialspinner.MaterialSpinner;

public final class EditPatientInfoSpinnerItemListener implements AdapterView.OnItemClickListener {
    /**
     * 0 is district, 1 is sub-district, and any other value is the DTSpinner case.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this is the EditPersonalInfoFragment; otherwise it is the DTSpinner
     * itself.
     */
    public final Object receiver;
    /**
     * For kinds 0 and 1 this is the form binding; otherwise the Context used to load the font.
     */
    public final Object captured;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Typeface typeface;
        int kind = this.kind;
        Object captured = this.captured;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                EditPersonalInfoFragment this$0 = (EditPersonalInfoFragment) receiver;
                LayoutPatientForm2Binding $this_apply = (LayoutPatientForm2Binding) captured;
                EditPersonalInfoFragment.Companion factory = EditPersonalInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                // A new district makes the old sub-district and union choices meaningless, so both
                // are cleared in the view model and their spinners emptied.
                this$0.getViewModel().updateDistrictByPosition(position);
                this$0.getViewModel().setSelectedSubDistrict(null);
                this$0.getViewModel().setSelectedUnion(null);
                $this_apply.subDistrictSpinner.clearSelection();
                $this_apply.subDistrictSpinner.setItems(new String[0]);
                MaterialSpinner materialSpinner = $this_apply.unionSpinner;
                materialSpinner.clearSelection();
                materialSpinner.setItems(new String[0]);
                return;
            case 1:
                EditPersonalInfoFragment fragment = (EditPersonalInfoFragment) receiver;
                LayoutPatientForm2Binding form = (LayoutPatientForm2Binding) captured;
                EditPersonalInfoFragment.Companion factory2 = EditPersonalInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(form, "$this_apply");
                // A new sub-district invalidates only the union, so the district choice stays and
                // just the union is reset.
                fragment.getViewModel().updateSubDistrictByPosition(position);
                fragment.getViewModel().setSelectedUnion(null);
                MaterialSpinner unionSpinner = form.unionSpinner;
                unionSpinner.clearSelection();
                unionSpinner.setItems(new String[0]);
                return;
            default:
                DTSpinner spinner = (DTSpinner) receiver;
                Context context = (Context) captured;
                int initialState = DTSpinner.INITIAL_STATE;
                // The font is loaded before the error is cleared; it is applied only when the
                // field already has text.
                typeface = ResourcesCompat.getFont(context, R.font.century_gothic);
                spinner.binding.errorView.setVisibility(View.GONE);
                spinner.binding.textField.setError(null);
                // An empty field keeps its current styling; with text, it gets the custom font at
                // size 12 without extra font padding.
                if (spinner.binding.textField.getText().length() > 0) {
                    spinner.binding.textField.setTypeface(typeface);
                    spinner.binding.textField.setTextSize(12.0f);
                    spinner.binding.textField.setIncludeFontPadding(false);
                    return;
                }
                return;
        }
    }

    public EditPatientInfoSpinnerItemListener(int kind, Object receiver, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }
}
