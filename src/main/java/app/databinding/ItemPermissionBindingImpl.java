/*
 * Drives one permission row: it shows the permission's name, its status text and a switch icon,
 * and forwards clicks on the row to the view model. Setting the permission or the view model marks
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits
 * under the lock and updates only the views that depend on the changed inputs. The click listener
 * is created once in the constructor and attached to the root on the first full bind. Clicks read
 * the current permission and view model at click time, not the values from the last bind.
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

import app.callbacks.ClickListener;
import app.consultation.data.LocalizationResource;
import app.permission.PermissionModel;
import app.permission.PermissionType;
import app.binding.BindingAdaptersKt;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;

/**
 * Implements ClickListener.ClickCallback so that the shared ClickListener can call back into
 * _internalCallbackOnClick with the source id 1.
 */
public final class ItemPermissionBindingImpl extends PermissionItemBinding implements ClickListener.ClickCallback {
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Created once in the constructor with source id 1 and reused for every bind.
   */
  @Nullable
  public final ClickListener mCallback1;

  // 0x1: permission, 0x2: viewModel, 0x4: click listener
  public long mDirtyFlags = -1L;

  public ItemPermissionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array: slot 0 is the root, slots 1 and 2 the title and
    // subtitle text, slot 3 the icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tags removes the layout markers so that the views are not treated as unbound
    // later.
    this.mboundView0.setTag(null);
    this.icon.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // The listener is built before invalidateAll so that the bind it schedules has a listener to
    // attach.
    this.mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means a change has not reached the views yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the click-listener bit; because each mask in executeBindings includes 0x4, this
      // still rebinds everything.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The same ids are passed to notifyPropertyChanged in the two setters; any other id is
    // reported back as not handled.
    if (13 == variableId) {
      setPermission((PermissionModel) variable);
    } else if (19 == variableId) {
      setViewModel((PermissionsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPermission(@Nullable final PermissionModel Permission) {
    this.permission = Permission;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so a change made during a bind is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    // Only schedules a rebind; the views change later, in executeBindings.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final PermissionsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // This sets only 0x2, so a new view model rebinds both texts but leaves the icon alone
      // because the icon mask is 0x5.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes that arrive after this point set fresh
      // bits and trigger another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final PermissionModel permission = this.permission;
    String permissionStatusTextResource = null;
    final PermissionsViewModel viewModel = this.viewModel;
    int permissionStatusTextResourceId = 0;
    LocalizationResource permissionStatus = null;
    String titleResourceItemLocalizedNameTextResource = null;
    int titleResourceItemLocalizedNameTextResourceId = 0;
    PermissionType item = null;
    int permissionSwitchIcon = 0;
    LocalizationResource titleResourceItemLocalizedName = null;

    // Each step of the permission, status, item and localized-name chain is null-checked, so a
    // missing link leaves the text values null and the resource ids 0.
    if ((dirtyFlags & 0x7L) != 0) {
        if (permission != null) {
          // read permission.permissionStatus
          permissionStatus = permission.getPermissionStatus();
          // read permission.item
          item = permission.getItem();
        }

        if (permissionStatus != null) {
          // read permission.permissionStatus.textResource
          permissionStatusTextResource = permissionStatus.getTextResource();
          // read permission.permissionStatus.textResourceId
          permissionStatusTextResourceId = permissionStatus.getTextResourceId();
        }
        if (item != null) {
          // read permission.item.localizedName
          titleResourceItemLocalizedName = item.getLocalizedName();
        }

        if (titleResourceItemLocalizedName != null) {
          // read permission.item.localizedName.textResourceId
          titleResourceItemLocalizedNameTextResourceId = titleResourceItemLocalizedName.getTextResourceId();
          // read permission.item.localizedName.textResource
          titleResourceItemLocalizedNameTextResource = titleResourceItemLocalizedName.getTextResource();
        }

        // Example: flags 0x2 (view model only) fail this mask, so permissionSwitchIcon stays 0 and
        // the icon is not touched below.
        if ((dirtyFlags & 0x5L) != 0 && permission != null) {
          // read permission.switchIcon
          permissionSwitchIcon = permission.getSwitchIcon();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Attached only when the 0x4 bit is set, which in the code shown happens only through
      // invalidateAll.
      this.mboundView0.setOnClickListener(this.mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdaptersKt.setImage(this.icon, permissionSwitchIcon);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The view model is handed to bindDynamicText with each text and id pair, so changing it
      // re-resolves both texts.
      BindingAdaptersKt.bindDynamicText(this.titleText, titleResourceItemLocalizedNameTextResource, titleResourceItemLocalizedNameTextResourceId, null, viewModel);
      BindingAdaptersKt.bindDynamicText(this.subtitleText, permissionStatusTextResource, permissionStatusTextResourceId, null, viewModel);
    }
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
    final PermissionModel permission = this.permission;
    final PermissionsViewModel viewModel = this.viewModel;

    // True when the view model is present; with no view model the click does nothing.
    final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // A null permission is passed through as is.
      viewModel.togglePermission(permission);
    }
  }
}
