/*
 * Declares the data-binding contract for a permission list item: three views plus two bound
 * variables, a PermissionModel and a PermissionsViewModel, whose setters a concrete subclass must
 * implement. Both inflate methods load LayoutIds.item_permission through
 * ViewDataBinding.inflateInternal; the shorter one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.patienthome.ui.more.permissions.PermissionsViewModel;

import app.permission.PermissionModel;
import app.resources2.LayoutIds;

/**
 * Binding for the permission item layout.
 */
public abstract class PermissionItemBinding extends ViewDataBinding {

    public static PermissionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers don't need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionItemBinding inflate(LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_permission, root, attachToRoot, component);
    }

    /**
     * Fields for the two bound variables; nothing in this class writes them.
     */
    public PermissionModel permission;

    public PermissionsViewModel viewModel;

    public PermissionItemBinding(Object component, View root, int localFieldCount, ImageView icon,
            TextView titleText, TextView subtitleText) {
        // The final view fields declared further down are assigned here; Java allows this no
        // matter where in the class they are declared.
        super(component, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setPermission(@Nullable PermissionModel permission);

    public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
}
