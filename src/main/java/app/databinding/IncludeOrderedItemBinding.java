/*
 * Binds an included ordered-item section. Its ConstraintLayout root holds an expand button and
 * arrow, an inner layout, a medicine RecyclerView and two texts. bind has no inflate partner: it
 * takes a tree built elsewhere, checks six child ids in order and throws on the first absent one.
 * The constructor stores the seven views it is given, then fills six more fields by calling
 * findViewById on the root. Those six are resolved by id each time a binding is built, whether
 * through bind or a direct constructor call. Two of those lookups use the same ids that bind
 * passes in as contentLayout and medicineList.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.ViewIds;

public final class IncludeOrderedItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView expandButton;

    @NonNull
    public final AppCompatImageView expandArrow;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView medicineList;

    @NonNull
    public final AppCompatTextView itemText;

    @NonNull
    public final AppCompatTextView tapHereText;

    @NonNull
    public final android.widget.Button btnShowMore;

    @NonNull
    public final android.widget.ImageView ivShowMore;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOrderedItem;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMedicine;

    @NonNull
    public final android.widget.TextView tvItems;

    @NonNull
    public final android.widget.TextView tvShowPricing;

    public IncludeOrderedItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView expandButton,
            @NonNull AppCompatImageView expandArrow,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView medicineList,
            @NonNull AppCompatTextView itemText,
            @NonNull AppCompatTextView tapHereText
    ) {
        this.rootLayout = rootLayout;
        this.expandButton = expandButton;
        this.expandArrow = expandArrow;
        this.contentLayout = contentLayout;
        this.medicineList = medicineList;
        this.itemText = itemText;
        this.tapHereText = tapHereText;
        // These ids come from two id classes, R.id and ViewIds. Each is resolved in the tree under
        // rootLayout, with rootLayout itself included in the search.
        this.btnShowMore = rootLayout.findViewById(com.alsatix.doctime.R.id.btn_show_more);
        this.ivShowMore = rootLayout.findViewById(com.alsatix.doctime.R.id.iv_show_more);
        this.layoutOrderedItem = rootLayout.findViewById(com.alsatix.doctime.R.id.layout_ordered_item);
        this.rvMedicine = rootLayout.findViewById(ViewIds.rvMedicine);
        this.tvItems = rootLayout.findViewById(com.alsatix.doctime.R.id.tv_items);
        this.tvShowPricing = rootLayout.findViewById(com.alsatix.doctime.R.id.tv_show_pricing);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IncludeOrderedItemBinding bind(@NonNull View view) {
        int id;

        id = ViewIds.btnExpand;
        AppCompatImageView expandButton = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (expandButton == null) {
            throw missingId(view, id);
        }

        id = ViewIds.expand_arrow;
        AppCompatImageView expandArrow = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (expandArrow == null) {
            throw missingId(view, id);
        }

        // The root is cast before the remaining lookups. A root of another type therefore fails
        // with a ClassCastException before layout_ordered_item is checked.
        ConstraintLayout root = (ConstraintLayout) view;

        // The only id in bind taken from R.id rather than ViewIds; the view found here becomes
        // contentLayout.
        id = com.alsatix.doctime.R.id.layout_ordered_item;
        ConstraintLayout layoutOrderedItem = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (layoutOrderedItem == null) {
            throw missingId(view, id);
        }

        // The same ViewIds.rvMedicine id is looked up again by the constructor for the rvMedicine
        // field.
        id = ViewIds.rvMedicine;
        RecyclerView rvMedicine = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (rvMedicine == null) {
            throw missingId(view, id);
        }

        id = ViewIds.tvItem;
        AppCompatTextView tvItem = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (tvItem == null) {
            throw missingId(view, id);
        }

        id = ViewIds.tvTapHere;
        AppCompatTextView tvTapHere = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (tvTapHere == null) {
            throw missingId(view, id);
        }

        // contentLayout is the ordered-item layout under the expand button, so hiding it keeps
        // the header and its button on screen.
        return new IncludeOrderedItemBinding(
                root,
                expandButton,
                expandArrow,
                layoutOrderedItem,
                rvMedicine,
                tvItem,
                tvTapHere
        );
    }

    /**
     * Turns the numeric id into its resource name for the message; the exception is returned so
     * each caller throws it itself.
     */
    private static NullPointerException missingId(@NonNull View root, int id) {
        String name = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
