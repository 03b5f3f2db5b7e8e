/*
 * Binds one country-code row. bind requires the flag image and the code text by id, then builds
 * the binding around a ConstraintLayout root.
 */
package app.databinding;

import app.resources2.ViewIds;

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


public final class CountryCodeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryCode;

  /**
   * Resolved in the constructor from the root, using the same iv_country id that bind uses for
   * countryFlag.
   */
  @NonNull
  public final android.widget.ImageView ivCountry;

  /**
   * The root comes last here, unlike the rootView-first order of the other bindings, so arguments
   * must be passed in this order.
   */
  public CountryCodeItemBinding(@NonNull ImageView countryFlag, @NonNull TextView countryCode,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryCode = countryCode;
    // findViewById searches from rootView itself. It can yield null only if a caller builds this
    // directly with a root lacking iv_country, since bind has already required that id.
    this.ivCountry = rootView.findViewById(ViewIds.iv_country);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get layout params without attaching. addView below attaches
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(app.resources2.LayoutIds.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeItemBinding bind(@NonNull View rootView) {
    // Every required child is checked in turn; the first missing id is reported.
    int id;
    missingId: {
      id = app.resources2.ViewIds.iv_country;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = app.resources2.ViewIds.tv_country;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      return new CountryCodeItemBinding(countryFlag, countryCode, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
