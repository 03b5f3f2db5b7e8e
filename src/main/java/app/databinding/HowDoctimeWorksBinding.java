/*
 * View binding for a "how it works" card. bind checks that three required children exist and
 * otherwise throws, naming the missing resource. The root ConstraintLayout is stored three times,
 * as rootView, layout and btnSeeHowItWorks. Each of the two text views is stored under two field
 * names, so either name refers to the same view object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class HowDoctimeWorksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  public final ConstraintLayout btnSeeHowItWorks;

  @NonNull
  public final TextView howItWorksText;

  public final TextView tvHowDoctimeWorks;

  @NonNull
  public final TextView learnHowToGetText;

  public final TextView tvLearnHowToGet;

  public HowDoctimeWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView howItWorksText,
      @NonNull TextView learnHowToGetText) {
    this.rootView = rootView;
    this.layout = layout;
    // This is an alias of layout, which is itself the root, so a click listener set here is set on
    // the whole card.
    this.btnSeeHowItWorks = layout;
    this.howItWorksText = howItWorksText;
    this.tvHowDoctimeWorks = howItWorksText;
    this.learnHowToGetText = learnHowToGetText;
    this.tvLearnHowToGet = learnHowToGetText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowDoctimeWorksBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the search. A break out of this labeled block
    // therefore leaves id naming the first required view that is absent, and the code after the
    // block reports it.
    missingId: {
      // Casting the root has no null check; a root that is not a ConstraintLayout fails here with
      // a ClassCastException rather than the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // imageView8 is required to exist, yet no field keeps it; a layout without it makes bind
      // throw.
      id = ViewIds.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = ViewIds.tv_how_doctime_works;
      TextView howItWorksText = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksText == null) {
        break missingId;
      }

      id = ViewIds.tv_learn_how_to_get;
      TextView learnHowToGetText = ViewBindings.findChildViewById(rootView, id);
      if (learnHowToGetText == null) {
        break missingId;
      }

      return new HowDoctimeWorksBinding((ConstraintLayout) rootView, layout, howItWorksText,
          learnHowToGetText);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // NullPointerException type is kept so that callers catching it see the same failure for any
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
