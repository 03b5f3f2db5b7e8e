/*
 * Binds the doctor search screen's views to fields of the DoctorSearchFragment target and attaches
 * the click handlers for its sort panel, filter panel, star rating and search. Each view is found
 * by id in the source view with Utils.findRequiredView and cast to the field's type, so a missing
 * id or a wrong type fails while this constructor runs. The sort and filter handlers read their
 * options from LocalDatabase and earlier choices from the AppConstants caches, fill the panel,
 * then call showFilterLayout. Apply and clear-all write the choices back, reset paging, empty the
 * adapter and the list, and call searchDoctors2 before hiding the panel. Handlers read fields that
 * are bound further down, which are all set by the time a click can run.
 */
package com.alsatix.doctime.ui.fragments.patient;

import com.alsatix.doctime.utilities.FormatUtils;
import com.alsatix.doctime.utilities.ViewUtils;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.alsatix.doctime.R;

import app.network2.AppConstants;
import com.alsatix.doctime.common.LocalDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DoctorSearchFragment_ViewBinding implements Unbinder {
  /**
   * The fragment's layout must already be inflated into source. Fields are assigned directly on
   * the target, so they cannot be private.
   */
  public DoctorSearchFragment_ViewBinding(final DoctorSearchFragment target, View source) {
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'"), R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);

    View view;
    // The description string only feeds the exception message that Utils builds when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.img_user, "field 'imgUserProfilePicture' and method 'onClickUserImage'");
    target.imgUserProfilePicture = Utils.castView(view, R.id.img_user, "field 'imgUserProfilePicture'", CircleImageView.class);
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a double tap pushes one profile screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addScreen(PatientProfileFragment.newInstance(), "AQ");
      }
    });

    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'onClickSort'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The rows are rebuilt from the database on every tap, so the old rows are removed first
        // to avoid showing the list twice.
        target.sortListLayout.removeAllViews();

        LayoutInflater inflater;
        // Names and values come from two separate queries on order_by and are paired by index, so
        // both queries must return rows in the same order.
        ArrayList<String> sortMenuList = LocalDatabase.getInstance(target.context).getItemsInColumn("order_by", "name");
        // Only the label of the first row changes, for example an entry X becomes "X (Default)".
        // The value list is left as it is, so the pairing by index still holds.
        if (sortMenuList.size() > 0) sortMenuList.set(0, sortMenuList.get(0) + " (Default)");
        ArrayList<String> sortMenuValueList = LocalDatabase.getInstance(target.context).getItemsInColumn("order_by", "value");

        if (sortMenuList.size() > 0) {
          for (int i = 0; i < sortMenuList.size(); i++) {
            // sortItemName is a fragment field that is overwritten on every pass; after the loop
            // it holds the last row's name.
            target.sortItemName = sortMenuList.get(i);

            Log.d("Q#__", target.sortItemName);

            inflater = (LayoutInflater) target.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // With a null parent the row's root layout parameters are not applied; addView later
            // gives it the LinearLayout defaults.
            View v = inflater.inflate(R.layout.row_sort_by, null);
            TextView txtSortItem = v.findViewById(R.id.txt_sort);
            txtSortItem.setText(target.sortItemName);

            ImageView imgSortItem = v.findViewById(R.id.img_sort_radio);

            // get previously stored sort item position
            int selectedPosition = -1;
            // selectedPosition stays -1 unless a non-null sort_position is read; an exception here
            // is logged and also leaves it at -1.
            try {
              Integer sortItemPosition = AppConstants.intCache.get("sort_position");
              if (sortItemPosition != null) {
                selectedPosition = AppConstants.intCache.get("sort_position");
              }
            } catch (Exception e) {
              e.printStackTrace();
              Log.e("Q#_", "no sort has chosen yet!");
            }

            // When no position is saved, row 0 (the default row) gets the selected radio, and
            // orderBy is left unchanged.
            if (i == 0 && selectedPosition == -1) {
              target.setRadioIcon(true, imgSortItem);
            }

            // A saved position selects that row and sets both orderBy and selectedOrderBy from the
            // value column at the same index, for example a saved 2 selects the third row's value.
            if (selectedPosition != -1) {
              if (selectedPosition == i) {
                imgSortItem.setImageDrawable(target.context.getDrawable(R.drawable.ic_unselected_radio_btn_circle));
                target.setRadioIcon(true, imgSortItem);
                target.orderBy = target.selectedOrderBy = LocalDatabase.getInstance(target.context).getItemsInColumn("order_by", "value").get(i);
              }
            }

            // The radio image ids are offset by one, so the rows get ids 1, 2, 3 and so on, and
            // none gets 0.
            imgSortItem.setId(i + 1);
            // The listener gets both lists, the row index and this row's radio image, so it can
            // tell which row was tapped and update the icons.
            v.setOnClickListener(new SortItemClickListener(target, sortMenuValueList, i, sortMenuList, imgSortItem));

            target.sortListLayout.addView(v);
          }
        }

        // show the sort section
        target.layoutFilter.setVisibility(View.GONE);
        // Only the sort content and its title are shown. txtFilter is INVISIBLE, so it keeps its
        // space in the layout, while clear-all is GONE and takes no space.
        target.layoutSort.setVisibility(View.VISIBLE);
        target.txtFilter.setVisibility(View.INVISIBLE);
        target.txtClear.setVisibility(View.GONE);
        target.txtSortBy.setVisibility(View.VISIBLE);

        // The sort and filter panels both open through showFilterLayout; the visibility settings
        // just above decide which content appears.
        target.showFilterLayout();
      }
    });

    target.imgBadgeSort = Utils.castView(Utils.findRequiredView(source, R.id.img_badge_sort, "field 'imgBadgeSort'"), R.id.img_badge_sort, "field 'imgBadgeSort'", ImageView.class);
    target.imgBadgeFilter = Utils.castView(Utils.findRequiredView(source, R.id.img_badge_filter, "field 'imgBadgeFilter'"), R.id.img_badge_filter, "field 'imgBadgeFilter'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onClickFilter'");
    target.imgFilter = Utils.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // INITIALIZE VALUE
        ViewUtils.hideKeyboard(target.etSearch);
        // The fee bounds are re-read from filter_options each time the panel opens; clear-all
        // later reuses minFeeText and maxFeeText.
        target.minFeeText = LocalDatabase.getInstance(target.getContext()).getSingleItemContent("filter_options", "min");
        target.maxFeeText = LocalDatabase.getInstance(target.getContext()).getSingleItemContent("filter_options", "max");
        // An empty string falls back to 0 for the minimum and 2100 for the maximum. Any other text
        // that is not a number makes parseInt throw NumberFormatException.
        target.minFee = Integer.parseInt(target.minFeeText.equals("") ? "0" : target.minFeeText);
        target.maxFee = Integer.parseInt(target.maxFeeText.equals("") ? "2100" : target.maxFeeText);

        // The seek bar fields set here and below are written directly; apply() is called only when
        // a cached fee is found.
        target.feeRange.p = 100;
        target.feeRange.setSelected(true);
        target.feeRange.h = target.feeRange.l = target.minFee;
        target.feeRange.i = target.feeRange.m = target.maxFee;

        // A cached min_fee above 0 replaces minFee; a value of 0 or no value keeps the database
        // minimum. For example, cached 300 with no cached maximum gives a range from 300 to the
        // database maximum.
        if (AppConstants.intCache.get("min_fee") != null) {
          if (AppConstants.intCache.get("min_fee") > 0) {
            target.feeRange.j = target.feeRange.n = target.minFee = AppConstants.intCache.get("min_fee");
            target.feeRange.k = target.feeRange.o = target.maxFee;
            target.feeRange.apply();
          }
        }

        // This block runs after the minimum block and writes minFee again, so when both fees are
        // cached the last apply() sees both of them.
        if (AppConstants.intCache.get("max_fee") != null) {
          if (AppConstants.intCache.get("max_fee") > 0) {
            target.feeRange.j = target.feeRange.n = target.minFee;
            target.feeRange.k = target.feeRange.o = target.maxFee = AppConstants.intCache.get("max_fee");
            target.feeRange.apply();
          }
        }

        // The labels show the fees after any cached override, formatted by
        // FormatUtils.makeCurrency.
        target.txtMin.setText(FormatUtils.makeCurrency(target.minFee, true));
        target.txtMax.setText(FormatUtils.makeCurrency(target.maxFee, true));

        // The listeners are set again on every open and replace the previous ones.
        target.feeRange.setOnRangeSeekbarChangeListener(new FeeRangeChangeListener(target));
        target.feeRange.setOnRangeSeekbarFinalValueListener(new FeeRangeFinalValueListener(target));

        // show the filter section
        target.layoutFilter.setVisibility(View.VISIBLE);
        target.layoutSort.setVisibility(View.GONE);
        target.txtFilter.setVisibility(View.VISIBLE);
        target.txtClear.setVisibility(View.VISIBLE);
        target.txtSortBy.setVisibility(View.GONE);

        target.showFilterLayout();

        // Each flag is restored from the cache; 1 means the filter is on, and any other value
        // leaves its tick hidden below.
        target.isOnlineFilter = AppConstants.intCache.get("is_online");
        target.availableNextTwoHours = AppConstants.intCache.get("available_in_next_2_hours");
        target.availableToday = AppConstants.intCache.get("available_in_today");
        target.femaleDoctorFilter = AppConstants.intCache.get("female_doctor");
        target.freeDoctorFilter = AppConstants.intCache.get("free_doctor");
        target.starRating = AppConstants.intCache.get("star");
        target.isOnlineList = AppConstants.boolCache.get("online_list");

        // A star value of 0 means no rating, so setStarRating is skipped.
        if (target.starRating != 0) {
          target.setStarRating(target.starRating);
        }

        // Tick n mirrors flag n in this order: online, next two hours, today, female doctor, free
        // doctor.
        if (target.isOnlineFilter == 1) target.imgTick1.setVisibility(View.VISIBLE);
        else target.imgTick1.setVisibility(View.GONE);

        if (target.availableNextTwoHours == 1) target.imgTick2.setVisibility(View.VISIBLE);
        else target.imgTick2.setVisibility(View.GONE);

        if (target.availableToday == 1) target.imgTick3.setVisibility(View.VISIBLE);
        else target.imgTick3.setVisibility(View.GONE);

        if (target.femaleDoctorFilter == 1) target.imgTick4.setVisibility(View.VISIBLE);
        else target.imgTick4.setVisibility(View.GONE);

        if (target.freeDoctorFilter == 1) target.imgTick5.setVisibility(View.VISIBLE);
        else target.imgTick5.setVisibility(View.GONE);
      }
    });

    target.imgTick1 = Utils.castView(Utils.findRequiredView(source, R.id.img_tick_1, "field 'imgTick1'"), R.id.img_tick_1, "field 'imgTick1'", ImageView.class);
    target.imgTick2 = Utils.castView(Utils.findRequiredView(source, R.id.img_tick_2, "field 'imgTick2'"), R.id.img_tick_2, "field 'imgTick2'", ImageView.class);
    target.imgTick3 = Utils.castView(Utils.findRequiredView(source, R.id.img_tick_3, "field 'imgTick3'"), R.id.img_tick_3, "field 'imgTick3'", ImageView.class);
    target.imgTick4 = Utils.castView(Utils.findRequiredView(source, R.id.img_tick_4, "field 'imgTick4'"), R.id.img_tick_4, "field 'imgTick4'", ImageView.class);
    target.imgTick5 = Utils.castView(Utils.findRequiredView(source, R.id.img_tick_5, "field 'imgTick5'"), R.id.img_tick_5, "field 'imgTick5'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.star_1, "field 'star1' and method 'onClickStar1'");
    target.star1 = Utils.castView(view, R.id.star_1, "field 'star1'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each star sets a rating equal to its number; clear-all passes 0 to clear the stars.
        target.setStarRating(1);
      }
    });

    view = Utils.findRequiredView(source, R.id.star_2, "field 'star2' and method 'onClickStar2'");
    target.star2 = Utils.castView(view, R.id.star_2, "field 'star2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarRating(2);
      }
    });

    view = Utils.findRequiredView(source, R.id.star_3, "field 'star3' and method 'onClickStar3'");
    target.star3 = Utils.castView(view, R.id.star_3, "field 'star3'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarRating(3);
      }
    });

    view = Utils.findRequiredView(source, R.id.star_4, "field 'star4' and method 'onClickStar4'");
    target.star4 = Utils.castView(view, R.id.star_4, "field 'star4'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarRating(4);
      }
    });

    view = Utils.findRequiredView(source, R.id.star_5, "field 'star5' and method 'onClickStar5'");
    target.star5 = Utils.castView(view, R.id.star_5, "field 'star5'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarRating(5);
      }
    });

    target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'", EditText.class);
    target.txtDoctorCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_doctor_count, "field 'txtDoctorCount'"), R.id.txt_doctor_count, "field 'txtDoctorCount'", TextView.class);

    view = Utils.findRequiredView(source, R.id.txt_clear_all, "field 'txtClear' and method 'onClickClearAll'");
    target.txtClear = Utils.castView(view, R.id.txt_clear_all, "field 'txtClear'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clear-all depends on minFeeText and maxFeeText having been read when the filter panel
        // was opened, and applies the same 0 and 2100 fallbacks.
        target.setStarRating(0);
        target.resetFilterTicks();

        target.selectedMinFee = Integer.parseInt(target.minFeeText.equals("") ? "0" : target.minFeeText);
        target.selectedMaxFee = Integer.parseInt(target.maxFeeText.equals("") ? "2100" : target.maxFeeText);

        target.txtMin.setText(FormatUtils.makeCurrency(target.selectedMinFee, true));
        target.txtMax.setText(FormatUtils.makeCurrency(target.selectedMaxFee, true));

        target.feeRange.j = target.feeRange.n = target.selectedMinFee;
        target.feeRange.k = target.feeRange.o = target.selectedMaxFee;
        target.feeRange.apply();

        // The checked booleans and the int flags are both zeroed so that the two stay in step.
        target.isOnlineChecked = false;
        target.isOnlineFilter = 0;
        target.isNextTwoHoursChecked = false;
        target.availableNextTwoHours = 0;
        target.isAvailableTodayChecked = false;
        target.availableToday = 0;
        target.isFemaleDoctorChecked = false;
        target.femaleDoctorFilter = 0;
        target.isFreeDoctorChecked = false;
        target.freeDoctorFilter = 0;

        // Paging is reset and the old results are dropped before the new search, so the page-1
        // results replace the list instead of being appended to it. orderBy is passed unchanged,
        // so the sort order survives a clear.
        target.selectedIds.clear();
        EndlessRecyclerViewScrollListener.resetEndlessRecyclerViewScroll();
        // filter_applied set to false, together with the hidden badge, marks that no filter is
        // active.
        AppConstants.boolCache.put("filter_applied", false);
        target.imgBadgeFilter.setVisibility(View.GONE);

        target.doctorCardAdapter.clear(true);
        target.doctors.clear();
        target.searchDoctors2(target.specialityIds, target.searchKeyword, target.selectedMinFee, target.selectedMaxFee, target.isOnlineFilter, target.availableNextTwoHours, target.availableToday, target.femaleDoctorFilter, target.freeDoctorFilter, target.starRating, target.orderBy, false, 1, false, true);
        target.hideFilterLayout();
      }
    });

    target.txtFilter = Utils.castView(Utils.findRequiredView(source, R.id.txt_filter, "field 'txtFilter'"), R.id.txt_filter, "field 'txtFilter'", TextView.class);
    target.txtSortBy = Utils.castView(Utils.findRequiredView(source, R.id.txt_sort_by, "field 'txtSortBy'"), R.id.txt_sort_by, "field 'txtSortBy'", TextView.class);
    target.txtMin = Utils.castView(Utils.findRequiredView(source, R.id.txt_min_value, "field 'txtMin'"), R.id.txt_min_value, "field 'txtMin'", TextView.class);
    target.txtMax = Utils.castView(Utils.findRequiredView(source, R.id.txt_max_value, "field 'txtMax'"), R.id.txt_max_value, "field 'txtMax'", TextView.class);

    view = Utils.findRequiredView(source, R.id.view_transparent, "field 'transparentView' and method 'onClickTransparentView'");
    target.transparentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping the dimmed background closes the panel without applying or clearing anything.
        target.hideFilterLayout();
      }
    });

    target.feeRange = Utils.castView(Utils.findRequiredView(source, R.id.price_range, "field 'feeRange'"), R.id.price_range, "field 'feeRange'", CrystalRangeSeekbar.class);
    target.filterRootLayout = Utils.castView(Utils.findRequiredView(source, R.id.filter_root_layout, "field 'filterRootLayout'"), R.id.filter_root_layout, "field 'filterRootLayout'", ConstraintLayout.class);
    target.filterLayout = Utils.castView(Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout'"), R.id.filter_layout, "field 'filterLayout'", ConstraintLayout.class);
    target.layoutFilter = Utils.castView(Utils.findRequiredView(source, R.id.layout_filter, "field 'layoutFilter'"), R.id.layout_filter, "field 'layoutFilter'", ConstraintLayout.class);
    target.layoutSort = Utils.castView(Utils.findRequiredView(source, R.id.layout_sort, "field 'layoutSort'"), R.id.layout_sort, "field 'layoutSort'", ConstraintLayout.class);
    target.sortListLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_sort_item_list, "field 'sortListLayout'"), R.id.ll_sort_item_list, "field 'sortListLayout'", LinearLayout.class);

    // Each check box and the text label next to it call the same handler, so tapping either one
    // toggles the same filter.
    view = Utils.findRequiredView(source, R.id.check_box_1, "method 'onClickCheckBox1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox1();
      }
    });

    view = Utils.findRequiredView(source, R.id.txt_online_now, "method 'onClickOnlineNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox1();
      }
    });

    view = Utils.findRequiredView(source, R.id.check_box_2, "method 'onClickCheckBox2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox2();
      }
    });

    view = Utils.findRequiredView(source, R.id.txt_available_in, "method 'onClickAvailableIn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox2();
      }
    });

    view = Utils.findRequiredView(source, R.id.check_box_3, "method 'onClickCheckBox3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox3();
      }
    });

    view = Utils.findRequiredView(source, R.id.txt_available_today, "method 'onClickAvailableToday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox3();
      }
    });

    view = Utils.findRequiredView(source, R.id.check_box_4, "method 'onClickCheckBox4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox4();
      }
    });

    view = Utils.findRequiredView(source, R.id.txt_female_doctor, "method 'onClickFemaleDoctors'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox4();
      }
    });

    view = Utils.findRequiredView(source, R.id.check_box_5, "method 'onClickCheckBox5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox5();
      }
    });

    view = Utils.findRequiredView(source, R.id.txt_free_doctors_only, "method 'onClickFreeDoctors'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckBox5();
      }
    });

    view = Utils.findRequiredView(source, R.id.img_back_button, "method 'onClickBackButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back pops the fragment back stack.
        target.getFragmentManager().popBackStack();
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_apply_filter, "method 'onClickApplyFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The paging state, the adapter and the list are emptied before the search, so page 1
        // replaces the old results.
        EndlessRecyclerViewScrollListener.resetEndlessRecyclerViewScroll();
        target.doctorCardAdapter.clear(true);
        target.doctors.clear();

        // The selected fees are cached, and the filter handler restores them the next time the
        // panel opens, as long as they are above 0.
        AppConstants.intCache.put("min_fee", target.selectedMinFee);
        AppConstants.intCache.put("max_fee", target.selectedMaxFee);

        target.searchDoctors2(target.specialityIds, target.searchKeyword, target.selectedMinFee, target.selectedMaxFee, target.isOnlineFilter, target.availableNextTwoHours, target.availableToday, target.femaleDoctorFilter, target.freeDoctorFilter, target.starRating, target.orderBy, false, 1, false, true);
        // Setting filter_applied and showing the badge marks that a filter is now active;
        // saveFilterState is then called before the panel closes.
        AppConstants.boolCache.put("filter_applied", true);
        target.imgBadgeFilter.setVisibility(View.VISIBLE);
        target.saveFilterState();
        target.hideFilterLayout();
      }
    });
  }

  /**
   * unbind clears nothing: the bound fields and the click listeners stay attached.
   */
  @Override
  public void unbind() {
  }
}
