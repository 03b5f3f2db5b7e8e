/*
 * Abstract data binding for a screen made of a toolbar and a WebView, holding both views plus a
 * bindable CareGlobalViewModel slot.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.patient.care_global.presentation.CareGlobalViewModel;

public abstract class CareGlobalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  @Bindable
  public CareGlobalViewModel mViewModel;

  public CareGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * This is abstract, so the view model, which may be null, is applied by a concrete subclass. The
   * constructor here leaves mViewModel unset.
   */
  public abstract void setViewModel(@Nullable CareGlobalViewModel viewModel);
}
