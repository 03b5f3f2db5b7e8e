/*
 * A one-argument callback that shows the fragment's progress indicator while the paging refresh is
 * loading and hides it once the refresh finishes or fails.
 */
package app.ehr.ongoing;

import android.view.View;


import kotlin.jvm.functions.Function1;

import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoadStateVisibilityObserver extends Lambda<Unit> implements Function1<Object, Unit> {
  public final OngoingMedicationsFragment fragment;

  public LoadStateVisibilityObserver(OngoingMedicationsFragment fragment) {
    // The arity of 1 matches the single parameter of Function1.
    super(1);
    this.fragment = fragment;
  }

  /**
   * Bridges the untyped Function1 call to the typed overload; an argument that is not a
   * CombinedLoadStates throws ClassCastException.
   */
  public Unit invoke(Object value) {
    this.invoke((CombinedLoadStates)value);
    return Unit.INSTANCE;
  }

  public final void invoke(CombinedLoadStates loadState) {
    Intrinsics.checkNotNullParameter(loadState, "loadState");
    // Only the refresh state is checked, so append and prepend states never change the indicator.
    LoadState refreshState = loadState.getRefresh();

    if (refreshState instanceof LoadState.NotLoading) {
      fragment.getBinding().progressIndicator.setVisibility(View.GONE);
    }else if (Intrinsics.areEqual(refreshState, LoadState.Loading.INSTANCE)) {
      fragment.getBinding().progressIndicator.setVisibility(View.VISIBLE);

    } else if (refreshState instanceof LoadState.Error) {
      fragment.getBinding().progressIndicator.setVisibility(View.GONE);
    }


  }
}
