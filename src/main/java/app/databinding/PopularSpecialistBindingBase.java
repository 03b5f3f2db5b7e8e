/*
 * Base data binding for the popular-specialists list item, which shows a doctor's details. It
 * declares the item and view model variables, mItem and mViewModel, whose abstract setters a
 * subclass implements. It holds 18 of the 33 views the constructor receives. The inflate overloads
 * build the item layout through ViewDataBinding with the default or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllViewModel;

import app.resources2.LayoutIds;

public abstract class PopularSpecialistBindingBase extends ViewDataBinding {
  /**
   * Declared here but assigned nowhere in this class; setItem is abstract, so a subclass decides
   * how the value arrives.
   */
  public ModelDoctor mItem;

  /**
   * Like mItem, public and mutable, with setViewModel left to a subclass.
   */
  public PopularSpecialistsAllViewModel mViewModel;

  @NonNull
  public final ImageView ivIsOnline;

  /**
   * Typed as a ConstraintLayout, so it can be used as a container of child views.
   */
  @NonNull
  public final ConstraintLayout gl3;

  /**
   * No adapter or layout manager is set in this class; those must come from elsewhere before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView rvSpecialties;

  @NonNull
  public final TextView tvAgeGender;

  @NonNull
  public final TextView tvSpecialityName;

  @NonNull
  public final TextView tvBMDC;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvSlot;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPatientCount;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvSpeciality;

  /**
   * Parameters are positional and many share the TextView type, so swapping two in a call compiles
   * but binds the wrong views. Fifteen of them, such as tvDoctorName, tvConsultFee and
   * ivDoctorImage, are accepted but not stored.
   */
  public PopularSpecialistBindingBase(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final View view,
      @NonNull final ConstraintLayout clContent, @NonNull final FlexboxLayout clEarliest,
      @NonNull final Group draftedIn, @NonNull final ImageView imageView,
      @NonNull final ShapeableImageView ivDoctorImage,
      @NonNull final ImageView ivIsOnline, @NonNull final CardView ivPlusServices,
      @NonNull final ConstraintLayout gl3,
      @NonNull final RecyclerView rvSpecialties, @NonNull final ImageView endImageView,
      @NonNull final Guideline topGlideline,
      @NonNull final TextView tvAgeGender, @NonNull final TextView tvSpecialityName,
      @NonNull final TextView tvBMDC, @NonNull final TextView tvAppointment,
      @NonNull final TextView tvDoctorName, @NonNull final TextView tvExperienceYears,
      @NonNull final TextView tvFees, @NonNull final TextView tvSlot,
      @NonNull final TextView tvHospital, @NonNull final TextView tvLanguage,
      @NonNull final TextView tvLocation, @NonNull final TextView tvPatientCount,
      @NonNull final TextView tvQualification, @NonNull final TextView tvRating,
      @NonNull final TextView tvReviewCount, @NonNull final TextView tvAvailability,
      @NonNull final TextView tvConsultFee, @NonNull final TextView tvExperience,
      @NonNull final TextView tvSpeciality, @NonNull final View bottomView,
      @NonNull final View endView) {
    // Passes the component, root and observed-field count to ViewDataBinding before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsOnline = ivIsOnline;
    this.gl3 = gl3;
    this.rvSpecialties = rvSpecialties;
    this.tvAgeGender = tvAgeGender;
    this.tvSpecialityName = tvSpecialityName;
    this.tvBMDC = tvBMDC;
    this.tvAppointment = tvAppointment;
    this.tvFees = tvFees;
    this.tvSlot = tvSlot;
    this.tvHospital = tvHospital;
    this.tvLanguage = tvLanguage;
    this.tvLocation = tvLocation;
    this.tvPatientCount = tvPatientCount;
    this.tvQualification = tvQualification;
    this.tvRating = tvRating;
    this.tvAvailability = tvAvailability;
    this.tvExperience = tvExperience;
    this.tvSpeciality = tvSpeciality;
  }

  /**
   * Declared with a nullable parameter, so implementations must accept null.
   */
  public abstract void setItem(@Nullable final ModelDoctor item);

  /**
   * Declared with a nullable parameter, so implementations must accept null.
   */
  public abstract void setViewModel(@Nullable final PopularSpecialistsAllViewModel viewModel);

  @NonNull
  public static PopularSpecialistBindingBase inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the component currently set as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopularSpecialistBindingBase inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Unlike the view bindings in this package, the attach flag goes straight to inflateInternal
    // instead of through a separate addView. The generic result is returned as this type, so the
    // binding the library makes for item_popular_specialists_all must be a subclass of it.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_popular_specialists_all, root, attachToRoot, component);
  }
}
