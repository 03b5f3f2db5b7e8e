/*
 * Observer that fills the occupation spinner from the EHR config response: on success with a
 * non-empty professions list it stores the list in the view model, shows the profession names in
 * the spinner and restores how the current selection is shown. Non-success states, missing config
 * and empty lists leave the form untouched.
 */
package app.ehr.editpersonal;

import android.view.View;

import com.alsatix.doctime.models.ehr.config.ModelEHRConfig;
import com.alsatix.doctime.models.ehr.config.ModelEHRConfigResponse;
import com.alsatix.doctime.models.ehr.config.Profession;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.Resource;

import xyz.arifz.materialspinner.MaterialSpinner;

public final class ProfessionsConfigObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EditPersonalInfoFragment fragment;

    public ProfessionsConfigObserver(EditPersonalInfoFragment editPersonalInfoFragment) {
        super(1);
        this.fragment = editPersonalInfoFragment;
    }

    @Override
    public Unit invoke(Object p1) {
        invoke((Resource) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelEHRConfigResponse> it) {
        String str;
        ModelEHRConfig ehrConfig;
        // status ordinal 0 is the success state
        if (it.getStatus().ordinal() != 0) {
            // Loading and error states are skipped entirely; the spinner is only filled from a
            // successful response.
            return;
        }
        ModelEHRConfigResponse data = it.getData();
        if (data != null && (ehrConfig = data.getConfig()) != null) {
            Collection<Profession> professions = ehrConfig.getProfessions();
            // A null or empty professions list leaves both the view model and the spinner as they
            // were.
            if (professions != null && !professions.isEmpty()) {
                EditPersonalInfoFragment fragment = this.fragment;
                fragment.getViewModel().setProfessions(ehrConfig.getProfessions());
                if (ehrConfig.getProfessions() != null) {
                    MaterialSpinner occupationSpinner = fragment.getBinding().form.occupationSpinner;
                    List<Profession> professionList = ehrConfig.getProfessions();
                    Intrinsics.checkNotNull(professionList);
                    Iterable<Profession> iterable = professionList;
                    // The list is presized to the professions count, so 5 professions make a
                    // capacity of 5.
                    ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Profession profession : iterable) {
                        String name = profession.getName();
                        // Each profession must have a name; a null one throws here instead of
                        // adding an empty entry.
                        Intrinsics.checkNotNull(name);
                        names.add(name);
                    }
                    occupationSpinner.setItems(names);
                    // The selection was already set in the view model, so it has to be shown again
                    // now that the spinner items exist.
                    Profession selected = fragment.getViewModel().getSelectedProfession();
                    if (selected != null) {
                        // A profession with a parent counts as a custom entry: its name goes into
                        // the visible custom field and the spinner shows the parent.
                        if (selected.getParent() != null) {
                            fragment.getBinding().form.etCustomProfession.setText(selected.getName());
                            View etCustomProfession = fragment.getBinding().form.etCustomProfession;
                            Intrinsics.checkNotNullExpressionValue(etCustomProfession, "binding.form.etCustomProfession");
                            etCustomProfession.setVisibility(View.VISIBLE);
                            MaterialSpinner parentSpinner = fragment.getBinding().form.occupationSpinner;
                            Profession parent = selected.getParent();
                            if (parent == null || (str = parent.getName()) == null) {
                                // A parent without a name is shown as "Others".
                                str = "Others";
                            }
                            parentSpinner.setText(str);
                        } else {
                            // A top-level profession is shown directly in the spinner, and the
                            // custom field keeps its current visibility.
                            fragment.getBinding().form.occupationSpinner.setText(selected.getName());
                        }
                    }
                }
            }
        }
    }
}
