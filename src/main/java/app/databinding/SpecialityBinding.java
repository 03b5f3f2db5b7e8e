/*
 * Binds the fragment_speciality layout, whose only required child is the rvSpeciality
 * RecyclerView; inflate creates the tree and bind validates it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class SpecialityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpeciality;

  public SpecialityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpeciality) {
    this.rootView = rootView;
    this.rvSpeciality = rvSpeciality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds it to parent afterwards and so needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.fragment_speciality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialityBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: the null check throws directly,
    // naming the rvSpeciality resource.
    int id = ViewIds.rvSpeciality;
    RecyclerView rvSpeciality = ViewBindings.findChildViewById(rootView, id);
    if (rvSpeciality == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new SpecialityBinding((ConstraintLayout) rootView, rvSpeciality);
  }
}
