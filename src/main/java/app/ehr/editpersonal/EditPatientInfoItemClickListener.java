/*
 * Item click listener for the edit-patient form's dropdowns, with the kind field selecting which
 * one. It maps the clicked position to a union from the loaded union list, updates the selected
 * profession and shows or hides the custom profession field, or updates the selected relationship;
 * each choice is stored in the fragment's view model.
 */
package app.ehr.editpersonal;

import android.view.View;
import android.widget.AdapterView;

import com.alsatix.doctime.ehr.ui.edit_info.EditPatientInfoViewModel;
import com.alsatix.doctime.models.ehr.config.Profession;
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union;
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Unions;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.network.Resource;

public final class EditPatientInfoItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * 0 is the union list, 1 the profession list, and any other value the relationship list.
     */
    public final int kind;
    public final EditPersonalInfoFragment fragment;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        EditPersonalInfoFragment this$0 = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                EditPatientInfoViewModel viewModel = this$0.getViewModel();
                Resource<Unions> value = this$0.getViewModel().getUnion().getValue();
                Unions unions;
                List<Union> unionList;
                Union union;
                // The position indexes the union list held in the view model's current union
                // resource; if the resource, its data or the list is null, the selection is reset
                // to null.
                if (value != null && (unions = value.getData()) != null && (unionList = unions.getData()) != null) {
                    union = unionList.get(position);
                } else {
                    union = null;
                }
                viewModel.setSelectedUnion(union);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The view model resolves the position first, so the selection read on the next
                // line reflects this click.
                this$0.getViewModel().updateProfessionByPosition(position);
                Profession it = this$0.getViewModel().getSelectedProfession();
                if (it != null) {
                    View editText = this$0.getBinding().form.etCustomProfession;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.form.etCustomProfession");
                    // The custom profession field is shown only when the selected profession's ref
                    // equals this fixed ref value; any other profession hides it.
                    editText.setVisibility(Intrinsics.areEqual(it.getRef(), "WPRKAHXETLJHJHV6HG9V") ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Relationship choice is left wholly to the view model, which maps the position
                // itself.
                this$0.getViewModel().updateRelationshipByPosition(position);
                return;
        }
    }

    public EditPatientInfoItemClickListener(EditPersonalInfoFragment editPersonalInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = editPersonalInfoFragment;
    }
}
