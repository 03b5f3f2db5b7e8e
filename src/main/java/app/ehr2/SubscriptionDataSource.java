/*
 * Holds the patient EHR API and the subscription API as final fields for use by the rest of the
 * data source.
 */
package app.ehr2;

import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.b2c.SubscriptionApi;
import com.alsatix.doctime.networking.retrofit_latest.api.ehr.ApiEHR;
import com.alsatix.doctime.subscription.models.ModelActiveSubscriptionResponse;

import kotlin.jvm.internal.Intrinsics;

import app.model.PatientListResponse;

public final class SubscriptionDataSource {
    public final ApiEHR patientApi;
    public final SubscriptionApi subscriptionApi;

    /**
     * Each of the four arguments is checked for null, so a null one fails here with an exception
     * naming it; the two API objects are then kept in final fields.
     */
    public SubscriptionDataSource(
            ApiEHR patientApi,
            SubscriptionApi subscriptionApi,
            NetworkRequestHelper<ModelActiveSubscriptionResponse> subscriptionHelper,
            NetworkRequestHelper<PatientListResponse> operatingProfilesHelper
    ) {
        Intrinsics.checkNotNullParameter(patientApi, "patientApi");
        Intrinsics.checkNotNullParameter(subscriptionApi, "subscriptionApi");
        Intrinsics.checkNotNullParameter(subscriptionHelper, "subscriptionHelper");
        Intrinsics.checkNotNullParameter(operatingProfilesHelper, "operatingProfilesHelper");
        this.patientApi = patientApi;
        this.subscriptionApi = subscriptionApi;
    }
}
