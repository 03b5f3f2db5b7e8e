/*
 * RecyclerView adapter for onboarding pages. Each OnboardingScreen maps to a view type, the type
 * picks a layout binding and holder, and binding only hands the shared view model to the layout.
 * The screen list is kept as passed and its size is the item count; what a page shows comes from
 * its layout and the view model, not from its position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alsatix.doctime.ui.fragments.onboarding.OnboardingScreen;
import com.alsatix.doctime.ui.fragments.onboarding.OnboardingViewModel;

import kotlin.NoWhenBranchMatchedException;

import app.databinding.OnboardingSliderBinding;
import app.databinding.SecondSliderBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final OnboardingViewModel viewModel;
    public final List<OnboardingScreen> screens;

    public final OnboardingViewModel getViewModel() {
        return this.viewModel;
    }

    public OnboardingAdapter(OnboardingViewModel viewModel, List<? extends OnboardingScreen> screens) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(screens, "screens");
        this.viewModel = viewModel;
        // Stored as the same list reference, cast to the element type.
        this.screens = (List<OnboardingScreen>) screens;

    }

    @Override
    public int getItemViewType(int position) {
        // SpecialFeeScreen gives 1 and ConsultationScreen gives 2; any other screen subtype throws
        // NoWhenBranchMatchedException.
        OnboardingScreen screen = this.screens.get(position);
        int viewType;
        if (screen instanceof OnboardingScreen.SpecialFeeScreen) {
            viewType = 1;
        } else {
            if (!(screen instanceof OnboardingScreen.ConsultationScreen)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is not used, so every holder of a type gets the same view model.
        if (holder instanceof PageViewHolder) {
            ((PageViewHolder) holder).bind();
        } else if (holder instanceof ScreenViewHolder) {
            ((ScreenViewHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 inflates SecondSliderBinding, while type 1 and any unknown type inflate
        // OnboardingSliderBinding; for example, 1 and 7 both give a PageViewHolder.
        if (viewType != 1) {
            if (viewType != 2) {
                OnboardingSliderBinding fallbackBinding = OnboardingSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PageViewHolder(fallbackBinding);
            }
            SecondSliderBinding secondBinding = SecondSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ScreenViewHolder(secondBinding);
        }
        OnboardingSliderBinding sliderBinding = OnboardingSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PageViewHolder(sliderBinding);
    }

    @Override
    public int getItemCount() {
        // Equals the size of the screen list, so each screen is one page.
        return screens.size();
    }

    /**
     * Holder for consultation pages (type 2) around a SecondSliderBinding.
     */
    public final class ScreenViewHolder extends RecyclerView.ViewHolder {
        public final SecondSliderBinding binding;

        public ScreenViewHolder(SecondSliderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets the adapter's view model on the binding, and the layout reads its data from it.
         */
        public final void bind() {
            OnboardingViewModel viewModel = OnboardingAdapter.this.getViewModel();
            binding.setViewModel(viewModel);
        }
    }

    /**
     * Holder for type 1 and fallback pages around an OnboardingSliderBinding.
     */
    public final class PageViewHolder extends RecyclerView.ViewHolder {
        public final OnboardingSliderBinding binding;

        public PageViewHolder(OnboardingSliderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Same as ScreenViewHolder.bind, but for the slider layout.
         */
        public final void bind() {
            OnboardingViewModel viewModel = OnboardingAdapter.this.getViewModel();
            binding.setViewModel(viewModel);
        }
    }
}
