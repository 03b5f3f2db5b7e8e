/*
 * Defines a fixed set of actions as small immutable types under one interface: a stateless
 * dismiss, a doctor chosen by numeric id, and a delete that carries a text message. The
 * data-holding actions compare and hash by their single field, so two actions built from equal
 * values are interchangeable.
 */
package com.alsatix.doctime.ui.fragments.more.favourite_doctors.presentations;

import kotlin.jvm.internal.Intrinsics;

public interface FavouriteDoctorAction {
    final class Dismiss implements FavouriteDoctorAction {
        /**
         * Dismiss has no state and no equals override, so callers match it by identity against
         * this shared field.
         */
        public static final Dismiss instance;

        static {
            instance = new Dismiss();
        }
    }

    final class SelectedDoctor implements FavouriteDoctorAction {
        public final int doctorID;

        @Override
        public String toString() {
            return "SelectedDoctor(doctorID=" + doctorID + ")";
        }

        public SelectedDoctor(int doctorID) {
            this.doctorID = doctorID;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SelectedDoctor)) return false;
            SelectedDoctor selectedDoctor = (SelectedDoctor) other;
            return this.doctorID == selectedDoctor.doctorID;
        }

        public final int getDoctorID() {
            return this.doctorID;
        }

        @Override
        public int hashCode() {
            // The id itself is the hash, so every action for doctor 7 hashes to 7, which agrees
            // with equals.
            return this.doctorID;
        }
    }

    final class DeleteDoctor implements FavouriteDoctorAction {
        public final String message;

        @Override
        public String toString() {
            return "DeleteDoctor(message=" + this.message + ")";
        }

        public DeleteDoctor(String message) {
            // A null message throws here, which lets hashCode call message.hashCode() without a
            // null check.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DeleteDoctor)) return false;
            DeleteDoctor deleteDoctor = (DeleteDoctor) other;
            if (!Intrinsics.areEqual(this.message, deleteDoctor.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }
    }
}
