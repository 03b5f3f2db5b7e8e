package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.ui.fragments.cricket.CricketViewModel;

/**
 * Binding for the fragment_cricket_quiz layout, whose root FrameLayout has no child views. It
 * holds the page position and the shared CricketViewModel like the other cricket pages.
 */
public class QuizPredictionBinding extends ViewDataBinding {
  public int position;

  @Nullable
  public CricketViewModel viewModel;

  public long mDirtyFlags = -1L;

  public QuizPredictionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 14) {
      setPosition((Integer) variable);
      return true;
    }
    if (variableId == 19) {
      setViewModel((CricketViewModel) variable);
      return true;
    }
    return false;
  }

  public void setPosition(int position) {
    this.position = position;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  public int getPosition() {
    return position;
  }

  public void setViewModel(@Nullable CricketViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Nullable
  public CricketViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The layout has no bound views, so there is nothing to push; the flags are only cleared.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
