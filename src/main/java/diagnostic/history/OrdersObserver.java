/*
 * Kotlin callback that feeds a diagnostic order-history response into the list fragment's order
 * adapter. It switches on the Resource status ordinal: 0 fills the list, 2 shows the loading
 * dialog, and 1 and 3 hide it. The fragment's ordersAdapter must be assigned before the first
 * status arrives, or handling ordinal 0 throws.
 */
package diagnostic.history;

import app.network.Resource;

import com.alsatix.doctime.diagnostic.model.history.ModelDiagnosticOrdersResponse;
import com.alsatix.doctime.diagnostic.model.place_order.ModelDiagnosticOrder;

import kotlin.Unit;

import app.ui.base.BindingAdapter;

import app.click.OrderListAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**********
 *
 *
 * Observer for Fetching All Orders History
 *
 **********/

public final class OrdersObserver extends Lambda implements Function1 {
    public final DiagnosticHistoryListFragment fragment;

    public OrdersObserver(DiagnosticHistoryListFragment diagnosticHistoryFragment) {
        super(1);
        this.fragment = diagnosticHistoryFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Resource) o);
        return Unit.INSTANCE;
    }

    /**
     * Ordinals above 3 are ignored.
     */
    public final void invoke(Resource<ModelDiagnosticOrdersResponse> modelDiagnosticOrdersResponse) {
        int ordinal = modelDiagnosticOrdersResponse.getStatus().ordinal();
        if (ordinal == 0) {
            // The dialog is hidden first, so the checks below can throw after it has already
            // closed.
            this.fragment.hideLoadingDialog();
            OrderListAdapter ordersAdapter = this.fragment.ordersAdapter;
            // The throw always fires when the adapter is unset, so the null assignment below never
            // runs.
            if (ordersAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ordersAdapter");
                ordersAdapter = null;
            }
            // The locale texts go in before the list, so they are already set when the rows are
            // handed over.
            ordersAdapter.setTexts(this.fragment.localeTexts);
            // Reads the same field again, this time through its BindingAdapter supertype, to call
            // setValue.
            BindingAdapter ordersBindingAdapter = this.fragment.ordersAdapter;
            if (ordersBindingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ordersAdapter");
                ordersBindingAdapter = null;
            }
            ModelDiagnosticOrdersResponse data = modelDiagnosticOrdersResponse.getData();
            // Data and its orders list must both be non-null; otherwise NullPointerException, and
            // the adapter keeps its old list.
            Intrinsics.checkNotNull(data);
            List<ModelDiagnosticOrder> orders = data.getOrders();
            Intrinsics.checkNotNull(orders);
            ordersBindingAdapter.setValue(orders);
        } else if (ordinal == 1) {
            this.fragment.hideLoadingDialog();
        } else if (ordinal == 2) {
            this.fragment.showLoadingDialog();
        } else if (ordinal == 3) {
            this.fragment.hideLoadingDialog();
        }
    }
}
