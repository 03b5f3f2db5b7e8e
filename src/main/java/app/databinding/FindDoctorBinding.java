/*
 * Gives typed access to a layout whose CoordinatorLayout root holds a back button, an
 * auto-complete search field inside a card, a TabLayout and a ViewPager2. inflate creates
 * fragment_find_doctor and hands the root to bind. bind requires six child IDs in order and throws
 * a NullPointerException naming the first one missing. Five children become fields; the card only
 * has to be present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alsatix.doctime.R;

import com.google.android.material.tabs.TabLayout;

public final class FindDoctorBinding implements ViewBinding {
  /**
   * The root is a CoordinatorLayout, unlike the ConstraintLayout roots of the other bindings here,
   * and getRoot returns it with that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final AppCompatAutoCompleteTextView etSearch;

  @NonNull
  public final TabLayout tabLayoutFindDoctor;

  @NonNull
  public final TextView tvFindDoctor;

  @NonNull
  public final ViewPager2 viewPagerFindDoctor;

  public FindDoctorBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton btnBack,
      @NonNull AppCompatAutoCompleteTextView etSearch, @NonNull TabLayout tabLayoutFindDoctor,
      @NonNull TextView tvFindDoctor, @NonNull ViewPager2 viewPagerFindDoctor) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.tabLayoutFindDoctor = tabLayoutFindDoctor;
    this.tvFindDoctor = tvFindDoctor;
    this.viewPagerFindDoctor = viewPagerFindDoctor;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent; the optional addView then
    // attaches it before bind runs.
    View root = inflater.inflate(R.layout.fragment_find_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindDoctorBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // On any failed lookup, id keeps the ID just tried, so the message below names the first
    // absent child in this order.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // cv_search is checked, so the layout must contain it, yet it is not handed to the
      // constructor.
      id = R.id.cv_search;
      CardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatAutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // These two IDs are camelCase in the layout, so the R.id names match the field names
      // exactly.
      id = R.id.tabLayoutFindDoctor;
      TabLayout tabLayoutFindDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutFindDoctor == null) {
        break missingId;
      }

      id = R.id.tv_find_doctor;
      TextView tvFindDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDoctor == null) {
        break missingId;
      }

      id = R.id.viewPagerFindDoctor;
      ViewPager2 viewPagerFindDoctor = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFindDoctor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new FindDoctorBinding((CoordinatorLayout) rootView, btnBack, etSearch,
          tabLayoutFindDoctor, tvFindDoctor, viewPagerFindDoctor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
