/*
 * Merges a patient record into the user cached in AppPreferences. It reads the stored user,
 * overwrites each field for which the patient has a value, then writes the whole user back. Fields
 * the patient lacks keep their cached values.
 */
package app.patientprofile;

import android.content.Context;

import app.model.District2;
import app.model.IdNamePair;
import app.network2.AppPreferences;

import com.alsatix.doctime.models.ModelPatient;
import com.alsatix.doctime.models.ModelUser;
import com.alsatix.doctime.models.ehr.config.Profession;
import com.alsatix.doctime.purchase.ui.consultation_details.domain.model.Union;
import com.alsatix.doctime.utilities.DoctimeUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.qualifiers.ApplicationContext;
import javax.inject.Inject;

public final class PatientDataCache {
    public final Context context;

    @Inject
    public PatientDataCache(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void invoke(ModelPatient patientData) {
        // A null patient is rejected by throwing before any preference is read.
        Intrinsics.checkNotNullParameter(patientData, "patientData");

        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.d("patientData to cache = " + DoctimeUtilsKt.toJson(patientData));

        Context context = this.context;
        ModelUser user = AppPreferences.getUser(context);

        String value = patientData.name;
        if (value != null) {
            user.name = value;
        }

        // Age and month are copied without a null check, so they always replace the cached values,
        // unlike the fields around them.
        user.age = patientData.age;
        user.ageMonth = patientData.ageMonth;

        value = patientData.weight;
        if (value != null) {
            user.weight = value;
        }

        value = patientData.gender;
        if (value != null) {
            user.gender = value;
        }

        IdNamePair district = patientData.getDistrict();
        if (district != null) {
            user.district = district;
        }

        District2 subDistrict = patientData.getSubDistrict();
        if (subDistrict != null) {
            user.subDistrict = subDistrict;
        }
        Union union = patientData.getUnion();
        if (union != null) {
            user.union = union;
        }

        Profession profession = patientData.getProfession();
        if (profession != null) {
            user.profession = profession;
        }

        // A null field, such as dateOfBirth, leaves the cached value as it was, but an empty
        // string is still written.
        value = patientData.getDateOfBirth();
        if (value != null) {
            user.dateOfBirth = value;
        }


        // Only this call writes the merged user back to preferences.
        AppPreferences.setUser(context, user);

        logger.d("User data cached complete **********");
    }
}
