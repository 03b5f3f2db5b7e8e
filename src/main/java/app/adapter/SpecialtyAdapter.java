/*
 * Binds ModelSpecialty rows into a specialty tile with a name, an image and a click handler. The
 * text uses one of two layouts, chosen once by the compact flag.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.action.ActionClickListener;
import app.databinding.ItemSpecialityBinding;
import app.listeners2.ItemClickListener;
import app.ui.base.BindingAdapter;

import com.alsatix.doctime.models.Icon;
import com.alsatix.doctime.models.ModelSpecialty;
import com.alsatix.doctime.utilities.ImageUtils;

public final class SpecialtyAdapter
        extends BindingAdapter<ItemSpecialityBinding, ModelSpecialty> {

    public Context context;
    public final ItemClickListener listener;
    /**
     * Because this is final, every row in one adapter takes the same branch in onBindViewHolder,
     * so a recycled view never carries settings from the other branch.
     */
    public final boolean compact;

    public SpecialtyAdapter(ItemClickListener listener, boolean compact) {
        super();
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    public BindingAdapter<ItemSpecialityBinding, ModelSpecialty>.BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var binding = ItemSpecialityBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BindingAdapter<ItemSpecialityBinding, ModelSpecialty>.BindingViewHolder holder, int position) {
        Context rootContext = holder.getBinding().getRoot().getContext();
        this.context = rootContext;
        ModelSpecialty specialty = this.getData().get(position);

        // Non-compact rows always take exactly two lines and end with an ellipsis when the name is
        // longer. Compact rows grow to at most five lines.
        if (!compact) {
            holder.getBinding().tvSpeciality.setMaxLines(2);
            holder.getBinding().tvSpeciality.setLines(2);
            holder.getBinding().tvSpeciality.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.getBinding().tvSpeciality.setMaxLines(5);
        }

        holder.getBinding().tvSpeciality.setText(specialty.getName());

        Icon image = specialty.getImage();
        // A specialty without an image passes a null source to the image loader.
        ImageUtils.INSTANCE.loadImage(context, holder.getBinding().ivSpeciality, image != null ? image.getSrc() : null);

        // The handler receives this adapter and the bound specialty, which gives it access to the
        // public listener field.
        holder.getBinding().getRoot().setOnClickListener(new ActionClickListener(13, this, specialty));
    }
}
