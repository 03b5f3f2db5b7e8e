/*
 * Abstract data binding base for the item_lab_icon layout; subclasses implement setLab, and mLab
 * holds the bound Lab.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Lab;

public abstract class ItemLabIconBinding extends ViewDataBinding {
   public Lab mLab;

   public ItemLabIconBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   @Deprecated
   public static ItemLabIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // inflateInternal returns the binding made for this layout, and the cast requires
      // item_lab_icon to produce a binding of this type.
      return (ItemLabIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lab_icon, parent, attachToParent, component);
   }

   public static ItemLabIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Uses the default DataBindingComponent from DataBindingUtil, which stays null unless the
      // app sets one.
      return inflate(inflater, parent, attachToParent, (Object) DataBindingUtil.getDefaultComponent());
   }

   public abstract void setLab(Lab lab);
}
