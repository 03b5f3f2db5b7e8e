/*
 * Binds a QR-sharing screen layout with a ConstraintLayout root. bind checks five child views by
 * id in order, fails fast with the name of the first missing one, and passes the views to the
 * constructor. The constructor then looks up three more views (iv_back, iv_end_icon,
 * tv_end_action) with findViewById on the root. Those lookups do not throw, so the three fields
 * are null whenever the tree lacks the id. There is no inflate method, so callers bind a view tree
 * they already hold.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class ShareQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * together.
   */
  @NonNull
  public final Group grpQr;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivQrShare;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled by the constructor's own lookup of iv_back, separately from ivBackBtn, which bind
   * checks under iv_back_btn.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivEndIcon;

  @NonNull
  public final android.widget.TextView tvEndAction;

  public ShareQrBinding(@NonNull ConstraintLayout rootView, @NonNull Group grpQr,
      @NonNull ImageView ivBackBtn, @NonNull ImageView ivQrShare, @NonNull TextView tvShare,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.grpQr = grpQr;
    this.ivBackBtn = ivBackBtn;
    this.ivQrShare = ivQrShare;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    // findViewById searches the root and its descendants and returns null when nothing matches;
    // none of these three ids is checked in bind.
    this.ivBack = rootView.findViewById(ViewIds.iv_back);
    this.ivEndIcon = rootView.findViewById(com.alsatix.doctime.R.id.iv_end_icon);
    this.tvEndAction = rootView.findViewById(com.alsatix.doctime.R.id.tv_end_action);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the exception after the block reports the id that
      // failed.
      id = ViewIds.grp_qr;
      Group grpQr = ViewBindings.findChildViewById(rootView, id);
      if (grpQr == null) {
        break missingId;
      }

      id = ViewIds.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = ViewIds.iv_qr_share;
      ImageView ivQrShare = ViewBindings.findChildViewById(rootView, id);
      if (ivQrShare == null) {
        break missingId;
      }

      id = ViewIds.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the views are passed in the
      // constructor's parameter order.
      return new ShareQrBinding((ConstraintLayout) rootView, grpQr, ivBackBtn, ivQrShare, tvShare,
          tvTitle);
    }
    // Resolves the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
