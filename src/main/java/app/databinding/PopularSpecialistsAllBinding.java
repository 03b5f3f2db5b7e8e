/*
 * Abstract data-binding base for a screen with a back button, a list and a title. Subclasses
 * supply setViewModel and keep the model in the shared viewModel field, which getViewModel reads
 * back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllViewModel;

public abstract class PopularSpecialistsAllBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    /**
     * Null until a subclass stores a model in it; getViewModel only returns whatever is here.
     */
    protected PopularSpecialistsAllViewModel viewModel;

    public PopularSpecialistsAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, RecyclerView recyclerView, TextView titleView,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    /**
     * Implementations are expected to write the viewModel field so that getViewModel sees the new
     * value.
     */
    public abstract void setViewModel(@Nullable PopularSpecialistsAllViewModel viewModel);

    public PopularSpecialistsAllViewModel getViewModel() {
        return viewModel;
    }
}
