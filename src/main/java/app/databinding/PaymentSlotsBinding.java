/*
 * Binds one time slot group to a row with a title label and a list of schedule slots. Setting the
 * item or the view model records a bit in dirtyFlags and requests a rebind. executeBindings later
 * takes and clears the bits under a lock and refreshes only the views those bits affect. Bit 1
 * marks the item, bit 4 the view model and bit 8 a full refresh, which the constructor triggers
 * through invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdaptersKt;
import app.common.state.DayPeriod;

import com.alsatix.doctime.models.appointment.ModelSchedule;
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import consultation.payment.ScheduleSlotBindingKt;
import consultation.payment.TimeSlot;

import java.util.List;

public final class PaymentSlotsBinding extends ItemTimeSlotBinding  {

    /**
     * Bit set of pending changes: 1 item, 4 view model, 8 everything; reads and writes go through
     * synchronized blocks.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView slotsList;

    public PaymentSlotsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 is the root, 1 the title label
        // passed to the superclass, and 2 the slot list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private PaymentSlotsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                Object[] viewBindings) {
        super(bindingComponent, root, 0, (TextView) viewBindings[1]);
        ((ConstraintLayout) viewBindings[0]).setTag(null);
        this.slotsList = (RecyclerView) viewBindings[2];
        this.slotsList.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);

        // Sets only bit 8, so the first executeBindings refreshes both the label and the list.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running during the update
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TimeSlot item = this.mItem;
        ConsultationPaymentViewModel viewModel = this.mViewModel;

        DayPeriod itemSlotTitle = null;
        int itemTitleIconDrawable = 0;
        String slotTitle = null;

        List<ModelSchedule> itemSlots = null;

        if (((dirtyFlags & 13L)) != 0L) {
            // Mask 9 (1|8) limits the label work to item changes or a full refresh; a view model
            // change alone, flags 4, gives 4 & 9 = 0 and leaves the label untouched.
            if ((dirtyFlags & 9L) != 0L) {
                if (item != null) {
                    itemTitleIconDrawable = item.getTitleIconDrawable();
                    itemSlotTitle = item.getSlotTitle();
                }

                if (itemSlotTitle != null) {
                    slotTitle = itemSlotTitle.getTitle();
                }
            }
        }

        // Mask 13 (1|4|8) refreshes the slot list on any of these changes, since the list depends
        // on both the item's slots and the view model.
        if ((dirtyFlags & 13L) != 0) {
            if (item != null) {
                itemSlots = item.getSlots();
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            ScheduleSlotBindingKt.bindScheduleSlot(this.slotsList, itemSlots, viewModel);
        }

        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, slotTitle);

            // item.getTitleIconDrawable()
            BindingAdaptersKt.bindDrawableStart(this.labelText, itemTitleIconDrawable);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L)
                return true;
            }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable TimeSlot timeSlot) {
        this.mItem = timeSlot;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
    }

    @Override
    public void setViewModel(@Nullable ConsultationPaymentViewModel vm) {
        this.mViewModel = vm;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown id so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (6 == variableId) {
            setItem((TimeSlot) variable);
        }
        else if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (19 == variableId) {
            setViewModel((ConsultationPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;

        }
    }
}
