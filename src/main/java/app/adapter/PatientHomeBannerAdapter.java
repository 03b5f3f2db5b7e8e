/*
 * Feeds banner images to a com.youth.banner carousel and turns touches on each image into
 * tap-down, single-tap and long-press reports. onCreateHolder inflates a row whose root is
 * bannerContainer. onBindView loads the image and attaches a BannerTouchListener for that banner
 * and position. ACTION_DOWN reports TAP_DOWN and records pressTime. ACTION_UP compares the hold
 * time with the system long-press timeout. A short tap also enqueues an AnalyticsWorker job before
 * reporting SINGLE_TAP. pressTime and releaseTime live on the adapter, so every banner's listener
 * shares them.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.alsatix.doctime.models.ModelBanner;
import com.alsatix.doctime.service.AnalyticsWorker;
import com.alsatix.doctime.utilities.ImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import app.constants.GestureType;
import app.databinding.PatientHomeBannerBinding;
import app.listeners2.BannerClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class PatientHomeBannerAdapter extends BannerAdapter<ModelBanner, PatientHomeBannerAdapter.BannerViewHolder> {
    /**
     * Time of the last ACTION_DOWN on any banner, in milliseconds. All touch listeners of this
     * adapter share it.
     */
    public long pressTime;
    /**
     * Time of the last ACTION_UP. It is only used to measure the hold against pressTime.
     */
    public long releaseTime;
    /**
     * May be null. Every report checks it first, so a null listener still lets the analytics job
     * run.
     */
    public final BannerClickListener bannerListener;

    public PatientHomeBannerAdapter(List<ModelBanner> mDatas, BannerClickListener bannerListener) {
        super(mDatas);
        this.bannerListener = bannerListener;
    }


    @Override
    public void onBindView(BannerViewHolder holder, ModelBanner modelBanner, int position, int size) {
        // A null holder or binding skips the bind entirely. A null banner still loads with a null
        // image and still gets a touch listener.
        if (holder != null) {
            PatientHomeBannerBinding binding = holder.getBinding();
            if (binding != null) {
                ImageLoader imageLoader = ImageLoader.INSTANCE;
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                ShapeableImageView shapeableImageView = binding.bannerImage;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imgBanner");
                imageLoader.loadImage(context, shapeableImageView, modelBanner != null ? modelBanner.getImage() : null);
                ShapeableImageView imgBanner = binding.bannerImage;
                Context containerContext = binding.bannerContainer.getContext();
                Intrinsics.checkNotNullExpressionValue(containerContext, "root.context");
                // Replaces any touch listener left from the holder's previous bind, so a recycled
                // image reports the current banner and position.
                imgBanner.setOnTouchListener(new BannerTouchListener(modelBanner, position, containerContext));
            }
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        PatientHomeBannerBinding binding = PatientHomeBannerBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new BannerViewHolder(binding);
    }


    public final class BannerTouchListener implements View.OnTouchListener {
        public final ModelBanner banner;
        public final Context context;
        public final int position;

        public BannerTouchListener(ModelBanner banner, int i, Context context) {
            this.banner = banner;
            this.position = i;
            this.context = context;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // A null event is neither a down nor an up, so it is only consumed.
            Integer action = event != null ? Integer.valueOf(event.getAction()) : null;
            int i = this.position;
            ModelBanner modelBanner = this.banner;
            // Returning true claims the gesture so that the matching ACTION_UP is delivered here.
            if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
                BannerClickListener listener = bannerListener;

                if (listener != null) {
                    listener.onBannerClick(modelBanner, i, GestureType.TAP_DOWN);
                }
                pressTime = System.currentTimeMillis();
                return true;
            }
            // A release before the long-press timeout is a SINGLE_TAP and a later one is a
            // LONG_PRESS. Other actions report nothing but
            // are still consumed.
            if (action != null && action.intValue() == MotionEvent.ACTION_UP) {
                releaseTime = System.currentTimeMillis();
                // Example with a 400 ms timeout: down at 1000 ms and up at 1300 ms gives 300 <
                // 400, a SINGLE_TAP. Up at 1500 ms gives 500, a LONG_PRESS.
                if (releaseTime - pressTime < ViewConfiguration.getLongPressTimeout()) {
                    if (modelBanner != null) {
                        // The id is turned into text here and parsed back to an int for the work
                        // input.
                        String analyticableId = String.valueOf(modelBanner.getId());
                        String analyticableType = modelBanner.getAnalyticableType();
                        // report the banner click through the analytics worker
                        if (analyticableId != null && analyticableType != null) {
                            WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> enqueueAnalytics = new OneTimeWorkRequest.Builder(AnalyticsWorker.class);
                            // Passed to AnalyticsWorker under the keys analyticAbleId,
                            // analyticAbleType and action, with action always set to click.
                            Data inputData = new Data.Builder()
                                    .putInt(
                                            "analyticAbleId",
                                            Integer.parseInt(analyticableId))
                                    .putString(
                                            "analyticAbleType",
                                            analyticableType)
                                    .putString(
                                            "action",
                                            "click")
                                    .build();
                            Intrinsics.checkNotNullExpressionValue(inputData, "Builder()\n            .p…ICK)\n            .build()");
                            // setInputData stores the data on this builder, so the request built
                            // for enqueue below carries it.
                            enqueueAnalytics.setInputData(inputData).build();
                            // WorkManager is looked up with the banner container's context,
                            // captured at bind time.
                            WorkManager workManager = WorkManager.getInstance(context);
                            Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
                            workManager.enqueue(enqueueAnalytics.build());
                        }
                    }
                    BannerClickListener listener2 = bannerListener;
                    if (listener2 != null) {
                        listener2.onBannerClick(modelBanner, i, GestureType.SINGLE_TAP);
                    }
                } else {
                    BannerClickListener listener3 = bannerListener;
                    if (listener3 != null) {
                        listener3.onBannerClick(modelBanner, i, GestureType.LONG_PRESS);
                    }
                }
            }
            return true;
        }
    }


    /**
     * Holds the inflated binding so onBindView can reach bannerImage without view lookups. The row
     * view is bannerContainer.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final PatientHomeBannerBinding binding;

        public BannerViewHolder(PatientHomeBannerBinding patientHomeBannerBinding) {
            super(patientHomeBannerBinding.bannerContainer);
            Intrinsics.checkNotNullParameter(patientHomeBannerBinding, "binding");
            this.binding = patientHomeBannerBinding;
        }

        public final PatientHomeBannerBinding getBinding() {
            return this.binding;
        }


    }
}
