/*
 * Binds the fragment_banglalink_offers layout, whose root must be a ConstraintLayout, to typed
 * fields: a container, the back icon, the subscription RecyclerView and three text views. inflate
 * builds the tree, optionally attaches it to a parent, and then defers to bind. bind resolves each
 * child id in a fixed order and either builds the binding or throws, naming the first id it could
 * not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class BanglalinkOffersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout banglalinkLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView subscriptionList;

  @NonNull
  public final TextView blinkUsersText;

  @NonNull
  public final TextView forText;

  @NonNull
  public final TextView titleText;

  public BanglalinkOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout banglalinkLayout, @NonNull ImageView backIcon,
      @NonNull RecyclerView subscriptionList, @NonNull TextView blinkUsersText,
      @NonNull TextView forText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.banglalinkLayout = banglalinkLayout;
    this.backIcon = backIcon;
    this.subscriptionList = subscriptionList;
    this.blinkUsersText = blinkUsersText;
    this.forText = forText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanglalinkOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent. parent may be null
    // here, but if attachToParent is true it must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_banglalink_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanglalinkOffersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine ids are checked but only six views are stored. arrow, cl_top and iv_banglalink must
    // exist for binding to succeed, even though no field keeps them.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cl_banglalink;
      ConstraintLayout clBanglalink = ViewBindings.findChildViewById(rootView, id);
      if (clBanglalink == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banglalink;
      ImageView ivBanglalink = ViewBindings.findChildViewById(rootView, id);
      if (ivBanglalink == null) {
        break missingId;
      }

      id = R.id.rv_subscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_blink_users;
      TextView tvBlinkUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvBlinkUsers == null) {
        break missingId;
      }

      id = R.id.tv_for;
      TextView tvFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, so binding a root that is not a ConstraintLayout throws
      // ClassCastException after every lookup has passed. The constructor arguments are positional
      // and three share the TextView type, so swapping them would still compile.
      return new BanglalinkOffersBinding((ConstraintLayout) rootView, clBanglalink, ivBack,
          rvSubscription, tvBlinkUsers, tvFor, tvTitle);
    }
    // Example: if arrow exists but cl_banglalink is missing, id still holds R.id.cl_banglalink
    // here, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
