/*
 * Defines the closed set of patient-selection actions as four final classes under one interface.
 * Two of them carry a person id and compare by value; the other two are single shared instances.
 */
package com.alsatix.doctime.ehr.ui.patient_selection.presentations;

public interface PatientSelectionAction {
    final class UpdatePatient implements PatientSelectionAction {
        public final int personId;

        public UpdatePatient(int personId) {
            this.personId = personId;
        }

        public final int getPersonId() {
            return this.personId;
        }

        @Override
        public String toString() {
            return "UpdatePatient(personId=" + this.personId + ")";
        }

        /**
         * Returns the id itself, so an UpdatePatient and a SelectedPatient with the same id share
         * a hash code but are never equal, because equals checks the class.
         */
        @Override
        public int hashCode() {
            return this.personId;
        }

        @Override
        public boolean equals(Object other) {
            // The same reference is equal at once; otherwise only an UpdatePatient with an equal
            // personId matches, and null fails the instanceof test.
            if (this != other) {
                if (other instanceof UpdatePatient) {
                    UpdatePatient that = (UpdatePatient)other;

                    return this.personId == that.personId;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    final class SelectedPatient implements PatientSelectionAction {
        public final int personId;

        public SelectedPatient(int personId) {
            this.personId = personId;
        }

        public final int getPersonId() {
            return this.personId;
        }

        @Override
        public String toString() {
            return "SelectedPatient(personId=" + this.personId + ")";
        }

        @Override
        public int hashCode() {
            return this.personId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SelectedPatient) {
                    SelectedPatient that = (SelectedPatient)other;

                    return this.personId == that.personId;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Neither singleton overrides equals, so comparison is by identity and only INSTANCE matches
     * itself.
     */
    final class DismissSelection implements PatientSelectionAction {
        public static final DismissSelection INSTANCE = new DismissSelection();
    }

    final class NoSelection implements PatientSelectionAction {
        public static final NoSelection INSTANCE = new NoSelection();
    }
}
