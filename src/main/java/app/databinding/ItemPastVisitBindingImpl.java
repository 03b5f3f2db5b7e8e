/*
 * A data binding class that exposes 31 mapped views of a card layout through its superclass but
 * binds no variables. A static table gives each child ID a slot, and mapBindings fills a 31-slot
 * array from the root. The private constructor passes every slot to the superclass in that class's
 * parameter order. The dirty-flag methods only track whether a pass is pending, and
 * executeBindings clears the flag without touching any view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import com.alsatix.doctime.R;

public final class ItemPastVisitBindingImpl extends ItemRecentConsultationBinding {

    /**
     * Keys are view IDs and values are slot indexes in the array that mapBindings returns. Slots
     * run from 1 to 30, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays -1 until the constructor calls invalidateAll, which sets it to 4; executeBindings
     * zeroes it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_doctor_info, 1);
        sViewsWithIds.put(R.id.img_doctor_card, 2);
        sViewsWithIds.put(R.id.img_doctor, 3);
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.star_1, 5);
        sViewsWithIds.put(R.id.txt_rating, 6);
        sViewsWithIds.put(R.id.txt_total_rating, 7);
        sViewsWithIds.put(R.id.txt_doctor_name, 8);
        sViewsWithIds.put(R.id.txt_active_status, 9);
        sViewsWithIds.put(R.id.rv_specialty, 10);
        sViewsWithIds.put(R.id.txt_specialty, 11);
        sViewsWithIds.put(R.id.txt_degree_name, 12);
        sViewsWithIds.put(R.id.txt_training, 13);
        sViewsWithIds.put(R.id.txt_exp_years, 14);
        sViewsWithIds.put(R.id.txt_working_hospital, 15);
        sViewsWithIds.put(R.id.txt_available_for, 16);
        sViewsWithIds.put(R.id.flexbox_available_for, 17);
        sViewsWithIds.put(R.id.txt_instant_video_call, 18);
        sViewsWithIds.put(R.id.txt_online_appointment, 19);
        sViewsWithIds.put(R.id.txt_experience, 20);
        sViewsWithIds.put(R.id.txt_working_in, 21);
        sViewsWithIds.put(R.id.txt_consultation_center, 22);
        sViewsWithIds.put(R.id.img_consultation_center_logo, 23);
        sViewsWithIds.put(R.id.txt_consultation_center_name, 24);
        sViewsWithIds.put(R.id.group_consultation_center, 25);
        sViewsWithIds.put(R.id.view_dot_line, 26);
        sViewsWithIds.put(R.id.txt_money_symbol, 27);
        sViewsWithIds.put(R.id.txt_fee_amount, 28);
        sViewsWithIds.put(R.id.txt_consultation, 29);
        sViewsWithIds.put(R.id.img_arrow, 30);
    }

    public ItemPastVisitBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot in sViewsWithIds: slot 0 for the root plus 30
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private ItemPastVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 4
        // (bg_view) goes first and slot 1 (cl_doctor_info) second. Changing the table or this list
        // without the other passes the wrong view or fails a cast.
        super(bindingComponent, root, 0, (View) bindings[4], (ConstraintLayout) bindings[1],
                (FlexboxLayout) bindings[17], (Group) bindings[25], (ImageView) bindings[30],
                (ShapeableImageView) bindings[23], (ImageView) bindings[3], (CardView) bindings[2],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[10], (ImageView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[29],
                (TextView) bindings[22], (TextView) bindings[24], (TextView) bindings[12],
                (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[20],
                (TextView) bindings[28], (TextView) bindings[18], (TextView) bindings[27],
                (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[11],
                (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[21], (View) bindings[26]);
        // Clears the mapping marker on the inherited root view before the binding tag is set on
        // root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only resets the flag; afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the only bit this class uses, and any non-zero value means a pass is pending.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
