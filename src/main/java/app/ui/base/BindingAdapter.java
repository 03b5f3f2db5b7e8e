/*
 * Base RecyclerView adapter that keeps items in one list and wraps each row's ViewBinding in
 * BindingViewHolder; subclasses still create and bind the holders. When asked, bulk mutators
 * refresh everything with notifyDataSetChanged, while positional ones send notifyItemInserted or
 * notifyItemRemoved. Every method that reads the size or the items works on that same list.
 */
package app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.viewbinding.ViewBinding;

public abstract class BindingAdapter<Binder extends ViewBinding, T> extends RecyclerView.Adapter<BindingAdapter<Binder, T>.BindingViewHolder> {

    /**
     * Exposed directly, as it is through getData and getAll. Changes made through those references
     * send no notification, so the adapter must be told separately.
     */
    public final ArrayList<T> items;

    public final int getSize() {
        return this.items.size();
    }

    public BindingAdapter() {
        this.items = new ArrayList<>();
        HashMap<Integer, Binder> stringBindingHashMap = new HashMap<>();
    }

    /**
     * The varargs array is copied and appended in order; passing no items still notifies when
     * refreshList is true.
     */
    public void add(boolean refreshList, final T... items) {
        Collections.addAll(this.items, Arrays.copyOf(items, items.length));
        if (refreshList) {
            notifyDataSetChanged();
        }
    }

    public void addAll(final List<? extends T> items, boolean refreshList) {
        this.items.addAll(items);
        if (refreshList) {
            notifyDataSetChanged();
        }
    }

    public void clear(boolean refreshList) {
        this.items.clear();
        if (refreshList) {
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first element equal to the argument, or nothing if there is none. With T as
     * Integer, an int argument selects remove(int, boolean) instead.
     */
    public void remove(final T items, boolean refreshList) {
        this.items.remove(items);
        if (refreshList) {
            notifyDataSetChanged();
        }
    }

    public final void setValue(ArrayList<T> data) {
        this.items.clear();
        if (data != null) this.items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(@NotNull BindingAdapter<Binder, T>.BindingViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * position must be between 0 and the size inclusive, or ArrayList throws
     * IndexOutOfBoundsException before any notification is sent.
     */
    public void add(final int position, T items, boolean refreshList) {
        this.items.add(position, items);
        if (refreshList) {
            notifyItemInserted(position);
        }
    }

    public void remove(int position, boolean refreshList) {
        this.items.remove(position);
        if (refreshList) {
            notifyItemRemoved(position);
        }
    }

    /**
     * An ArrayList argument resolves to the other setValue overload; both behave the same. A null list (a response
     * still loading) empties the adapter.
     */
    public final void setValue(List<? extends T> data) {
        this.items.clear();
        if (data != null) this.items.addAll(data);
        notifyDataSetChanged();
    }

    public final ArrayList<T> getData() {
        return this.items;
    }

    public T get(int id) {
        return this.items.get(id);
    }

    public ArrayList<T> getAll() {
        return this.items;
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * An inner class, so it shares the adapter's Binder type; the binding's root becomes the row's
     * itemView.
     */
    public final class BindingViewHolder extends RecyclerView.ViewHolder {

        public final Binder binding;

        public final Binder getBinding() {
            return this.binding;
        }

        public BindingViewHolder(Binder binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
