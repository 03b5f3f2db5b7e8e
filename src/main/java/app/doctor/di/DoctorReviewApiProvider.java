/*
 * Static helper that asks DoctorModule for the DoctorReviewApi and throws through
 * checkNotNullFromProvides if the module returns null.
 */
package app.doctor.di;

import app.api.DoctorReviewApi;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DoctorReviewApiProvider {
    public static DoctorReviewApi provideDoctorReviewApi(DoctorModule doctorModule, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(doctorModule.provideDoctorReviewApi(retrofit));
    }
}
