/*
 * Abstract data-binding base for an upcoming follow-up list screen, holding its RecyclerView,
 * toolbar and FollowUpConsultationsViewModel, with setViewModel supplied by a concrete subclass.
 * The static inflate methods build it from LayoutIds.fragment_upcoming_follow_up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.alsatix.doctime.ui.fragments.patient.online_appointment.FollowUpConsultationsViewModel;

import app.resources2.LayoutIds;

public abstract class FragmentUpcomingFollowUpBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Assigned through the subclass's setViewModel; the setter accepts null.
     */
    public FollowUpConsultationsViewModel viewModel;

    public FragmentUpcomingFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable FollowUpConsultationsViewModel viewModel);


    @NonNull
    public static FragmentUpcomingFollowUpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpcomingFollowUpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object component) {
        // The library inflates this layout id and creates the matching binding; parent and
        // attachToParent go to the inflation unchanged.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_upcoming_follow_up, parent, attachToParent, component);
    }
}
