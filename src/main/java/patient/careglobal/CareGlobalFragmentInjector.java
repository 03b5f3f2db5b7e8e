package patient.careglobal;

public interface CareGlobalFragmentInjector {
  void injectCareGlobalFragment(CareGlobalFragment careGlobalFragment);
}
