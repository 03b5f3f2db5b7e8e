/*
 * Declares the abstract binding for the video consultation screen layout. It keeps the views and
 * included-layout bindings handed over by a concrete subclass and exposes the bound
 * VideoConsultationViewModel. The constructor receives many of the layout's elements but stores
 * only some of them, and it stores several a second time under another field name. Nothing in this
 * class assigns mViewModel, so getViewModel returns null until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.patienthome.ui.video_consultation.VideoConsultationViewModel;
import com.youth.banner.Banner;

public abstract class FragmentVideoConsultationBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatAutoCompleteTextView searchInput;

    @NonNull
    public final Group specialistsGroup;

    @NonNull
    public final Group emptyStateGroup;

    @NonNull
    public final Banner bannerView;

    /**
     * The fields ending in Include hold bindings of included layouts, not views. listInclude and
     * tabInclude share the VideoConsultationBinding type but come from separate arguments.
     */
    @NonNull
    public final ClaimReferralBinding headerInclude;

    @NonNull
    public final AvailableDoctorsBinding contentInclude;

    @NonNull
    public final VideoConsultationBinding listInclude;

    @NonNull
    public final LayoutVideoConsultationBmiBinding emptyInclude;

    @NonNull
    public final DoctimeHotlineBinding barrierInclude;

    @NonNull
    public final LayoutVideoConsultationDepartmentBinding filterInclude;

    @NonNull
    public final VideoConsultationBinding tabInclude;

    @NonNull
    public final LayoutVideoConsultationPopularSpecialistsBinding sortInclude;

    @NonNull
    public final LayoutVideoConsultationSymptomsBinding chipInclude;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LayoutPromoBannerBinding shimmerInclude;

    @NonNull
    public final RecyclerView specialistsList;

    @NonNull
    public final RecyclerView doctorsList;

    @NonNull
    public final BannerShimmerBinding footerInclude;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView actionText;

    public final CardView cvBanner;

    public final AppCompatAutoCompleteTextView etSearch;

    public final Group groupMyConsultations;

    public final ClaimReferralBinding incReferralCode;

    public final AvailableDoctorsBinding includeAvailableDoctor;

    public final DoctimeHotlineBinding layoutContactUs;

    public final LayoutPromoBannerBinding referLayout;

    /**
     * Null until a subclass assigns it; getViewModel returns this field unchanged.
     */
    public VideoConsultationViewModel mViewModel;

    /**
     * The barriers, image views, nested scroll view, clMainContent and view1 to view8 are accepted
     * as parameters but not kept, so they cannot be reached through this binding.
     */
    public FragmentVideoConsultationBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierEarlyEnd, Barrier barrierMiddle, CardView cardView, CardView clMainContent, AppCompatAutoCompleteTextView searchInput, Group specialistsGroup, Group emptyStateGroup, ImageView imgTitle, ImageView leadingIcon, ImageView trailingIcon, Banner bannerView, ClaimReferralBinding headerInclude, AvailableDoctorsBinding contentInclude, VideoConsultationBinding listInclude, LayoutVideoConsultationBmiBinding emptyInclude, DoctimeHotlineBinding barrierInclude, LayoutVideoConsultationDepartmentBinding filterInclude, VideoConsultationBinding tabInclude, LayoutVideoConsultationPopularSpecialistsBinding sortInclude, LayoutVideoConsultationSymptomsBinding chipInclude, NestedScrollView nestedScrollView, ProgressBar progressBar, LayoutPromoBannerBinding shimmerInclude, RecyclerView specialistsList, RecyclerView doctorsList, BannerShimmerBinding footerInclude, TextView titleText, AppCompatTextView subtitleText, TextView emptyText, TextView actionText, View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.searchInput = searchInput;
        this.specialistsGroup = specialistsGroup;
        this.emptyStateGroup = emptyStateGroup;
        this.bannerView = bannerView;
        this.headerInclude = headerInclude;
        this.contentInclude = contentInclude;
        this.listInclude = listInclude;
        this.emptyInclude = emptyInclude;
        this.barrierInclude = barrierInclude;
        this.filterInclude = filterInclude;
        this.tabInclude = tabInclude;
        this.sortInclude = sortInclude;
        this.chipInclude = chipInclude;
        this.progressBar = progressBar;
        this.shimmerInclude = shimmerInclude;
        this.specialistsList = specialistsList;
        this.doctorsList = doctorsList;
        this.footerInclude = footerInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.actionText = actionText;
        // Each of these seven fields refers to the same instance as its counterpart above, so work
        // done through either name affects the same view or binding.
        this.cvBanner = cardView;
        this.etSearch = searchInput;
        this.groupMyConsultations = specialistsGroup;
        this.incReferralCode = headerInclude;
        this.includeAvailableDoctor = contentInclude;
        this.layoutContactUs = barrierInclude;
        this.referLayout = shimmerInclude;
    }

    /**
     * Each subclass supplies this; nothing here stores the value.
     */
    public abstract void setViewModel(@Nullable VideoConsultationViewModel viewModel);

    public VideoConsultationViewModel getViewModel() {
        return mViewModel;
    }
}
