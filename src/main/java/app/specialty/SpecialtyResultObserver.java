/*
 * Receives specialty results for SpecialtyFragment as a one-argument Kotlin function. The untyped
 * invoke casts its argument and returns Unit. The typed invoke acts only on a result whose status
 * is the first enum constant and whose data holds a non-empty specialty list. It then sets the
 * visible list on the fragment's adapter, shortened unless fragment.showAll is true, and does
 * nothing while that adapter is null.
 */
package app.specialty;

import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.patienthome.model.response.ModelSpecialtyResponse;

import app.network.Resource;

import app.ui.base.BindingAdapter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpecialtyResultObserver extends Lambda implements Function1 {

    public final SpecialtyFragment fragment;

    public SpecialtyResultObserver(SpecialtyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelSpecialtyResponse> it) {
        // Ordinal 0 is the first constant declared by the status enum; any other status, or
        // missing data, leaves the adapter untouched.
        if (it.getStatus().ordinal() == 0 && it.getData() != null) {
            Collection<ModelSpecialty> specialties = it.getData().getSpecialties();
            if (specialties != null && !specialties.isEmpty()) {
                ArrayList<ModelSpecialty> allSpecialties = it.getData().getSpecialties();
                List<ModelSpecialty> shown = allSpecialties;
                BindingAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // Unless all specialties are requested, only the first part of the list is shown.
                    if (!fragment.showAll) {
                        // Lists longer than 12 show 12; otherwise the list shows four fewer than
                        // its size, never below zero. Examples: 20 items show 12, 10 show 6, and 3
                        // show none.
                        shown = allSpecialties.subList(0, allSpecialties.size() <= 12 ? Math.max(0, allSpecialties.size() - 4) : 12);
                    }
                    Intrinsics.checkNotNullExpressionValue(shown, "if (!shouldShowALl)\n    \u2026       ) else specialties");
                    adapter.setValue(shown);
                }
            }
        }

    }


}
