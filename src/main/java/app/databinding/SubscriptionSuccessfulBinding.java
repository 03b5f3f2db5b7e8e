/*
 * Holds typed references to the views of the layout resource fragment_b_l_subscription_successful.
 * inflate inflates that layout and passes the root to bind. bind looks up each required child by
 * id and either builds the holder or throws an error that names the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.dionsegijn.konfetti.KonfettiView;

public final class SubscriptionSuccessfulBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final KonfettiView konfetti;

  @NonNull
  public final Button exploreBenefits;

  @NonNull
  public final ImageView operatorLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtSuccess;

  public SubscriptionSuccessfulBinding(@NonNull ConstraintLayout root,
      @NonNull KonfettiView konfetti, @NonNull Button exploreBenefits,
      @NonNull ImageView operatorLogo, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull TextView txtPackage,
      @NonNull TextView txtSuccess) {
    this.root = root;
    this.konfetti = konfetti;
    this.exploreBenefits = exploreBenefits;
    this.operatorLogo = operatorLogo;
    this.recyclerView = recyclerView;
    this.title = title;
    this.txtPackage = txtPackage;
    this.txtSuccess = txtSuccess;
  }

  /**
   * Returns the same ConstraintLayout that bind passed to the constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attach set to false and adds the view itself only when asked. parent must
   * therefore be non-null whenever attachToParent is true.
   */
  @NonNull
  public static SubscriptionSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(app.resources2.LayoutIds.fragment_b_l_subscription_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSuccessfulBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run in a fixed order. The first one that returns null breaks out of the labeled
    // block while id still holds that view's id.
    missingId: {
      id = app.resources2.ViewIds.celebrate;
      KonfettiView konfetti = ViewBindings.findChildViewById(rootView, id);
      if (konfetti == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.explore_benefits;
      Button exploreBenefits = ViewBindings.findChildViewById(rootView, id);
      if (exploreBenefits == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.operator_logo;
      ImageView operatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (operatorLogo == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_package;
      TextView txtPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtPackage == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.txt_success;
      TextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new SubscriptionSuccessfulBinding((ConstraintLayout) rootView, konfetti,
          exploreBenefits, operatorLogo, recyclerView, title, txtPackage, txtSuccess);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to the resources throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
