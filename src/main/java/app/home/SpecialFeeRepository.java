/*
 * Fetches a single special fee by id and exposes the result as LiveData. getSingleSpecialFee
 * builds an RxJava Observable from the API and hands it to the helper, and observeSingleSpecialFee
 * returns that helper's response LiveData. The class is open, and DiagnosticRepository extends it,
 * passing in its own API and helper.
 */
package app.home;

import javax.inject.Inject;
import androidx.lifecycle.LiveData;

import com.alsatix.doctime.models.patienthome.ModelSpecialFeeResponse;
import com.alsatix.doctime.networking.retrofit_latest.NetworkRequestHelper;
import com.alsatix.doctime.networking.retrofit_latest.api.ApiSpecialFee;

import app.network.Resource;

import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

public class SpecialFeeRepository {

    private final ApiSpecialFee api;
    private final NetworkRequestHelper<ModelSpecialFeeResponse> helper;

    @Inject
    public SpecialFeeRepository(
            @NotNull ApiSpecialFee specialFeeAPi,
            @NotNull NetworkRequestHelper<ModelSpecialFeeResponse> specialFeeHelper
    ) {
        this.api = specialFeeAPi;
        this.helper = specialFeeHelper;
    }

    /**
     * The id is sent as given. Each call's result replaces the previous one on the same helper's
     * LiveData.
     */
    public final void getSingleSpecialFee(@NotNull String id) {
        Observable<ModelSpecialFeeResponse> singleSpecialFee = api.getSingleSpecialFee(id);
        helper.networkCall(singleSpecialFee);
    }

    @NotNull
    public final LiveData<Resource<ModelSpecialFeeResponse>> observeSingleSpecialFee() {
        return helper.getResponse();
    }

}
