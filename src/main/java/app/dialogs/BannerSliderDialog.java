/*
 * Shows a list of banners as a horizontally paged, snapping RecyclerView inside a dialog, with one
 * dot per page, next, previous and close buttons, and a timed runnable on a main-looper handler.
 * init wires the list to BannerScrollListener, BannerTouchListener and three BannerClickListener
 * instances. Those call back into nextPosition, prevPosition and currentPosition here, which move
 * the list and reschedule the timer. View and click events become WorkManager jobs through
 * enqueueAnalyticsEvent. BannerDialogBuilder supplies the constructor arguments.
 */
package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SnapHelper;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.adapters.FlashBannerAdapter;
import app.databinding.FlashBannerDialogBinding;
import app.listeners2.BannerActionListener;
import app.resources2.DrawableIds;
import com.alsatix.doctime.models.ModelBanner;
import com.alsatix.doctime.service.AnalyticsWorker;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;
import dispatch.SwitchRunnable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class BannerSliderDialog extends BaseBindingDialogFragment<FlashBannerDialogBinding>
        implements FlashBannerAdapter.OnActionButtonClickListener {
    public static final int INITIAL_POSITION = 0;

    /**
     * Main-looper handler shared with BannerTouchListener. Every post and removal of autorunnable
     * goes through it, so a removeCallbacks here cancels any pending run.
     */
    public final Handler handler;

    public final Boolean cancelable;

    /**
     * May be null. Null and empty lists both skip the navigation buttons, the first view event and
     * the timer in init, and null makes nextPosition and prevPosition do nothing.
     */
    public final List<ModelBanner> banners;
    public final int widthPercent;
    public final boolean heightWidthMatchParent;
    public final SwitchRunnable autorunnable;
    public final BannerActionListener listener;
    /**
     * Index of the banner on screen. The navigation methods here write it, and so does
     * BannerScrollListener while the list scrolls.
     */
    public int currentPosition = 0;
    public FlashBannerAdapter adapter;
    /**
     * Delay in milliseconds used for every post of autorunnable. The builder's default of 3000
     * gives three seconds per banner.
     */
    public final long sliderInterval;

    public final boolean infiniteScroll;

    public BannerSliderDialog(@Nullable Boolean cancelable, @Nullable List<ModelBanner> banners, int widthPercent, boolean heightWidthMatchParent, @Nullable BannerActionListener listener, long sliderInterval) {
        this.cancelable = cancelable;
        this.banners = banners;
        this.widthPercent = widthPercent;
        this.heightWidthMatchParent = heightWidthMatchParent;
        this.listener = listener;
        this.infiniteScroll = false;
        this.sliderInterval = sliderInterval;
        handler = new Handler(Looper.getMainLooper());

        autorunnable = new SwitchRunnable(this, 23);
    }

    /**
     * Queues a one-time AnalyticsWorker job carrying the numeric banner id, its type and the
     * action; nothing is queued when id or ts is null. id must parse as an int, or
     * Integer.parseInt throws NumberFormatException. getMContext must be non-null, or checkNotNull
     * throws.
     */
    public final void enqueueAnalyticsEvent(String action, String id, String ts) {
        if (id != null && ts != null) {
            timber.log.Timber.Forest.d("Worker Called: " + action);
            OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(AnalyticsWorker.class);
            Data data = new Data.Builder()
                    .putInt("analyticAbleId", Integer.parseInt(id))
                    .putString("analyticAbleType", ts)
                    .putString("action", action)
                    .build();
            workRequestBuilder.setInputData(data).build();
            Context context = getMContext();
            Intrinsics.checkNotNull(context);
            WorkManager.getInstance(context).enqueue(workRequestBuilder.build());
        }
    }

    @Override
    public void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMContext(), LinearLayoutManager.HORIZONTAL, false);
        getBinding().bannerList.setLayoutManager(layoutManager);
        adapter = new FlashBannerAdapter(this, infiniteScroll);
        getBinding().bannerList.setAdapter(adapter);
        SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so any existing one is cleared just before attaching.
        getBinding().bannerList.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(getBinding().bannerList);
        // The count is fixed here for the scroll listener's first- and last-item tests; a null
        // list gives 0.
        int size = banners != null ? banners.size() : 0;
        BannerScrollListener onScrollListener = new BannerScrollListener(size, this, layoutManager);
        getBinding().bannerList.addOnScrollListener(onScrollListener);
        getBinding().bannerList.addOnItemTouchListener(new BannerTouchListener(this));
        if (adapter != null) adapter.setValue(banners == null ? CollectionsKt.emptyList() : banners);

        // One dot per adapter item, so each dot's child index matches the item position that
        // BannerScrollListener selects.
        int pageCount = adapter != null ? adapter.getItemCount() : 0;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the gap between dots is 4 px on each side, not 4 dp.
        params.setMargins(4, 0, 4, 0);


        int resId = DrawableIds.offer_dot_selector;
        Context context = requireContext();
        for (int i = 0; i < pageCount; i++) {
            ImageView indicator = new ImageView(context);
            indicator.setImageResource(resId);
            indicator.setLayoutParams(params);
            getBinding().dotIndicatorLayout.addView(indicator);
        }
        getBinding().closeIcon.setOnClickListener(new BannerClickListener(this, 0));

        getBinding().nextButton.setOnClickListener(new BannerClickListener(this, 1));
        getBinding().previousButton.setOnClickListener(new BannerClickListener(this, 2));

        // The builder always passes Boolean.FALSE, which is unboxed here.
        setCancelable(cancelable);

        // Next and previous appear only with two or more banners. With exactly one banner, the
        // first view event is still sent and the timer still starts.
        if (banners != null && !banners.isEmpty()) {
            if (banners.size() > 1) {
                getBinding().nextButton.setVisibility(View.VISIBLE);
                getBinding().previousButton.setVisibility(View.VISIBLE);
            }
            ModelBanner banner = banners.get(0);
            enqueueAnalyticsEvent(
                    "view",
                    String.valueOf(banner.getId()),
                    banner.getAnalyticableType()
            );
            // First timed run. nextPosition and prevPosition reschedule it; BannerTouchListener
            // and onDestroyView cancel it.
            handler.postDelayed(autorunnable, sliderInterval);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        requireActivity().getApplication();

        super.onAttach(context);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending run so the timer does not outlive the view.
        handler.removeCallbacks(autorunnable);
    }

    @Override
    public void onResume() {
        // Sizing is applied before super.onResume, and only when the builder asked for
        // match-parent.
        if (heightWidthMatchParent) setDialogHeightWidthMatchParent();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        DoctimeUtilsKt.setWidthPercent(this, widthPercent);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Example with 3 banners: positions go 0 to 1 to 2, then wrap back to 0. An empty list also
     * leaves currentPosition at 0.
     */
    public void nextPosition() {
        if (banners != null) {
            if (currentPosition < banners.size() - 1) {
                currentPosition++;
            } else {
                currentPosition = INITIAL_POSITION;
                // The instant jump on wrap means the following smooth scroll does not animate back
                // through every banner.
                getBinding().bannerList.scrollToPosition(currentPosition);
            }
            // Removing before posting keeps at most one run pending, and each move restarts the
            // full interval.
            handler.removeCallbacks(autorunnable);
            handler.postDelayed(autorunnable, sliderInterval);
            getBinding().bannerList.smoothScrollToPosition(currentPosition);

        }
    }

    /**
     * Example with 3 banners: from 0 it wraps to 2, otherwise it steps down by one. The wrap jumps
     * instantly, just as in nextPosition.
     */
    public void prevPosition() {
        if (banners != null) {
            if (currentPosition > INITIAL_POSITION) {
                currentPosition--;
            } else {
                currentPosition = banners.size() - 1;
                getBinding().bannerList.scrollToPosition(currentPosition);
            }
            handler.removeCallbacks(autorunnable);
            handler.postDelayed(autorunnable, sliderInterval);
            getBinding().bannerList.smoothScrollToPosition(currentPosition);

        }

    }

    @Override
    public void onActionButtonClick(@NonNull FlashBannerAdapter.BannerActionType type, @Nullable ModelBanner banner, int position) {
        // first type fires the banner action, second scrolls to the next banner
        switch (type.ordinal()) {
            case 0:
                // The click event is sent before the action-key check, so it is recorded even when
                // nothing else happens. With a null banner, ts is null and no job is queued.
                enqueueAnalyticsEvent("click", String.valueOf(banner != null ? banner.getId() : null), banner != null ? banner.getAnalyticableType() : null);
                if (!TextUtils.isEmpty(banner != null && banner.getButton() != null ? banner.getButton().getActionKey() : null)) {
                    dismissAllowingStateLoss();
                    // Dismisses first, then notifies. requireNonNull throws NullPointerException
                    // if the dialog was built without a listener.
                    Objects.requireNonNull(listener).onActionClicked(banner);
                }
                break;
            case 1:
                // Only the list moves here. BannerScrollListener updates currentPosition and the
                // dots as the scroll runs.
                getBinding().bannerList.smoothScrollToPosition(position + 1);
                break;
        }
    }

    @NonNull
    @Override
    public FlashBannerDialogBinding getViewBinding() {
        FlashBannerDialogBinding inflate = FlashBannerDialogBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * cancelable is always FALSE and widthPercent always 85. listener stays null unless listener()
     * is called, and data stays null unless setData is called.
     */
    public static final class BannerDialogBuilder {
        public final Boolean cancelable = Boolean.FALSE;
        @Nullable
        public List<ModelBanner> data;
        public boolean heightWidthMatchParent;
        public BannerActionListener listener;
        public final int widthPercent = 85;
        public long sliderInterval = 3000;

        @NonNull
        public final BannerSliderDialog build() {
            return new BannerSliderDialog(cancelable, data, widthPercent, heightWidthMatchParent, listener, sliderInterval);
        }

        @NonNull
        public final BannerDialogBuilder listener(@NonNull BannerActionListener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.listener = listener;
            return this;
        }

        @NonNull
        public final BannerDialogBuilder setData(@Nullable List<ModelBanner> list) {
            data = list;
            return this;
        }

        @NonNull
        public final BannerDialogBuilder setHeightWidthMatchParent(boolean matchParent) {
            heightWidthMatchParent = matchParent;
            return this;
        }

        @NonNull
        public final BannerDialogBuilder setSliderInterval(long interval) {
            sliderInterval = interval;
            return this;
        }
    }
}
