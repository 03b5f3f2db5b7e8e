/*
 * Supplies the row that Paging shows for a DoctorListPagingAdapter's load state: a progress
 * spinner while loading, and a retry button plus error text after a failure. Each holder is built
 * with a callback that calls the paging adapter's retry(), and its retry button is wired once in
 * the holder's constructor. LoadStateAdapter decides when the row exists and calls
 * onBindViewHolder with the current LoadState.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ErrorRetryBinding;
import app.resources2.LayoutIds;
import app.subscription.otp.ActionClickListener;

import kotlin.jvm.functions.Function0;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class LoadingStateAdapter extends LoadStateAdapter<LoadingStateAdapter.LoadingViewHolder> {

    public LoadingStateAdapter(DoctorListPagingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(LoadingViewHolder holder, LoadState loadState) {
        holder.bind(loadState);
    }

    /**
     * Inflates item_investigation_loading_progress and binds it as ErrorRetryBinding, so that
     * layout must contain the progressBar, retryButton and errorMsg views.
     */
    @Override
    public LoadingViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        ErrorRetryBinding binding = ErrorRetryBinding.bind(
                LayoutInflater.from(parent.getContext()).inflate(
                        LayoutIds.item_investigation_loading_progress, parent, false));
        // The callback reaches the paging adapter through the outer instance, so retries go to the
        // adapter given to this LoadingStateAdapter.
        return new LoadingViewHolder(binding, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                invokeRetry();
                return Unit.INSTANCE;
            }

            public final void invokeRetry() {
                LoadingStateAdapter.this.adapter.retry();
            }
        });
    }

    public final DoctorListPagingAdapter adapter;

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public static int $r8$clinit;
        public final ErrorRetryBinding binding;
        public final Function0<Unit> retryCallback;

        /**
         * Initializes a new ViewHolder for the given binding and retry callback.
         *
         * @param binding       view binding that provides access to the item's views.
         * @param retryCallback callback invoked when the user requests a retry.
         */
        public LoadingViewHolder(ErrorRetryBinding binding, Function0<Unit> retryCallback) {
            super(binding.getRoot());
            this.binding = binding;
            this.retryCallback = retryCallback;
            // Set once per holder rather than on each bind; the click listener is given the holder
            // itself.
            ActionClickListener actionClickListener = new ActionClickListener(this, 2);
            binding.retryButton.setOnClickListener(actionClickListener);
        }

        /**
         * NotLoading hides all three views. Loading shows only the spinner. Error shows the retry
         * button, and also the error text when the throwable's message is non-blank.
         */
        public final void bind(LoadState loadState) {
            ErrorRetryBinding errorRetryBinding = this.binding;
            View progressBar = errorRetryBinding.progressBar;
            // The spinner shows only while loading.
            progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
            View retryButton = errorRetryBinding.retryButton;
            boolean isError = loadState instanceof LoadState.Error;
            retryButton.setVisibility(isError ? View.VISIBLE : View.GONE);
            View errorMsg = errorRetryBinding.errorMsg;
            String message = null;
            LoadState.Error errorState = isError ? (LoadState.Error) loadState : null;
            if (errorState != null) {
                Throwable error = errorState.getError();
                if (error != null) {
                    message = error.getMessage();
                }
            }
            // The error text is shown only for a non-blank error message
            errorMsg.setVisibility(message != null && !StringsKt.isBlank(message) ? View.VISIBLE : View.GONE);
        }
    }
}
