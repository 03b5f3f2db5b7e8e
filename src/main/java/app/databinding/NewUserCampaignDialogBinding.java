/*
 * Declares the typed data-binding holder for the new-user campaign dialog. inflate with only an
 * inflater takes the default binding component and delegates to the two-argument form. That form
 * inflates the dialog layout with no parent and returns the instance that ViewDataBinding creates.
 * The constructor receives every view of the layout but keeps eight of them, and the campaign
 * model reaches the layout through setNewUserCampaign, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.NewUserCampaign;
import app.resources2.LayoutIds;

public abstract class NewUserCampaignDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView actionText;

  /**
   * Campaign model for the dialog; this class never assigns it, so it is null unless code
   * elsewhere sets it.
   */
  public NewUserCampaign mNewUserCampaign;

  public NewUserCampaignDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ConstraintLayout containerLayout, ImageView imageTop,
      ImageView imageBottom, ConstraintLayout bodyLayout, ConstraintLayout footerLayout,
      ConstraintLayout buttonLayout, TextView descriptionText, TextView detailText,
      TextView extraText, TextView titleText, TextView messageText, TextView subtitleText,
      TextView labelText, TextView primaryText, TextView hintText, TextView captionText,
      TextView footerText, TextView legalText, TextView actionText) {
    // _localFieldCount goes straight to ViewDataBinding along with the component and root; of the
    // views, only eight are stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.titleText = titleText;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.primaryText = primaryText;
    this.actionText = actionText;
  }

  public abstract void setNewUserCampaign(@Nullable NewUserCampaign newUserCampaign);

  @NonNull
  public static NewUserCampaignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewUserCampaignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToParent false leaves the dialog root detached and without
    // parent layout params; the caller attaches it.
    return ViewDataBinding.<NewUserCampaignDialogBinding>inflateInternal(inflater, LayoutIds.dialog_new_user_campaign, null, false, component);
  }
}
