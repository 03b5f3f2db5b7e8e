/*
 * Static provision helper that gets a DoctorDetails NetworkRequestHelper from DoctorModule and
 * passes it through checkNotNullFromProvides, which throws if the module returned null.
 */
package app.doctor.di;

import android.app.Application;

import app.consultation2.DoctorDetails;
import dagger.internal.Factory;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;

import dagger.internal.Preconditions;

public final class DoctorDetailsResponseHelperProvider {
    public static NetworkRequestHelper<DoctorDetails> provideDoctorDetailsResponseHelper(DoctorModule doctorModule, Application application) {
        return (NetworkRequestHelper) Preconditions.checkNotNullFromProvides(doctorModule.provideDoctorDetailsResponseHelper(application));
    }
}
