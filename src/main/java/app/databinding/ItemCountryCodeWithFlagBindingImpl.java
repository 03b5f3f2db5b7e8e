/*
 * Generated data binding for a country row that shows a flag image and a "name +code" text and
 * forwards row clicks to an AuthenticationViewModel. Each setter stores the value, sets a dirty
 * bit, notifies the property id and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views those bits cover. The item bit and the initial
 * listener bit refresh the flag and text. The viewModel bit changes no view, because the view
 * model is read only when a click arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.alsatix.doctime.models.ModelCountryCode;
import com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel;

public final class ItemCountryCodeWithFlagBindingImpl extends ItemCountryCodeBinding implements ClickListener.ClickCallback {

  // 0x1: item, 0x2: viewModel, 0x4: click listener still to be attached
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ClickListener clickCallback;

  public ItemCountryCodeWithFlagBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers three tagged views. Index 0 is used as the root layout, and indices 1
    // and 2 go to the base class as an ImageView and a TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemCountryCodeWithFlagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (ImageView) bindings[1]
    , (TextView) bindings[2]
    );
    this.imageView.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.tvCountry.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the listener bit is set, yet mask 0x5 in executeBindings includes it, so a full
        // invalidate still redraws the flag and the text.
        dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any leftover bit counts as pending, including the viewModel bit 0x2, which touches no
        // view.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setItem(@Nullable ModelCountryCode item) {
    this.mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 6 is the variable id that setVariable maps to item; 19 maps to viewModel.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable AuthenticationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock means a setter running during this pass marks its bit for
    // the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String flag = null;
    java.lang.String javaLangStringStartWithValueJavaLangStringNameCountryCode = null;
    java.lang.String itemName = null;
    java.lang.String itemCountryCode = null;
    com.alsatix.doctime.models.ModelCountryCode item = mItem;

    // For name "Chad" and code "235" the text reads "Chad +235". With item null both parts stay
    // null and Java string concatenation writes each as "null", giving "null +null". The flag
    // passed to loadFlag is also null in that case.
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.name
          itemName = item.getName();
          // read item.countryCode
          itemCountryCode = item.getCountryCode();
          // read item.flag
          flag = item.getFlag();
        }

        // read (item.name) + (" +") + (item.countryCode)
        javaLangStringStartWithValueJavaLangStringNameCountryCode = "" + (itemName + (" " + "+")) + itemCountryCode;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdaptersKt.loadFlag(this.imageView, flag);
        TextViewBindingAdapter.setText(this.tvCountry, javaLangStringStartWithValueJavaLangStringNameCountryCode);
    }
    // The click listener is attached on the pass after construction or invalidateAll; no setter
    // sets this bit.
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(this.clickCallback);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.alsatix.doctime.models.ModelCountryCode item = mItem;
    // viewModel
    com.alsatix.doctime.ui.fragments.login.simple_login.AuthenticationViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // item is passed even when null; only a missing view model makes the click do nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.selectCountryCode(item);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for other ids, so the caller can tell the variable is not part of this layout.
    if (6 == variableId) {
      setItem((ModelCountryCode) variable);
    } else if (19 == variableId) {
      setViewModel((AuthenticationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
