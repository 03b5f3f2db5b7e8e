/*
 * Shows labs as logo-only rows. Binding loads lab.getLogo() into the row's imLab view through the
 * shared ImageLoader, and sets nothing else in the row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alsatix.doctime.diagnostic.model.lab.ModelLab;
import com.alsatix.doctime.utilities.ImageLoader;

import app.databinding.OurLabItemBinding;
import app.ui.base.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LabAdapter extends BindingAdapter<OurLabItemBinding, ModelLab> {
    @Override
    public void onBindViewHolder(BindingAdapter<OurLabItemBinding, ModelLab>.BindingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ModelLab lab = get(position);
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        // The image load uses the context of the row's own view.
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        ImageView imLab = holder.getBinding().imLab;
        Intrinsics.checkNotNullExpressionValue(imLab, "holder.binding.imLab");
        imageLoader.loadImage(context, imLab, lab.getLogo());
    }

    @Override
    public BindingAdapter<OurLabItemBinding, ModelLab>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout params resolve.
        OurLabItemBinding binding = OurLabItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…t.context), parent,false)");
        return new BindingViewHolder(binding);
    }
}
