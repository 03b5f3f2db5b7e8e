/*
 * Base data-binding class for a login screen with a searchable doctors list: it exposes the root
 * layout, the RecyclerView and the SearchView as public fields and leaves setViewModel to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

public abstract class AbstractSimpleLoginBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView doctorsList;

  public final SearchView searchView;

  protected AuthenticationViewModel viewModel;

  public AbstractSimpleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline2, ConstraintLayout rootLayout,
      RecyclerView doctorsList, Guideline guideline3, SearchView searchView, Guideline guideline4) {
    // The local field count tells ViewDataBinding how many observables this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.doctorsList = doctorsList;
    this.searchView = searchView;
  }

  public abstract void setViewModel(AuthenticationViewModel viewModel);

  /**
   * Returns the protected viewModel field, which stays null until a subclass assigns it.
   */
  public AuthenticationViewModel getViewModel() {
    return viewModel;
  }
}
