package app.ui.loadstate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import app.databinding.ErrorRetryBinding;

import app.resources2.LayoutIds;

import app.subscription.otp.ActionClickListener;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Footer adapter presenting the load state of a {@link DoctorListAdapter}: a progress bar while
 * loading, and a retry button with the error message when loading failed.
 *
 * @param adapter The adapter this footer presents the load state for; retried on retry clicks.
 */
public final class LoadStateFooterAdapter extends LoadStateAdapter<LoadStateFooterAdapter.LoadStateViewHolder> {

  /**
   * Kept so that retry clicks can call its retry().
   */
  public final DoctorListAdapter adapter;

  public LoadStateFooterAdapter(DoctorListAdapter adapter) {
    super();
    Intrinsics.checkNotNullParameter(adapter, "adapter");

    this.adapter = adapter;
  }

  /**
   * Bind a [View] to the given [LoadState].
   *
   * @param holder    [LoadStateViewHolder] this is a view holder where the view lies.
   * @param loadState The [LoadState] based on which the view should be updated.
   */
  @Override
  public void onBindViewHolder(
          LoadStateViewHolder holder,
          LoadState loadState
  ) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(loadState, "loadState");

    holder.bind(loadState);
  }

  /**
   * Create a view holder for the given [LoadState].
   *
   * @param parent    The ViewGroup holding this View
   * @param loadState The [LoadState] based on which the view holder should be created.
   * @return [LoadState] View holder containing the corresponding UI state.
   */
  @Override
  public LoadStateViewHolder onCreateViewHolder(
          ViewGroup parent,
          LoadState loadState
  ) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(loadState, "loadState");
    // The layout is bound as ErrorRetryBinding, so it must contain the progressBar, retryButton
    // and errorMessage views.
    View view = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.item_investigation_loading_progress, parent, false);

    ErrorRetryBinding binding = ErrorRetryBinding.bind(
            view
    );
    Intrinsics.checkNotNullExpressionValue(binding, "bind(\n            Layout\u2026 parent, false)\n        )");
    // A retry click is routed back to the owning adapter's retry().
    return new LoadStateViewHolder(binding, new kotlin.jvm.functions.Function0() {

      @Override
      public Object invoke() {
        invokeRetry();
        return kotlin.Unit.INSTANCE;
      }

      public final void invokeRetry() {
        adapter.retry();
      }

    });
  }

  /**
   * Shows the progress bar, the retry button and the error message for a given [LoadState].
   *
   * @param binding       [ErrorRetryBinding] with the progress bar, retry button and error message views
   * @param retryCallback A callback to invoke when the user presses retry after a load error.
   */
  public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    public static int $r8$clinit;

    public final ErrorRetryBinding binding;

    public final kotlin.jvm.functions.Function0<kotlin.Unit> retryCallback;

    public LoadStateViewHolder(
            ErrorRetryBinding binding,
            kotlin.jvm.functions.Function0<kotlin.Unit> retryCallback
    ) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(retryCallback, "retryCallback");

      this.binding = binding;
      this.retryCallback = retryCallback;
      // The listener is set once here rather than in bind, so rebinding never stacks listeners.
      ActionClickListener clickListener = new ActionClickListener(this, 4);

      binding.retryButton.setOnClickListener(clickListener);
    }

    /**
     * Every visibility is recomputed on each bind, so a recycled holder keeps no stale state.
     */
    public final void bind(LoadState loadState) {
      Intrinsics.checkNotNullParameter(loadState, "loadState");
      ErrorRetryBinding binding = this.binding;
      View progressBar = binding.progressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
      // The progress bar shows only for w_2.b_2.
      int visibility = loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE;
      progressBar.setVisibility(visibility);
      View retryButton = binding.retryButton;
      Intrinsics.checkNotNullExpressionValue(retryButton, "retryButton");
      // The retry button shows only for w_2.a_2.
      visibility = loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE;
      retryButton.setVisibility(visibility);
      View errorMessage = binding.errorMessage;
      Intrinsics.checkNotNullExpressionValue(errorMessage, "errorMsg");
      // Any other state leaves message null, which hides the error text.
      LoadState.Error errorState = loadState instanceof LoadState.Error ? (LoadState.Error) loadState : null;
      String message = null;
      if (errorState != null) {
         Throwable error = errorState.getError();
         if (error != null) {
            message = error.getMessage();
         }
      }
      boolean showError = false;
      boolean blank;
      // The text shows only when the message is non-null and passes the blank check. An error with
      // a null message shows the retry button alone.
      if (message != null && !StringsKt.isBlank((CharSequence) message)) {
         blank = false;
      } else {
         blank = true;
      }

      if (!blank) {
         showError = true;
      }
      int errorVisibility = View.GONE;

      if (showError) {
         errorVisibility = View.VISIBLE;
      }

      // GONE rather than INVISIBLE, so hidden views take no space in the footer.
      errorMessage.setVisibility(errorVisibility);
    }

  }

}
