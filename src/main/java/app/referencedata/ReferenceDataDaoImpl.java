/*
 * Implements ReferenceDataDao by running one fixed DELETE per method against a single table,
 * removing every row of it. The constructor wraps the shared RoomDatabase in one
 * SharedSQLiteStatement subclass per table and keeps these in final fields; the SQL is compiled
 * only when a statement is first acquired, and the compiled statement is then cached for reuse.
 * Every delete method follows the same order: assert that no suspending transaction is active,
 * acquire the statement, begin a transaction, execute, mark success, then in finally end the
 * transaction and release the statement. The row count from executeUpdateDelete is discarded, so
 * callers cannot tell an empty table from a full one.
 */
package app.referencedata;

import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ReferenceDataDaoImpl implements ReferenceDataDao {
  /**
   * Database handle shared by every statement wrapper below. All transactions in this class begin
   * and end on it, so a call made inside a caller's outer transaction nests in that transaction
   * rather than committing on its own.
   */
  public final RoomDatabase __db;
  
  /**
   * One wrapper per table, each built on __db. A wrapper holds at most one cached compiled
   * statement; if another thread is using it, acquire hands out a fresh uncached one, so
   * concurrent deletes of the same table never share a statement.
   */
  public final AppSettingsDeleteQuery __deletePreparedStmtOfAppSettings;
  
  public final BankAccountServiceTypeDeleteQuery __deletePreparedStmtOfBankAccountServiceType;
  
  public final ClinicTypeDeleteQuery __deletePreparedStmtOfClinicType;
  
  public final CountryDeleteQuery __deletePreparedStmtOfCountry;
  
  public final DegreeDeleteQuery __deletePreparedStmtOfDegree;
  
  public final DistrictDeleteQuery __deletePreparedStmtOfDistrict;
  
  public final DoctorTitleDeleteQuery __deletePreparedStmtOfDoctorTitle;
  
  public final DoctortypeDeleteQuery __deletePreparedStmtOfDoctortype;
  
  public final FilterOptionDeleteQuery __deletePreparedStmtOfFilterOption;
  
  public final GenderDeleteQuery __deletePreparedStmtOfGender;
  
  public final LeadSourceDeleteQuery __deletePreparedStmtOfLeadSource;
  
  public final LimitsOnConsultingFeesDeleteQuery __deletePreparedStmtOfLimitsOnConsultingFees;
  
  public final MaritalStatusDeleteQuery __deletePreparedStmtOfMaritalStatus;
  
  public final MedicineTypeDeleteQuery __deletePreparedStmtOfMedicineType;
  
  public final OrderByDeleteQuery __deletePreparedStmtOfOrderBy;
  
  public final PatientTitleDeleteQuery __deletePreparedStmtOfPatientTitle;
  
  public final PaymentDeleteQuery __deletePreparedStmtOfPayment;
  
  public final PaymentAbleServicesDeleteQuery __deletePreparedStmtOfPaymentAbleServices;
  
  public final PhoneNumberDeleteQuery __deletePreparedStmtOfPhoneNumber;
  
  public final RelationshipDeleteQuery __deletePreparedStmtOfRelationship;
  
  public final ServiceDeleteQuery __deletePreparedStmtOfService;
  
  public final SpecialitiesDeleteQuery __deletePreparedStmtOfSpecialities;
  
  public final SpecialtyProofTypeDeleteQuery __deletePreparedStmtOfSpecialtyProofType;
  
  public final SubDistrictDeleteQuery __deletePreparedStmtOfSubDistrict;
  
  public final SubscriptionTargetPlanGroupDeleteQuery __deletePreparedStmtOfSubscriptionTargetPlanGroup;
  
  public final SymptomsDeleteQuery __deletePreparedStmtOfSymptoms;
  
  public final VideoDeleteQuery __deletePreparedStmtOfVideo;
  
  public final VisitReasonDeleteQuery __deletePreparedStmtOfVisitReason;
  
  public final VisitTypeDeleteQuery __deletePreparedStmtOfVisitType;
  
  /**
   * Only builds the wrappers. No SQL is compiled and no table is touched here, so construction
   * succeeds even if a listed table is missing; that failure would surface on the first call that
   * acquires the statement.
   */
  public ReferenceDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The order of these assignments has no effect, because each wrapper is independent and none
    // compiles anything yet.
    __deletePreparedStmtOfAppSettings = new AppSettingsDeleteQuery(__db);
    __deletePreparedStmtOfBankAccountServiceType = new BankAccountServiceTypeDeleteQuery(__db);
    __deletePreparedStmtOfClinicType = new ClinicTypeDeleteQuery(__db);
    __deletePreparedStmtOfCountry = new CountryDeleteQuery(__db);
    __deletePreparedStmtOfDegree = new DegreeDeleteQuery(__db);
    __deletePreparedStmtOfDistrict = new DistrictDeleteQuery(__db);
    __deletePreparedStmtOfDoctorTitle = new DoctorTitleDeleteQuery(__db);
    __deletePreparedStmtOfDoctortype = new DoctortypeDeleteQuery(__db);
    __deletePreparedStmtOfFilterOption = new FilterOptionDeleteQuery(__db);
    __deletePreparedStmtOfGender = new GenderDeleteQuery(__db);
    __deletePreparedStmtOfLeadSource = new LeadSourceDeleteQuery(__db);
    __deletePreparedStmtOfLimitsOnConsultingFees = new LimitsOnConsultingFeesDeleteQuery(__db);
    __deletePreparedStmtOfMaritalStatus = new MaritalStatusDeleteQuery(__db);
    __deletePreparedStmtOfMedicineType = new MedicineTypeDeleteQuery(__db);
    __deletePreparedStmtOfOrderBy = new OrderByDeleteQuery(__db);
    __deletePreparedStmtOfPatientTitle = new PatientTitleDeleteQuery(__db);
    __deletePreparedStmtOfPayment = new PaymentDeleteQuery(__db);
    __deletePreparedStmtOfPaymentAbleServices = new PaymentAbleServicesDeleteQuery(__db);
    __deletePreparedStmtOfPhoneNumber = new PhoneNumberDeleteQuery(__db);
    __deletePreparedStmtOfRelationship = new RelationshipDeleteQuery(__db);
    __deletePreparedStmtOfService = new ServiceDeleteQuery(__db);
    __deletePreparedStmtOfSpecialities = new SpecialitiesDeleteQuery(__db);
    __deletePreparedStmtOfSpecialtyProofType = new SpecialtyProofTypeDeleteQuery(__db);
    __deletePreparedStmtOfSubDistrict = new SubDistrictDeleteQuery(__db);
    __deletePreparedStmtOfSubscriptionTargetPlanGroup = new SubscriptionTargetPlanGroupDeleteQuery(__db);
    __deletePreparedStmtOfSymptoms = new SymptomsDeleteQuery(__db);
    __deletePreparedStmtOfVideo = new VideoDeleteQuery(__db);
    __deletePreparedStmtOfVisitReason = new VisitReasonDeleteQuery(__db);
    __deletePreparedStmtOfVisitType = new VisitTypeDeleteQuery(__db);
  }

  /**
   * Returns an empty list because none of these statements binds an argument or reads a column, so
   * no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllFromAppSettings() {
    // Throws if a suspending (coroutine) transaction is active, because this blocking call cannot
    // run inside one. The check comes first, so nothing is acquired or opened on that path.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins: if compiling the DELETE fails, for example because
    // app_settings does not exist, the exception propagates before any transaction is opened.
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfAppSettings.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row of app_settings. On an empty table it removes zero rows and still
      // succeeds; the returned affected-row count is ignored.
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw. Without this mark, endTransaction rolls the
      // delete back, so an exception leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure: it commits if the transaction was marked successful and
      // rolls back otherwise. Inside an outer transaction, the final outcome waits until that
      // outer transaction ends.
      __db.endTransaction();
      // Released in finally, so the cached statement becomes available to the next caller even
      // when the delete throws. Skipping the release would push later calls onto freshly compiled,
      // uncached statements.
      __deletePreparedStmtOfAppSettings.release(_stmt);
    }
  }

  /**
   * Empties bank_account_service_type. If executeUpdateDelete fails, the delete is rolled back and
   * the statement is still released, exactly as for app_settings.
   */
  @Override
  public void deleteAllFromBankAccountServiceType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfBankAccountServiceType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfBankAccountServiceType.release(_stmt);
    }
  }

  /**
   * Clears clinic_type. Because the DELETE has no WHERE clause every row goes, and a second call
   * in a row removes zero rows.
   */
  @Override
  public void deleteAllFromClinicType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfClinicType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfClinicType.release(_stmt);
    }
  }

  /**
   * Clears country. When called within a caller's transaction, the removal is committed only once
   * that outer transaction succeeds.
   */
  @Override
  public void deleteAllFromCountry() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfCountry.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfCountry.release(_stmt);
    }
  }

  /**
   * Clears degree using its own cached statement, so it never competes with deletes of other
   * tables for a statement.
   */
  @Override
  public void deleteAllFromDegree() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfDegree.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfDegree.release(_stmt);
    }
  }

  /**
   * Clears district. Like every method here it cannot run inside a suspending transaction, and
   * that is checked before the statement is acquired.
   */
  @Override
  public void deleteAllFromDistrict() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfDistrict.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfDistrict.release(_stmt);
    }
  }

  /**
   * Clears doctor_title. The statement is compiled from DoctorTitleDeleteQuery on first use and
   * reused by later calls.
   */
  @Override
  public void deleteAllFromDoctorTitle() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfDoctorTitle.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfDoctorTitle.release(_stmt);
    }
  }

  /**
   * Clears doctortype, the name without an underscore, which matches both its query class and the
   * DAO annotation.
   */
  @Override
  public void deleteAllFromDoctortype() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfDoctortype.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfDoctortype.release(_stmt);
    }
  }

  /**
   * Clears filter_option. The removed-row count is dropped, so the method returns nothing whether
   * or not any rows existed.
   */
  @Override
  public void deleteAllFromFilterOption() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfFilterOption.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfFilterOption.release(_stmt);
    }
  }

  /**
   * Clears gender. If endTransaction itself throws, the release call after it in the same finally
   * block is skipped.
   */
  @Override
  public void deleteAllFromGender() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfGender.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfGender.release(_stmt);
    }
  }

  /**
   * Clears lead_source in its own transaction, so the table ends up either fully emptied or
   * unchanged.
   */
  @Override
  public void deleteAllFromLeadSource() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfLeadSource.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfLeadSource.release(_stmt);
    }
  }

  /**
   * Clears limitsonconsultingfees, whose table name is all lower case although the method and
   * class use camel case.
   */
  @Override
  public void deleteAllFromLimitsOnConsultingFees() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfLimitsOnConsultingFees.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfLimitsOnConsultingFees.release(_stmt);
    }
  }

  /**
   * Clears marital_status. Two threads calling this at once each get their own statement, and one
   * of them may be compiled fresh rather than taken from the cache.
   */
  @Override
  public void deleteAllFromMaritalStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfMaritalStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfMaritalStatus.release(_stmt);
    }
  }

  /**
   * Clears medicine_type. The statement takes no bound arguments, so acquire returns it ready to
   * execute.
   */
  @Override
  public void deleteAllFromMedicineType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfMedicineType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfMedicineType.release(_stmt);
    }
  }

  /**
   * Clears order_by. ORDER and BY are SQL keywords, but the joined name order_by is an ordinary
   * identifier and needs no quoting.
   */
  @Override
  public void deleteAllFromOrderBy() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfOrderBy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfOrderBy.release(_stmt);
    }
  }

  /**
   * Clears patient_title. As with each method here, the call blocks the calling thread until the
   * transaction has ended.
   */
  @Override
  public void deleteAllFromPatientTitle() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfPatientTitle.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfPatientTitle.release(_stmt);
    }
  }

  /**
   * Clears payment only. It is separate from paymentAbleServices, with its own statement and its
   * own transaction.
   */
  @Override
  public void deleteAllFromPayment() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfPayment.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfPayment.release(_stmt);
    }
  }

  /**
   * Clears paymentAbleServices. The camel-case table name is written the same way in the query
   * class and in the DAO annotation.
   */
  @Override
  public void deleteAllFromPaymentAbleServices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfPaymentAbleServices.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfPaymentAbleServices.release(_stmt);
    }
  }

  /**
   * Clears phone_number. An exception from the delete reaches the caller after the rollback and
   * the release have run.
   */
  @Override
  public void deleteAllFromPhoneNumber() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfPhoneNumber.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfPhoneNumber.release(_stmt);
    }
  }

  /**
   * Clears relationship. Its wrapper was created in the constructor along with the others, so the
   * field is never null here.
   */
  @Override
  public void deleteAllFromRelationship() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfRelationship.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfRelationship.release(_stmt);
    }
  }

  /**
   * Clears service. Each of these methods commits separately, so a caller that needs several
   * tables cleared together must wrap the calls in its own transaction.
   */
  @Override
  public void deleteAllFromService() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfService.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfService.release(_stmt);
    }
  }

  /**
   * Clears specialities, spelled as in its query class and annotation. The specialty_proof_type
   * table is cleared by a separate method.
   */
  @Override
  public void deleteAllFromSpecialities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfSpecialities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfSpecialities.release(_stmt);
    }
  }

  /**
   * Clears specialty_proof_type. The statement is acquired outside the try block, so the finally
   * block only runs once a statement exists.
   */
  @Override
  public void deleteAllFromSpecialtyProofType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfSpecialtyProofType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfSpecialtyProofType.release(_stmt);
    }
  }

  /**
   * Clears sub_district independently of district; calling one does not clear the other.
   */
  @Override
  public void deleteAllFromSubDistrict() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfSubDistrict.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfSubDistrict.release(_stmt);
    }
  }

  /**
   * Clears subscription_target_plan_group with the same sequence: acquire, begin, execute, mark,
   * then end and release.
   */
  @Override
  public void deleteAllFromSubscriptionTargetPlanGroup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfSubscriptionTargetPlanGroup.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfSubscriptionTargetPlanGroup.release(_stmt);
    }
  }

  /**
   * Clears Symptoms, the only table name here that starts with a capital letter; SQLite resolves
   * it regardless of case.
   */
  @Override
  public void deleteAllFromSymptoms() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfSymptoms.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfSymptoms.release(_stmt);
    }
  }

  /**
   * Clears video. Repeated calls reuse the compiled statement whenever no other thread is holding
   * it.
   */
  @Override
  public void deleteAllFromVideo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfVideo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfVideo.release(_stmt);
    }
  }

  /**
   * Clears visit_reason. If an exception is thrown, setTransactionSuccessful is skipped and the
   * finally block rolls back instead of committing.
   */
  @Override
  public void deleteAllFromVisitReason() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfVisitReason.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfVisitReason.release(_stmt);
    }
  }

  /**
   * Clears visit_type. Beginning, marking and ending the transaction all happen on the calling
   * thread, since Android SQLite transactions are bound to the thread that began them.
   */
  @Override
  public void deleteAllFromVisitType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletePreparedStmtOfVisitType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletePreparedStmtOfVisitType.release(_stmt);
    }
  }
}
