/*
 * Data binding that shows a status string in a single text view; setStatus stores the value, marks
 * bit 0 dirty and requests a rebind, and executeBindings later writes it to the view. The view
 * model variable is accepted but has no effect.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

public final class StatusTextBinding extends IncompleteConsultationHeaderBinding  {
    public long mDirtyFlags;

    public StatusTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // mapBindings yields two slots: 0 is the root layout, 1 the status text view.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 2, null, null));
    }

    private StatusTextBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0, (TextView) bindings[1]
            );
        // Starts with all bits set, then invalidateAll below replaces them with bit 2 so the first
        // pass writes the status.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);

        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String status = this.mStatus;

        // Mask 5 covers bit 0 from setStatus and bit 2 from invalidateAll; for example, flags of 1
        // after setStatus rewrite the text, even when the new status is null.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.statusText, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Empty: the view model is neither stored nor marked dirty, so setVariable with id 19 returns
     * true yet changes nothing.
     */
    @Override
    public void setViewModel(@Nullable RecentConsultationViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (18 == variableId) {
            setStatus((String) variable);
        } else if (19 == variableId) {
            setViewModel((RecentConsultationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
