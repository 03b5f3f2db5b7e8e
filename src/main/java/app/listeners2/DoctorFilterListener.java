package app.listeners2;

/**
 * Receives the doctor-filter sheet's choices one by one, then applyFilter or clearFilter.
 * Integer flags are 1 when on and 0 when off.
 */
public interface DoctorFilterListener {
    void clearFilter();

    void applyFilter();

    void onTitleDocSelected(String selectedTitle);

    void onTitleProfDocSelected(String selectedTitle);

    void onTitleAssocProfDocSelected(String selectedTitle);

    void onTitleAsstProfDocSelected(String selectedTitle);

    void onInstantVirtualSelected(String modelSelectedVirtualMethod);

    void onScheduledVirtualSelected(String modelSelectedVirtualMethod);

    void isOnlineOptionChecked(int status);

    void isAvailableInNextTwoHrChecked(int value);

    void isAvailableTodayChecked(int value);

    void isFemaleOnlyChecked(String isFemaleOnly);

    void isFreeOnlyChecked(int value);

    void onRatingChanged(int rating);

    void onPriceRangeChanged(int min, int max);
}
