/*
 * Wraps a bottom-sheet layout whose root is a NestedScrollView and keeps typed references to two
 * text labels and a RecyclerView. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing view tree to bind. Both paths end in bind, which finds every
 * required child by id and only then runs the constructor. If any required child is absent, bind
 * throws rather than return a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class BottomsheetAlternativeMedicineBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView labelMedicineName;

  @NonNull
  public final TextView labelMedicineStrength;

  @NonNull
  public final RecyclerView rvAlternativeMedicineList;

  public BottomsheetAlternativeMedicineBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView labelMedicineName, @NonNull TextView labelMedicineStrength,
      @NonNull RecyclerView rvAlternativeMedicineList) {
    this.rootView = rootView;
    this.labelMedicineName = labelMedicineName;
    this.labelMedicineStrength = labelMedicineStrength;
    this.rvAlternativeMedicineList = rvAlternativeMedicineList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAlternativeMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAlternativeMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is always
    // false here. Attaching happens through addView below, so bind receives the layout root and
    // not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.bottomsheet_alternative_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAlternativeMedicineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = ViewIds.label_alternative_brands_for;
      TextView labelAlternativeBrandsFor = ViewBindings.findChildViewById(rootView, id);
      if (labelAlternativeBrandsFor == null) {
        break missingId;
      }

      id = ViewIds.label_medicine_name;
      TextView labelMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (labelMedicineName == null) {
        break missingId;
      }

      id = ViewIds.label_medicine_strength;
      TextView labelMedicineStrength = ViewBindings.findChildViewById(rootView, id);
      if (labelMedicineStrength == null) {
        break missingId;
      }

      id = ViewIds.rv_alternative_medicine_list;
      RecyclerView rvAlternativeMedicineList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlternativeMedicineList == null) {
        break missingId;
      }

      id = ViewIds.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type raises
      // ClassCastException.
      return new BottomsheetAlternativeMedicineBinding((NestedScrollView) rootView, labelMedicineName,
          labelMedicineStrength, rvAlternativeMedicineList);
    }
    // getResourceName turns the numeric id into its resource name so the exception text can show
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
