/*
 * Binds one past-visit row to a ModelVisit and a RecentConsultationViewModel. Setting either
 * variable marks a dirty bit and schedules a rebind. executeBindings then takes and clears the
 * bits under the lock, derives the display values, and writes only to the views whose inputs
 * changed: 0x1 for the visit, 0x2 for the view model, 0x4 for a full pass. Visit data fills the
 * avatar, specialties, doctor name, date, patient details and label visibility. The view model
 * drives the label text, and a tap on the row forwards the current visit to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.models.ModelVisit;
import com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation.RecentConsultationViewModel;

import java.util.ArrayList;

import com.alsatix.doctime.R;
import app.binding.BindingAdaptersKt;
import app.callbacks.ClickListener;
import app.model.VisitRating;
import app.patient.visits.SpecialtyBindings;

public final class ConsultationVisitItemBinding extends ConsultationBindingBase implements ClickListener.ClickCallback {
  /**
   * Maps the ids of views that have no binding expressions to slots 10 to 13 of the array that
   * mapBindings fills. Slots 0 to 9 come from the layout's tagged views, and the super call below
   * reads each slot by these indexes.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 10);
    sViewsWithIds.put(R.id.tv_colon, 11);
    sViewsWithIds.put(R.id.img_right_arrow, 12);
    sViewsWithIds.put(R.id.view_bottom, 13);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Created once in the constructor and attached to the row only on a full rebind; every click on
   * the row lands in _internalCallbackOnClick.
   */
  public final ClickListener clickHandler;

  public ConsultationVisitItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, one past the highest slot index 13 used above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ConsultationVisitItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[10]
        );
    // Clearing the tags the layout used to mark bound views leaves them as plain views once
    // mapping is done.
    this.avatar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.specialtyList.setTag(null);
    this.patientLabel.setTag(null);
    this.cancelledLabel.setTag(null);
    this.dateText.setTag(null);
    this.nameText.setTag(null);
    this.onlineLabel.setTag(null);
    this.ageText.setTag(null);
    this.ratingLabel.setTag(null);
    setRootTag(root);
    // listeners
    clickHandler = new ClickListener(this, 1);
    // Requests the first full pass, so all views are filled even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving only the full-rebind bit. Every mask in executeBindings
      // (0x5, 0x6, 0x7, 0x4) includes it, so this bit alone recomputes everything.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or invalidateAll call until executeBindings clears the bits.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Routes the generic variable ids to the typed setters and returns false for any other id,
    // telling the caller the layout has no such variable. A value of the wrong type fails with
    // ClassCastException.
    if (6 == variableId) {
      setItem((ModelVisit) variable);
    } else if (19 == variableId) {
      setViewModel((RecentConsultationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setItem(@Nullable ModelVisit Item) {
    this.visit = Item;
    synchronized(this) {
      // The bit is ORed in under the lock, so a concurrent executeBindings, which swaps the flags
      // to zero under the same lock, either sees it or leaves it for the next pass.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    // Only schedules a pass; the views change when executeBindings runs, not before this method
    // returns.
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable RecentConsultationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass redo the label text and, through the 0x7 mask, the rating
      // label, but not the visit-only views.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super call declared zero observed fields, so there is no field change to handle and
    // false is always returned.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId
      , android.view.View callbackArg_0) {
    // Reads the variables at click time, so the latest visit is sent even if it was set after the
    // listener was attached. The visit may be null, and with no view model the tap does nothing.
    ModelVisit item = visit;
    RecentConsultationViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.selectedPastConsultations(item);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing under the lock lets setters called during the pass mark fresh bits for
      // the next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ModelVisit item = visit;
    RecentConsultationViewModel viewModel = this.viewModel;
    boolean itemIsCancelled;
    ArrayList<ModelSpecialty> itemDoctorSpecialties;
    String itemDoctorPhoto;
    String itemDoctorName;
    int cancelledLabelVisibility;
    int onlineLabelVisibility;
    String patientDetailsText;
    boolean itemReviewEditable;
    String createdAt;
    Boolean itemReviewIsEditable;
    String ratingLabelKey;
    VisitRating itemReview;

    // bit 0x1: item, bit 0x2: viewModel, bit 0x4: full rebind
    if ((dirtyFlags & 0x7L) != 0) {
      // Nonzero when the visit changed or on a full rebind; only then are the visit-derived texts,
      // visibilities and photo recomputed.
      long itemDirtyFlags = dirtyFlags & 0x5L;
      if (itemDirtyFlags != 0) {
        ModelDoctor itemDoctor;
        int itemAge;
        int itemAgeMonth;
        String itemGender;
        String itemName;
        // A null visit yields empty defaults: not cancelled, age and months 0 and no doctor. Both
        // status labels then end up GONE.
        if (item != null) {
          createdAt = item.createdAt;
          itemDoctor = item.doctor;
          itemAge = item.age;
          itemAgeMonth = item.ageMonth;
          itemGender = item.gender;
          itemIsCancelled = item.isCancelled;
          itemName = item.name;
        } else {
          itemName = null;
          itemGender = null;
          itemIsCancelled = false;
          itemAge = 0;
          itemAgeMonth = 0;
          itemDoctor = null;
          createdAt = null;
        }
        if (itemDirtyFlags != 0) {
          dirtyFlags |= itemIsCancelled ? 0x10L : 0x8L;
        }
        int itemDoctorIsOnline;
        if (itemDoctor != null) {
          itemDoctorIsOnline = itemDoctor.isOnline;
          itemDoctorSpecialties = itemDoctor.specialties;
          itemDoctorPhoto = itemDoctor.photo;
          itemDoctorName = itemDoctor.name;
        } else {
          itemDoctorIsOnline = 0;
          itemDoctorSpecialties = null;
          itemDoctorName = null;
          itemDoctorPhoto = null;
        }
        // For name Ann, age 4, months 2 and gender F the text built below is "Ann | 4Y 2M | F". A
        // null name or gender is written as the word null by string concatenation.
        String joinItemNameString = itemName + " | ";
        if ((dirtyFlags & 0x5L) != 0) {
          dirtyFlags |= itemIsCancelled ? 0x400L : 0x200L;
        }
        // Only an isOnline value of exactly 1 shows the online label; 0, a missing doctor or any
        // other number hides it.
        boolean itemDoctorIsOnline1 = itemDoctorIsOnline == 1;
        cancelledLabelVisibility = itemIsCancelled ? View.VISIBLE : View.GONE;
        String joinItemAgeString = joinItemNameString + itemAge;
        if ((dirtyFlags & 0x5L) != 0) {
          dirtyFlags |= itemDoctorIsOnline1 ? 0x1000L : 0x800L;
        }
        onlineLabelVisibility = itemDoctorIsOnline1 ? View.VISIBLE : View.GONE;
        // "name | <age>Y <months>M | gender"
        patientDetailsText = ((
            (joinItemAgeString + "Y ") + itemAgeMonth) + "M | ") + itemGender;
      } else {
        patientDetailsText = null;
        onlineLabelVisibility = 0;
        itemIsCancelled = false;
        itemDoctorSpecialties = null;
        itemDoctorName = null;
        cancelledLabelVisibility = 0;
        createdAt = null;
        itemDoctorPhoto = null;
      }
      // The review is read outside the visit-only branch, so a view-model change alone also
      // recomputes the rating key and text.
      if (item != null) {
        itemReview = item.review;
      } else {
        itemReview = null;
      }
      if (itemReview != null) {
        itemReviewIsEditable = itemReview.isEditable;
      } else {
        itemReviewIsEditable = null;
      }
      // A missing review or a null isEditable unboxes to false, which selects the not-yet-rated
      // key.
      itemReviewEditable = ViewDataBinding.safeUnbox(itemReviewIsEditable);
      if ((dirtyFlags & 0x7L) != 0) {
        if (itemReviewEditable) {
          // Bits 0x4000 and 0x2000 record which rating string was chosen, so the resource id can
          // be picked further down.
          dirtyFlags |= 0x40L | 0x4000L;
        } else {
          dirtyFlags |= 0x20L | 0x2000L;
        }
      }
      ratingLabelKey = itemReviewEditable ? "label_rate_again" : "label_not_yet_rated";
    } else {
      itemReviewEditable = false;
      patientDetailsText = null;
      onlineLabelVisibility = 0;
      itemDoctorPhoto = null;
      itemIsCancelled = false;
      itemDoctorSpecialties = null;
      itemReviewIsEditable = null;
      ratingLabelKey = null;
      itemDoctorName = null;
      createdAt = null;
      cancelledLabelVisibility = 0;
      itemReview = null;
    }
    int viewLabelPatient;
    int viewLabelCancelled;
    int viewLabelOnline;
    // The label string resources are only looked up when the view model changed or on a full
    // rebind; otherwise they stay 0 and those views are left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      viewLabelOnline = R.string.label_online;
      viewLabelCancelled = R.string.label_cancelled;
      viewLabelPatient = R.string.label_patient;
    } else {
      viewLabelPatient = 0;
      viewLabelCancelled = 0;
      viewLabelOnline = 0;
    }
    // bit 0x8 is set above when the visit is not cancelled
    long reviewDirtyFlags = dirtyFlags & 0x8L;
    boolean itemHasReview;
    // Runs only for a changed, non-cancelled visit. Bit 0x100 then marks that the visit has a
    // review, which gates reading its editable flag below.
    if (reviewDirtyFlags != 0) {
      if (item != null) {
        itemReview = item.review;
      }
      itemHasReview = itemReview != null;
      if (reviewDirtyFlags != 0) {
        if (itemHasReview) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
    } else {
      itemHasReview = false;
    }
    // Traced: an editable review sets 0x4000, so rateAgainText is label_rate_again and replaces
    // this value; otherwise 0x2000 yields label_not_yet_rated.
    int ratingLabelText = (dirtyFlags & 0x2000L) != 0 ? R.string.label_not_yet_rated : 0;
    int rateAgainText = (dirtyFlags & 0x4000L) != 0 ? R.string.label_rate_again : 0;
    if ((dirtyFlags & 0x7L) != 0) {
      if (itemReviewEditable) {
        ratingLabelText = rateAgainText;
      }
    } else {
      ratingLabelText = 0;
    }
    boolean hideRatingLabel;
    boolean reviewNotEditable;
    if ((dirtyFlags & 0x100L) != 0) {
      boolean editable = ViewDataBinding.safeUnbox(itemReview != null ? itemReview.isEditable : itemReviewIsEditable);
      hideRatingLabel = true;
      reviewNotEditable = !editable;
    } else {
      hideRatingLabel = true;
      reviewNotEditable = false;
    }
    // Without a review, or when the review branch did not run, the label is never treated as
    // locked.
    if ((dirtyFlags & 0x8L) == 0 || !itemHasReview) {
      reviewNotEditable = false;
    }
    long visibilityDirtyFlags = dirtyFlags & 0x5L;
    int ratingLabelVisibility;
    // Traced: a non-cancelled visit with no review leaves reviewNotEditable false, so the label is
    // VISIBLE. A review whose isEditable is false makes it true, so the label is GONE. A cancelled
    // visit keeps the starting value true.
    if (visibilityDirtyFlags != 0) {
      // hidden for cancelled visits and for reviews that can no longer be edited
      if (!itemIsCancelled) {
        hideRatingLabel = reviewNotEditable;
      }
      if (visibilityDirtyFlags != 0) {
        dirtyFlags |= hideRatingLabel ? 0x10000L : 0x8000L;
      }
      ratingLabelVisibility = hideRatingLabel ? View.GONE : View.VISIBLE;
    } else {
      ratingLabelVisibility = 0;
    }

    // The visit views are written only when the visit changed or on a full rebind. Image loading,
    // the specialty list and date formatting are left to the adapters in BindingAdaptersKt and
    // SpecialtyBindings.
    if ((dirtyFlags & 0x5L) != 0) {
        BindingAdaptersKt.imageUrl(this.avatar, itemDoctorPhoto);
        SpecialtyBindings.bindSpecialty(this.specialtyList, itemDoctorSpecialties);
        this.cancelledLabel.setVisibility(cancelledLabelVisibility);
        BindingAdaptersKt.bindFormattedDateTime(this.dateText, createdAt);
        TextViewBindingAdapter.setText(this.nameText, itemDoctorName);
        this.onlineLabel.setVisibility(onlineLabelVisibility);
        TextViewBindingAdapter.setText(this.ageText, patientDetailsText);
        this.ratingLabel.setVisibility(ratingLabelVisibility);
    }
    // The listener is set only on a full rebind because clickHandler never changes.
    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Each label gets its key name, its string resource and the view model, so the text is
        // rebuilt whenever the view model is replaced.
        BindingAdaptersKt.bindDynamicText(this.patientLabel, "label_patient", viewLabelPatient, null, viewModel);
        BindingAdaptersKt.bindDynamicText(this.cancelledLabel, "label_cancelled", viewLabelCancelled, null, viewModel);
        BindingAdaptersKt.bindDynamicText(this.onlineLabel, "label_online", viewLabelOnline, null, viewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The rating label depends on both the visit's review and the view model, hence the wider
        // 0x7 mask.
        BindingAdaptersKt.bindDynamicText(this.ratingLabel, ratingLabelKey, ratingLabelText, null, viewModel);
    }
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
