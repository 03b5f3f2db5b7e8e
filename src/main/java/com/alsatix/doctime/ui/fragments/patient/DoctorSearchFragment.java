/*
 * Lists doctors fetched page by page from DoctorService, either for the speciality id passed in
 * the arguments or, when the online flag is set, for online doctors with no speciality filter.
 * init reads the arguments, writes the filter fields into the shared AppConstants caches and reads
 * them back, wires the adapter and sends the first searchDoctors2 request. After that, the scroll
 * listener from addPaginationListener asks for later pages through fetchDoctorsPage, using
 * whatever the filter fields hold at that moment. The checkbox and star handlers change both the
 * fields and the caches, and the filter panel slides in and out by re-anchoring one cloned
 * ConstraintSet. searchDoctors2 lets only one request start while isRequestInProgress is set, and
 * its results go to SearchDoctorsCallback.
 */
package com.alsatix.doctime.ui.fragments.patient;

import app.network2.AppPreferences;
import com.alsatix.doctime.utilities.FormatUtils;
import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.avatarfirst.avatargenlib.AvatarGenerator;
import app.base.BaseFragment;
import app.network2.AppConstants;
import com.alsatix.doctime.common.LocalDatabase;
import com.alsatix.doctime.glide.GlideRequests;
import com.alsatix.doctime.models.ModelDoctor;
import api.DoctorService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.alsatix.doctime.R;
import com.alsatix.doctime.ui.activities.DashboardActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;

@SuppressLint("NonConstantResourceId")
public class DoctorSearchFragment extends BaseFragment implements DoctorCardAdapter.Listener {

    /**
     * searchKeyword starts as an empty string, and every request in this class passes it unchanged
     * as the search keyword argument.
     */
    public String searchKeyword = "", lastSearchKeyword = "", specialityName = "";
    public int specialityId;
    public int minFee, maxFee;
    /**
     * The int filters here and below are 0/1 flags sent to the service as they are; the checkbox
     * handlers only ever set them to 0 or 1.
     */
    public int availableNextTwoHours = 0, availableToday = 0;
    public int femaleDoctorFilter = 0, freeDoctorFilter = 0, starRating = 0;
    public boolean isOnlineList;
    public boolean isRequestInProgress = false;
    /**
     * Each checked flag mirrors the visibility of one tick image and decides which way the next
     * tap on that checkbox toggles.
     */
    public boolean isNextTwoHoursChecked, isOnlineChecked, isAvailableTodayChecked, isFemaleDoctorChecked, isFreeDoctorChecked;
    /**
     * Set by saveFilterState; onLoadMore passes it on as the updateExistingList argument of
     * searchDoctors2.
     */
    public boolean isFiltered;
    public boolean isSearching;
    public String tempMinFeePromptTextToShow;
    public String searchText;
    /**
     * onLoadMore stops requesting pages once the offset passes maxPageNumber.
     */
    public int pageOffset, pageSize, maxPageNumber;
    /**
     * Cloned from filterRootLayout in init; show and hide edit this one set and apply it back to
     * the root.
     */
    public ConstraintSet filterConstraintSet;

    /**
     * Index i holds star i+1, which setStarRating depends on to tint stars up to the rating.
     */
    public ArrayList<ImageView> starImages;
    /**
     * Index i holds the tick for checkbox i+1; resetFilterTicks walks the whole list.
     */
    public ArrayList<ImageView> tickImages;
    public ArrayList<Integer> specialityIds;
    public ArrayList<Integer> selectedIds;
    public Timer searchDebounceTimer;
    public String doctorNameFilter = "";
    public String pendingSearch = "";
    public int isOnlineFilter = 0;
    public String sortItemName, orderBy = "", selectedOrderBy, minFeeText = "", maxFeeText = "";
    public int selectedMinFee, selectedMaxFee;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.img_user_profile_picture)
    public CircleImageView imgUserProfilePicture;
    @BindView(R.id.txt_doctor_count)
    public TextView txtDoctorCount;
    @BindView(R.id.img_tick_1)
    public ImageView imgTick1;
    @BindView(R.id.img_tick_2)
    public ImageView imgTick2;
    @BindView(R.id.img_tick_3)
    public ImageView imgTick3;
    @BindView(R.id.img_tick_4)
    public ImageView imgTick4;
    @BindView(R.id.img_tick_5)
    public ImageView imgTick5;
    @BindView(R.id.filter_layout)
    public ConstraintLayout filterLayout;
    @BindView(R.id.filter_root_layout)
    public ConstraintLayout filterRootLayout;
    @BindView(R.id.transparentView)
    public View transparentView;
    @BindView(R.id.layout_sort)
    public ConstraintLayout layoutSort;
    @BindView(R.id.layout_filter)
    public ConstraintLayout layoutFilter;
    @BindView(R.id.img_sort)
    public ImageView imgSort;
    @BindView(R.id.img_filter)
    public ImageView imgFilter;

    @BindView(R.id.txt_sort_by)
    public TextView txtSortBy;
    @BindView(R.id.txt_filter)
    public TextView txtFilter;
    @BindView(R.id.sort_list_layout)
    public LinearLayout sortListLayout;
    /**
     * Not bound by ButterKnife; init looks it up with findViewById.
     */
    public AutoCompleteTextView autoCompleteSearch;

    @BindView(R.id.img_badge_sort)
    public ImageView imgBadgeSort;
    @BindView(R.id.img_badge_filter)
    public ImageView imgBadgeFilter;

    @BindView(R.id.txt_min)
    public TextView txtMin;
    @BindView(R.id.txt_max)
    public TextView txtMax;

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.feeRange)
    public CrystalRangeSeekbar feeRange;

    @BindView(R.id.star_1)
    public ImageView star1;
    @BindView(R.id.star_2)
    public ImageView star2;
    @BindView(R.id.star_3)
    public ImageView star3;
    @BindView(R.id.star_4)
    public ImageView star4;
    @BindView(R.id.star_5)
    public ImageView star5;

    @BindView(R.id.txt_clear)
    public TextView txtClear;

    public DoctorCardAdapter doctorCardAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Cleared in init before the first search.
     */
    public ArrayList<ModelDoctor> doctors;

    /**
     * The keys "id" and "od" must match the ones init reads back from getArguments().
     */
    public static DoctorSearchFragment newInstance(int specialityId, boolean isOnline) {
        Bundle bundle = new Bundle();
        DoctorSearchFragment fragment = new DoctorSearchFragment();
        bundle.putInt("id", specialityId);
        bundle.putBoolean("od", isOnline);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_doctor_search;
    }

    @Override
    public void init(Bundle savedInstancesState) {
        // getArguments() is only non-null when the fragment was built through newInstance.
        specialityId = getArguments().getInt("id");
        isOnlineList = getArguments().getBoolean("od");
        specialityIds = new ArrayList<>();
        selectedIds = new ArrayList<>();
        doctors = new ArrayList<>();
        selectedIds.clear();
        // The sort badge shows whenever any sort position is cached, position 0 included, because
        // only null counts as unsorted.
        if (AppConstants.intCache.get("sort_position") == null) {
            imgBadgeSort.setVisibility(View.GONE);
        } else {
            imgBadgeSort.setVisibility(View.VISIBLE);
        }

        // The null check runs first, so the Boolean is only unboxed when the key exists; a missing
        // key and false both hide the badge.
        if (AppConstants.boolCache.get("filter_applied") == null || !AppConstants.boolCache.get("filter_applied")) {
            imgBadgeFilter.setVisibility(View.GONE);
        } else {
            imgBadgeFilter.setVisibility(View.VISIBLE);
        }
        specialityIds.add(specialityId);
        // specialityName is looked up in the local database using the speciality id as a string
        // key.
        specialityName = LocalDatabase.getInstance(context).getItemByName(
                "specialities",
                "value",
                String.valueOf(specialityId),
                "typical_name"
        );

        ((DashboardActivity) Objects.requireNonNull(getActivity())).hideBottomNav();

        // If the photo fails to load, Glide shows the avatar generated from the user's name
        // instead.
        String profilePicture = AppPreferences.getUser(context).photo;
        BitmapDrawable avatar = AvatarGenerator.avatarImage(context, 128, 0, AppPreferences.getUser(context).name, 700);
        // Any exception from the Glide chain is only printed, and the picture view is left as it
        // was.
        try {
            ((GlideRequests) Glide.with(context)).asDrawable()
                    .load(profilePicture)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(avatar)
                    .into(imgUserProfilePicture);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The star and tick lists must exist before hideFilterLayout below, because it calls
        // resetFilterTicks on tickImages.
        starImages = new ArrayList<>();
        starImages.add(star1);
        starImages.add(star2);
        starImages.add(star3);
        starImages.add(star4);
        starImages.add(star5);

        tickImages = new ArrayList<>();
        tickImages.add(imgTick1);
        tickImages.add(imgTick2);
        tickImages.add(imgTick3);
        tickImages.add(imgTick4);
        tickImages.add(imgTick5);

        // The set is cloned before hideFilterLayout so the first hide has constraints to edit;
        // otherwise applying it would wipe the root's layout.
        filterConstraintSet = new ConstraintSet();
        filterConstraintSet.clone(filterRootLayout);

        // Starts with the panel hidden below the screen and every tick cleared.
        hideFilterLayout();

        // Tints the backgrounds of the search field and the sort and filter buttons.
        FormatUtils.setDrawableColorFilter(context, etSearch.getBackground(), R.color.color_light_grey);
        FormatUtils.setDrawableColorFilter(context, imgFilter.getBackground(), R.color.color_white_cream);
        FormatUtils.setDrawableColorFilter(context, imgSort.getBackground(), R.color.color_white_cream);

        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        doctorCardAdapter = new DoctorCardAdapter(context, R.layout.row_doctor_card, this);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Fixed size lets the RecyclerView skip a relayout when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(doctorCardAdapter);
        // Called before the first page request and before addPaginationListener attaches a new
        // listener.
        EndlessRecyclerViewScrollListener.resetEndlessRecyclerViewScroll();
        // Writes the current field values into the cache, then reads the same keys back, so the
        // fields and cache end up equal. On a fresh instance every value here is 0 and online_list
        // is the argument, which clears any filters cached by an earlier screen.
        AppConstants.intCache.put("min_fee",minFee);
        AppConstants.intCache.put("max_fee",maxFee);
        AppConstants.intCache.put("is_online",isOnlineFilter);
        AppConstants.intCache.put("available_in_next_2_hours",availableNextTwoHours);
        AppConstants.intCache.put("available_in_today",availableToday);
        AppConstants.intCache.put("female_doctor",femaleDoctorFilter);
        AppConstants.intCache.put("free_doctor",freeDoctorFilter);
        AppConstants.intCache.put("star",starRating);
        // Unboxing online_list below is safe because it was just put with a primitive boolean.
        AppConstants.boolCache.put("online_list",isOnlineList);
        minFee = AppConstants.intCache.get("min_fee");
        maxFee = AppConstants.intCache.get("max_fee");
        isOnlineFilter = AppConstants.intCache.get("is_online");
        availableNextTwoHours = AppConstants.intCache.get("available_in_next_2_hours");
        availableToday = AppConstants.intCache.get("available_in_today");
        femaleDoctorFilter = AppConstants.intCache.get("female_doctor");
        freeDoctorFilter = AppConstants.intCache.get("free_doctor");
        starRating = AppConstants.intCache.get("star");
        isOnlineList = AppConstants.boolCache.get("online_list");

        // An online list ignores the speciality: the id list becomes empty and the online filter
        // is forced to 1. For example, id 7 with od=true requests online doctors with no
        // speciality filter.
        if(isOnlineList){
            specialityIds.clear();
            isOnlineFilter = 1;
        }

        // Empties both the adapter and the backing list before the first page, so rows from an
        // earlier load are not kept.
        doctorCardAdapter.clear(true);
        doctors.clear();

        // First page: maxFee is fixed at 2000 here instead of the maxFee field, isFiltering is
        // false, pageOffset is 1, append is true and updateExistingList is false.
        searchDoctors2(specialityIds, searchKeyword, minFee, 2000, isOnlineFilter, availableNextTwoHours,
                availableToday, femaleDoctorFilter, freeDoctorFilter, starRating, doctorNameFilter, false,
                1, true, false);

        // This uses the same id as etSearch, so it casts the same view; the watcher gets this
        // fragment to run searches as the text changes.
        autoCompleteSearch = (AutoCompleteTextView) rootView.findViewById(R.id.et_search);
        autoCompleteSearch.addTextChangedListener(new SearchTextWatcher(this));

        // Add pagination listener
        addPaginationListener();
    }

    /**
     * Each call adds one more scroll listener, so init should be the only caller.
     */
    public final void addPaginationListener() {
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(){

            @Override
            public void onLoadMore(final int offset) {
                // Check if we've reached the end based on maxPageNumber
                if (offset > maxPageNumber) {
                    return;  // Prevent more requests if we have reached the last page
                }
                boolean isSearch = false;
                ArrayList<Integer> ids;
                String keyword;
                int feeStart, feeEnd, online, nextTwoHours, today, female, free, star;
                String name;
                boolean filtered;
                // The branches differ in two ways. While searching, the name filter is
                // lastSearchKeyword and isSearch is true. Otherwise the name is doctorNameFilter,
                // and an online list forces online to 1 even if the online checkbox was unticked.
                if(isSearching){
                    isSearch = true;
                    ids = specialityIds;
                    keyword = searchKeyword;
                    feeStart = minFee;
                    feeEnd = maxFee;
                    online = isOnlineFilter;
                    nextTwoHours = availableNextTwoHours;
                    today = availableToday;
                    female = femaleDoctorFilter;
                    free = freeDoctorFilter;
                    star = starRating;
                    name = lastSearchKeyword;
                    filtered = isFiltered;
                }else{
                    if(isOnlineList){
                        ids = specialityIds;
                        keyword = searchKeyword;
                        feeStart = minFee;
                        feeEnd = maxFee;
                        online = 1;
                        nextTwoHours = availableNextTwoHours;
                        today = availableToday;
                        female = femaleDoctorFilter;
                        free = freeDoctorFilter;
                        star = starRating;
                        name = doctorNameFilter;
                        filtered = isFiltered;
                    }else{
                        ids = specialityIds;
                        keyword = searchKeyword;
                        feeStart = minFee;
                        feeEnd = maxFee;
                        online = isOnlineFilter;
                        nextTwoHours = availableNextTwoHours;
                        today = availableToday;
                        female = femaleDoctorFilter;
                        free = freeDoctorFilter;
                        star = starRating;
                        name = doctorNameFilter;
                        filtered = isFiltered;
                    }
                }
                // After fetchDoctorsPage remaps its arguments, searchDoctors2 gets isFiltering
                // false, pageOffset = offset, append true and updateExistingList = isFiltered.
                fetchDoctorsPage(
                        DoctorSearchFragment.this,
                        ids, keyword,
                        feeStart, feeEnd,
                        online, nextTwoHours, today, female, free, star, name,
                        false,
                        false,
                        isSearch,
                        offset,
                        true,
                        filtered
                );
            }
        });
    }

    /**
     * Forwards the arguments to the fragment's searchDoctors2 by position. isFiltered becomes
     * isFiltering, offset becomes pageOffset, exactMatch becomes append and forceRefresh becomes
     * updateExistingList; append and isSearching are not passed on.
     */
    public static void fetchDoctorsPage(DoctorSearchFragment fragment,
                                         ArrayList<Integer> specialityIds,
                                         String searchKeyword, int minFee,
                                         int maxFee, int isOnline,
                                         int availableNextTwoHours,
                                         int availableToday, int femaleDoctorFilter,
                                         int freeDoctorFilter, int star,
                                         String doctorNameFilter,
                                         boolean isFiltered, boolean append, boolean isSearching,
                                         int offset, boolean exactMatch, boolean forceRefresh) {
        fragment.searchDoctors2(
                specialityIds,
                searchKeyword,
                minFee,
                maxFee,
                isOnline,
                availableNextTwoHours,
                availableToday,
                femaleDoctorFilter,
                freeDoctorFilter,
                star,
                doctorNameFilter,
                isFiltered,
                offset,
                exactMatch,
                forceRefresh
        );
    }

    /**
     * Only the tick views and the checked flags are reset. The int filter fields and their cache
     * entries keep their values.
     */
    public final void resetFilterTicks() {
        for (int i = 0; i < tickImages.size(); i++) {
            if (tickImages.get(i).getVisibility() == View.VISIBLE) {
                tickImages.get(i).setVisibility(View.GONE);
            }
        }

        isFreeDoctorChecked = false;
        isFemaleDoctorChecked = false;
        isAvailableTodayChecked = false;
        isNextTwoHoursChecked = false;
        isOnlineChecked = false;
    }

    public final void showFilterLayout() {
        // The 350 ms AutoTransition animates the constraint change applied just below.
        TransitionManager.beginDelayedTransition(filterLayout, new AutoTransition().setDuration(350));
        // Anchoring the panel's bottom to the root's bottom, and dropping its top, slides it up
        // into view.
        filterConstraintSet.connect(R.id.filter_layout, ConstraintSet.BOTTOM, R.id.filter_root_layout, ConstraintSet.BOTTOM);
        filterConstraintSet.clear(R.id.filter_layout, ConstraintSet.TOP);
        filterConstraintSet.applyTo(filterRootLayout);
        // The transparent view is shown as an overlay behind the open panel.
        transparentView.setVisibility(View.VISIBLE);
    }

    public final void hideFilterLayout() {
        // Hiding also clears every tick and checked flag, so the panel always reopens unticked.
        resetFilterTicks();
        TransitionManager.beginDelayedTransition(filterLayout, new AutoTransition().setDuration(350));
        // Anchoring the panel's top to the root's bottom parks it just below the visible area.
        filterConstraintSet.connect(R.id.filter_layout, ConstraintSet.TOP, R.id.filter_root_layout, ConstraintSet.BOTTOM);
        filterConstraintSet.clear(R.id.filter_layout, ConstraintSet.BOTTOM);
        filterConstraintSet.applyTo(filterRootLayout);
        transparentView.setVisibility(View.GONE);
    }

    /**
     * Stars with an index below rating get the active colour. For example, rating 3 lights stars 1
     * to 3 and dims 4 and 5, while rating 0 dims all five.
     */
    public final void setStarRating(int rating) {
        starRating = rating;
        for (int i = 0; i < starImages.size(); i++) {
            starImages.get(i).setColorFilter(ContextCompat.getColor(context, i < rating ?
                    R.color.color_active_ratting_star :
                    R.color.color_disable_ratting_star), PorterDuff.Mode.MULTIPLY);
        }
        // Stores the rating in the field and under the "star" cache key, which init reads on its
        // next run.
        AppConstants.intCache.put("star",rating);
    }

    @OnClick(R.id.checkBox1_layout)
    public void onClickCheckBox1() {
        if (!isOnlineChecked) {
            imgTick1.setVisibility(View.VISIBLE);
            isOnlineFilter = 1;
            AppConstants.intCache.put("is_online",1);
        } else {
            imgTick1.setVisibility(View.GONE);
            isOnlineFilter = 0;
            AppConstants.intCache.put("is_online",0);
        }
        // The flag flips after the views are updated, so the test above reads the state before the
        // tap.
        isOnlineChecked = !isOnlineChecked;
    }

    @OnClick(R.id.checkBox2_layout)
    public void onClickCheckBox2() {
        if (isNextTwoHoursChecked == false) {
            imgTick2.setVisibility(View.VISIBLE);
            availableNextTwoHours = 1;
            AppConstants.intCache.put("available_in_next_2_hours",1);
        } else {
            imgTick2.setVisibility(View.GONE);
            availableNextTwoHours = 0;
            AppConstants.intCache.put("available_in_next_2_hours",0);
        }
        isNextTwoHoursChecked = !isNextTwoHoursChecked;
    }

    @OnClick(R.id.checkBox3_layout)
    public void onClickCheckBox3() {
        if (isAvailableTodayChecked == false) {
            imgTick3.setVisibility(View.VISIBLE);
            availableToday = 1;
            AppConstants.intCache.put("available_in_today",1);
        } else {
            imgTick3.setVisibility(View.GONE);
            availableToday = 0;
            AppConstants.intCache.put("available_in_today",0);
        }
        isAvailableTodayChecked = !isAvailableTodayChecked;
    }

    @OnClick(R.id.checkBox4_layout)
    public void onClickCheckBox4() {
        if (isFemaleDoctorChecked == false) {
            imgTick4.setVisibility(View.VISIBLE);
            femaleDoctorFilter = 1;
            AppConstants.intCache.put("female_doctor",1);
        } else {
            imgTick4.setVisibility(View.GONE);
            femaleDoctorFilter = 0;
            AppConstants.intCache.put("female_doctor",0);
        }
        isFemaleDoctorChecked = !isFemaleDoctorChecked;
    }

    @OnClick(R.id.checkBox5_layout)
    public void onClickCheckBox5() {
        if (!isFreeDoctorChecked) {
            imgTick5.setVisibility(View.VISIBLE);
            freeDoctorFilter = 1;
            AppConstants.intCache.put("free_doctor",1);
        } else {
            imgTick5.setVisibility(View.GONE);
            freeDoctorFilter = 0;
            AppConstants.intCache.put("free_doctor",0);
        }
        isFreeDoctorChecked = !isFreeDoctorChecked;
    }

    /**
     * Shows the selected radio drawable when flag is true and the unselected one otherwise.
     */
    public final void setRadioIcon(boolean flag, ImageView view) {
        view.setImageDrawable(
                flag ? context.getDrawable(R.drawable.ic_selected_radio_btn_circle) :
                        context.getDrawable(R.drawable.ic_unselected_radio_btn_circle)
        );
    }

    /**
     * Starts one service request with the given filters. The callback receives the speciality ids,
     * keyword and updateExistingList so it can apply the result.
     */
    public final void searchDoctors2(ArrayList<Integer> specialityIds, String searchKeyword, int minFee, int maxFee,
                                int isOnline, int availableNextTwoHours, int availableToday, int femaleDoctor, int freeDoctor, int starFilter,
                                String doctorName, boolean isFiltering, int pageOffset, boolean append, boolean updateExistingList
    ) {
        // While a request is running, further calls are dropped, not queued; isRequestInProgress
        // is set before the service call so a scroll event during the call cannot start a second
        // one.
        if (isRequestInProgress) return;
        isRequestInProgress = true;
        DoctorService.getInstance(context).searchDoctors(
                specialityIds,
                searchKeyword,
                minFee,
                maxFee,
                isOnline,
                availableNextTwoHours,
                availableToday,
                femaleDoctor,
                freeDoctor,
                starFilter,
                doctorName,
                pageOffset,
                append,
                new SearchDoctorsCallback(this, specialityIds, updateExistingList, searchKeyword)
        );
    }

    @Override
    public void onClickDoctor(ModelDoctor doctor) {
        addScreen(DoctorProfileFragment.newInstance(String.valueOf(doctor.id), false), "T");
    }

    /** The applied filter counts for the next pages too. */
    public final void saveFilterState() {
        // Once set, every later onLoadMore call passes true as updateExistingList.
        isFiltered = true;
    }
}
