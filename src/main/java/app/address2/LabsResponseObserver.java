/*
 * Drives the lab list from a labs response. Status ordinal 2 shows the loading dialog, and
 * ordinals 1, 3 and 4 dismiss it. Ordinal 0 dismisses it and then either fills the adapter with
 * the labs and hides the service-unavailable view, or, for a null or empty lab list, hides the
 * recycler, shows service-unavailable and clears the adapter.
 */
package app.address2;

import android.view.View;
import app.click.LabListAdapter;
import app.network.Resource;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList;
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabsResponseObserver extends Lambda implements Function1 {
    public final AddLocationPromptFragment fragment;

    public LabsResponseObserver(AddLocationPromptFragment addLocationPromptFragment) {
        super(1);
        this.fragment = addLocationPromptFragment;
    }

    @Override
    public Object invoke(Object resource) {
        invoke((Resource<ModelLabsResponse>) (Resource) resource);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelLabsResponse> resource) {
        int ordinal = resource.getStatus().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.fragment.showLoadingDialog();
                } else if (ordinal == 3) {
                    this.fragment.dismissDialog();
                } else if (ordinal == 4) {
                    this.fragment.dismissDialog();
                }
            } else {
                this.fragment.dismissDialog();
            }
        } else {
            this.fragment.dismissDialog();
            ModelLabsResponse data = resource.getData();
            // The negated condition holds only when the response and its lab list are non-null and
            // the list has at least one lab.
            if (!((data != null ? data.getLab() : null) == null || data.getLab().isEmpty())) {
                this.fragment.getBinding().labsRecycler.setVisibility(View.VISIBLE);
                this.fragment.getBinding().serviceUnavailable.getRoot().setVisibility(View.GONE);
                BindingAdapter adapter = this.fragment.labAdapter;
                if (adapter != null) {
                    // Order is clear, then set locale texts, then set the list; each step is
                    // skipped when the fragment has no adapter.
                    adapter.clear(false);
                }
                LabListAdapter labListAdapter = this.fragment.labAdapter;
                if (labListAdapter != null) {
                    labListAdapter.setAdapterTexts(this.fragment.localeStrings);
                }
                BindingAdapter valueAdapter = this.fragment.labAdapter;
                if (valueAdapter != null) {
                    ModelLabsResponse data2 = resource.getData();
                    Intrinsics.checkNotNull(data2);
                    List<ModelLabsList> lab = data2.getLab();
                    Intrinsics.checkNotNull(lab);
                    valueAdapter.setValue(lab);
                }
            } else {
                this.fragment.getBinding().labsRecycler.setVisibility(View.GONE);
                this.fragment.getBinding().serviceUnavailable.getRoot().setVisibility(View.VISIBLE);
                BindingAdapter adapter = this.fragment.labAdapter;
                if (adapter != null) {
                    adapter.clear(true);
                }
            }
        }
    }
}
