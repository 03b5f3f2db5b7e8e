/*
 * Holds patient-info dialog state and builds a date-of-birth string from day, month and year
 * inputs. generateDob produces a value only when all three parts are present and doesKnowDob is
 * true; otherwise it returns null.
 */
package com.alsatix.doctime.vastmindz.ui.vaitaldashboard.dialog;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.utilities.DateUtils;
import com.alsatix.doctime.utilities.MonthConverter;

import kotlin.jvm.internal.Intrinsics;

import localization.DigitConverter;

public final class IVCPatientInfoViewModel extends AndroidViewModel {


    /**
     * Starts true, so a date of birth is generated unless the dialog turns this off.
     */
    public boolean doesKnowDob = true;
    public ModelPatient patient;

    public IVCPatientInfoViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }


    public final String generateDob(String dd, String mm, String yyyy, String locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        String dob = null;

        // A missing part or an unknown birth date yields null rather than a partial date.
        if (dd != null && mm != null && yyyy != null && doesKnowDob) {
            // For the bn locale the month text is first converted to English before being turned
            // into a month number.
            int monthNumber = DateUtils.getMonthNumber(Intrinsics.areEqual(locale, "bn") ? MonthConverter.Companion.convertMonthToEnglish(mm) : mm);
            // The month is zero-padded to two digits (3 becomes 03, 11 stays 11) while the day is
            // used as given, and the whole string is converted to English digits.
            dob = DigitConverter.Companion.convertDigitsToLocale(yyyy + '-' + ((monthNumber < 10) ? "0" + monthNumber : Integer.valueOf(monthNumber)) + '-' + dd, "en");

        }
        return dob;
    }

    public final String getDay() {
        return null;

    }

    public final String getMonth() {
        return null;

    }


    public final ModelPatient getPatient() {
        return this.patient;
    }

    public final String getYear() {
        return null;

    }


    public final void setDoesKnowDob(boolean doesKnowDob) {
        this.doesKnowDob = doesKnowDob;
    }

    public final void setPatient(ModelPatient modelPatient) {
        this.patient = modelPatient;
    }

}
