/*
 * Declares one blocking method per reference table, each emptying its table with a DELETE that has
 * no WHERE clause, so every row is removed. The methods take no arguments, return nothing and do
 * not depend on one another; ReferenceDataDaoImpl runs each one in its own transaction.
 */
package app.referencedata;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * ReferenceDataDaoImpl runs the same SQL text through its DeleteQuery classes, so a table renamed
 * here must also be renamed in the matching query class.
 */
@Dao
public interface ReferenceDataDao {

    @Query("DELETE FROM app_settings")
    public void deleteAllFromAppSettings();

    @Query("DELETE FROM bank_account_service_type")
    public void deleteAllFromBankAccountServiceType();

    @Query("DELETE FROM clinic_type")
    public void deleteAllFromClinicType();

    @Query("DELETE FROM country")
    public void deleteAllFromCountry();

    @Query("DELETE FROM degree")
    public void deleteAllFromDegree();

    @Query("DELETE FROM district")
    public void deleteAllFromDistrict();

    @Query("DELETE FROM doctor_title")
    public void deleteAllFromDoctorTitle();

    @Query("DELETE FROM doctortype")
    public void deleteAllFromDoctortype();

    @Query("DELETE FROM filter_option")
    public void deleteAllFromFilterOption();

    @Query("DELETE FROM gender")
    public void deleteAllFromGender();
    
    @Query("DELETE FROM lead_source")
    public void deleteAllFromLeadSource();

    /**
     * The table name is all lower case, unlike the method name; SQLite compares table names
     * without regard to case, so either spelling resolves.
     */
    @Query("DELETE FROM limitsonconsultingfees")
    public void deleteAllFromLimitsOnConsultingFees();

    @Query("DELETE FROM marital_status")
    public void deleteAllFromMaritalStatus();

    @Query("DELETE FROM medicine_type")
    public void deleteAllFromMedicineType();

    @Query("DELETE FROM order_by")
    public void deleteAllFromOrderBy();

    @Query("DELETE FROM patient_title")
    public void deleteAllFromPatientTitle();

    @Query("DELETE FROM payment")
    public void deleteAllFromPayment();

    /**
     * The camel-case name paymentAbleServices is spelled identically in
     * PaymentAbleServicesDeleteQuery.
     */
    @Query("DELETE FROM paymentAbleServices")
    public void deleteAllFromPaymentAbleServices();

    @Query("DELETE FROM phone_number")
    public void deleteAllFromPhoneNumber();

    @Query("DELETE FROM relationship")
    public void deleteAllFromRelationship();

    @Query("DELETE FROM service")
    public void deleteAllFromService();

    @Query("DELETE FROM specialities")
    public void deleteAllFromSpecialities();

    @Query("DELETE FROM specialty_proof_type")
    public void deleteAllFromSpecialtyProofType();

    @Query("DELETE FROM sub_district")
    public void deleteAllFromSubDistrict();

    @Query("DELETE FROM subscription_target_plan_group")
    public void deleteAllFromSubscriptionTargetPlanGroup();

    /**
     * This is the only table here written with a leading capital; SQLite still matches it
     * case-insensitively.
     */
    @Query("DELETE FROM Symptoms")
    public void deleteAllFromSymptoms();

    @Query("DELETE FROM video")
    public void deleteAllFromVideo();

    @Query("DELETE FROM visit_reason")
    public void deleteAllFromVisitReason();

    @Query("DELETE FROM visit_type")
    public void deleteAllFromVisitType();
}
