/*
 * Handles the labs-list result for the diagnostic cart fragment by status ordinal. Ordinal 0
 * closes the dialog and, when the response has labs, gives the lab adapter its label texts and
 * then the list. Ordinals 1, 3 and 4 close the dialog and log the message. Ordinal 2 shows the
 * loading dialog, and other ordinals return without action.
 */
package diagnostic.cart;

import com.alsatix.doctime.diagnostic.model.lab.ModelLabsList;
import com.alsatix.doctime.diagnostic.model.lab.ModelLabsResponse;

import app.network.Resource;

import app.click.LabListAdapter;

import app.tasks.MiscUtilsKt;

import app.ui.base.BindingAdapter;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabsListObserver extends Lambda implements Function1 {

    public final DiagnosticCartFragment labsFragment;

    public LabsListObserver(DiagnosticCartFragment fragment) {
        super(1);
        labsFragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Resource<ModelLabsResponse> it) {
        int ordinal = it.getStatus().ordinal();
        DiagnosticCartFragment fragment = labsFragment;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fragment.showLoadingDialog();
                    return;
                }
                if (ordinal != 3 && ordinal != 4) {
                    return;
                }
            }
            fragment.dismissDialog();
            MiscUtilsKt.logDebugConcat("initObserver: ", it.getMessage(), "TAG");
        } else {
            fragment.dismissDialog();
            ModelLabsResponse response = it.getData();
            Collection collection = response != null ? response.getLab() : null;
            // An empty or missing lab list never calls setValue, so the adapter keeps its current
            // rows.
            if (collection != null && !collection.isEmpty()) {
                LabListAdapter labListAdapter = fragment.testsAdapter;
                if (labListAdapter != null) {
                    // The texts are set before setValue, so the list update happens with the new
                    // texts already in place.
                    labListAdapter.setAdapterTexts(fragment.localeTexts);
                }

                // The same adapter is used again through its BindingAdapter type for setValue. A
                // null adapter skips both steps.
                BindingAdapter res = fragment.testsAdapter;
                if (res != null) {
                    ModelLabsResponse data = it.getData();
                    Intrinsics.checkNotNull(data);
                    List<ModelLabsList> lab = data.getLab();
                    Intrinsics.checkNotNull(lab);
                    res.setValue(lab);
                }
            }
        }
    }
}
