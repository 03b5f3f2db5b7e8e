package app.ehr.ongoing;

/**
 * generatedComponent() must implement this, or inject() fails with a ClassCastException.
 */
public interface OngoingMedicationsInjector {
  void injectOngoingMedicationsFragment (OngoingMedicationsFragment fragment);
}
