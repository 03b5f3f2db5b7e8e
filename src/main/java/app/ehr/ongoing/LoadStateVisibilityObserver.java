package app.ehr.ongoing;

import android.view.View;

import app.databinding.OngoingMedicationsBinding;

import functions.Function1;

import paging.LoadState;
import paging.LoadStates;

import runtime.Intrinsics;
import runtime.KotlinLambda;

import stdlib.Unit;

public final class LoadStateVisibilityObserver extends KotlinLambda implements Function1 {
  public final OngoingMedicationsFragment fragment;

  public LoadStateVisibilityObserver(OngoingMedicationsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  /**
   * Untyped bridge for Function1. Any argument that is not a LoadStates throws ClassCastException.
   */
  public Object invoke(Object value) {
    this.invoke((LoadStates)value);
    return Unit.INSTANCE;
  }

  public final void invoke(LoadStates loadState) {
    Intrinsics.checkNotNullParameter(loadState, "loadState");
    LoadState refreshState = loadState.getRefresh();

    // Only the refresh state drives the indicator; append and prepend states are ignored. Loading
    // shows it, while not-loading and error hide it.
    if (refreshState instanceof LoadState.LoadStateNotLoading) {
      ((OngoingMedicationsBinding)fragment.getBinding()).progressIndicator.setVisibility(View.GONE);
    }else if (Intrinsics.areEqual(refreshState, LoadState.LoadStateLoading.INSTANCE)) {
      ((OngoingMedicationsBinding)fragment.getBinding()).progressIndicator.setVisibility(View.VISIBLE);

    } else if (refreshState instanceof LoadState.LoadStateError) {
      ((OngoingMedicationsBinding)fragment.getBinding()).progressIndicator.setVisibility(View.GONE);
    }


  }
}
