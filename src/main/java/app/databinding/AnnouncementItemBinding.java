/*
 * Abstract data-binding holder for one announcement row. A subclass passes in views that are
 * already inflated, and this class keeps each one in a final public field, so code that fills the
 * row reads the views directly instead of searching for them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract data-binding base for item_notification. The layout declares no variables; the views
 * are held by their ids.
 */
public abstract class AnnouncementItemBinding extends ViewDataBinding {
  /**
   * The five Guideline fields only position other views in the ConstraintLayout; they draw nothing
   * and hold no content.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline titleGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest are each assigned once, so
   * a binding keeps the same views for its whole life.
   */
  public AnnouncementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, Guideline endGuideline, ShapeableImageView ivBanner,
      ImageView ivRightArrow, Guideline startGuideline, Guideline titleGuideline,
      Guideline topGuideline, TextView tvCreatedAt, TextView tvDetails, TextView tvTitle,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.ivBanner = ivBanner;
    this.ivRightArrow = ivRightArrow;
    this.startGuideline = startGuideline;
    this.titleGuideline = titleGuideline;
    this.topGuideline = topGuideline;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }
}
