/*
 * Holds typed references to the views of the fragment_diagnostic_history_details layout so callers
 * can reach them without repeated lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up every required child by id, stops at the first one that is
 * absent, and passes the views it found to the constructor. The constructor only stores them in
 * public final fields, so once bind returns every field is non-null and never changes. getRoot
 * returns the top ConstraintLayout, which is the view a caller attaches or returns as the screen's
 * content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsatix.doctime.R;

public final class DiagnosticHistoryDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind also passes the same object as rootLayout, so the two fields are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountHeader;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final TextView diagnosticName;

  @NonNull
  public final TextView diagnosticRatingTitle;

  @NonNull
  public final ImageView diagnosticsLogo;

  @NonNull
  public final TextView downloadReportsHeader;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final TextView invoiceClick;

  @NonNull
  public final TextView invoiceHeader;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final TextView partnerTitle;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentId;

  @NonNull
  public final TextView paymentIdHeader;

  @NonNull
  public final TextView paymentInfoTitle;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView paymentStatusHeader;

  @NonNull
  public final TextView paymentTime;

  @NonNull
  public final TextView ratingSubtitle;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final ConstraintLayout rebookTests;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView retestItems;

  @NonNull
  public final TextView retestTitle;

  /**
   * Not a child lookup: bind fills it by casting the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeHeader;

  @NonNull
  public final TextView txtRecent;

  /**
   * Arguments are positional and most of them are TextView, so bind must pass them in exactly this
   * order; swapping two would still compile but would point fields at the wrong views. No checks
   * are made here, so any other caller must supply non-null views itself.
   */
  public DiagnosticHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountHeader, @NonNull TextView contactPhone,
      @NonNull TextView date, @NonNull TextView dateHeader, @NonNull TextView diagnosticName,
      @NonNull TextView diagnosticRatingTitle, @NonNull ImageView diagnosticsLogo,
      @NonNull TextView downloadReportsHeader, @NonNull ImageView imgBackButton,
      @NonNull TextView invoiceClick, @NonNull TextView invoiceHeader,
      @NonNull ImageView partnerImage,
      @NonNull TextView partnerTitle, @NonNull TextView paymentAmount,
      @NonNull TextView paymentDate, @NonNull TextView paymentId,
      @NonNull TextView paymentIdHeader, @NonNull TextView paymentInfoTitle,
      @NonNull TextView paymentStatus, @NonNull TextView paymentStatusHeader,
      @NonNull TextView paymentTime, @NonNull TextView ratingSubtitle,
      @NonNull TextView ratingTitle, @NonNull ConstraintLayout rebookTests,
      @NonNull RecyclerView recyclerView, @NonNull TextView retestItems,
      @NonNull TextView retestTitle, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView timeHeader, @NonNull TextView txtRecent) {
    this.rootView = rootView;
    this.amountHeader = amountHeader;
    this.contactPhone = contactPhone;
    this.date = date;
    this.dateHeader = dateHeader;
    this.diagnosticName = diagnosticName;
    this.diagnosticRatingTitle = diagnosticRatingTitle;
    this.diagnosticsLogo = diagnosticsLogo;
    this.downloadReportsHeader = downloadReportsHeader;
    this.imgBackButton = imgBackButton;
    this.invoiceClick = invoiceClick;
    this.invoiceHeader = invoiceHeader;
    this.partnerImage = partnerImage;
    this.partnerTitle = partnerTitle;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentId = paymentId;
    this.paymentIdHeader = paymentIdHeader;
    this.paymentInfoTitle = paymentInfoTitle;
    this.paymentStatus = paymentStatus;
    this.paymentStatusHeader = paymentStatusHeader;
    this.paymentTime = paymentTime;
    this.ratingSubtitle = ratingSubtitle;
    this.ratingTitle = ratingTitle;
    this.rebookTests = rebookTests;
    this.recyclerView = recyclerView;
    this.retestItems = retestItems;
    this.retestTitle = retestTitle;
    this.rootLayout = rootLayout;
    this.timeHeader = timeHeader;
    this.txtRecent = txtRecent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which bind has already required to be a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static DiagnosticHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters for the root
    // without attaching it, so the view returned here is the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_diagnostic_history_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach and throws if the inflated layout lacks a required id.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere. The root must be a
   * ConstraintLayout, since it is cast twice below.
   */
  @NonNull
  public static DiagnosticHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    // id is assigned before each search, so when a null result breaks out of the block, id still
    // holds the id that failed.
    missingId: {
      id = R.id.amount_header;
      // findChildViewById searches below the root and returns null when no view has the id. The
      // result is assigned to the declared type, so a view of a different class under this id
      // fails with a ClassCastException, not a null.
      TextView amountHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountHeader == null) {
        break missingId;
      }

      id = R.id.cardView;
      // cardView, cl_payment_info, cl_rating, constraintLayout5, gd_vertical, img_rebook, more,
      // nested_scroll_view and rating are checked for presence only. No field keeps them, yet any
      // of them missing still makes bind throw.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cl_payment_info;
      ConstraintLayout clPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentInfo == null) {
        break missingId;
      }

      id = R.id.cl_rating;
      ConstraintLayout clRating = ViewBindings.findChildViewById(rootView, id);
      if (clRating == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_header;
      TextView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.diagnostic_name;
      TextView diagnosticName = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticName == null) {
        break missingId;
      }

      id = R.id.diagnostic_rating_title;
      TextView diagnosticRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticRatingTitle == null) {
        break missingId;
      }

      id = R.id.diagnostics_logo;
      ImageView diagnosticsLogo = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsLogo == null) {
        break missingId;
      }

      id = R.id.download_reports_header;
      TextView downloadReportsHeader = ViewBindings.findChildViewById(rootView, id);
      if (downloadReportsHeader == null) {
        break missingId;
      }

      id = R.id.gd_vertical;
      Guideline gdVertical = ViewBindings.findChildViewById(rootView, id);
      if (gdVertical == null) {
        break missingId;
      }

      id = R.id.img_back_button;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.img_rebook;
      ImageView imgRebook = ViewBindings.findChildViewById(rootView, id);
      if (imgRebook == null) {
        break missingId;
      }

      id = R.id.invoice_click;
      TextView invoiceClick = ViewBindings.findChildViewById(rootView, id);
      if (invoiceClick == null) {
        break missingId;
      }

      id = R.id.invoice_header;
      TextView invoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeader == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.partner_image;
      ImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.partner_title;
      TextView partnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerTitle == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_id;
      TextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.payment_id_header;
      TextView paymentIdHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdHeader == null) {
        break missingId;
      }

      id = R.id.payment_info_title;
      TextView paymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTitle == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.payment_status_header;
      TextView paymentStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusHeader == null) {
        break missingId;
      }

      id = R.id.payment_time;
      TextView paymentTime = ViewBindings.findChildViewById(rootView, id);
      if (paymentTime == null) {
        break missingId;
      }

      id = R.id.rating;
      // The RatingBar must exist but is not stored, so a caller that needs it has to find it from
      // getRoot.
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_subtitle;
      TextView ratingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtitle == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.rebook_tests;
      ConstraintLayout rebookTests = ViewBindings.findChildViewById(rootView, id);
      if (rebookTests == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retest_items;
      TextView retestItems = ViewBindings.findChildViewById(rootView, id);
      if (retestItems == null) {
        break missingId;
      }

      id = R.id.retest_title;
      TextView retestTitle = ViewBindings.findChildViewById(rootView, id);
      if (retestTitle == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. A root of another class throws
      // ClassCastException at this point, and only once every earlier lookup has succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.time_header;
      TextView timeHeader = ViewBindings.findChildViewById(rootView, id);
      if (timeHeader == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      // The first argument is a second cast of the same root, so rootView and rootLayout end up
      // holding one object.
      return new DiagnosticHistoryDetailsBinding((ConstraintLayout) rootView, amountHeader,
          contactPhone, date, dateHeader,
          diagnosticName, diagnosticRatingTitle, diagnosticsLogo, downloadReportsHeader,
          imgBackButton, invoiceClick, invoiceHeader,
          partnerImage, partnerTitle, paymentAmount, paymentDate, paymentId, paymentIdHeader,
          paymentInfoTitle, paymentStatus, paymentStatusHeader, paymentTime, ratingSubtitle,
          ratingTitle, rebookTests, recyclerView, retestItems, retestTitle, rootLayout, timeHeader,
          txtRecent);
    }
    // getResourceName returns the id in full package:id/entry form. For example, when txt_recent
    // is absent the message ends in id/txt_recent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate get either a
    // complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
