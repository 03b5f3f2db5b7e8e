/*
 * Caches the views of the item_subscription_cycle layout. inflate builds the layout, optionally
 * attaches it to a parent and passes it to bind. bind finds each required child by ID in a fixed
 * order and builds the binding, or throws with the resource name of the first ID it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscriptionCycleBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * bind passes the same cast root for both root and rootLayout, so the two fields refer to one
     * object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivSelection;

    @NonNull
    public final TextView tvCurrentAmount;

    @NonNull
    public final TextView tvCycleFrequency;

    @NonNull
    public final TextView tvMonthly;

    @NonNull
    public final TextView tvMonthlyAmount;

    @NonNull
    public final TextView tvRenewalMessage;

    @NonNull
    public final TextView tvYouSave;

    /**
     * Fields are filled by position, so bind must supply the text views in the same order as the
     * parameters text1 to text6.
     */
    public ItemSubscriptionCycleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6) {
        this.root = constraintLayout;
        this.rootLayout = constraintLayout2;
        this.ivSelection = imageView;
        this.tvCurrentAmount = text1;
        this.tvCycleFrequency = text2;
        this.tvMonthly = text3;
        this.tvMonthlyAmount = text4;
        this.tvRenewalMessage = text5;
        this.tvYouSave = text6;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * A true z requires a non-null viewGroup, since addView is then called on it directly.
     */
    @NonNull
    public static ItemSubscriptionCycleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(app.resources2.LayoutIds.item_subscription_cycle, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSubscriptionCycleBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a top element that is not a ConstraintLayout
        // fails with ClassCastException before any ID is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the ID being looked up, so the throw at the end reports whichever lookup
        // returned null first.
        int i = app.resources2.ViewIds.iv_selection;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = app.resources2.ViewIds.tv_current_amount;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = app.resources2.ViewIds.tv_cycle_frequency;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = app.resources2.ViewIds.tv_monthly;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = app.resources2.ViewIds.tv_monthly_amount;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            i = app.resources2.ViewIds.tv_renewal_message;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView5 != null) {
                                i = app.resources2.ViewIds.tv_you_save;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView6 != null) {
                                    // The root appears twice because it fills both root and
                                    // rootLayout.
                                    return new ItemSubscriptionCycleBinding(constraintLayout, constraintLayout, imageView, textView, textView2, textView3, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking tv_you_save passes the six earlier checks and then throws
        // with a message ending in id/tv_you_save.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
