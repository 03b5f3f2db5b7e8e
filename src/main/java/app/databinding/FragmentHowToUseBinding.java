/*
 * Binds the how-to-use screen's layout. inflate builds the view tree from its layout resource and
 * passes the root to bind, which verifies each required child by id. bind then builds the binding
 * from the root ConstraintLayout, the back icon, two count texts, two guide texts and the title.
 * Lookups stop at the first missing view, and its id is reported in the thrown exception.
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

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class FragmentHowToUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvHowToUseGuide1;

  @NonNull
  public final TextView tvHowToUseGuide2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views; bind supplies them after confirming each one exists.
   */
  public FragmentHowToUseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvHowToUseGuide1,
      @NonNull TextView tvHowToUseGuide2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvHowToUseGuide1 = tvHowToUseGuide1;
    this.tvHowToUseGuide2 = tvHowToUseGuide2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so parent only lends layout params, then adds the root itself when
   * attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout when the binding is built, so bind must receive this
   * layout's root.
   */
  @NonNull
  public static FragmentHowToUseBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    // id is set before every lookup, so a break out of this labeled block leaves it holding the id
    // of the view that was not found.
    missingId: {
      // The top container and the balance image are checked first, so their absence is reported
      // before any text view is looked up.
      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.img_how_to_use_balance;
      ImageView imgHowToUseBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgHowToUseBalance == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = ViewIds.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = ViewIds.tv_how_to_use_guide_1;
      TextView tvHowToUseGuide_1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseGuide_1 == null) {
        break missingId;
      }

      id = ViewIds.tv_how_to_use_guide_2;
      TextView tvHowToUseGuide_2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToUseGuide_2 == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentHowToUseBinding((ConstraintLayout) rootView, ivBack, tvCount1, tvCount2,
          tvHowToUseGuide_1, tvHowToUseGuide_2, tvTitle);
    }
    // For example, if tv_count2 is absent, every earlier lookup passed, id equals
    // ViewIds.tv_count2, and getResourceName yields a name in the form package:id/tv_count2 for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
