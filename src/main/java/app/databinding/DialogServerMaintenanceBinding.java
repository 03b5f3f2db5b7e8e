/*
 * Binds the dialog layout LayoutIds.dialog_server_under_maintanence. inflate builds the tree, and
 * bind resolves four required children in order, throwing for the first one absent, before the
 * constructor stores the root, the exit button and two text views. The one-argument inflate passes
 * no parent, so the root is neither attached nor given layout params from a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogServerMaintenanceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button btnExit;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public DialogServerMaintenanceBinding(ConstraintLayout rootView, Button btnExit,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogServerMaintenanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogServerMaintenanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, then adds the root by hand only when
    // attachToParent is set. With attachToParent true and parent null, addView fails; the
    // one-argument overload avoids that by passing false.
    View root = inflater.inflate(LayoutIds.dialog_server_under_maintanence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogServerMaintenanceBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      // The LottieAnimationView must exist for bind to succeed, but no field holds it, so callers
      // cannot reach it through this binding.
      id = ViewIds.loading_remote_video;
      LottieAnimationView loadingRemoteVideo = ViewBindings.findChildViewById(rootView, id);
      if (loadingRemoteVideo == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root isn't a ConstraintLayout.
      return new DialogServerMaintenanceBinding((ConstraintLayout) rootView, btnExit,
          tvDescription, tvTitle);
    }
    // Only reached via break. If btn_exit is present but loading_remote_video is not, the second
    // id is the one whose resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
