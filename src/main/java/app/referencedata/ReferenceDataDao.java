package app.referencedata;

/**
 * Each method empties one table completely, with no filter and no return value. Calling one on a
 * table that is already empty does nothing. Methods are independent, so clearing several tables is
 * not atomic across them.
 */
public interface ReferenceDataDao {

    public void deleteAllFromAppSettings();

    public void deleteAllFromBankAccountServiceType();

    public void deleteAllFromClinicType();

    public void deleteAllFromCountry();

    public void deleteAllFromDegree();

    public void deleteAllFromDistrict();

    public void deleteAllFromDoctorTitle();

    public void deleteAllFromDoctortype();

    public void deleteAllFromFilterOption();

    public void deleteAllFromGender();
    
    public void deleteAllFromLeadSource();

    public void deleteAllFromLimitsOnConsultingFees();

    public void deleteAllFromMaritalStatus();

    public void deleteAllFromMedicineType();

    public void deleteAllFromOrderBy();

    public void deleteAllFromPatientTitle();

    public void deleteAllFromPayment();

    public void deleteAllFromPaymentAbleServices();

    public void deleteAllFromPhoneNumber();

    public void deleteAllFromRelationship();

    public void deleteAllFromService();

    public void deleteAllFromSpecialities();

    public void deleteAllFromSpecialtyProofType();

    public void deleteAllFromSubDistrict();

    public void deleteAllFromSubscriptionTargetPlanGroup();

    public void deleteAllFromSymptoms();

    public void deleteAllFromVideo();

    public void deleteAllFromVisitReason();

    public void deleteAllFromVisitType();
}
