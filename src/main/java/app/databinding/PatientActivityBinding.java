/*
 * Binds the patient activity layout. inflate creates the tree from its layout resource and passes
 * the root to bind, which checks each required child by id in a fixed order and throws on the
 * first absent one. Two children are included layouts, so bind hands each found view to its own
 * binding class. The resulting nested bindings are stored next to the bottom navigation view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public final class PatientActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ExpandableHeaderBinding activeMissedVisit;

  @NonNull
  public final CricketScoreMiniBinding cricketScore;

  public PatientActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableHeaderBinding activeMissedVisit, @NonNull CricketScoreMiniBinding cricketScore,
      @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.activeMissedVisit = activeMissedVisit;
    this.cricketScore = cricketScore;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientActivityBinding bind(@NonNull View rootView) {
    // Every required child must exist; the id of the first missing one is reported.
    int id;
    missingId: {
      id = ViewIds.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ViewIds.barrier_quick_access;
      Guideline barrierQuickAccess = ViewBindings.findChildViewById(rootView, id);
      if (barrierQuickAccess == null) {
        break missingId;
      }

      // The included layout's root is found here and then bound by ExpandableHeaderBinding.bind,
      // which runs its own checks on that subtree before the remaining ids are looked up.
      id = ViewIds.cl_active_missed_visit;
      View clActiveMissedVisit = ViewBindings.findChildViewById(rootView, id);
      if (clActiveMissedVisit == null) {
        break missingId;
      }
      ExpandableHeaderBinding activeMissedVisit = ExpandableHeaderBinding.bind(clActiveMissedVisit);

      id = ViewIds.cricket_score;
      View cricketScore = ViewBindings.findChildViewById(rootView, id);
      if (cricketScore == null) {
        break missingId;
      }
      // The nested binding is kept under a separate local because cricketScore already names the
      // found view.
      CricketScoreMiniBinding cricketScore1 = CricketScoreMiniBinding.bind(cricketScore);

      id = ViewIds.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The view found under nav_view becomes the bottomNavigation field.
      id = ViewIds.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new PatientActivityBinding((ConstraintLayout) rootView, activeMissedVisit,
          cricketScore1, navView);
    }
    // For example, if fragment_container is absent, the two nested binds have already run, id
    // equals ViewIds.fragment_container, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
