/*
 * Gives typed access to the views of the alternative medicine list item layout. inflate builds the
 * layout and passes its root to bind, which looks up each required child by id in a fixed order.
 * bind then either returns a binding or throws, naming the first missing id. Four views must exist
 * but are not stored: the alternative medicine button, the bottom container, the flexbox and the
 * unit input layout. The root view is exposed three times, as root, rootLayout and rootAlias.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances only hold references; nothing is inflated or looked up after construction.
 */
public final class ItemAlternativeMedicineBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Group groupInStock;

    @NonNull
    public final ImageView imgMedicine;

    /**
     * Holds the same view as root when built through bind, because bind passes the root for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatAutoCompleteTextView spnMedicineUnit;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvMedicineDiscountedPrice;

    @NonNull
    public final TextView tvMedicineGenericName;

    @NonNull
    public final TextView tvMedicineManufacturer;

    @NonNull
    public final TextView tvMedicineName;

    @NonNull
    public final TextView tvMedicinePrice;

    @NonNull
    public final TextView tvMedicineStrength;

    @NonNull
    public final TextView tvMedicineType;

    @NonNull
    public final TextView tvOutOfStock;

    /**
     * Always the same object as rootLayout, since the constructor copies it from that field.
     */
    @NonNull
    public final ConstraintLayout rootAlias;

    public ItemAlternativeMedicineBinding(@NonNull ConstraintLayout root, @NonNull Group groupInStock,
            @NonNull ImageView imgMedicine, @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatAutoCompleteTextView spnMedicineUnit, @NonNull TextView tvDiscount,
            @NonNull TextView tvMedicineDiscountedPrice, @NonNull TextView tvMedicineGenericName,
            @NonNull TextView tvMedicineManufacturer, @NonNull TextView tvMedicineName,
            @NonNull TextView tvMedicinePrice, @NonNull TextView tvMedicineStrength,
            @NonNull TextView tvMedicineType, @NonNull TextView tvOutOfStock) {
        this.root = root;
        this.groupInStock = groupInStock;
        this.imgMedicine = imgMedicine;
        this.rootLayout = rootLayout;
        this.spnMedicineUnit = spnMedicineUnit;
        this.tvDiscount = tvDiscount;
        this.tvMedicineDiscountedPrice = tvMedicineDiscountedPrice;
        this.tvMedicineGenericName = tvMedicineGenericName;
        this.tvMedicineManufacturer = tvMedicineManufacturer;
        this.tvMedicineName = tvMedicineName;
        this.tvMedicinePrice = tvMedicinePrice;
        this.tvMedicineStrength = tvMedicineStrength;
        this.tvMedicineType = tvMedicineType;
        this.tvOutOfStock = tvOutOfStock;
        // rootAlias copies rootLayout, not root. The two differ only if a caller of the public
        // constructor passes two different layouts.
        this.rootAlias = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ItemAlternativeMedicineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the item's own root, which bind
        // needs. Passing parent still lets the root take the parent's layout params.
        View root = inflater.inflate(LayoutIds.item_alternative_medicine, parent, false);
        // The view is added by hand, so a true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemAlternativeMedicineBinding.bind(root);
    }

    @NonNull
    public static ItemAlternativeMedicineBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // A failed lookup leaves id at the id being searched and jumps past the return to the
        // error code.
        missingId: {
            // This lookup and the next two, like the one for tlMedicineUnit, only check presence;
            // the views found are discarded.
            id = ViewIds.btn_alternative_medicine
                    ;
            ImageView btnAlternativeMedicine = ViewBindings.findChildViewById(rootView, id);
            if (btnAlternativeMedicine == null) {
                break missingId;
            }
            id = ViewIds.cl_bottom
                    ;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }
            id = ViewIds.flexboxLayout2
                    ;
            FlexboxLayout flexboxLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout2 == null) {
                break missingId;
            }
            id = ViewIds.group_in_stock
                    ;
            Group groupInStock = ViewBindings.findChildViewById(rootView, id);
            if (groupInStock == null) {
                break missingId;
            }
            id = ViewIds.img_medicine
                    ;
            ImageView imgMedicine = ViewBindings.findChildViewById(rootView, id);
            if (imgMedicine == null) {
                break missingId;
            }
            // The root is cast partway through the lookups. A missing view among the five checked
            // above is reported before a wrong root type, and a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = ViewIds.spnMedicineUnit
                    ;
            AppCompatAutoCompleteTextView spnMedicineUnit = ViewBindings.findChildViewById(rootView, id);
            if (spnMedicineUnit == null) {
                break missingId;
            }
            id = ViewIds.tlMedicineUnit
                    ;
            TextInputLayout tlMedicineUnit = ViewBindings.findChildViewById(rootView, id);
            if (tlMedicineUnit == null) {
                break missingId;
            }
            id = ViewIds.tv_discount
                    ;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }
            id = ViewIds.tv_medicine_discounted_price
                    ;
            TextView tvMedicineDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineDiscountedPrice == null) {
                break missingId;
            }
            id = ViewIds.tv_medicine_generic_name
                    ;
            TextView tvMedicineGenericName = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineGenericName == null) {
                break missingId;
            }
            id = ViewIds.tv_medicine_manufacturer
                    ;
            TextView tvMedicineManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineManufacturer == null) {
                break missingId;
            }
            id = ViewIds.tv_medicine_name
                    ;
            TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineName == null) {
                break missingId;
            }
            id = ViewIds.tv_medicine_price
                    ;
            TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicinePrice == null) {
                break missingId;
            }
            id = ViewIds.tv_medicine_strength
                    ;
            TextView tvMedicineStrength = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineStrength == null) {
                break missingId;
            }
            id = ViewIds.tv_medicine_type
                    ;
            TextView tvMedicineType = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineType == null) {
                break missingId;
            }
            id = ViewIds.tv_out_of_stock
                    ;
            TextView tvOutOfStock = ViewBindings.findChildViewById(rootView, id);
            if (tvOutOfStock == null) {
                break missingId;
            }

            // root is passed twice, filling both the root and rootLayout parameters.
            return new ItemAlternativeMedicineBinding(root, groupInStock, imgMedicine, root, spnMedicineUnit,
                    tvDiscount, tvMedicineDiscountedPrice, tvMedicineGenericName, tvMedicineManufacturer,
                    tvMedicineName, tvMedicinePrice, tvMedicineStrength, tvMedicineType, tvOutOfStock);
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
