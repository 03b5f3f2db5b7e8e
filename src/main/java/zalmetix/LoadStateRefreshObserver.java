/*
 * Shows or hides the diagnostic history fragment's progress indicator from paging load states,
 * reading only the refresh state and writing through the fragment's binding.
 */
package zalmetix;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import app.databinding.DiagnosticHistoryBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadStateRefreshObserver extends Lambda implements Function1 {
    public final DiagnosticHistoryFragment fragment;

    public LoadStateRefreshObserver(DiagnosticHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CombinedLoadStates) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CombinedLoadStates loadState) {
        // Throws if the paging library passes null instead of a load state.
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        LoadState refresh = loadState.getRefresh();
        // NotLoading and Error both hide the indicator (8 is View.GONE) and Loading shows it (0 is
        // View.VISIBLE); append and prepend states are ignored, so loading a further page shows no
        // indicator.
        if (refresh instanceof LoadState.NotLoading) {
            ((DiagnosticHistoryBinding) this.fragment.getBinding()).progressIndicator.setVisibility(8);
        } else if (Intrinsics.areEqual(refresh, LoadState.Loading.INSTANCE)) {
            ((DiagnosticHistoryBinding) this.fragment.getBinding()).progressIndicator.setVisibility(0);
        } else if (refresh instanceof LoadState.Error) {
            ((DiagnosticHistoryBinding) this.fragment.getBinding()).progressIndicator.setVisibility(8);
        }
    }
}
