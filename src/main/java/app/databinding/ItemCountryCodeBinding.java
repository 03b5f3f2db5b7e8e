/*
 * Abstract data binding base for a country-code row with a flag image and a name. It declares the
 * item and AuthenticationViewModel variables and factories that inflate
 * item_country_code_with_flag through the data binding framework.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.models.ModelCountryCode;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

import app.resources2.LayoutIds;

public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  public ModelCountryCode mItem;

  public AuthenticationViewModel mViewModel;

  public final ImageView imageView;

  public final TextView tvCountry;

  public ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvCountry = tvCountry;
  }

  public abstract void setItem(ModelCountryCode item);

  public abstract void setViewModel(AuthenticationViewModel viewModel);

  public static ItemCountryCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds the concrete binding for it. The cast relies
    // on that layout producing an ItemCountryCodeBinding subclass.
    return (ItemCountryCodeBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_country_code_with_flag, root, attachToRoot, component);
  }
}
