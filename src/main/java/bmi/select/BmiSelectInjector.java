package bmi.select;

public interface BmiSelectInjector {
    void injectBmiPatientSelectBottomSheetFragment(BmiPatientSelectBottomSheetFragment fragment);
}
