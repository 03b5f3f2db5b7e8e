/*
 * View model for a single vital's history that reuses the dashboard view model and adds a check on
 * the order of two day-precision date strings.
 */
package com.alsatix.doctime.vastmindz.ui.singlehistory;

import android.util.Log;

import com.alsatix.doctime.vastmindz.ui.vaitaldashboard.IVCDashboardViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ehr2.ProfileRepository;

import repository.IVCHistoryRepository;

public final class SingleVitalHistoryViewModel extends IVCDashboardViewModel {

    public SingleVitalHistoryViewModel(
            IVCHistoryRepository ivcHistoryRepository,
            ProfileRepository editPatientInfoRepository
    ) {
        super(ivcHistoryRepository, editPatientInfoRepository);
        // The repositories are already passed to super before these checks run, so a null fails
        // only after the parent constructor has executed.
        Intrinsics.checkNotNullParameter(ivcHistoryRepository, "repo");
        Intrinsics.checkNotNullParameter(editPatientInfoRepository, "editPatientInfoRepo");
    }

    /**
     * Returns true when date1 is the same day as date2 or later; because the comparison uses >=,
     * two equal dates give true.
     */
    public final boolean isDate1AfterDate2(String date1, String date2) {

        Intrinsics.checkNotNullParameter(date1, "date1");
        Intrinsics.checkNotNullParameter(date2, "date2");

        Log.d("SingleVital", "date1: " + date1 + ", date2: " + date2);
        // Only the yyyy-MM-dd prefix is parsed, so any time part after the date is ignored and
        // compared days start at midnight.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date convertedDate1;
        Date convertedDate2;
        try {
            convertedDate1 = dateFormat.parse(date1);
            convertedDate2 = dateFormat.parse(date2);
        } catch (ParseException e) {
            // A malformed date string surfaces to the caller as the original ParseException, even
            // though this method declares no checked exception.
            throw sneakyThrow(e);
        }

        Intrinsics.checkNotNull(convertedDate1);
        return convertedDate1.compareTo(convertedDate2) >= 0;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
