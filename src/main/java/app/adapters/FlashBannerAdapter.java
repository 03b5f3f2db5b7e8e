/*
 * Binds each banner from BindingAdapter's data list to a FlashBannerBinding row. The banner image
 * is always loaded through ImageLoader with a progress indicator. When hideActions is set, the
 * action button is hidden and no click listeners are attached. Otherwise the button shows the
 * banner button's text when that text is non-empty, and both the button and the image get a
 * BannerClickListener that forwards to OnActionButtonClickListener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsatix.doctime.models.ModelBanner;
import com.alsatix.doctime.models.ModelButton;
import com.alsatix.doctime.utilities.ImageLoader;

import app.databinding.FlashBannerBinding;
import app.ui.base.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FlashBannerAdapter extends
    BindingAdapter<FlashBannerBinding, ModelBanner> {

    public final OnActionButtonClickListener listener;
    /**
     * When true, the action button is always gone and this adapter attaches no click handlers.
     */
    public final boolean hideActions;

    public enum BannerActionType {
        ACTION_BUTTON,
        NEXT
    }

    /**
     * Receives the click type, the clicked banner and the position the row had when it was bound.
     */
    public interface OnActionButtonClickListener {
        void onActionButtonClick(
            BannerActionType type,
            ModelBanner banner,
            int position
        );
    }

    public FlashBannerAdapter(
        OnActionButtonClickListener listener,
        boolean hideActions
    ) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.hideActions = hideActions;
    }

    @Override
    public void onBindViewHolder(
        BindingAdapter<FlashBannerBinding, ModelBanner>.BindingViewHolder holder,
        int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The position indexes the list held by BindingAdapter.
        ModelBanner banner = getData().get(position);

        ImageLoader imageLoader = ImageLoader.INSTANCE;
        Context context = holder.getBinding().getRoot().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
        String image = banner.getImage();
        ImageView bannerImage = holder.getBinding().bannerImage;
        Intrinsics.checkNotNullExpressionValue(bannerImage, "binding.imgBanner");
        imageLoader.loadImageWithProgress(context, image, bannerImage);

        if (hideActions) {
            holder.getBinding().actionButton.setVisibility(View.GONE);
        } else {
            ModelButton button = banner.getButton();
            CharSequence textSequence = (button != null ? button.getText() : null);
            // Counts as empty when the banner has no button, when the text is null, or when the
            // text has length 0. For example, a button with text "" is hidden.
            boolean empty = (textSequence == null || textSequence.length() == 0);

            if (empty) {
                holder.getBinding().actionButton.setVisibility(View.GONE);
            } else {
                holder.getBinding().actionButton.setVisibility(View.VISIBLE);
                TextView textView = holder.getBinding().actionButton;
                ModelButton button2 = banner.getButton();
                // The text is read again from the banner and turned into a String before it is
                // shown.
                textView.setText(String.valueOf(button2 != null ? button2.getText() : null));
            }

            // Listeners are attached even when the button is hidden because its text is empty, so
            // the banner image stays clickable in that case.
            holder.getBinding().actionButton.setOnClickListener(
                new BannerClickListener(this, banner, position, 0)
            );

            holder.getBinding().bannerImage.setOnClickListener(
                new BannerClickListener(this, banner, position, 1)
            );
        }
    }

    @Override
    public BindingAdapter<FlashBannerBinding, ModelBanner>
    .BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater =
            LayoutInflater.from(parent.getContext());
        // attachToParent is false; the RecyclerView attaches the row view itself.
        FlashBannerBinding binding =
            FlashBannerBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

        return new BindingViewHolder(binding);
    }
}
