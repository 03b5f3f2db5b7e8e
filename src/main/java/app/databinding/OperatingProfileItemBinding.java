/*
 * Generated data binding for one operating profile entry. It shows a photo or a letter badge, the
 * name below it and a selection marker, and a click reports the profile and its position to
 * RecentConsultationViewModel. Setters for item, position and viewModel each store the value, set
 * their dirty bit and request a rebind. executeBindings consumes the bits and recomputes views
 * only when the item bit or the one-time listener bit is set. It also records which side of each
 * condition was taken in higher bits of its local copy; only the name-not-null bit is read again,
 * to decide whether to compute the initial.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfile;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

import java.util.Locale;

import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.resources2.StringResourceIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OperatingProfileItemBinding extends ItemOperatingUserBinding implements ClickListener.ClickCallback {

  // 0x1: item, 0x2: position, 0x4: viewModel, 0x8: click listener still to be attached
  public long dirtyFlags = -1;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ClickListener clickCallback;

  public OperatingProfileItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five tagged views are gathered. Index 0 becomes rootLayout and index 2 the
    // ShapeableImageView; indices 1, 4 and 3 go to the base class in that order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private OperatingProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (View) bindings[1]
    , (TextView) bindings[4]
    , (TextView) bindings[3]
    );
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.profileImage = (ShapeableImageView) bindings[2];
    this.profileImage.setTag(null);
    this.itemView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the listener bit, which mask 0x9 also covers, so a full invalidate redraws
        // every view.
        dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (6 == variableId) {
      // Id 6 is item, 14 is position and 19 is viewModel. A value of the wrong type fails with a
      // ClassCastException at the cast.
      setItem((com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfile) variable);
    } else if (14 == variableId) {
      // position only feeds the click callback; its bit 0x2 lies outside every mask that updates
      // views.
      setPosition((Integer) variable);
    } else if (19 == variableId) {
      setViewModel((RecentConsultationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfile item) {
    this.mItem = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer position) {
    this.mPosition = position;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RecentConsultationViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Like position, the view model is read only at click time, so setting it redraws nothing.
      dirtyFlags |= 0x4L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock keeps changes made during this pass for the
      // next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OperatingProfile operatingProfile1 = mItem;
    boolean operatingProfileIsSelected = false;
    java.lang.String strOperatingProfileName = null;
    java.lang.String operatingProfileProfilePhoto = null;
    boolean operatingProfileNameNotNull = false;
    boolean operatingProfileProfilePhotoNotNull = false;
    boolean operatingProfileProfilePhotoIsNull = false;
    int operatingProfileIsSelectedViewVISIBLEViewINVISIBLE = 0;
    int profilePhotoNotNullViewGONEViewVISIBLE = 0;
    int profilePhotoIsNullViewGONEViewVISIBLE = 0;
    java.lang.String operatingProfileNameSubstring01 = null;
    java.lang.String operatingProfileNameInitial = null;
    java.lang.String titleTextStringsLabelAll = null;

    // Item bit 0x1 or listener bit 0x8 triggers the whole recompute. The repeated 0x9 tests inside
    // this block hold whenever it runs, because bits are only added to the local copy.
    if ((dirtyFlags & 0x9L) != 0) {

        // With item null every value keeps its default: not selected, and name and photo null.
        if (operatingProfile1 != null) {
          // read operatingProfile.isSelected
          operatingProfileIsSelected = operatingProfile1.isSelected();
          // read operatingProfile.name
          strOperatingProfileName = operatingProfile1.getName();
          // read operatingProfile.profilePhoto
          operatingProfileProfilePhoto = operatingProfile1.getProfilePhoto();
        }
      // Branch bits: 0x200 or 0x100 for selected, 0x800 or 0x400 for name present, 0x80 or 0x40
      // for photo present, and 0x20 or 0x10 for photo absent.
      if((dirtyFlags & 0x9L) != 0) {
        if(operatingProfileIsSelected) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
        // read operatingProfile.isSelected ? View.VISIBLE : View.INVISIBLE
        operatingProfileIsSelectedViewVISIBLEViewINVISIBLE = ((operatingProfileIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        // read (operatingProfile.name) != (null)
        operatingProfileNameNotNull = (strOperatingProfileName) != (null);
        // read (operatingProfile.profilePhoto) != (null)
        operatingProfileProfilePhotoNotNull = (operatingProfileProfilePhoto) != (null);
        // read (operatingProfile.profilePhoto) == (null)
        operatingProfileProfilePhotoIsNull = (operatingProfileProfilePhoto) == (null);
        if((dirtyFlags & 0x9L) != 0) {
          if(operatingProfileNameNotNull) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(operatingProfileProfilePhotoNotNull) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x9L) != 0) {
          if(operatingProfileProfilePhotoIsNull) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        // read operatingProfile.profilePhoto != null ? View.GONE : View.VISIBLE
        profilePhotoNotNullViewGONEViewVISIBLE = ((operatingProfileProfilePhotoNotNull) ? (View.GONE) : (View.VISIBLE));
        // read operatingProfile.profilePhoto == null ? View.GONE : View.VISIBLE
        profilePhotoIsNullViewGONEViewVISIBLE = ((operatingProfileProfilePhotoIsNull) ? (View.GONE) : (View.VISIBLE));
    }
    // 0x800 is set only when the name is non-null in this pass. For the name "sam" the initial is
    // "S". For an empty name the substring is skipped and the initial stays null.
    if((dirtyFlags & 0x800L) != 0) {
      if (strOperatingProfileName != null && !strOperatingProfileName.isEmpty()) {
        // read operatingProfile.name.substring(0, 1)
        operatingProfileNameSubstring01 = strOperatingProfileName.substring(0, 1);
      }
      // toUpperCase uses the device locale, so the same first letter can map to a different
      // capital under another locale.
      if (operatingProfileNameSubstring01 != null) {
        // read operatingProfile.name.substring(0, 1).toUpperCase(Locale.getDefault())
        operatingProfileNameInitial = operatingProfileNameSubstring01.toUpperCase(Locale.getDefault());
      }
    }

    // A non-null name shows its initial, which is null text when the name is empty. Only a null
    // name (or a null item) shows the label_all string.
    if((dirtyFlags & 0x9L) != 0) {
      // read operatingProfile.name != null ? initial of the name : label_all
      titleTextStringsLabelAll = (operatingProfileNameNotNull) ? (operatingProfileNameInitial) : (this.titleText.getResources().getString(StringResourceIds.label_all));
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The click listener is set once, after construction or invalidateAll.
        this.rootLayout.setOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The URL is passed even when null; in that case the next line hides the image.
        BindingAdaptersKt.imageUrlWithCache(this.profileImage, operatingProfileProfilePhoto);
        // Photo and letter badge are exclusive. A null photo hides the image (GONE) and shows
        // titleText; a non-null photo does the opposite.
        this.profileImage.setVisibility(profilePhotoIsNullViewGONEViewVISIBLE);
        // INVISIBLE rather than GONE keeps the marker's space when the profile is not selected, so
        // the row keeps its size when selection changes.
        this.itemView.setVisibility(operatingProfileIsSelectedViewVISIBLEViewINVISIBLE);
        TextViewBindingAdapter.setText(this.titleText, titleTextStringsLabelAll);
        this.titleText.setVisibility(profilePhotoNotNullViewGONEViewVISIBLE);
        // subtitleText shows the full name, and null if the item or its name is null.
        TextViewBindingAdapter.setText(this.subtitleText, strOperatingProfileName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // operatingProfile
    com.alsatix.doctime.ui.fragments.patient.recent_consultation.domain.model.OperatingProfile operatingProfile1 = mItem;
    // position
    java.lang.Integer position1 = mPosition;
    // viewModel
    com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // item and position are passed even if null; only a null view model skips the call.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      viewModel.selectedProfile(operatingProfile1, position1);
    }
  }
}
