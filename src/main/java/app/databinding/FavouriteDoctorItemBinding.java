/*
 * Declares the data-binding base for one favourite-doctor list item. A generated subclass supplies
 * the layout variables through the two abstract setters. This class keeps typed references to
 * sixteen of the views its constructor receives, and the other ten are accepted and dropped; these
 * include the avatar, the favourite-icon card, the guideline and the two plain views. inflate
 * builds the item from its layout through the data-binding library, unattached to any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations.FavouriteDoctorViewModel;


public abstract class FavouriteDoctorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView speciality;

  @NonNull
  public final TextView experience;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView qualification;

  @NonNull
  public final TextView hospital;

  @NonNull
  public final TextView consultationType;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView availability;

  @NonNull
  public final TextView ratingCount;

  /**
   * Filled by the subclass's setViewModel; nothing in this class reads it.
   */
  public FavouriteDoctorViewModel mViewModel;

  /**
   * The doctor currently shown in the row, likewise set through setItem.
   */
  public ModelDoctor mItem;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. View arguments not assigned below, such as
   * backgroundView or view3, are ignored.
   */
  public FavouriteDoctorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout contentLayout,
      ImageView avatar, ImageView photo, CardView cvFavIcon, ImageView favouriteIcon,
      ConstraintLayout container, RecyclerView list, ImageView profileBg, Guideline guideline,
      TextView name, TextView speciality, TextView experience, TextView fee, TextView rating,
      TextView location, TextView qualification, TextView hospital, TextView consultationType,
      TextView extraText, TextView language, TextView priceText, TextView availability,
      TextView ratingCount, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.favouriteIcon = favouriteIcon;
    this.container = container;
    this.list = list;
    this.name = name;
    this.speciality = speciality;
    this.experience = experience;
    this.fee = fee;
    this.rating = rating;
    this.location = location;
    this.qualification = qualification;
    this.hospital = hospital;
    this.consultationType = consultationType;
    this.language = language;
    this.availability = availability;
    this.ratingCount = ratingCount;
  }

  public abstract void setViewModel(@Nullable FavouriteDoctorViewModel viewModel);

  public abstract void setItem(@Nullable ModelDoctor item);

  @NonNull
  public static FavouriteDoctorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is
   * therefore not recommended for use. Use {@link #inflate(LayoutInflater)} for
   * default binding.
   */
  @Deprecated
  @NonNull
  public static FavouriteDoctorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the root to a container. The cast
    // assumes the binding created for item_favourite_doctor extends this class.
    return (FavouriteDoctorItemBinding) ViewDataBinding.inflateInternal(inflater, app.resources2.LayoutIds.item_favourite_doctor, null, false, component);
  }
}
