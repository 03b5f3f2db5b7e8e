/*
 * Abstract data-binding base for an e-commerce home layout. It exposes the toolbar, slider, web
 * views and nested include bindings for location, specialities, six category rows and offer
 * sections, and declares a view-model setter for a subclass to supply. Instances come from the
 * inflate methods, which hand the layout id to ViewDataBinding so that the data-binding runtime
 * builds the concrete class. The three-argument inflate is the usual entry point; it supplies the
 * default binding component to the deprecated four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ecommerce.viewmodel.ECommerceViewModel;
import com.youth.banner.Banner;

import app.resources2.LayoutIds;

public abstract class EcommerceHomeBinding extends ViewDataBinding {
  public final CardView cardView;

  public final Group group;

  public final Banner imageSlider;

  /**
   * Nested binding for an included layout; the views inside it are reached through this object
   * rather than through fields of this class.
   */
  public final AddressSearchBinding includeLocation;

  public final ShopsByInterestBinding includeSpecialities;

  /**
   * includeCategory1 to includeCategory6 share one type but are separate instances, each taken
   * from its own constructor argument.
   */
  public final ShopByInterestBinding includeCategory1;

  public final ShopByInterestBinding includeCategory2;

  public final ShopByInterestBinding includeCategory3;

  public final ShopByInterestBinding includeCategory4;

  public final ShopByInterestBinding includeCategory5;

  public final ShopByInterestBinding includeCategory6;

  public final PopularProductsBinding includeOfferBanner;

  public final MedicineDeliveryBinding includeOfferSection;

  public final ConstraintLayout nestedScrollView;

  public final BannerShimmerBinding productShimmerLayout;

  /**
   * Typed as a ContentIncludesBinding include, not as a WebView; the platform WebView is held in
   * webView2.
   */
  public final ContentIncludesBinding webView;

  public final MaterialToolbar toolbar;

  public final WebView webView2;

  /**
   * Not set by the constructor, so it stays null until assigned.
   */
  public ECommerceViewModel mViewModel;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding before any field
   * is assigned, since in Java the superclass call must come first.
   */
  public EcommerceHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView cardView, Group group, ImageView imageView4,
      Banner imageSlider, AddressSearchBinding includeLocation,
      ItemShopBrandsBinding includeBrands, ShopsByInterestBinding includeSpecialities,
      ShopByInterestBinding includeCategory1, ShopByInterestBinding includeCategory2,
      ShopByInterestBinding includeCategory3, ShopByInterestBinding includeCategory4,
      ShopByInterestBinding includeCategory5, ShopByInterestBinding includeCategory6,
      PopularProductsBinding includeOfferBanner, MedicineDeliveryBinding includeOfferSection,
      ConstraintLayout nestedScrollView, NestedScrollView nestedScrollView2,
      BannerShimmerBinding productShimmerLayout, ContentIncludesBinding webView,
      ContentIncludesBinding viewGroup, ContentIncludesBinding viewGroupFooter,
      MaterialToolbar toolbar, WebView webView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.group = group;
    this.imageSlider = imageSlider;
    this.includeLocation = includeLocation;
    this.includeSpecialities = includeSpecialities;
    this.includeCategory1 = includeCategory1;
    this.includeCategory2 = includeCategory2;
    this.includeCategory3 = includeCategory3;
    this.includeCategory4 = includeCategory4;
    this.includeCategory5 = includeCategory5;
    this.includeCategory6 = includeCategory6;
    this.includeOfferBanner = includeOfferBanner;
    this.includeOfferSection = includeOfferSection;
    this.nestedScrollView = nestedScrollView;
    this.productShimmerLayout = productShimmerLayout;
    this.webView = webView;
    this.toolbar = toolbar;
    this.webView2 = webView2;
  }

  public abstract void setViewModel(ECommerceViewModel viewModel);

  public static EcommerceHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EcommerceHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fragment_ecommerce_home layout through the data-binding
    // runtime, so the object returned is the concrete subclass for that layout. The result is
    // attached to root when attachToRoot is true.
    return ViewDataBinding.<EcommerceHomeBinding>inflateInternal(inflater, LayoutIds.fragment_ecommerce_home, root, attachToRoot, component);
  }
}
