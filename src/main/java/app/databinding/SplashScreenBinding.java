/*
 * Connects the splash layout to a SplashViewModel. Setting the view model marks a dirty bit and
 * requests a rebind; executeBindings then re-registers observers on the view model's appVersion
 * and errorCode state flows, passes the app version resource to the included loader, and maps the
 * error code onto the title text through bindErrorStatusCode. When a flow emits, onFieldChange
 * sets only that flow's bit so the next pass refreshes just the affected views. Clicks on the
 * action button and the exit text come back through _internalCallbackOnClick, which calls retry or
 * exit on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.alsatix.doctime.R;
import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.network.Resource;

import com.alsatix.doctime.ui.fragments.login.splash_screen.SplashViewModel;
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.AppVersion;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SplashScreenBinding extends SplashBinding implements ClickListener.ClickCallback {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // dirty bits: 0x1 loader include, 0x2 viewModel.appVersion, 0x4 viewModel.errorCode,
  // 0x8 viewModel, 0x10 constant bindings
  public long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public final TextView tvExit;

  public final ClickListener exitListener;

  public final ClickListener retryListener;

  static {
    // Ten slots: the flow_loader_state include hangs off the root in slot 0 and lands in slot 4,
    // while sViewsWithIds puts the four guidelines and img_status in slots 5 to 9.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(0, 
    new String[] {"flow_loader_state"},
    new int[] {4},
    new int[] {R.layout.flow_loader_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_guideline, 5);
    sViewsWithIds.put(R.id.bottom_guideline, 6);
    sViewsWithIds.put(R.id.start_guideline, 7);
    sViewsWithIds.put(R.id.end_guideline, 8);
    sViewsWithIds.put(R.id.img_status, 9);
  }

  public SplashScreenBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SplashScreenBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // The count of three local fields matches the ids 0 to 2 handled in onFieldChange: the
    // include, appVersion and errorCode.
    super(bindingComponent, root, 3, (Guideline) bindings[6], (AppCompatButton) bindings[2],
        (Guideline) bindings[8], (ImageView) bindings[9], (FlowLoaderStateBinding) bindings[4],
        (TextView) bindings[1], (Guideline) bindings[7], (Guideline) bindings[5]);
    this.actionButton.setTag(null);
    setContainedBinding(this.includedLayout);
    ConstraintLayout parentLayout = (ConstraintLayout) bindings[0];
    parentLayout.setTag(null);
    TextView tvExit = (TextView) bindings[3];
    this.tvExit = tvExit;
    this.tvExit.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are the values _internalCallbackOnClick tells apart.
    this.retryListener = new ClickListener(this, 1);
    this.exitListener = new ClickListener(this, 2);
    // This is the first rebind request; the flags start at all ones, but invalidateAll narrows
    // them to the constant bit before any pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the constant bit is set, yet it lies inside every mask executeBindings tests, so
        // one pass refreshes the listeners, the transparency and both flows.
        mDirtyFlags = 0x10L;
    }
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SplashViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 falls in both the 0x1a and 0x1c masks, so the next pass reads both flows from the
      // new view model without resetting the click listeners.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeinclude((FlowLoaderStateBinding) object, fieldId);
      case 1 :
        StateFlow appVersionFlow = (StateFlow) object;
        return onChangeViewModelAppVersion(fieldId);
      case 2 :
        MutableStateFlow errorCodeFlow = (MutableStateFlow) object;
        return onChangeViewModelErrorCode(fieldId);
      default:
        return false;
      }
  }
  // field id 0 stands for a change of all properties
  private boolean onChangeinclude(FlowLoaderStateBinding include, int fieldId) {
    // Only a full change sets the bit; any other field id is reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeViewModelAppVersion(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelErrorCode(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
    // for the next rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int errorCodeGetValue = 0;
    // Always true, and applied only in a pass that carries the constant bit.
    Boolean isTransparent = true;
    Resource<AppVersion> viewModelAppVersionGetValue = null;
    StateFlow<Resource<AppVersion>> viewModelAppVersion = null;
    SplashViewModel viewModel = this.viewModel;
    MutableStateFlow<Integer> viewModelErrorCode = null;
    Integer viewModelErrorCodeGetValue = null;
    // 0x1e covers every bit except the include's 0x1, which no mask here matches; a change in the
    // included loader only leads to executeBindingsOn at the end.
    if ((dirtyFlags & 0x1eL) != 0) {



        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                }
                // Called even when the flow is null, which drops the observer of the previous flow
                // in slot 1 when the view model is cleared or swapped.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAppVersion);


                if (viewModelAppVersion != null) {
                    // read viewModel.appVersion.getValue()
                    viewModelAppVersionGetValue = viewModelAppVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelErrorCode);


                if (viewModelErrorCode != null) {
                    // read viewModel.errorCode.getValue()
                    viewModelErrorCodeGetValue = viewModelErrorCode.getValue();
                }


                // safeUnbox turns a null value into 0, so a missing view model or null flow value
                // still binds error code 0 to the title.
                errorCodeGetValue = ViewDataBinding.safeUnbox(viewModelErrorCodeGetValue);
        }
    }
    if ((dirtyFlags & 0x10L) != 0) {

      this.actionButton.setOnClickListener(retryListener);
      this.includedLayout.setIsTransparent(isTransparent);
      this.tvExit.setOnClickListener(exitListener);
    }
    // Example: after errorCode emits, the flags are 0x4, which misses 0x1a, so the loader's
    // resource is left unchanged and only the title below is rebound.
    if ((dirtyFlags & 0x1aL) != 0) {

      this.includedLayout.setResource(viewModelAppVersionGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      BindingAdaptersKt.bindErrorStatusCode(this.titleText, errorCodeGetValue);
    }
    // Runs on every pass whatever the flags, letting the included loader apply its own pending
    // values.
    executeBindingsOn(includedLayout);
  }

  // source 1 is the retry button, source 2 the exit text
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Any source id other than 1 or 2 does nothing.
    if (sourceId != 1) {
        if (sourceId == 2) {
            // viewModel
            SplashViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the click is ignored.
            if (viewModelJavaLangObjectNull) {

                viewModel.exit();
            }
        }
    } else {
        // viewModel
        SplashViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.retry();
        }
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 19 is accepted, the id setViewModel notifies with; any other id returns false so the
    // caller can tell it was ignored.
    if (19 == variableId) {
      setViewModel((SplashViewModel) variable);
      return true;
    }
    return false;
  }
}
