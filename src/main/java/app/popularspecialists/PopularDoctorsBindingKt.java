/*
 * Fills a RecyclerView with doctors through data binding. When a layout binds popularAllDoctors
 * and viewModel, bindPopularAllDoctors reuses the RecyclerView's PopularDoctorsAdapter if one is
 * attached, otherwise creates and attaches one, then hands it the list and the view model. The
 * adapter keeps its own copy of the list. Each row binding receives its doctor and the one shared
 * view model.
 */
package app.popularspecialists;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.models.ModelDoctor;
import com.alsatix.doctime.patienthome.ui.popularSpecialistsAll.PopularSpecialistsAllViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PopularSpecialistBindingBase;

/**
 * Binding adapter that shows the popular doctors list in a RecyclerView, one
 * item_popular_specialists_all row per doctor.
 */
public final class PopularDoctorsBindingKt {

    /**
     * No instances are made. The class only carries the static binding adapter.
     */
    private PopularDoctorsBindingKt() {
    }

    @BindingAdapter({"popularAllDoctors", "viewModel"})
    public static void bindPopularAllDoctors(@NonNull RecyclerView recyclerView,
            @Nullable List<ModelDoctor> doctors, @Nullable PopularSpecialistsAllViewModel viewModel) {
        PopularDoctorsAdapter adapter;
        // Reusing the attached adapter keeps its view holders across rebinds. A missing adapter,
        // or one of another type, is replaced.
        if (recyclerView.getAdapter() instanceof PopularDoctorsAdapter) {
            adapter = (PopularDoctorsAdapter) recyclerView.getAdapter();
        } else {
            adapter = new PopularDoctorsAdapter();
            recyclerView.setAdapter(adapter);
        }
        adapter.setData(doctors, viewModel);
    }

    public static final class PopularDoctorsAdapter extends RecyclerView.Adapter<PopularDoctorsAdapter.ViewHolder> {
        /**
         * A private copy, so later changes to the caller's list do not change the rows until
         * setData runs again.
         */
        private final List<ModelDoctor> doctors = new ArrayList<>();
        @Nullable
        private PopularSpecialistsAllViewModel viewModel;

        public void setData(@Nullable List<ModelDoctor> doctors, @Nullable PopularSpecialistsAllViewModel viewModel) {
            // Clearing first means a null list shows no rows instead of keeping the old ones.
            this.doctors.clear();
            if (doctors != null) {
                this.doctors.addAll(doctors);
            }
            this.viewModel = viewModel;
            // The whole list is redrawn on every call, since no per-item changes are worked out.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(PopularSpecialistBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.setItem(doctors.get(position));
            holder.binding.setViewModel(viewModel);
            // Binds at once so the row holds the right doctor before it is drawn, not on a later
            // frame.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return doctors.size();
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            @NonNull
            public final PopularSpecialistBindingBase binding;

            public ViewHolder(@NonNull PopularSpecialistBindingBase binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
