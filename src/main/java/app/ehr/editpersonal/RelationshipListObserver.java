/*
 * Fills the relationship spinner from a list of Relationship objects, keeping list order, then
 * shows the view model's selected relationship if one is set; a null or empty list changes
 * nothing.
 */
package app.ehr.editpersonal;

import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutPatientForm2Binding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.arifz.materialspinner.MaterialSpinner;

public final class RelationshipListObserver extends Lambda<Unit> implements Function1<List<? extends Relationship>, Unit> {

    public final EditPersonalInfoFragment fragment;

    public RelationshipListObserver(EditPersonalInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<? extends Relationship> list) {
        if (list != null && !list.isEmpty()) {
            LayoutPatientForm2Binding formLayout = fragment.getBinding().formLayout;
            MaterialSpinner materialSpinner = formLayout.relationshipSpinner;
            List<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (Relationship relationship : list) {
                String name = relationship.getName();
                // Throws if any relationship has a null name, before setItems runs, so the spinner
                // keeps its old items.
                Intrinsics.checkNotNull(name);
                arrayList.add(name);
            }
            materialSpinner.setItems(arrayList);
            // The selection is read twice; if its name is null, setText receives null. When
            // nothing is selected the spinner text is not set here.
            if (fragment.getViewModel().getSelectedRelationship() != null) {
                Relationship relationship2 = fragment.getViewModel().getSelectedRelationship();
                String name2 = relationship2 != null ? relationship2.getName() : null;
                formLayout.relationshipSpinner.setText(name2);
            }
        }
        return Unit.INSTANCE;
    }
}
