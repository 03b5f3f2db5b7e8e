/*
 * Declares the data-binding base for the popular-specialist card. It exposes an image, a
 * constraint Layer, a RecyclerView and nine TextViews as public final fields. It also holds item
 * and viewModel slots that subclasses fill through the abstract setters. Inflation goes through
 * ViewDataBinding.inflateInternal with LayoutIds.item_popular_specialist and never passes a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;

import app.resources2.LayoutIds;

public abstract class ItemPopularSpecialistBinding extends ViewDataBinding {
  public final ShapeableImageView doctorImage;

  public final Layer layer;

  public final RecyclerView specialistList;

  public final TextView seeSpecialistText;

  public final TextView degreesText;

  public final TextView priceText;

  public final TextView nameText;

  public final TextView experienceLabelText;

  public final TextView regularPriceText;

  public final TextView experienceText;

  public final TextView ratingText;

  public final TextView reviewCountText;

  /**
   * Public and not assigned in this class; setItem is abstract.
   */
  public ModelDoctor item;

  public VideoConsultationViewModel viewModel;

  /**
   * Keeps twelve of the views; the View passed as ViewIds and ivSpecialistImage are accepted
   * without being stored.
   */
  public ItemPopularSpecialistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ViewIds, ShapeableImageView doctorImage, Layer layer, RecyclerView specialistList,
      ImageView ivSpecialistImage, TextView seeSpecialistText, TextView degreesText, TextView priceText,
      TextView nameText, TextView experienceLabelText, TextView regularPriceText, TextView experienceText,
      TextView ratingText, TextView reviewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doctorImage = doctorImage;
    this.layer = layer;
    this.specialistList = specialistList;
    this.seeSpecialistText = seeSpecialistText;
    this.degreesText = degreesText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.experienceLabelText = experienceLabelText;
    this.regularPriceText = regularPriceText;
    this.experienceText = experienceText;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
  }

  public abstract void setItem(ModelDoctor Item);

  public abstract void setViewModel(VideoConsultationViewModel viewModel);

  @NonNull
  public static ItemPopularSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopularSpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attach is false, so the card comes back detached and without layout
    // params from a parent.
    return ViewDataBinding.<ItemPopularSpecialistBinding>inflateInternal(inflater, LayoutIds.item_popular_specialist, null, false, component);
  }
}
