/*
 * Abstract data-binding base for the manage-patients screen: it holds final view references passed
 * in at construction plus a bindable view-model field, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.alsatix.doctime.ehr.ui.patient_selection.presentations.ManagePatientsViewModel;

public abstract class ManagePatientsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView patientsRecycler;

  /**
   * Read by getViewModel; nothing in this class assigns it, so it stays null until a subclass
   * stores a value.
   */
  @Bindable
  public ManagePatientsViewModel mViewModel;

  /**
   * A nested binding for the included search layout, not a raw view, so its children are reached
   * through it.
   */
  @NonNull
  public final BaseBinding searchLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then stores the
   * view arguments in the final fields.
   */
  public ManagePatientsBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton actionButton, @NonNull ImageView backImage,
      @NonNull ConstraintLayout contactInitialsCard, @NonNull ConstraintLayout main,
      @NonNull RecyclerView patientsRecycler, @NonNull BaseBinding searchLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvInitials,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.backImage = backImage;
    this.main = main;
    this.patientsRecycler = patientsRecycler;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
    this.tvInitials = tvInitials;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ManagePatientsViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which is null before any view model has been set.
   */
  public ManagePatientsViewModel getViewModel() {
    return mViewModel;
  }
}
