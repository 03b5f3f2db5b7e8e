/*
 * Static helper that asks DoctorModule for the DoctorApi and throws through
 * checkNotNullFromProvides if the module returns null.
 */
package app.doctor.di;

import app.api.DoctorApi;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DoctorProfileApiProvider {
    public static DoctorApi provideDoctorProfileApi(DoctorModule doctorModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(doctorModule.provideDoctorProfileApi(retrofit));
    }
}
