/*
 * Wraps a phone-number entry screen whose root is a ConstraintLayout, exposing its buy button,
 * phone input, back image and text views as final fields. inflate builds the view tree and hands
 * it to bind. bind looks up each required child by id in a fixed order and either constructs the
 * binding or throws, naming the first id it could not find. Each kept view is stored twice, under
 * a descriptive field and under a field named after its id, and both names refer to the same
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import com.alsatix.doctime.customs.MaterialEditText;

public final class BanglalinkPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final MaterialEditText phoneNumberInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView banglalinkNumberText;

  @NonNull
  public final TextView enterYourText;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView termsBodyText;

  @NonNull
  public final TextView termsHeaderText;

  @NonNull
  public final Button buy;

  @NonNull
  public final TextView tvBanglalinkNumber;

  @NonNull
  public final TextView tvEnterYour;

  @NonNull
  public final TextView tvYouAreAbout;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtTermsBody;

  @NonNull
  public final TextView txtTermsHeader;

  public BanglalinkPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull Button buyButton,
      @NonNull MaterialEditText phoneNumberInput, @NonNull ImageView backImage,
      @NonNull TextView banglalinkNumberText, @NonNull TextView enterYourText,
      @NonNull TextView aboutText, @NonNull TextView infoText, @NonNull TextView termsBodyText,
      @NonNull TextView termsHeaderText) {
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.phoneNumberInput = phoneNumberInput;
    this.backImage = backImage;
    this.banglalinkNumberText = banglalinkNumberText;
    this.enterYourText = enterYourText;
    this.aboutText = aboutText;
    this.infoText = infoText;
    this.termsBodyText = termsBodyText;
    this.termsHeaderText = termsHeaderText;
    // The id-named fields get the same references again, so buy == buyButton, txtInfo == infoText
    // and so on; both names must stay in step if the constructor changes.
    this.buy = buyButton;
    this.tvBanglalinkNumber = banglalinkNumberText;
    this.tvEnterYour = enterYourText;
    this.tvYouAreAbout = aboutText;
    this.txtInfo = infoText;
    this.txtTermsBody = termsBodyText;
    this.txtTermsHeader = termsHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanglalinkPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters; the view
    // is added by hand only when asked, and parent must then be non-null because addView is called
    // on it.
    View root = inflater.inflate(LayoutIds.fragment_banglalink_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanglalinkPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried; for example, if iv_back is absent, the block exits after five lookups, the message
    // names iv_back, and the views already found are discarded.
    missingId: {
      id = ViewIds.buy;
      Button buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // cl_top, im_selected and iv_banglalink must be present for binding to succeed, although no
      // field keeps them.
      id = ViewIds.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ViewIds.im_selected;
      ImageView imSelected = ViewBindings.findChildViewById(rootView, id);
      if (imSelected == null) {
        break missingId;
      }

      id = ViewIds.input_phone_number;
      MaterialEditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_banglalink;
      ImageView ivBanglalink = ViewBindings.findChildViewById(rootView, id);
      if (ivBanglalink == null) {
        break missingId;
      }

      id = ViewIds.tv_banglalink_number;
      TextView tvBanglalinkNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBanglalinkNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_enter_your;
      TextView tvEnterYour = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterYour == null) {
        break missingId;
      }

      id = ViewIds.tv_you_are_about;
      TextView tvYouAreAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreAbout == null) {
        break missingId;
      }

      id = ViewIds.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = ViewIds.txt_terms_body;
      TextView txtTermsBody = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsBody == null) {
        break missingId;
      }

      id = ViewIds.txt_terms_header;
      TextView txtTermsHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsHeader == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so bind expects the layout's top-level view
      // to be one; any other root type fails here with a ClassCastException.
      return new BanglalinkPhoneNumberBinding((ConstraintLayout) rootView, buy, inputPhoneNumber,
          ivBack, tvBanglalinkNumber, tvEnterYour, tvYouAreAbout, txtInfo, txtTermsBody,
          txtTermsHeader);
    }
    // getResourceName turns the failing numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
