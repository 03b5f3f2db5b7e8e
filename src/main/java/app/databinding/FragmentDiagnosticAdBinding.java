/*
 * Resolves the child views of the diagnostic ad layout into typed final fields so callers can
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind looks up each required child by id in a fixed order and builds an
 * instance only when every lookup succeeds. Several of the looked-up views must exist but are not
 * kept as fields. getRoot returns the root the binding was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * Every field is assigned once in the constructor, so an instance never changes after it is built.
 */
public final class FragmentDiagnosticAdBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Found under ViewIds.btn_book_now; bind throws if it is absent.
     */
    @NonNull
    public final Button btnBookNow;
    /**
     * When built through bind, this is the same object as rootView, because bind passes the root
     * for both arguments.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imgCancel;
    /**
     * Top of the view tree. bind casts the given root to ConstraintLayout, so a root of any other
     * type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The three text views are the last lookups in bind; if any is missing, the exception names
     * its id.
     */
    @NonNull
    public final TextView txtBashaiJane;
    @NonNull
    public final TextView txtGhoreBosheSample;
    @NonNull
    public final TextView txtShokolPathology;

    /**
     * Stores the given views as they are, with no lookup or check, so only bind guarantees that
     * each reference came from the tree.
     */
    public FragmentDiagnosticAdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBookNow,
            @NonNull ConstraintLayout container, @NonNull ImageView imgCancel, @NonNull TextView txtBashaiJane,
            @NonNull TextView txtGhoreBosheSample, @NonNull TextView txtShokolPathology) {
        this.rootView = rootView;
        this.btnBookNow = btnBookNow;
        this.container = container;
        this.imgCancel = imgCancel;
        this.txtBashaiJane = txtBashaiJane;
        this.txtGhoreBosheSample = txtGhoreBosheSample;
        this.txtShokolPathology = txtShokolPathology;
    }

    @NonNull
    public static FragmentDiagnosticAdBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a lookup returns null, control
        // falls out of the nesting to the throw with that id still set, so the message names the
        // first missing view. Example: if bg is found but btn_book_now is not, id stays
        // ViewIds.btn_book_now.
        int id = ViewIds.bg;
        // findChildViewById searches the views below rootView; bg is only checked for presence.
        View bg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (bg != null) {
            id = ViewIds.btn_book_now;
            Button btnBookNow = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnBookNow != null) {
                id = ViewIds.img_cancel;
                ImageView imgCancel = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (imgCancel != null) {
                    id = ViewIds.img_ibn_sina;
                    // This and the image lookups that follow make bind fail when the view is
                    // missing, although none of them reaches the constructor.
                    ImageView imgIbnSina = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (imgIbnSina != null) {
                        id = ViewIds.img_islamic_foundation;
                        ImageView imgIslamicFoundation = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (imgIslamicFoundation != null) {
                            id = ViewIds.img_lal_path;
                            ImageView imgLalPath = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (imgLalPath != null) {
                                id = ViewIds.img_microscope;
                                ImageView imgMicroscope = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (imgMicroscope != null) {
                                    id = ViewIds.img_popular;
                                    ImageView imgPopular = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (imgPopular != null) {
                                        id = ViewIds.img_probe;
                                        ImageView imgProbe = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (imgProbe != null) {
                                            id = ViewIds.img_thyrocare;
                                            ImageView imgThyrocare = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (imgThyrocare != null) {
                                                id = ViewIds.img_top_bg;
                                                ImageView imgTopBg = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (imgTopBg != null) {
                                                    id = ViewIds.img_trauma_center;
                                                    ImageView imgTraumaCenter = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (imgTraumaCenter != null) {
                                                        id = ViewIds.img_united;
                                                        ImageView imgUnited = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                        if (imgUnited != null) {
                                                            id = ViewIds.txt_bashai_jane;
                                                            TextView txtBashaiJane = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                            if (txtBashaiJane != null) {
                                                                id = ViewIds.txt_ghore_boshe_sample;
                                                                TextView txtGhoreBosheSample = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                if (txtGhoreBosheSample != null) {
                                                                    id = ViewIds.txt_shokol_pathology;
                                                                    TextView txtShokolPathology = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                                    if (txtShokolPathology != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        return new FragmentDiagnosticAdBinding((ConstraintLayout) rootView, btnBookNow,
                                                                                (ConstraintLayout) rootView,
                                                                                imgCancel, txtBashaiJane, txtGhoreBosheSample,
                                                                                txtShokolPathology);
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
        // getResourceName turns the numeric id into its resource name for the message, so the
        // error shows a readable id rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDiagnosticAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the new root itself rather
        // than the parent, while parent can still supply layout params.
        View root = inflater.inflate(LayoutIds.fragment_diagnostic_ad, parent, false);
        // When attaching, parent must be non-null, and the view is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // For instances built through bind, this is the view that was passed to bind.
        return this.rootView;
    }
}
