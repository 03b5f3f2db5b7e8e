/*
 * Shows a list of ModelMoreItem entries in a RecyclerView as two kinds of rows: section headers,
 * used when an entry's type is the string "header", and ordinary items with a title, an image and
 * a click handler. getItemViewType picks the kind, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder fills that binding from the same shared list. removeItem edits
 * that list in place by HomeMenuSection identifier and then asks for a full rebind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.click.AdapterClickListener;
import app.constants.HomeMenuSection;
import app.databinding.ItemMoreSectionsHeaderBinding;
import app.databinding.MoreItemBinding;

import com.alsatix.doctime.patienthome.model.ModelMoreItem;
import com.alsatix.doctime.utilities.ImageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MoreItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's own list, not a copy, so removeItem changes the caller's list as well,
     * and changes made outside appear on the next rebind.
     */
    public final ArrayList<ModelMoreItem> items;
    public final OnItemClickListener listener;

    /**
     * These are instance constants, not static ones; getVIEW_TYPE_HEADER exposes the private
     * header value.
     */
    private final int VIEW_TYPE_HEADER = 0;
    public final int VIEW_TYPE_ITEM = 1;

    public interface OnItemClickListener {
        void onClick(ModelMoreItem item, int position);
    }

    public MoreItemAdapter(ArrayList<ModelMoreItem> list, OnItemClickListener listener) {
        items = list;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Objects.equals is null-safe, so an entry with a null type becomes an ordinary item
        // instead of throwing.
        return Objects.equals(items.get(position).getType(), "header") ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than VIEW_TYPE_ITEM gets a header holder, which is consistent
        // because getItemViewType only returns these two values.
        if (viewType == VIEW_TYPE_ITEM) {
            var binding = MoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemHolder(binding);
        } else {
            var binding = ItemMoreSectionsHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new HeaderHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            ItemHolder h = (ItemHolder) holder;
            var item = items.get(position);

            h.binding.tvTitle.setText(item.getTitle());

            ImageUtils.INSTANCE.loadImage(h.itemView.getContext(), h.binding.imgImage, item.getImage());

            // The position is fixed when the row is bound, and removeItem's full rebind is what
            // keeps it current after an entry is removed. The handler also receives this adapter,
            // through which the public listener field can be reached.
            h.binding.getRoot().setOnClickListener(new AdapterClickListener(this, position, 4, item));

        } else if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
            HeaderHolder h = (HeaderHolder) holder;
            var item = items.get(position);

            h.binding.tvSectionsHeader.setText(item.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final boolean isHeader(int position) {
        return getItemViewType(position) == VIEW_TYPE_HEADER;
    }

    public final int getVIEW_TYPE_HEADER() {
        return VIEW_TYPE_HEADER;
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final MoreItemBinding binding;

        public ItemHolder(MoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final MoreItemBinding getBinding() {
            return binding;
        }
    }

    public final class HeaderHolder extends RecyclerView.ViewHolder {
        public final ItemMoreSectionsHeaderBinding binding;

        public HeaderHolder(ItemMoreSectionsHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMoreSectionsHeaderBinding getBinding() {
            return binding;
        }
    }

    public final void removeItem(HomeMenuSection itemIdentifier) {
        Iterator iterator = items.iterator();

        int index = 0;
        boolean found = false;
        // This scans the list in order for the first entry whose identifier is the same enum
        // constant, counting the index as it goes. For example, with identifiers [A, B, C],
        // removing B stops at index 1. Any later entry with the same identifier stays in the list.
        for (boolean hasNext = iterator.hasNext(); hasNext; hasNext = iterator.hasNext()) {
            ModelMoreItem item = (ModelMoreItem) iterator.next();
            if (item.getItemIdentifier() == itemIdentifier) {
                found = true;
                break;
            }
            ++index;
        }

        // When no entry matches, the list is left as it is and no rebind is requested.
        if (found) {
            items.remove(index);
            MoreItemAdapter.this.notifyDataSetChanged();
        }
    }
}
