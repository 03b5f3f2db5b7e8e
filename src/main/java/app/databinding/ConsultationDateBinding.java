/*
 * Binds one cell that shows a formatted day and date. The cell's status styling follows an
 * availability item, and a click on the cell forwards the current position and item to a view
 * model. Each setter stores its variable, sets one dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and pushes only item-driven values to the
 * views. The click listener is attached on a full-invalidation pass, and the click handler reads
 * the latest fields at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;

import com.alsatix.doctime.models.appointment.ModelAppointmentAvailability;
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

public final class ConsultationDateBinding extends ItemWeekDaysBinding implements ClickListener.ClickCallback {

    /**
     * Dirty bits are 1 for the item, 2 for the position, 4 for the view model and 8 for full
     * invalidation. The constructor's call to invalidateAll replaces the initial -1 with 8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with this binding and source id 1, and reused on every full
     * pass; the click handler below ignores the source id.
     */
    public final ClickListener mCallback6;

    public ConsultationDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, and slots 1 and 2 are
        // the two text views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private ConsultationDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags are cleared once the views are mapped, so they no longer carry the markers used
        // to locate them.
        this.mboundView0.setTag(null);
        this.dayName.setTag(null);
        this.dayNumber.setTag(null);
        setRootTag(root);
        mCallback6 = new ClickListener(this, 1);
        // Sets bit 8, so the first executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means that setter calls made during binding
        // set fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelAppointmentAvailability item = this.mItem;
        java.lang.String itemFormattedDayAsString = null;
        java.lang.String itemFormattedDateAsString = null;
        int isAvailable = 0;
        boolean itemIsAvailable = false;
        boolean itemIsSelected = false;
        // Mask 9 is the item bit plus the full-invalidation bit. With a null item, both texts stay
        // null and both flags stay false.
        if ((dirtyFlags & 9) != 0) {
            if (item != null) {
                // read item.formattedDay
                itemFormattedDayAsString = item.getFormattedDay();
                // read item.formattedDate
                itemFormattedDateAsString = item.getFormattedDate();
                // read item.isAvailable(), an int flag where 1 means available
                isAvailable = item.isAvailable();
                // read item.isSelected()
                itemIsSelected = item.isSelected();
            }
            // Only an exact 1 counts as available; 0 or 2 both give false.
            itemIsAvailable = isAvailable == 1;
        }
        // Only a full invalidation re-attaches the listener; an item change alone leaves it
        // unchanged.
        if ((dirtyFlags & 8) != 0) {
            this.mboundView0.setOnClickListener(mCallback6);
        }
        // Example: invalidateAll (8) followed by setItem (1) gives 9, so this block and the
        // listener block both run in the same pass.
        if ((dirtyFlags & 9) != 0) {
            BindingAdaptersKt.bindItemStatus(this.mboundView0, itemIsAvailable, itemIsSelected, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayName, itemFormattedDayAsString);
            BindingAdaptersKt.bindAvailableColor(this.dayName, itemIsSelected, itemIsAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayNumber, itemFormattedDateAsString);
            BindingAdaptersKt.bindAvailableColor(this.dayNumber, itemIsSelected, itemIsAvailable);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps variable ids 6, 14 and 19 to the three setters. Any other id returns false, so the
        // caller knows it was not handled.
        if (6 == variableId) {
            setItem((ModelAppointmentAvailability) variable);
        } else if (14 == variableId) {
            setPosition((Integer) variable);
        } else if (19 == variableId) {
            setViewModel((ConsultationPaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable com.alsatix.doctime.models.appointment.ModelAppointmentAvailability Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 makes the next executeBindings reread every item-driven value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // executeBindings tests only bits 1 and 8, so a position change alone redraws nothing;
            // the new value is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Like the position, the view model is not shown in any view; it is only read when the
            // cell is clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.alsatix.doctime.models.appointment.ModelAppointmentAvailability item = this.mItem;
        java.lang.Integer position = this.mPosition;
        com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click does nothing. The position is passed as stored, which may
        // be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSelectDate(position, item);
        }
    }
}
