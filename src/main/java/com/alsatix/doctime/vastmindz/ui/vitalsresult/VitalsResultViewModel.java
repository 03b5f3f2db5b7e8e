/*
 * Turns the vitals list from a storing response into display rows and forwards result submission
 * to a ResultRepository. generateListFromDataVitals maps each BP, BPM, HRV and RR entry to a
 * VitalResult with an icon, title, value and unit, drops any other type, and moves the BP row to
 * the front. The rows live in one list owned by the view model, so each call overwrites what an
 * earlier call returned. Submissions go out through sendData, and their outcome comes back on the
 * LiveData exposed by observeSubmitData.
 */
package com.alsatix.doctime.vastmindz.ui.vitalsresult;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alsatix.doctime.R;
import com.alsatix.doctime.models.ivc.ModelDataHRVMetrics;
import com.alsatix.doctime.models.ivc.ModelFinalResultRequest;
import com.alsatix.doctime.models.ivc.ModelVitalsData;
import com.alsatix.doctime.models.ivc.ModelVitalsStoringResponse;


import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import repository.ResultRepository;

import app.network.Resource;

import app.util.StringHelpers;


import vitals.VitalType;

public final class VitalsResultViewModel extends ViewModel {
    /**
     * Shared source for both submitting data and observing its result.
     */
    public final ResultRepository repo;
    /**
     * Shared across calls. generateListFromDataVitals clears and refills it and returns this same list.
     */
    public ArrayList<VitalResult> results;

    /**
     * One display row: an icon resource id, a title, a value text, an optional status and an
     * optional unit; title and value must be non-null.
     */
    public static final class VitalResult {
        public int src;

        public String status;
        public String title;
        public String unit;
        public String value;

        public VitalResult(int src, String title, String value, String status, String unit) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");

            this.src = src;
            this.title = title;
            this.value = value;
            this.status = status;
            this.unit = unit;
        }


        @Override
        public int hashCode() {
            // Each field is folded in with a multiplier of 31, and a null status or unit counts as
            // 0, which keeps the hash consistent with equals.
            int hash = this.src * 31;
            int titleHash = (this.title.hashCode() + hash) * 31;
            int valueHash = (this.value.hashCode() + titleHash) * 31;
            String status = this.status;
            int statusHash = (valueHash + (status != null ? status.hashCode() : 0)) * 31;
            String unit = this.unit;
            return statusHash + (unit != null ? unit.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ModelVitalResult(src=");
            builder.append(this.src);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", value=");
            builder.append(this.value);
            builder.append(", status=");
            builder.append(this.status);
            builder.append(", unit=");
            return StringHelpers.appendStringAndChar(builder, this.unit, ')');
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VitalResult)) {
                return false;
            }
            VitalResult vitalResult = (VitalResult) other;
            // All five fields must match; status and unit compare equal when both are null.
            if (this.src != vitalResult.src || !Intrinsics.areEqual(this.title, vitalResult.title) || !Intrinsics.areEqual(this.value, vitalResult.value) || !Intrinsics.areEqual(this.status, vitalResult.status) || !Intrinsics.areEqual(this.unit, vitalResult.unit)) {
                return false;
            }
            return true;
        }

        public final int getSrc() {
            return this.src;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUnit() {
            return this.unit;
        }

        public final String getValue() {
            return this.value;
        }

    }



    public VitalsResultViewModel(ResultRepository resultRepository) {
        Intrinsics.checkNotNullParameter(resultRepository, "repo");
        this.repo = resultRepository;
        this.results = new ArrayList<>();
    }

    /**
     * A null input returns a separate empty list and leaves results untouched; any other input
     * reuses and overwrites results.
     */
    public final List<VitalResult> generateListFromDataVitals(List<ModelVitalsData> dataVitals) {
        if (dataVitals == null) {
            return CollectionsKt.emptyList();
        }
        // Clearing this list also empties any list handed out by a previous call.
        this.results.clear();
        VitalResult bpResult = null;
        for (ModelVitalsData modelVitalsData : dataVitals) {
            // A null element, or a matched entry missing its title, rate or HRV metrics, makes the
            // conversion fail at the check.
            Intrinsics.checkNotNull(modelVitalsData);
            String type = modelVitalsData.getType();
            if (Intrinsics.areEqual(type, VitalType.BP.getValue())) {
                String title = modelVitalsData.getTitle();
                Intrinsics.checkNotNull(title);
                String rate = modelVitalsData.getRate();
                Intrinsics.checkNotNull(rate);
                // The reference is kept so the row can be moved after the loop; with several BP
                // entries, only the last one is kept here.
                bpResult = new VitalResult(R.drawable.ic_blood_pressure, title, rate, null, modelVitalsData.getUnit());
                this.results.add(bpResult);
            } else if (Intrinsics.areEqual(type, VitalType.BPM.getValue())) {
                String title = modelVitalsData.getTitle();
                Intrinsics.checkNotNull(title);
                String rate = modelVitalsData.getRate();
                Intrinsics.checkNotNull(rate);
                this.results.add(new VitalResult(R.drawable.ic_heart, title, rate, null, modelVitalsData.getUnit()));
            } else if (Intrinsics.areEqual(type, VitalType.HRV.getValue())) {
                String title = modelVitalsData.getTitle();
                Intrinsics.checkNotNull(title);
                ModelDataHRVMetrics hrvRate = modelVitalsData.getHrvRate();
                Intrinsics.checkNotNull(hrvRate);
                // For HRV, the SDNN metric is used as the displayed value.
                this.results.add(new VitalResult(R.drawable.ic_hrv, title, String.valueOf(hrvRate.getSdnn()), null, modelVitalsData.getUnit()));
            } else if (Intrinsics.areEqual(type, VitalType.RR.getValue())) {
                String title = modelVitalsData.getTitle();
                Intrinsics.checkNotNull(title);
                String rate = modelVitalsData.getRate();
                Intrinsics.checkNotNull(rate);
                this.results.add(new VitalResult(R.drawable.ic_respiratory, title, rate, null, modelVitalsData.getUnit()));
            }
        }
        // The blood pressure entry is always shown first
        if (bpResult != null) {
            // For example, [BPM, RR, BP] becomes [BP, BPM, RR]; the other rows keep their relative
            // order.
            this.results.remove(bpResult);
            this.results.add(0, bpResult);
        }
        return this.results;
    }

    public final LiveData<Resource<ModelVitalsStoringResponse>> observeSubmitData() {
        return this.repo.observeSubmitData();
    }

    /**
     * A null request is ignored, so nothing is sent and observers get no new update.
     */
    public final void sendData(ModelFinalResultRequest modelFinalResultRequest) {
        if (modelFinalResultRequest != null) {
            this.repo.sendData(modelFinalResultRequest);
        }
    }

}
