/*
 * Wraps the views of one available-doctor list item in typed final fields, so callers do not
 * repeat view lookups. A binding comes either from inflate, which creates the item layout and
 * passes its root to bind, or from bind alone on a view that already exists. bind looks up each
 * required child by id in a fixed order. It builds the binding only when every child is found;
 * otherwise it throws, naming the first id not found. The constructor sets the fields once and
 * nothing reassigns them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class AvailableDoctorItemBinding implements ViewBinding {
    /**
     * rootView is the value getRoot returns; every other field holds one child that bind found
     * under this root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnTap;

    @NonNull
    public final ShapeableImageView ivDoctor;

    @NonNull
    public final RecyclerView rvSpecialty;

    @NonNull
    public final AppCompatTextView tvDoctorDegrees;

    @NonNull
    public final AppCompatTextView tvDoctorName;

    @NonNull
    public final AppCompatTextView tvIncVat;

    @NonNull
    public final AppCompatTextView tvOfferedPrice;

    @NonNull
    public final AppCompatTextView tvOriginalPrice;

    public AvailableDoctorItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton btnTap, @NonNull ShapeableImageView ivDoctor,
        @NonNull RecyclerView rvSpecialty, @NonNull AppCompatTextView tvDoctorDegrees,
        @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvIncVat,
        @NonNull AppCompatTextView tvOfferedPrice, @NonNull AppCompatTextView tvOriginalPrice) {
        this.rootView = rootView;
        this.btnTap = btnTap;
        this.ivDoctor = ivDoctor;
        this.rvSpecialty = rvSpecialty;
        this.tvDoctorDegrees = tvDoctorDegrees;
        this.tvDoctorName = tvDoctorName;
        this.tvIncVat = tvIncVat;
        this.tvOfferedPrice = tvOfferedPrice;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvailableDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachment off lets the parent supply layout parameters
        // for the new root, while adding it stays under this method's control.
        View root = inflater.inflate(LayoutIds.item_available_doctors, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvailableDoctorItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the id it is about to search for into id before the lookup, so a break
        // out of this labeled block leaves id naming exactly the view that was not found.
        missingId: {
            id = ViewIds.btnTap;
            MaterialButton btnTap = ViewBindings.findChildViewById(rootView, id);
            if (btnTap == null) {
                break missingId;
            }

            id = ViewIds.ivDoctor;
            ShapeableImageView ivDoctor = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctor == null) {
                break missingId;
            }

            id = ViewIds.rv_specialty;
            RecyclerView rvSpecialty = ViewBindings.findChildViewById(rootView, id);
            if (rvSpecialty == null) {
                break missingId;
            }

            id = ViewIds.tvDoctorDegrees;
            AppCompatTextView tvDoctorDegrees = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorDegrees == null) {
                break missingId;
            }

            id = ViewIds.tvDoctorName;
            AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = ViewIds.tvIncVat;
            AppCompatTextView tvIncVat = ViewBindings.findChildViewById(rootView, id);
            if (tvIncVat == null) {
                break missingId;
            }

            id = ViewIds.tvOfferedPrice;
            AppCompatTextView tvOfferedPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferedPrice == null) {
                break missingId;
            }

            id = ViewIds.tvOriginalPrice;
            AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here, even when every child was found.
            return new AvailableDoctorItemBinding((ConstraintLayout) rootView, btnTap, ivDoctor,
                    rvSpecialty, tvDoctorDegrees, tvDoctorName, tvIncVat, tvOfferedPrice,
                    tvOriginalPrice);
        }
        // Reached only through a break. For example, if btnTap is found but ivDoctor is not,
        // getResourceName turns ViewIds.ivDoctor into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
