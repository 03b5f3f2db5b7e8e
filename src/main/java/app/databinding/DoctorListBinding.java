/*
 * Holds typed references to a doctor list layout: a recycler view, four text views and the root
 * ConstraintLayout. The static bind looks up each child by its ID in a fixed order inside a
 * labeled block. On the first lookup that returns null, it breaks out and throws a
 * NullPointerException that carries that ID's resource name. If every lookup succeeds, it builds
 * the binding. The root is stored twice, once as rootView and once as relative.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

public final class DoctorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView doctorListRecyclerview;

  @NonNull
  public final TextView firstTextItem;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ConstraintLayout relative;

  @NonNull
  public final TextView secondTextItem;

  @NonNull
  public final TextView tvTitle;

  public DoctorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView doctorListRecyclerview, @NonNull TextView firstTextItem,
      @NonNull TextView firstTitle, @NonNull ConstraintLayout relative,
      @NonNull TextView secondTextItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.doctorListRecyclerview = doctorListRecyclerview;
    this.firstTextItem = firstTextItem;
    this.firstTitle = firstTitle;
    this.relative = relative;
    this.secondTextItem = secondTextItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found, so the code after the block can name it.
    missingId: {
      id = ViewIds.doctor_list_recyclerview;
      RecyclerView doctorListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (doctorListRecyclerview == null) {
        break missingId;
      }

      id = ViewIds.first_text_item;
      TextView firstTextItem = ViewBindings.findChildViewById(rootView, id);
      if (firstTextItem == null) {
        break missingId;
      }

      id = ViewIds.first_title;
      TextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      // relative is the root itself cast to ConstraintLayout, not a child lookup. A root of any
      // other type throws ClassCastException here instead of the missing-view error.
      ConstraintLayout relative = (ConstraintLayout) rootView;

      id = ViewIds.second_text_item;
      TextView secondTextItem = ViewBindings.findChildViewById(rootView, id);
      if (secondTextItem == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DoctorListBinding((ConstraintLayout) rootView, doctorListRecyclerview,
          firstTextItem, firstTitle, relative, secondTextItem, tvTitle);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
