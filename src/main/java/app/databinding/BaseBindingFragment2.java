/*
 * Binds an inflated layout holding an add button, its label and a deletion hint into typed fields.
 * bind resolves four child ids in order and stops at the first one that is absent, reporting its
 * resource name in a NullPointerException. The constructor only stores what bind found.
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

public final class BaseBindingFragment2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAdd;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDeletionHint;

  public BaseBindingFragment2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAdd, @NonNull TextView tvAdd,
      @NonNull TextView tvDeletionHint) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.tvAdd = tvAdd;
    this.tvDeletionHint = tvDeletionHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBindingFragment2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_add;
      ConstraintLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // iv_add must be present for binding to succeed. The image view is only checked here and is
      // not kept in any field.
      id = ViewIds.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ViewIds.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = ViewIds.tv_deletion_hint;
      TextView tvDeletionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletionHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws after all checks have
      // passed.
      return new BaseBindingFragment2((ConstraintLayout) rootView, btnAdd, tvAdd, tvDeletionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
