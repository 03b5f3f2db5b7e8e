/*
 * Wraps the "how it works" screen layout so callers reach its title and message text views through
 * typed fields instead of looking them up by id. The static bind method walks the given root view,
 * checks that every required child exists, and builds the binding from the text views it found.
 * The root must be a ConstraintLayout. If any required child is absent, bind throws with the
 * resource name of the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

/**
 * Holds only the root and seven text views; the arrow and step images are checked during bind but
 * get no fields here.
 */
public final class HowItWorksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitleBookTest;

  @NonNull
  public final TextView tvTitleReportDelivery;

  @NonNull
  public final TextView tvTitleSampleCollection;

  @NonNull
  public final TextView tvBookTestMessage;

  @NonNull
  public final TextView tvLabelHowItWorks;

  @NonNull
  public final TextView tvReportDeliveryMessage;

  @NonNull
  public final TextView tvSampleCollectionMessage;

  public HowItWorksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitleBookTest,
      @NonNull TextView tvTitleReportDelivery, @NonNull TextView tvTitleSampleCollection,
      @NonNull TextView tvBookTestMessage, @NonNull TextView tvLabelHowItWorks,
      @NonNull TextView tvReportDeliveryMessage, @NonNull TextView tvSampleCollectionMessage) {
    this.rootView = rootView;
    this.tvTitleBookTest = tvTitleBookTest;
    this.tvTitleReportDelivery = tvTitleReportDelivery;
    this.tvTitleSampleCollection = tvTitleSampleCollection;
    this.tvBookTestMessage = tvBookTestMessage;
    this.tvLabelHowItWorks = tvLabelHowItWorks;
    this.tvReportDeliveryMessage = tvReportDeliveryMessage;
    this.tvSampleCollectionMessage = tvSampleCollectionMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing, so at most
   * one id is ever reported.
   */
  @NonNull
  public static HowItWorksBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with one
    // break, instead of nesting twelve checks.
    missingId: {
      // The five images must be present for bind to succeed, even though none of them is passed to
      // the constructor.
      id = ViewIds.img_arrow_1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = ViewIds.img_arrow_2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = ViewIds.img_book_tests;
      ImageView imgBookTests = ViewBindings.findChildViewById(rootView, id);
      if (imgBookTests == null) {
        break missingId;
      }

      id = ViewIds.img_report_delivery;
      ImageView imgReportDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imgReportDelivery == null) {
        break missingId;
      }

      id = ViewIds.img_sample_collection;
      ImageView imgSampleCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgSampleCollection == null) {
        break missingId;
      }

      id = ViewIds.title_book_test;
      TextView titleBookTest = ViewBindings.findChildViewById(rootView, id);
      if (titleBookTest == null) {
        break missingId;
      }

      id = ViewIds.title_report_delivery;
      TextView titleReportDelivery = ViewBindings.findChildViewById(rootView, id);
      if (titleReportDelivery == null) {
        break missingId;
      }

      id = ViewIds.title_sample_collection;
      TextView titleSampleCollection = ViewBindings.findChildViewById(rootView, id);
      if (titleSampleCollection == null) {
        break missingId;
      }

      id = ViewIds.tv_book_test_message;
      TextView tvBookTestMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTestMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_label_how_it_works;
      TextView tvLabelHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHowItWorks == null) {
        break missingId;
      }

      id = ViewIds.tv_report_delivery_message;
      TextView tvReportDeliveryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDeliveryMessage == null) {
        break missingId;
      }

      id = ViewIds.tv_sample_collection_message;
      TextView tvSampleCollectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSampleCollectionMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the title views
      // found under the ids title_* fill the tvTitle* fields.
      return new HowItWorksBinding((ConstraintLayout) rootView, titleBookTest, titleReportDelivery,
          titleSampleCollection, tvBookTestMessage, tvLabelHowItWorks, tvReportDeliveryMessage,
          tvSampleCollectionMessage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
