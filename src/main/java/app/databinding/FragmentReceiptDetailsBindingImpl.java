/*
 * Binds a receipt details fragment layout to a view model. The constructor maps 36 views into
 * array slots and passes them to the base class. A dirtyFlags bit field records what changed:
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings later clears
 * them under the lock and wires the toolbar. The toolbar gets a back-click listener, routed
 * through _internalCallbackInvoke to send a default action to the view model, and a title bound
 * from a string resource together with that view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import app.callbacks.IndexedInvoker;
import app.receiptdetails.ReceiptDetailsBindings;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.more.receipt_details.presentations.ReceiptDetailsViewModel;
import com.alsatix.doctime.utilities.pdfviewer.CustomPdfView;

import kotlin.Unit;

public final class FragmentReceiptDetailsBindingImpl extends ReceiptDetailsBinding implements IndexedInvoker.IndexedCallback {

    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation; outside the
     * constructor it is read and changed only under synchronized (this).
     */
    private long dirtyFlags;

    /**
     * Created once with this binding as its callback and index 1, then handed to the toolbar's
     * back-click adapter in executeBindings.
     */
    private final IndexedInvoker backClickListener;

    /**
     * Maps layout view ids to slots 3 through 35 of the mapBindings array. Slots 0 to 2 are not in
     * it; the constructor casts those to ConstraintLayout, MaterialToolbar and ConstraintLayout.
     */
    private static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.view_doctor_profile, 3);
        viewIdMap.put(ViewIds.layout_receipt_details, 4);
        viewIdMap.put(ViewIds.scroll_view, 5);
        viewIdMap.put(ViewIds.scroll_root, 6);
        viewIdMap.put(ViewIds.txt_date_and_time, 7);
        viewIdMap.put(ViewIds.txt_receipt_no, 8);
        viewIdMap.put(ViewIds.txt_date, 9);
        viewIdMap.put(ViewIds.txt_receipt_no_value, 10);
        viewIdMap.put(ViewIds.txt_time, 11);
        viewIdMap.put(ViewIds.txt_type, 12);
        viewIdMap.put(ViewIds.txt_amount, 13);
        viewIdMap.put(ViewIds.line_1, 14);
        viewIdMap.put(ViewIds.txt_consultation_fee, 15);
        viewIdMap.put(ViewIds.txt_consultation_fee_value, 16);
        viewIdMap.put(ViewIds.txt_service_fee, 17);
        viewIdMap.put(ViewIds.txt_service_fee_value, 18);
        viewIdMap.put(ViewIds.tv_vat, 19);
        viewIdMap.put(ViewIds.tv_vat_value, 20);
        viewIdMap.put(ViewIds.txt_discount, 21);
        viewIdMap.put(ViewIds.txt_discount_value, 22);
        viewIdMap.put(ViewIds.tv_platform_charge, 23);
        viewIdMap.put(ViewIds.tv_platform_charge_value, 24);
        viewIdMap.put(ViewIds.grp_platform_charge, 25);
        viewIdMap.put(ViewIds.line_2, 26);
        viewIdMap.put(ViewIds.txt_total, 27);
        viewIdMap.put(ViewIds.txt_total_value, 28);
        viewIdMap.put(ViewIds.line_3, 29);
        viewIdMap.put(ViewIds.txt_payment_method, 30);
        viewIdMap.put(ViewIds.txt_payment_method_value, 31);
        viewIdMap.put(ViewIds.txt_download_receipt, 32);
        viewIdMap.put(ViewIds.line_4, 33);
        viewIdMap.put(ViewIds.layout_web_view, 34);
        viewIdMap.put(ViewIds.pdf_view, 35);
    }

    public FragmentReceiptDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The array size 36 has to reach the highest slot, 35, that viewIdMap and the private
        // constructor index.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 36, (ViewDataBinding.IncludedLayouts)null, FragmentReceiptDetailsBindingImpl.viewIdMap));
    }

    private FragmentReceiptDetailsBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        // Slot 3 holds the included doctor card root; when it is null the base class receives a
        // null child binding instead of a failed bind.
        super(bindingComponent, root, 0,
                (Group)mapBindings[25],
                (ConstraintLayout)mapBindings[4],
                (ConstraintLayout)mapBindings[2],
                (ConstraintLayout)mapBindings[34],
                (View)mapBindings[14],
                (View)mapBindings[26],
                (View)mapBindings[29],
                (View)mapBindings[33],
                (CustomPdfView)mapBindings[35],
                (ConstraintLayout)mapBindings[6],
                (ScrollView)mapBindings[5],
                (MaterialToolbar)mapBindings[1],
                (TextView)mapBindings[23],
                (TextView)mapBindings[24],
                (TextView)mapBindings[19],
                (TextView)mapBindings[20],
                (TextView)mapBindings[13],
                (TextView)mapBindings[15],
                (TextView)mapBindings[16],
                (TextView)mapBindings[9],
                (TextView)mapBindings[7],
                (TextView)mapBindings[21],
                (TextView)mapBindings[22],
                (TextView)mapBindings[32],
                (TextView)mapBindings[30],
                (TextView)mapBindings[31],
                (TextView)mapBindings[8],
                (TextView)mapBindings[10],
                (TextView)mapBindings[17],
                (TextView)mapBindings[18],
                (TextView)mapBindings[11],
                (TextView)mapBindings[27],
                (TextView)mapBindings[28],
                (TextView)mapBindings[12],
                mapBindings[3] != null ? RowDoctorCardBinding.bind((View)mapBindings[3]) : null);
        // Set to all ones here, but invalidateAll below overwrites it with 2, so the first
        // executeBindings sees only the invalidation bit.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[2]).setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        FragmentReceiptDetailsBindingImpl.this.toolbar.setTag((Object)null);
        this.setRootTag(root);
        this.backClickListener = new IndexedInvoker(this, 1);
        // Requests the first rebind, which installs the back listener and binds the title.
        this.invalidateAll();
    }

    @Override
    public final Unit _internalCallbackInvoke(final int n) {
        final ReceiptDetailsViewModel mViewModel = super.mViewModel;
        final ReceiptDetailsViewModel receiptDetailsViewModel = mViewModel;
        if (receiptDetailsViewModel != null) {
            receiptDetailsViewModel.uiAction(ReceiptDetailsBindings.Default.INSTANCE);
            return null;
        } else {
            return null;
        }
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // Copies and clears the flags in one locked step. A setViewModel arriving mid-bind then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReceiptDetailsViewModel mViewModel = super.mViewModel;
        // n keeps bits 0x1 and 0x2. After construction the flags are 2, giving n = 2. After a
        // later setViewModel alone the flags are 1, giving n = 1, so the title is rebound but the
        // back listener is not reinstalled.
        final long n = dirtyFlags & 0x3L;
        int label_receipt_details = 0;
        if (n != 0L) {
            label_receipt_details = StringResourceIds.label_receipt_details;
        }
        // The back listener depends only on invalidation, since the callback reads the view model
        // at click time rather than capturing it here.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            BindingAdaptersKt.onNavigationBackClick(this.toolbar, this.backClickListener);
        }
        if (n != 0L) {
            // Runs whenever either bit is set, so the title is refreshed on invalidation and on
            // every view model change, even when the new view model is null.
            BindingAdaptersKt.bindDynamicTitle(this.toolbar, "label_receipt_details", label_receipt_details, mViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean a change that executeBindings has not yet applied.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; bit 0x2 alone still makes
            // n non-zero, so the title is rebound anyway.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for every field, because this binding tracks no observable fields and so
        // nothing here marks it dirty on a field change.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 19 is accepted and routed to setViewModel; any other id returns false,
        // telling the caller the variable does not belong to this binding.
        if (19 == variableId) {
            setViewModel((ReceiptDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final ReceiptDetailsViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(19);
        super.requestRebind();
    }
}
