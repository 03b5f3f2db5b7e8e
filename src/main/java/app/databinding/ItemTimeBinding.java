/*
 * Abstract data-binding base for the item_time layout. It holds four binding variables and the
 * time text view, leaves the setters to subclasses, and inflates through ViewDataBinding with a
 * given or default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.models.appointment.ModelSchedule;
import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

import app.common.state.DayPeriod;
import app.resources2.LayoutIds;

public abstract class ItemTimeBinding extends ViewDataBinding {

    /**
     * These variables stay null until assigned; the abstract setters below are how callers supply
     * them.
     */
    public ConsultationPaymentViewModel mViewModel;
    public ModelSchedule mItem;
    public DayPeriod mSlot;
    public Integer mPosition;
    @NonNull
    public final TextView tvTime;

    public ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for item_time extending this class.
        return (ItemTimeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_time, root, attachToRoot, component);
    }

    /**
     * Each setter takes a nullable value; the implementing class decides what it refreshes.
     */
    public abstract void setItem(@Nullable ModelSchedule item);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setSlot(@Nullable DayPeriod slot);

    public abstract void setViewModel(@Nullable ConsultationPaymentViewModel viewModel);
}
