/*
 * Holds typed references to the views of one diagnostic-history row, so callers can fill the row
 * without repeated id lookups. inflate builds the row from the item_diagnostic_history layout and
 * hands it to bind. bind can also be given a view inflated elsewhere: it looks up each required
 * child by id and passes them to the constructor. A missing child stops bind with an exception
 * naming that child's resource, and the constructor resolves listOfTests on its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiagnosticHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView diagnosticNameText;

  @NonNull
  public final ImageView diagnosticsLogoImage;

  @NonNull
  public final TextView listOfTestsText;

  @NonNull
  public final TextView patientNameText;

  @NonNull
  public final TextView reportNotUploadedText;

  @NonNull
  public final TextView testsText;

  /**
   * Filled by the constructor through the same list_of_tests id that bind uses for
   * listOfTestsText, instead of being passed in as an argument.
   */
  @NonNull
  public final android.widget.TextView listOfTests;

  public DiagnosticHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull TextView diagnosticNameText, @NonNull ImageView diagnosticsLogoImage,
      @NonNull TextView listOfTestsText, @NonNull TextView patientNameText,
      @NonNull TextView reportNotUploadedText, @NonNull TextView testsText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.diagnosticNameText = diagnosticNameText;
    this.diagnosticsLogoImage = diagnosticsLogoImage;
    this.listOfTestsText = listOfTestsText;
    this.patientNameText = patientNameText;
    this.reportNotUploadedText = reportNotUploadedText;
    this.testsText = testsText;
    // Because the lookup runs from the root here, this field is set even when the constructor is
    // called directly rather than through bind.
    this.listOfTests = rootView.findViewById(ViewIds.list_of_tests);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosticHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself rather than the parent, while the
    // parent still supplies layout parameters; the row is added by hand below. When attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.item_diagnostic_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosticHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves id holding
    // the first child that was not found. For example, if date is present but diagnostic_name is
    // absent, the exception names diagnostic_name.
    missingId: {
      id = ViewIds.date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.diagnostic_name;
      TextView diagnosticNameText = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticNameText == null) {
        break missingId;
      }

      id = ViewIds.diagnostics_logo;
      ImageView diagnosticsLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticsLogoImage == null) {
        break missingId;
      }

      id = ViewIds.divider;
      // The divider must exist for the binding to succeed, but it is not kept in a field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.list_of_tests;
      TextView listOfTestsText = ViewBindings.findChildViewById(rootView, id);
      if (listOfTestsText == null) {
        break missingId;
      }

      id = ViewIds.patient_name;
      TextView patientNameText = ViewBindings.findChildViewById(rootView, id);
      if (patientNameText == null) {
        break missingId;
      }

      id = ViewIds.report_not_uploaded;
      TextView reportNotUploadedText = ViewBindings.findChildViewById(rootView, id);
      if (reportNotUploadedText == null) {
        break missingId;
      }

      id = ViewIds.tests;
      TextView testsText = ViewBindings.findChildViewById(rootView, id);
      if (testsText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new DiagnosticHistoryItemBinding((ConstraintLayout) rootView, dateText,
          diagnosticNameText, diagnosticsLogoImage, listOfTestsText, patientNameText,
          reportNotUploadedText, testsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
