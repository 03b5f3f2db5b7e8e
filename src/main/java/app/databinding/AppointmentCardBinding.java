/*
 * Binds an appointment card layout through the data binding runtime. A static table gives each
 * child view id a slot in the array that ViewDataBinding.mapBindings fills, and the constructor
 * casts those slots into the typed views it passes to LayoutBindingBase. The binding declares no
 * variables, so executeBindings only clears the dirty flags. invalidateAll marks the binding dirty
 * and asks for a rebind, and hasPendingBindings reports whether that clearing has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;
import de.hdodenhof.circleimageview.CircleImageView;

public final class AppointmentCardBinding extends LayoutBindingBase {
    /**
     * Maps each child view id to its slot in the mapped array. Slot 0 is left for the root, so 14
     * ids need the 15 slots that mapBindings is asked for; for example days_remaining goes to slot
     * 10, which the constructor casts to TextView.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(ViewIds.img_consultation_type, 1);
        viewIdIndexMap.put(ViewIds.txt_follow_up, 2);
        viewIdIndexMap.put(ViewIds.img_doctor, 3);
        viewIdIndexMap.put(ViewIds.img_online, 4);
        viewIdIndexMap.put(ViewIds.txt_doctor_name, 5);
        viewIdIndexMap.put(ViewIds.txt_degree_name, 6);
        viewIdIndexMap.put(ViewIds.txt_specialty, 7);
        viewIdIndexMap.put(ViewIds.divider, 8);
        viewIdIndexMap.put(ViewIds.img_patient, 9);
        viewIdIndexMap.put(ViewIds.days_remaining, 10);
        viewIdIndexMap.put(ViewIds.visited_person, 11);
        viewIdIndexMap.put(ViewIds.ll_see_doctor, 12);
        viewIdIndexMap.put(ViewIds.icon_call, 13);
        viewIdIndexMap.put(ViewIds.see_doctor_txt, 14);
    }

    /**
     * Starts at -1, every bit set, so the binding counts as pending before its first
     * executeBindings; read and written only while synchronized on this.
     */
    public long dirtyFlags = -1;

    public AppointmentCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Java needs the super call first, so the views are mapped inside the this(...) argument
        // list rather than in a local before it.
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    // The views are mapped once and handed on to the base constructor.
    private AppointmentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the table above, with slot 0 as the root; a view whose class does
        // not fit its cast throws ClassCastException here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[10], (View) bindings[8], (ImageView) bindings[13], (ImageView) bindings[1], (CircleImageView) bindings[3], (ImageView) bindings[4], (CircleImageView) bindings[9], (LinearLayout) bindings[12], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[11]);
        this.root.setTag(null);
        // Stores this binding on the root's tag so the view can be traced back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No include layouts are passed (null), so only the id table decides where each view
        // lands.
        return ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndexMap);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only marks everything clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until the executeBindings that
            // requestRebind schedules sets it back to zero.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id: nothing is observed, so field changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable; callers get false for every id.
        return false;
    }
}
