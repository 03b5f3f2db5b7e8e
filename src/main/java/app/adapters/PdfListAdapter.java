/*
 * Lists PDF attachments held as ParcelableItem through view binding. Each row shows the title as
 * its name and the subtitle as a size label. Each row also has a close button tinted light red and
 * a divider between rows. A row tap goes to AdapterClickListener with code 9, and a close tap goes
 * to ActionClickListener with code 22. Both carry this adapter and the item.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.action.ActionClickListener;
import app.click.AdapterClickListener;
import app.databinding.RowAttachmentPdfBinding;
import app.model.ParcelableItem;
import app.resources2.ColorRes;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.utilities.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PdfListAdapter extends BindingAdapter<RowAttachmentPdfBinding, ParcelableItem> {
    public final PdfClickListener listener;
    /**
     * When true, the close button shows on every row; otherwise it shows only on items that have
     * an imageUri.
     */
    public final boolean showClose;

    public PdfListAdapter(PdfClickListener pdfClickListener, boolean showClose) {
        this.listener = pdfClickListener;
        this.showClose = showClose;
    }

    @Override
    public BindingAdapter<RowAttachmentPdfBinding, ParcelableItem>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RowAttachmentPdfBinding binding = RowAttachmentPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…nt.context),parent,false)");
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<RowAttachmentPdfBinding, ParcelableItem>.BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the base class's data list, so position must be within getData().
        ParcelableItem item = getData().get(position);
        holder.getBinding().pdfNameText.setText(item.title);
        CharSequence size = item.subtitle;
        // A null or empty subtitle makes the size text INVISIBLE, not GONE, so it still takes
        // up its space in the layout.
        if (size != null) {
            Intrinsics.checkNotNullExpressionValue(size, "this.size");
            if (!(size.length() == 0)) {
                holder.getBinding().pdfSizeText.setVisibility(View.VISIBLE);
                holder.getBinding().pdfSizeText.setText(item.subtitle);
            } else {
                holder.getBinding().pdfSizeText.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.getBinding().pdfSizeText.setVisibility(View.INVISIBLE);
        }
        // The tint is applied again on every bind, so a recycled row always shows the red colour.
        FormatUtils.setDrawableColorFilter(holder.itemView.getContext(), holder.getBinding().closeButton.getBackground(), ColorRes.color_red_light);
        // With 3 items, only position 2 hides its divider, so no line follows the last row.
        if (position == getItemCount() - 1) {
            holder.getBinding().dividerLine.setVisibility(View.GONE);
        } else {
            holder.getBinding().dividerLine.setVisibility(View.VISIBLE);
        }
        // The button hides only when both conditions hold. An item with a null imageUri in an
        // adapter built with showClose true still shows it.
        if (item.imageUri == null && !this.showClose) {
            holder.getBinding().closeButton.setVisibility(View.GONE);
        } else {
            holder.getBinding().closeButton.setVisibility(View.VISIBLE);
        }
        holder.getBinding().getRoot().setOnClickListener(new AdapterClickListener(this, position, item, 9));
        // Close taps pass the item, not its position.
        holder.getBinding().closeButton.setOnClickListener(new ActionClickListener(22, this, item));
    }
}
