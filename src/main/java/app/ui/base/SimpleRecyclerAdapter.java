/*
 * Base RecyclerView adapter that inflates one layout for every row and lets subclasses turn that
 * view into their holder through onCreateView; binding is also left to them. Items live in one
 * list that the mutators change, with notifyDataSetChanged sent when asked. A scroll listener is
 * added when the adapter attaches to a RecyclerView and removed when it detaches.
 */
package app.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public abstract class SimpleRecyclerAdapter<E extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<E> {
    public final Context context;
    public final ArrayList<T> items;
    public final LayoutInflater inflater;
    public final int layoutId;
    private RecyclerView.OnScrollListener scrollListener;


    public SimpleRecyclerAdapter(Context context, int layoutId) {
        this.items = new ArrayList<>();
        this.context = context;
        // The inflater comes from the constructor's context, which must be non-null.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutId = layoutId;
    }


    public void add(boolean refreshList, T... items) {
        Collections.addAll(this.items, items);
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

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        setupRecyclerViewScrollListener(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
    }

    @NonNull
    @Override
    public E onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // view itself.
        View view = this.inflater.inflate(this.layoutId, parent, false);
        return this.onCreateView(view);
    }

    public abstract E onCreateView(View view);

    /**
     * An empty list is skipped silently; on a non-empty list an out-of-range position still throws
     * IndexOutOfBoundsException.
     */
    public void remove(int position, boolean refreshList) {
        if (!this.items.isEmpty()) {
            this.items.remove(position);
            if (refreshList) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * The copy is taken first so that passing getAll() itself survives the clear; a null input
     * throws before the list changes.
     */
    public void setValue(ArrayList<T> input) {
        ArrayList<T> copy = new ArrayList<>(input);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    public void add(T item, boolean refreshList) {
        items.add(item);
        if (refreshList) {
            notifyDataSetChanged();
        }
    }

    public T get(int id) {
        return this.items.get(id);
    }

    public ArrayList<T> getAll() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * The field keeps only the latest listener, and that is the one onDetachedFromRecyclerView
     * removes.
     */
    public void setupRecyclerViewScrollListener(RecyclerView recyclerView) {
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!recyclerView.canScrollVertically(1)) {
                    // reached the bottom of the list; nothing is done here
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }
}
