/*
 * Binds a gender-choice layout whose root is a ConstraintLayout. bind looks up each required child
 * by id in a fixed order. Only when every lookup succeeds does it pass the views to the
 * constructor, which stores them in public fields. Several fields point at the same view objects,
 * so changing a view through one name shows up under the others. The first missing view ends
 * binding with a NullPointerException that names the id that failed.
 */
package app.databinding;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

/**
 * Holds the views of one inflated gender layout; instances are meant to come from bind, which
 * checks that each view exists before construction.
 */
public final class GenderSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * femaleRadio and rbFemale hold the same button, because the constructor copies rbFemale from
     * femaleRadio after femaleRadio has been assigned.
     */
    public final AppCompatRadioButton femaleRadio;


    public final AppCompatRadioButton rbFemale;

    /**
     * maleRadio and rbMale hold the same button, by the same copy in the constructor.
     */
    public final AppCompatRadioButton maleRadio;


    public final AppCompatRadioButton rbMale;

    public final AppCompatTextView genderLabel;

    public final TextView warningText;

    public final View femaleView;

    public final View maleView;

    /**
     * genderOptionA is the male button and genderOptionB the female one, as assigned in the
     * constructor.
     */
    @NonNull
    public final android.widget.RadioButton genderOptionA;

    @NonNull
    public final android.widget.RadioButton genderOptionB;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;

    /**
     * Does no null checks of its own; non-null arguments are guaranteed only when the call comes
     * from bind.
     */
    public GenderSelectionBinding(final ConstraintLayout root, final AppCompatRadioButton rbFemale, final AppCompatRadioButton rbMale, final AppCompatTextView tvGender, final TextView tvWarning, final View viewFemale, final View viewMale) {
        this.rootView = root;
        this.femaleRadio = rbFemale;
        // The right-hand side is the field assigned just above, not a parameter, so both fields
        // end up with the same object.
        this.rbFemale = femaleRadio;
        this.maleRadio = rbMale;
        this.rbMale = maleRadio;
        this.genderLabel = tvGender;
        this.warningText = tvWarning;
        this.femaleView = viewFemale;
        this.maleView = viewMale;
        this.genderOptionA = rbMale;
        this.genderOptionB = rbFemale;
        // Read from the root with findViewById rather than from the tvGender argument, so this
        // field is whatever view the root returns for that id.
        this.tvGender = root.findViewById(ViewIds.tvGender);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static GenderSelectionBinding bind(final View rootView) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = ViewIds.rbFemale;
        final AppCompatRadioButton rbFemale = (AppCompatRadioButton)ViewBindings.findChildViewById(rootView, id);
        if (rbFemale != null) {
            id = ViewIds.rbMale;
            final AppCompatRadioButton rbMale = (AppCompatRadioButton)ViewBindings.findChildViewById(rootView, id);
            if (rbMale != null) {
                id = ViewIds.tvGender;
                final AppCompatTextView tvGender = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (tvGender != null) {
                    id = ViewIds.tvGuideline;
                    // The guideline must exist for binding to succeed, but it is not handed to the
                    // constructor.
                    final Guideline tvGuideline = (Guideline)ViewBindings.findChildViewById(rootView, id);
                    if (tvGuideline != null) {
                        id = ViewIds.tv_warning;
                        final TextView tvWarning = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvWarning != null) {
                            id = ViewIds.viewFemale;
                            final View viewFemale = ViewBindings.findChildViewById(rootView, id);
                            if (viewFemale != null) {
                                id = ViewIds.viewMale;
                                final View viewMale = ViewBindings.findChildViewById(rootView, id);
                                if (viewMale != null) {
                                    // The cast means the root passed in must be a
                                    // ConstraintLayout; any other root type fails here with a
                                    // ClassCastException.
                                    return new GenderSelectionBinding((ConstraintLayout)rootView, rbFemale, rbMale, tvGender, tvWarning, viewFemale, viewMale);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds the id of that lookup. For example,
        // with rbMale absent, id is ViewIds.rbMale and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
