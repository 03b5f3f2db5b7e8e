/*
 * View binding for a service-card layout that checks a fixed list of child views under a
 * ConstraintLayout root and keeps references to eight of its text views. bind looks each ID up in
 * turn, stops at the first one not found and throws a NullPointerException naming that view's
 * resource; the button, the image views and the three point source texts are only checked for
 * presence and not stored. Only when every lookup succeeds does it build the binding, so a layout
 * missing any checked view never yields one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ServiceCardsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView point1;
    public final TextView point2;
    public final TextView point3;
    public final TextView txtBashaiJane;
    public final TextView txtFourtyPercent;
    public final TextView txtGhoreBosheSample;
    public final TextView txtPorjontoDiscount;
    public final TextView txtShorbochcho;

    /**
     * Takes views already found; bind is the path that checks they exist, so calling this directly
     * skips that check.
     */
    public ServiceCardsBinding(ConstraintLayout rootView, TextView point1, TextView point2, TextView point3, TextView txtBashaiJane, TextView txtFourtyPercent, TextView txtGhoreBosheSample, TextView txtPorjontoDiscount, TextView txtShorbochcho) {
        this.rootView = rootView;

        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.txtBashaiJane = txtBashaiJane;
        this.txtFourtyPercent = txtFourtyPercent;
        this.txtGhoreBosheSample = txtGhoreBosheSample;
        this.txtPorjontoDiscount = txtPorjontoDiscount;
        this.txtShorbochcho = txtShorbochcho;

    }

    public static ServiceCardsBinding bind(View rootView) {
        int id;
        // id is updated before every lookup so that on any break it still names the view that
        // failed; the lookup order decides which view is reported when several are absent.
        missingId:
        {

            id = ViewIds.btn_book_now;

            // Presence-only check: the button is found but not kept, so a layout without it fails
            // here even though no field exposes it.
            if ((Button) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The root cast comes after the button check, so an absent button is reported first;
            // otherwise a root of another type throws ClassCastException here.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

            // Every image from here through img_united is a presence-only check with no field.
            id = ViewIds.img_cancel;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_ibn_sina;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_islamic_foundation;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_lal_path;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_microscope;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_percentage_bg;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_popular;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_probe;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_thyrocare;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_top_bg;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_trauma_center;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.img_united;

            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // point_1 is both checked and kept, while point_1_src right after it is only checked;
            // the same pairing repeats for points 2 and 3.
            id = ViewIds.point_1;

            TextView point1 = ViewBindings.findChildViewById(rootView, id);
            if (point1 == null) {
                break missingId;
            }

            id = ViewIds.point_1_src;

            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.point_2;

            TextView point2 = ViewBindings.findChildViewById(rootView, id);
            if (point2 == null) {
                break missingId;
            }

            id = ViewIds.point_2_src;

            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = ViewIds.point_3;

            TextView point3 = ViewBindings.findChildViewById(rootView, id);
            if (point3 == null) {
                break missingId;
            }

            id = ViewIds.point_3_src;

            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The five txt_ views from here on are each required and each stored.
            id = ViewIds.txt_bashai_jane;

            TextView txtBashaiJane = ViewBindings.findChildViewById(rootView, id);
            if (txtBashaiJane == null) {
                break missingId;
            }

            id = ViewIds.txt_fourty_percent;

            TextView txtFourtyPercent = ViewBindings.findChildViewById(rootView, id);
            if (txtFourtyPercent == null) {
                break missingId;
            }

            id = ViewIds.txt_ghore_boshe_sample;

            TextView txtGhoreBosheSample = ViewBindings.findChildViewById(rootView, id);
            if (txtGhoreBosheSample == null) {
                break missingId;
            }

            id = ViewIds.txt_porjonto_discount;

            TextView txtPorjontoDiscount = ViewBindings.findChildViewById(rootView, id);
            if (txtPorjontoDiscount == null) {
                break missingId;
            }

            id = ViewIds.txt_shorbochcho;

            TextView txtShorbochcho = ViewBindings.findChildViewById(rootView, id);
            if (txtShorbochcho == null) {
                break missingId;
            }

            // Reached only after every checked ID is found; argument order must match the
            // constructor's, since all eight are TextViews and a swap would still compile.
            return new ServiceCardsBinding(parentLayout, point1, point2, point3, txtBashaiJane, txtFourtyPercent, txtGhoreBosheSample, txtPorjontoDiscount, txtShorbochcho);
        }
        // The message uses the id left by the failed lookup; for example, if img_probe is absent,
        // it ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
