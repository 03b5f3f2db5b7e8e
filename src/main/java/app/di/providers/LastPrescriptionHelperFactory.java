/*
 * Gets the PrescriptionResponse helper from HomeApiModule with the Application, and throws
 * NullPointerException on null. The result becomes the lastPrescriptionHelper argument of the
 * PatientHomeModule repository.
 */
package app.di.providers;

import android.app.Application;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import dagger.internal.Preconditions;
import app.model.prescription.PrescriptionResponse;

public final class LastPrescriptionHelperFactory {
    public static NetworkRequestHelper<PrescriptionResponse> providesLastPrescriptionHelper(HomeApiModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.providesLastPrescriptionHelper(application));
    }
}
