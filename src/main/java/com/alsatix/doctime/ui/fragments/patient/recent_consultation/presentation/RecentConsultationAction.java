/*
 * Models the actions raised about recent consultations as small immutable value types under one
 * interface: clearing the selection, picking a past or a missed visit, and rejoining a queue. Each
 * data-carrying action wraps exactly one model and builds equals, hashCode and toString from that
 * field alone, so two actions holding equal models are equal. Only the rejoin action lets its
 * model be null.
 */
package com.alsatix.doctime.ui.fragments.patient.recent_consultation.presentation;

import com.alsatix.doctime.diagnostic.model.BaseModel;
import com.alsatix.doctime.models.ModelVisit;

import kotlin.jvm.internal.Intrinsics;

public interface RecentConsultationAction {
    final class ClearSelection implements RecentConsultationAction {
        /**
         * ClearSelection has no state and no equals override, so matching relies on identity with
         * this shared field.
         */
        public static final ClearSelection instance;

        static {
            instance = new ClearSelection();
        }
    }

    final class SelectedPastConsultations implements RecentConsultationAction {

        public final ModelVisit pastConsultation;

        public SelectedPastConsultations(ModelVisit pastConsultation) {
            // A null visit throws here, so hashCode and toString can use the field directly.
            Intrinsics.checkNotNullParameter(pastConsultation, "pastConsultation");
            this.pastConsultation = pastConsultation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SelectedPastConsultations)) return false;
            SelectedPastConsultations selectedPastConsultations = (SelectedPastConsultations) other;
            // Equality defers to ModelVisit's own equals, so it is only as fine-grained as that
            // model's definition.
            if (!Intrinsics.areEqual(this.pastConsultation, selectedPastConsultations.pastConsultation))
                return false;
            return true;
        }

        public final ModelVisit getPastConsultation() {
            return this.pastConsultation;
        }

        @Override
        public int hashCode() {
            return this.pastConsultation.hashCode();
        }

        @Override
        public String toString() {
            return "SelectedPastConsultations(pastConsultation=" + this.pastConsultation + ")";
        }
    }

    final class SelectedMissedConsultations implements RecentConsultationAction {

        public final ModelVisit visit;

        public SelectedMissedConsultations(ModelVisit visit) {
            // Same null rule as the past-consultation action, but the two types never equal each
            // other even for the same visit, because equals checks the class.
            Intrinsics.checkNotNullParameter(visit, "visit");
            this.visit = visit;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SelectedMissedConsultations)) return false;
            SelectedMissedConsultations selectedMissedConsultations = (SelectedMissedConsultations) other;
            if (!Intrinsics.areEqual(this.visit, selectedMissedConsultations.visit)) return false;
            return true;
        }

        public final ModelVisit getVisit() {
            return this.visit;
        }

        @Override
        public int hashCode() {
            return this.visit.hashCode();
        }

        @Override
        public String toString() {
            return "SelectedMissedConsultations(visit=" + this.visit + ")";
        }
    }

    final class RejoinQueue implements RecentConsultationAction {

        public final BaseModel pastConsultation;

        /**
         * Unlike the other actions, there is no null check here, so pastConsultation may be null.
         */
        public RejoinQueue(BaseModel pastConsultation) {
            this.pastConsultation = pastConsultation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RejoinQueue)) return false;
            RejoinQueue rejoinQueue = (RejoinQueue) other;
            if (!Intrinsics.areEqual(this.pastConsultation, rejoinQueue.pastConsultation))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            BaseModel baseModel = this.pastConsultation;
            // A null model hashes to 0, which agrees with equals, where Intrinsics.areEqual treats
            // two nulls as equal.
            return baseModel == null ? 0 : baseModel.hashCode();
        }

        @Override
        public String toString() {
            return "RejoinQueue(pastConsultation=" + this.pastConsultation + ")";
        }
    }
}
