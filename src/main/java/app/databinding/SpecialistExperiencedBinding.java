/*
 * Abstract data-binding base for the item_specialist_experienced_db layout. It exposes one
 * TextView and a bindable ModelSpecialty slot. Inflation goes through
 * ViewDataBinding.inflateInternal with no parent, and filling in the views is left to a concrete
 * subclass's setItem.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsatix.doctime.models.ModelSpecialty;

import com.alsatix.doctime.R;

public abstract class SpecialistExperiencedBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  public ModelSpecialty mSpecialty;

  /**
   * Only nameText is stored; the other view parameter is not kept.
   */
  public SpecialistExperiencedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull final TextView nameText, final View nameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  @NonNull
  public static SpecialistExperiencedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialistExperiencedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the card is always detached and gets
    // no parent layout params.
    return ViewDataBinding.<SpecialistExperiencedBinding>inflateInternal(inflater,
        R.layout.item_specialist_experienced_db, null, false, component);
  }

  /**
   * Named setItem, while the bindable field is mSpecialty; whatever links the two lives in the
   * implementing subclass.
   */
  public abstract void setItem(@Nullable ModelSpecialty item);
}
