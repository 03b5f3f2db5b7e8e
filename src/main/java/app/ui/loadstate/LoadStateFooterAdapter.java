package app.ui.loadstate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import d2.w_2;
import d2.x_2;

import app.databinding.ErrorRetryBinding;

import app.resources2.LayoutIds;

import app.subscription.otp.ActionClickListener;

import ky.s_2;

import qv.m_2;

/**
 * Footer adapter presenting the load state of a {@link DoctorListAdapter}: a progress bar while
 * loading, and a retry button with the error message when loading failed.
 *
 * @param adapter The adapter this footer presents the load state for; retried on retry clicks.
 */
public final class LoadStateFooterAdapter extends x_2<LoadStateFooterAdapter.LoadStateViewHolder> {

  /**
   * Kept so that retry clicks can call its retry().
   */
  public final DoctorListAdapter adapter;

  public LoadStateFooterAdapter(DoctorListAdapter adapter) {
    super();
    m_2.checkNotNullParameter(adapter, "adapter");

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
          w_2 loadState
  ) {
    m_2.checkNotNullParameter(holder, "holder");
    m_2.checkNotNullParameter(loadState, "loadState");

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
          w_2 loadState
  ) {
    m_2.checkNotNullParameter(parent, "parent");
    m_2.checkNotNullParameter(loadState, "loadState");
    // The layout is bound as ErrorRetryBinding, so it must contain the progressBar, retryButton
    // and errorMessage views.
    View view = LayoutInflater.from(parent.getContext())
            .inflate(LayoutIds.item_investigation_loading_progress, parent, false);

    ErrorRetryBinding binding = ErrorRetryBinding.bind(
            view
    );
    m_2.checkNotNullExpressionValue(binding, "bind(\n            Layout\u2026 parent, false)\n        )");
    // A retry click is routed back to the owning adapter's retry().
    return new LoadStateViewHolder(binding, new pv.a_2() {

      @Override
      public Object invoke() {
        invokeRetry();
        return cv.x_2.a;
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

    public final ErrorRetryBinding binding;

    public final pv.a_2<cv.x_2> retryCallback;

    public LoadStateViewHolder(
            ErrorRetryBinding binding,
            pv.a_2<cv.x_2> retryCallback
    ) {
      super(binding.getRoot());
      m_2.checkNotNullParameter(binding, "binding");
      m_2.checkNotNullParameter(retryCallback, "retryCallback");

      this.binding = binding;
      this.retryCallback = retryCallback;
      // The listener is set once here rather than in bind, so rebinding never stacks listeners.
      ActionClickListener clickListener = new ActionClickListener(this, 4);

      binding.retryButton.setOnClickListener(clickListener);
    }

    /**
     * Every visibility is recomputed on each bind, so a recycled holder keeps no stale state.
     */
    public final void bind(w_2 loadState) {
      m_2.checkNotNullParameter(loadState, "loadState");
      ErrorRetryBinding binding = this.binding;
      View progressBar = binding.progressBar;
      m_2.checkNotNullExpressionValue(progressBar, "progressBar");
      // 0 is View.VISIBLE and 8 is View.GONE. The progress bar shows only for w_2.b_2.
      int visibility = loadState instanceof w_2.b_2 ? 0 : 8;
      progressBar.setVisibility(visibility);
      View retryButton = binding.retryButton;
      m_2.checkNotNullExpressionValue(retryButton, "retryButton");
      // The retry button shows only for w_2.a_2.
      visibility = loadState instanceof w_2.a_2 ? 0 : 8;
      retryButton.setVisibility(visibility);
      View errorMessage = binding.errorMessage;
      m_2.checkNotNullExpressionValue(errorMessage, "errorMsg");
      // Any other state leaves message null, which hides the error text.
      w_2.a_2 errorState = loadState instanceof w_2.a_2 ? (w_2.a_2) loadState : null;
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
      if (message != null && !s_2.isBlank((CharSequence) message)) {
         blank = false;
      } else {
         blank = true;
      }

      if (!blank) {
         showError = true;
      }
      int errorVisibility = 8;

      if (showError) {
         errorVisibility = 0;
      }

      // GONE rather than INVISIBLE, so hidden views take no space in the footer.
      errorMessage.setVisibility(errorVisibility);
    }

  }

}
