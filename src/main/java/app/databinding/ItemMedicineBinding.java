/*
 * Holds typed references to the views of the item_medicine layout so callers can reach them
 * without repeated ID lookups. inflate creates the layout from its resource ID, attaches it to a
 * parent only on request, and hands the new view to bind. bind searches the tree for each required
 * child ID in a fixed order and builds the binding only if every lookup succeeds; otherwise it
 * throws and names the first ID it could not find. The constructor copies the found views into
 * final fields, and getRoot exposes the top-level ConstraintLayout.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements the ViewBinding contract, whose single method getRoot returns the top-level view.
 * Every field is final and set once in the constructor, so an instance always points at the one
 * view tree it was built from and must be rebuilt for a new tree.
 */
public final class ItemMedicineBinding implements ViewBinding {

    /**
     * The view that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Found under btn_alternatives; it is the first ID bind checks, so a layout without it fails
     * before any other lookup runs.
     */
    @NonNull
    public final TextView btnAlternatives;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final TextView flexTvGenericName;

    @NonNull
    public final TextView flexTvGenericStrength;

    @NonNull
    public final TextView flexTvMedicineName;

    @NonNull
    public final TextView flexTvMedicineStrength;

    /**
     * A ConstraintLayout Group helper: changing its visibility applies to every view it references
     * in the layout, so callers toggle those views together through this field rather than one by
     * one.
     */
    @NonNull
    public final Group groupGeneric;

    /**
     * Also a Group helper, looked up right after group_generic; the same shared-visibility rule
     * applies to the views it references.
     */
    @NonNull
    public final Group groupMedicine;

    @NonNull
    public final ImageView imgDec;

    @NonNull
    public final ImageView imgInc;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivDosesForm;

    @NonNull
    public final ImageView ivMedicine;

    /**
     * Found under the spnMedicineUnit ID inside the tlMedicineUnit TextInputLayout, which bind
     * also requires to be present.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView spnMedicineUnit;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvDosesForm;

    @NonNull
    public final TextView tvDosesInfo;

    @NonNull
    public final TextView tvGenericName;

    @NonNull
    public final TextView tvMedicineCount;

    @NonNull
    public final TextView tvMedicineDiscountedPrice;

    @NonNull
    public final TextView tvMedicineDosesForm;

    @NonNull
    public final TextView tvMedicineManufacturer;

    @NonNull
    public final TextView tvMedicinePrice;

    @NonNull
    public final TextView tvMedicineType;

    @NonNull
    public final TextView tvOutOfStock;

    @NonNull
    public final TextView tvSelectBrand;

    @NonNull
    public final TextView txtDoctorHasNotSpecifiedAnyBrand;

    /**
     * Typed as a plain View, so any view class in the layout under view_empty satisfies the lookup
     * without a cast.
     */
    @NonNull
    public final View viewEmpty;

    @NonNull
    public final View viewNoProduct;

    /**
     * Parameters are matched to fields purely by position: text1 through text18 and imageView
     * through imageView5 carry no other link to their targets. bind must pass views in exactly
     * this order, because two swapped arguments of the same type would still compile and bind the
     * wrong views.
     */
    public ItemMedicineBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView text1, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull Group group, @NonNull Group group2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull AppCompatAutoCompleteTextView autoCompleteTextView, @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView text9, @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView text12, @NonNull TextView text13, @NonNull TextView text14, @NonNull TextView text15, @NonNull TextView text16, @NonNull TextView text17, @NonNull TextView text18, @NonNull View view) {
        this.root = constraintLayout;
        this.btnAlternatives = text1;
        this.clBottom = constraintLayout2;
        this.flexTvGenericName = text2;
        this.flexTvGenericStrength = text3;
        this.flexTvMedicineName = text4;
        this.flexTvMedicineStrength = text5;
        this.groupGeneric = group;
        this.groupMedicine = group2;
        this.imgDec = imageView;
        this.imgInc = imageView2;
        this.ivDelete = imageView3;
        this.ivDosesForm = imageView4;
        this.ivMedicine = imageView5;
        this.spnMedicineUnit = autoCompleteTextView;
        this.tvDiscount = text6;
        this.tvDosesForm = text7;
        this.tvDosesInfo = text8;
        this.tvGenericName = text9;
        this.tvMedicineCount = text10;
        this.tvMedicineDiscountedPrice = text11;
        this.tvMedicineDosesForm = text12;
        this.tvMedicineManufacturer = text13;
        this.tvMedicinePrice = text14;
        this.tvMedicineType = text15;
        this.tvOutOfStock = text16;
        this.tvSelectBrand = text17;
        this.txtDoctorHasNotSpecifiedAnyBrand = text18;
        this.viewEmpty = view;
        this.viewNoProduct = view;
    }

    /**
     * Satisfies ViewBinding by returning the root stored at construction, which is the same object
     * passed to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The boolean z means attach to parent. A true value requires a non-null viewGroup, because
     * addView is then called on it and a null parent throws NullPointerException.
     */
    @NonNull
    public static ItemMedicineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false lets a non-null parent supply matching layout
        // parameters without adding the view yet. Attaching, if requested, is done by hand on the
        // next lines.
        View view = layoutInflater.inflate(app.resources2.LayoutIds.item_medicine, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // bind runs whether or not the view was attached, so a layout missing a required child
        // fails here in both cases.
        return bind(view);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches beneath the given view, and
     * every following lookup is nested inside the previous non-null check. The int i is reassigned
     * just before each lookup, so when any lookup returns null, control drops to the throw at the
     * end with i still holding the ID that failed.
     */
    @NonNull
    public static ItemMedicineBinding bind(@NonNull View view) {
        // i starts as the first ID so that an immediate miss already reports btn_alternatives.
        int i = app.resources2.ViewIds.btn_alternatives;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = app.resources2.ViewIds.cl_bottom;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                // constraintLayout8, flex_generic_info and flex_medicine_info must all be present
                // for bind to reach the constructor; a layout variant without any of them throws
                // here.
                i = app.resources2.ViewIds.constraintLayout8;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout2 != null) {
                    i = app.resources2.ViewIds.flex_generic_info;
                    FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, i);
                    if (flexboxLayout != null) {
                        i = app.resources2.ViewIds.flex_medicine_info;
                        FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(view, i);
                        if (flexboxLayout2 != null) {
                            i = app.resources2.ViewIds.flex_tv_generic_name;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = app.resources2.ViewIds.flex_tv_generic_strength;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = app.resources2.ViewIds.flex_tv_medicine_name;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        i = app.resources2.ViewIds.flex_tv_medicine_strength;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            // Each Group is cast from the lookup result, so an
                                            // element with this ID of another class throws
                                            // ClassCastException rather than the missing-view
                                            // exception.
                                            i = app.resources2.ViewIds.group_generic;
                                            Group group = (Group) ViewBindings.findChildViewById(view, i);
                                            if (group != null) {
                                                i = app.resources2.ViewIds.group_medicine;
                                                Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                                                if (group2 != null) {
                                                    i = app.resources2.ViewIds.img_dec;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView != null) {
                                                        i = app.resources2.ViewIds.img_inc;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView2 != null) {
                                                            i = app.resources2.ViewIds.iv_delete;
                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView3 != null) {
                                                                i = app.resources2.ViewIds.iv_doses_form;
                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (imageView4 != null) {
                                                                    // iv_generic_delete is required like its neighbours.
                                                                    // If it is absent, the exception names
                                                                    // iv_generic_delete even though every later ID would
                                                                    // have been found.
                                                                    i = app.resources2.ViewIds.iv_generic_delete;
                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView5 != null) {
                                                                        i = app.resources2.ViewIds.iv_medicine;
                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (imageView6 != null) {
                                                                            // The root is cast only after all the earlier
                                                                            // lookups succeed. The cast is unconditional, so a
                                                                            // layout whose top element is not a ConstraintLayout
                                                                            // fails with ClassCastException instead of the
                                                                            // NullPointerException below.
                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                                                            i = app.resources2.ViewIds.spnMedicineUnit;
                                                                            AppCompatAutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(view, i);
                                                                            if (autoCompleteTextView != null) {
                                                                                // tlMedicineUnit must exist as a TextInputLayout for
                                                                                // the binding to be built.
                                                                                i = app.resources2.ViewIds.tlMedicineUnit;
                                                                                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (textInputLayout != null) {
                                                                                    i = app.resources2.ViewIds.tv_discount;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView6 != null) {
                                                                                        i = app.resources2.ViewIds.tv_doses_form;
                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (textView7 != null) {
                                                                                            i = app.resources2.ViewIds.tv_doses_info;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (textView8 != null) {
                                                                                                i = app.resources2.ViewIds.tv_generic_name;
                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (textView9 != null) {
                                                                                                    i = app.resources2.ViewIds.tv_medicine_count;
                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (textView10 != null) {
                                                                                                        i = app.resources2.ViewIds.tv_medicine_discounted_price;
                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (textView11 != null) {
                                                                                                            i = app.resources2.ViewIds.tv_medicine_doses_form;
                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (textView12 != null) {
                                                                                                                i = app.resources2.ViewIds.tv_medicine_manufacturer;
                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (textView13 != null) {
                                                                                                                    i = app.resources2.ViewIds.tv_medicine_price;
                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textView14 != null) {
                                                                                                                        i = app.resources2.ViewIds.tv_medicine_type;
                                                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textView15 != null) {
                                                                                                                            i = app.resources2.ViewIds.tv_out_of_stock;
                                                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView16 != null) {
                                                                                                                                i = app.resources2.ViewIds.tv_select_brand;
                                                                                                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (textView17 != null) {
                                                                                                                                    i = app.resources2.ViewIds.txt_doctor_has_not_specified_any_brand;
                                                                                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textView18 != null) {
                                                                                                                                        // view_empty is fetched as an untyped View, so no
                                                                                                                                        // cast can fail at this step.
                                                                                                                                        i = app.resources2.ViewIds.view_empty;
                                                                                                                                        View viewFindChildViewById = ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (viewFindChildViewById != null) {
                                                                                                                                            // view_generic_bottom is the last required ID; only
                                                                                                                                            // when it is also found does bind reach the
                                                                                                                                            // constructor.
                                                                                                                                            i = app.resources2.ViewIds.view_generic_bottom;
                                                                                                                                            View viewFindChildViewById2 = ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (viewFindChildViewById2 != null) {
                                                                                                                                                // Argument order mirrors the constructor's parameter
                                                                                                                                                // list. The cast root comes first, then
                                                                                                                                                // btn_alternatives and cl_bottom, the four flex text
                                                                                                                                                // views, both groups and the image views. imageView6
                                                                                                                                                // from iv_medicine fills the ivMedicine slot, and
                                                                                                                                                // the view_empty result fills the final View
                                                                                                                                                // parameter.
                                                                                                                                                return new ItemMedicineBinding(constraintLayout3, textView, constraintLayout, textView2, textView3, textView4, textView5, group, group2, imageView, imageView2, imageView3, imageView4, imageView6, autoCompleteTextView, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, viewFindChildViewById);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with i holding that view's ID.
        // getResourceName turns the ID into its package:type/entry form, so a missing tv_discount
        // gives a message ending in id/tv_discount. getResourceName itself throws
        // Resources.NotFoundException if the ID has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
