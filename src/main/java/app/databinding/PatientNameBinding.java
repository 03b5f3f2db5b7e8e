/*
 * Concrete data binding for a patient name card: it maps the inflated views, pushes ModelPatient
 * data and flags onto them, and routes two taps to caller-supplied Runnables. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind; executeBindings later snapshots
 * and clears the bits and updates only the view groups whose mask matches. A pass carrying bit 32,
 * set by invalidateAll, runs every group and also installs the text watcher and click listeners.
 * Typing in nameInput flows back through nameWatcher into item.name, and taps on the avatar and
 * edit images run action and actionClose as they stand at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alsatix.doctime.models.ModelPatient;

public final class PatientNameBinding extends BookForPatientBinding implements ClickListener.ClickCallback {
    /**
     * Maps six view IDs to slots 10 to 15 of the 16-slot array filled by mapBindings; the private
     * constructor casts those same slots, so an index change must be made in both places.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guidelineStart, 10);
        sViewsWithIds.put(ViewIds.guidelineEnd, 11);
        sViewsWithIds.put(ViewIds.guidelineBeforeEnd, 12);
        sViewsWithIds.put(ViewIds.viewGapTop, 13);
        sViewsWithIds.put(ViewIds.flexbox_layout, 14);
        sViewsWithIds.put(ViewIds.viewGapBottom, 15);
    }

    public final ClickListener actionClickListener;
    public final ClickListener closeClickListener;
    /**
     * Reverse half of the two-way name binding: copies the current nameInput text into item.name,
     * drops it when no item is set, and sets no dirty bit, so typing does not rebind nameInput.
     */
    public final InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textTextInputProvider = TextViewBindingAdapter.getTextString(nameInput);
            ModelPatient item = PatientNameBinding.this.item;
            if (item != null) {
                item.name = textTextInputProvider;
            }
        }
    };
    // Bits: 1 item, 2 isSomeoneElse, 4 nameError, 8 actionClose, 16 action, 32 first binding
    public long mDirtyFlags = -1L;

    public PatientNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private PatientNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[9], (FlexboxLayout) bindings[14],
                (Guideline) bindings[12], (Guideline) bindings[11], (Guideline) bindings[10], (TextInputLayout) bindings[8],
                (ImageView) bindings[6], (ImageView) bindings[7], (ShapeableImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (View) bindings[15],
                (View) bindings[13]);
        // Clears the tags that marked these views for mapBindings.
        nameInput.setTag(null);
        nameLayout.setTag(null);
        avatarImage.setTag(null);
        editImage.setTag(null);
        profileImage.setTag(null);
        removeImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        titleText.setTag(null);
        titleText2.setTag(null);
        txtError.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Listener ids 1 and 2 select the cases in _internalCallbackOnClick; executeBindings gives
        // id 1 to avatarImage and id 2 to editImage.
        actionClickListener = new ClickListener(this, 1);
        closeClickListener = new ClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with 32, so the first pass runs every group in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Each Runnable is read when the tap happens, so a later setAction takes effect without a
        // rebind; a null runnable makes the tap do nothing and other ids are ignored.
        switch (id) {
            case 1: {
                Runnable actionRunnable = action;
                boolean hasAction = actionRunnable != null;
                if (hasAction) {
                    actionRunnable.run();
                }
                break;
            }
            case 2: {
                Runnable closeRunnable = actionClose;
                boolean hasActionClose = closeRunnable != null;
                if (hasActionClose) {
                    closeRunnable.run();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a setter running during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean isBenefitedMember = false;
        ModelPatient item = this.item;
        Boolean isSomeoneElse = this.isSomeoneElse;
        String title = null;
        String nameError = this.nameError;
        boolean isNameEmpty = false;
        String subtitle = null;

        boolean isSomeoneElseUnboxed = false;
        // Mask 35 is item, isSomeoneElse or first bind; the two groups that read
        // isSomeoneElseUnboxed (34 and 35) only run when this one does, so it is always computed
        // before use. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 35) != 0) {

            if ((dirtyFlags & 33) != 0) {
                if (item != null) {
                    isBenefitedMember = item.isBenefitedMember;
                    title = item.relationship;
                    subtitle = item.name;
                }
                // isNameEmpty is true only for a non-null empty name: name "" gives true, while a
                // null item or null name leaves it false.
                if (subtitle != null) {
                    isNameEmpty = subtitle.isEmpty();
                }
            }
            isSomeoneElseUnboxed = ViewDataBinding.safeUnbox(isSomeoneElse);
        }
        // Example: setItem leaves flags at 1, so 1 & 33 and 1 & 35 run the item and profile
        // groups, while the nameError (36) and isSomeoneElse (34) groups are skipped.
        if ((dirtyFlags & 33) != 0) {

            TextViewBindingAdapter.setText(nameInput, subtitle);
            BindingAdaptersKt.goneUnless(nameLayout, isNameEmpty);
            BindingAdaptersKt.goneUnless(removeImage, isBenefitedMember);
            TextViewBindingAdapter.setText(titleText, title);
            BindingAdaptersKt.bindPatientAGeGenderWeight(titleText2, item);
        }
        // Only a pass with bit 32 attaches the watcher and listeners, not every item change.
        if ((dirtyFlags & 32) != 0) {

            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameWatcher);
            this.avatarImage.setOnClickListener(this.actionClickListener);
            this.editImage.setOnClickListener(this.closeClickListener);
        }
        if ((dirtyFlags & 36) != 0) {

            this.nameLayout.setError(nameError);
        }
        if ((dirtyFlags & 34) != 0) {

            BindingAdaptersKt.goneUnless(this.editImage, isSomeoneElseUnboxed);
            BindingAdaptersKt.goneIf(this.titleText, isSomeoneElseUnboxed);
            BindingAdaptersKt.goneIf(this.titleText2, isSomeoneElseUnboxed);
        }
        // Runs on item or isSomeoneElse changes because both adapters take both values.
        if ((dirtyFlags & 35) != 0) {

            BindingAdaptersKt.bindPatientProfileImage(profileImage, item, isSomeoneElse);
            BindingAdaptersKt.bindPatientName(txtError, item, isSomeoneElseUnboxed);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 8 and 16, which no group in executeBindings
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Variable ids: 1 action, 2 actionClose, 4 isSomeoneElse, 6 item, 11 nameError. Any other id is
     * not a variable of this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type fails its cast with ClassCastException.
        switch (variableId) {
            case 1:
                setAction((Runnable) variable);
                return true;
            case 2:
                setActionClose((Runnable) variable);
                return true;
            case 4:
                setIsSomeoneElse((Boolean) variable);
                return true;
            case 6:
                setItem((ModelPatient) variable);
                return true;
            case 11:
                setNameError((String) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        // No observable fields are registered (field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    public void setAction(Runnable action) {
        this.action = action;
        synchronized (this) {
            // Bit 16 matches no mask in executeBindings; the new runnable is picked up on the next
            // tap. Each setter passes notifyPropertyChanged the same id that setVariable uses for
            // it.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setActionClose(Runnable actionClose) {
        this.actionClose = actionClose;
        synchronized (this) {
            // Bit 8, like bit 16, triggers no view update.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIsSomeoneElse(Boolean isSomeoneElse) {
        this.isSomeoneElse = isSomeoneElse;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setItem(ModelPatient item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setNameError(String nameError) {
        this.nameError = nameError;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
}
