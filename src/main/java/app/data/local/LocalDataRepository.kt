/*
 * Serves as a local cache of reference data in a Room database: many lookup and list methods hand
 * a single DAO query's result straight back, while insertFields and insertLegals write new data
 * from raw JSON strings. insertFields uses Gson to parse a ModelField, splits it into its
 * component lists, and replaces each reference table inside one Room transaction by deleting
 * through dbConfigDao and then inserting through the table's own DAO. insertLegals keeps only the
 * top-level JSON values that are objects and stores them as ModelLegal rows. The lookups see
 * whatever rows these writers last stored, so the results depend on when the last refresh ran.
 */
package app.data.local

import android.content.Context
import app.network2.AppPreferences.gson
import app.referencedata.ReferenceDataDao
import com.alsatix.doctime.local.room.MyRoomDatabase
import com.alsatix.doctime.models.ModelLocalisation
import com.alsatix.doctime.models.fields.AppSettings
import com.alsatix.doctime.models.fields.Country
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.FilterOption
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.LeadSource
import com.alsatix.doctime.models.fields.ModelField
import com.alsatix.doctime.models.fields.OrderBy
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Payment
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.PhoneNumber
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship
import com.alsatix.doctime.models.fields.Service
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.models.fields.Video
import com.alsatix.doctime.models.fields.VisitReason
import com.alsatix.doctime.models.legals.ModelLegal
import com.alsatix.doctime.utilities.objectToString
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import app.model.config.PaymentAbleServices
import app.model.config.Specialities
import app.model.config.Symptoms
import org.json.JSONObject

/**
 * Holds no state of its own beyond the database handle and one DAO, both taken at construction.
 */
class LocalDataRepository(context: Context) {

    /**
     * This is public, so callers can reach any DAO directly and skip the methods below.
     */
    val database = MyRoomDatabase.getInstance(context)
    /**
     * Supplies the delete-all queries that insertFields and clearAppSettings call before or
     * instead of inserts.
     */
    val dbConfigDao: ReferenceDataDao = database.dbConfigDao()

    fun fetchSingleLocaleValue(key: String, locale: String): String? {
        return database.fieldsDao().fetchSingleLocaleValue(key, locale)
    }

    suspend fun getLegalByName(legalName: String?): ModelLegal? {
        return database.fieldsDao().fetchLegalByName(legalName)
    }

    /**
     * Room's clearAllTables empties every table in the database, not just the reference tables
     * that insertFields refreshes, and Room refuses to run it on the main thread.
     */
    fun clearAllTable() {
        database.clearAllTables()
    }

    fun getAllDistrictName(): List<String> {
        return database.districtDao().fetchAllDistrictName()
    }

    /**
     * A null districtId is passed unchanged to the DAO query.
     */
    fun fetchSubDistrictsNamesByDistrictId(districtId: Int?): List<String> {
        return database.subDistrictDao().fetchSubDistrictsNamesByDistrictId(districtId)
    }
    fun fetchAllDistrict(): List<District> {
        return database.districtDao().fetchAllDistrict()
    }

    fun fetchAllCountry(): List<Country> {
        return database.countryDao().fetchAllCountry()
    }

    fun fetchAllOrderBy(): List<OrderBy> {
        return database.orderByDao().fetchAllOrderBy()
    }

    fun fetchSubDistrictsByDistrictId(districtId: Int?): List<SubDistrict> {
        return database.subDistrictDao().getSubDistrictByDistrictId(districtId)
    }

    fun fetchAllSubDistrict(): List<SubDistrict> {
        return database.subDistrictDao().fetchAllSubDistrict()
    }

    fun fetchAllRelationship(): List<Relationship> {
        return database.relationDao().fetchAllRelationship()
    }


    fun getAllMaritalStatusName(): List<String> {
        return database.maritalStatusDao().fetchAllMaritalStatusesName()
    }


    fun getAllGenderName(): List<String> {
        return database.genderDao().fetchAllGenderName()
    }


    fun getAllRelationShipName(): List<String> {
        return database.relationDao().getAllRelationshipName()
    }

    fun getAllDoctorTitleName(): List<String> {
        return database.doctorTitleDao().fetchAllDoctorTitleName()
    }

    fun getPhoneNumberByName(name: String): PhoneNumber {
        return database.phoneNumberDao().getPhoneNumber(name)
    }

    fun getSpecialitiesByName(name: String): Specialities {
        return database.specialitiesDao().getSpecialitiesByName(name)
    }

    fun fetchAllSpeciality(): List<Specialities> {
        return database.specialitiesDao().fetchAllSpeciality()
    }

    fun getFilterOptionByName(name: String): FilterOption {
        return database.filterOptionDao().getFilterOptionByName(name)
    }
    /**
     * Unlike getSpecialitiesByName, this matches on value and is declared nullable.
     */
    fun getSpecialitiesByValue(value: String): Specialities? {
        return database.specialitiesDao().getSpecialitiesByValue(value)
    }
    fun getRelationByName(name: String): Relationship {
        return database.relationDao().getRelationByName(name)
    }

    fun getRelationByValue(value: String): Relationship? {
        return database.relationDao().getRelationByValue(value)
    }

    fun getVisitReasonByName(name: String): VisitReason {
        return database.visitReasonDao().getVisitReasonByName(name)
    }

    fun fetchAllVisitReason(): List<VisitReason> {
        return database.visitReasonDao().fetchAllVisitReason()
    }

    fun getLeadSourceByName(name: String): LeadSource {
        return database.leadSourceDao().getLeadSourceByName(name)
    }

    /**
     * This runs the same DAO query as fetchSingleService further down, but declares the return
     * type explicitly.
     */
    fun getServiceByByName(name: String): Service {
        return database.serviceDao().getService(name)
    }

    fun getLeadSourceName(): List<String> {
        return database.leadSourceDao().fetchAllLeadSourceName()
    }

    fun fetchAllVisitReasonName(): List<String> {
        return database.visitReasonDao().fetchAllVisitReasonName()
    }
    suspend fun insertFields(jsonResponse: String) {

        // Gson fills ModelField from the JSON, and any key missing from the response leaves its
        // property null, which is why most inserts below fall back to an empty list.
        val data = gson().fromJson(jsonResponse, ModelField::class.java)

        // Destructuring binds by component position, not by name, so reordering ModelField's
        // properties would route a list into the wrong table whenever the types still line up.
        val (bankAccountType,
            clinicType,
            countries,
            degree,
            district,
            doctorTitle,
            filterOption,
            gender,
            leadSource,
            medicine_type,
            orderBy,
            patientTitle,
            payment,
            phoneNumber,
            relationship,
            service,
            specialties,
            specialtyProofType,
            subDistrict,
            plan_group,
            video, visitReason, visitType, maritalStatuses, appSettings, paymentAbleServices, symptoms,
            limitsOnConsultingFees, doctorType
        ) = data

        // Each reference table is cleared before being refilled from the response
        database.withTransaction {
        // Inside withTransaction, an exception from any delete or insert rolls back the whole
        // refresh, so the tables are replaced together or not at all.
        dbConfigDao.deleteAllFromBankAccountServiceType()

        // The empty-list fallback means that a missing key still clears its table and leaves it
        // empty, rather than keeping the old rows.
        database.bankAccountServiceTypeDao()
            .insertMultipleBankAccountType(bankAccountType ?: listOf())

        dbConfigDao.deleteAllFromClinicType()
        database.clinicTypeDao().insertMultipleClinicType(clinicType ?: listOf())

        dbConfigDao.deleteAllFromDegree()
        database.degreeDao().insertMultipleDegree(degree ?: listOf())

        dbConfigDao.deleteAllFromDistrict()
        database.districtDao().insertMultipleDistrict(district ?: listOf())

        dbConfigDao.deleteAllFromDoctorTitle()
        database.doctorTitleDao().insertMultipleDoctorTitle(doctorTitle ?: listOf())

        dbConfigDao.deleteAllFromFilterOption()
        database.filterOptionDao().insertMultipleFilterOption(filterOption ?: listOf())

        dbConfigDao.deleteAllFromGender()
        database.genderDao().insertMultipleGender(gender ?: listOf())

        dbConfigDao.deleteAllFromLeadSource()
        database.leadSourceDao().insertMultipleLeadSource(leadSource ?: listOf())

        dbConfigDao.deleteAllFromMedicineType()
        database.medicineTypeDao().insertMultipleMedicineType(medicine_type ?: listOf())

        dbConfigDao.deleteAllFromOrderBy()
        // The safe call skips objectToString when orderBy is null, and the message then ends in
        // the text "null".
        Timber.d("orderBy insert-> "+orderBy?.objectToString())
        database.orderByDao().insertMultipleOrderBy(orderBy ?: emptyList())

        dbConfigDao.deleteAllFromPatientTitle()
        database.patientTitleDao().insertMultiplePatientTitle(patientTitle ?: listOf())

        dbConfigDao.deleteAllFromPayment()
        database.paymentDao().insertMultiplePayment(payment ?: listOf())

        dbConfigDao.deleteAllFromPhoneNumber()
        database.phoneNumberDao().insertMultiplePhoneNumber(phoneNumber ?: listOf())

        dbConfigDao.deleteAllFromRelationship()
        database.relationDao().insertMultipleRelationship(relationship ?: listOf())

        dbConfigDao.deleteAllFromService()
        database.serviceDao().insertMultipleService(service ?: listOf())

        dbConfigDao.deleteAllFromSpecialities()
        database.specialitiesDao().insertMultipleSpeciality(specialties ?: listOf())

        dbConfigDao.deleteAllFromSpecialtyProofType()
        database.specialityProofTypesDao()
            .insertMultipleSpecialtyProofType(specialtyProofType ?: listOf())

        dbConfigDao.deleteAllFromSubscriptionTargetPlanGroup()
        database.subscriptionPlanTargetedGroupDao()
            .insertMultipleSubscriptionPlanTargetedGroup(plan_group ?: emptyList())

        dbConfigDao.deleteAllFromVideo()
        database.videoDao().insertMultipleVideo(video ?: listOf())

        dbConfigDao.deleteAllFromVisitReason()
        database.visitReasonDao().insertMultipleVisitReason(visitReason ?: listOf())

        dbConfigDao.deleteAllFromVisitType()
        database.visitTypeDao().insertMultipleVisitType(visitType ?: listOf())

        dbConfigDao.deleteAllFromMaritalStatus()
        database.maritalStatusDao().insertMaritalStatuses(maritalStatuses ?: emptyList())

        // Sub-districts are cleared and refilled after districts within the same transaction.
        dbConfigDao.deleteAllFromSubDistrict()

        database.subDistrictDao().insertMultipleSubDistrict(subDistrict ?: listOf())

        dbConfigDao.deleteAllFromCountry()
        Timber.d("to insert countries ---> "+countries?.objectToString())
        database.countryDao().insertMultipleCountry(countries ?: listOf())

        dbConfigDao.deleteAllFromAppSettings()
        // From here on, the values go to their DAOs without an empty-list fallback, so a null from
        // the response reaches the DAO as it is.
        database.appSettingsDao().insertAppSettings(appSettings)

        dbConfigDao.deleteAllFromPaymentAbleServices()
        // Like appSettings, paymentAbleServices, symptoms, limitsOnConsultingFees and doctorType
        // are passed without a null fallback.
        database.paymentAbleServicesDao().insertMultiplePaymentAbleServices(paymentAbleServices)

        dbConfigDao.deleteAllFromSymptoms()
        database.symptomsDao().insertMultipleSymptoms(symptoms)


        dbConfigDao.deleteAllFromLimitsOnConsultingFees()
        database.limitsOnConsultingFeesDao().insertMultipleLimitsOnConsultingFees(limitsOnConsultingFees)

        dbConfigDao.deleteAllFromDoctortype()
        database.doctorTypeDao().insertMultipleDoctorType(doctorType)
        }

    }

    /**
     * Inserts legal entries without deleting earlier rows and without a transaction, so how
     * duplicates behave depends on the DAO's insert strategy.
     */
    suspend fun insertLegals(jsonResponse: String) {
        var legals: MutableList<ModelLegal> = mutableListOf()
        // The JSONObject constructor throws JSONException on malformed input, and that exception
        // leaves this function before anything is inserted.
        val jsonObj = JSONObject(jsonResponse)
        // Only keys whose values are JSON objects are parsed as legal entries
        jsonObj.keys().forEach {
            // Strings, numbers and arrays at the top level are skipped; for example,
            // {"a":{...},"v":3,"b":{...}} yields two entries, and the keys "a" and "b" are not
            // passed into ModelLegal.
            if (jsonObj.get(it) is JSONObject) {
                val legal = gson()
                    .fromJson(jsonObj.get(it).toString(), ModelLegal::class.java)
                legals.add(legal)
            }
        }
        // When no value is an object, an empty list is still passed to the DAO.
        database.fieldsDao().insertMultipleLegal(legals)
    }

    /**
     * These expression-bodied members take their return types from the DAO methods they call.
     */
    suspend fun fetchMultipleLocale(localeName: List<String>, languageCode: String) =database.localizationDao().getMultipleLocales(localeName, languageCode)

    suspend fun insertMultipleLocale(locales: List<ModelLocalisation>) =database.localizationDao().insertMultipleLocale(locales)

    fun fetchSingleService(serviceName: String) =database.serviceDao().getService(serviceName)

    /**
     * Names and fees come from two separate queries, and nothing here lines them up by index.
     */
    fun getAllPaymentAbleServicesName(): List<String> {
        return database.paymentAbleServicesDao().getAllPaymentAbleServicesName()
    }

    fun getAllPaymentAbleServicesFee(): List<Int> {
        return database.paymentAbleServicesDao().getAllPaymentAbleServicesFee()
    }

    /**
     * A caller that omits limit passes Int.MAX_VALUE (2147483647) through to fetchAllSymptoms,
     * while getAllSymptoms(5) passes 5.
     */
    fun getAllSymptoms(limit: Int=Int.MAX_VALUE): MutableList<Symptoms>{
        return database.symptomsDao().fetchAllSymptoms(limit)

    }
    /**
     * This looks up a single PaymentAbleServices by name through the DAO method
     * getPaymentAbleServicesName and returns it or null.
     */
    fun getPaymentAbleServicesByName(name: String): PaymentAbleServices? {
        return database.paymentAbleServicesDao().getPaymentAbleServicesName(name)
    }
    fun getPaymentByName(name: String): Payment? {
        return database.paymentDao().getPaymentByName(name)
    }

    fun fetchAllPaymentAbleServices(): List<PaymentAbleServices> {
        return database.paymentAbleServicesDao().fetchAllPaymentAbleServices()
    }

    fun getVideoByName(name: String): Video {
        return database.videoDao().getVideoByName(name)
    }

    /**
     * This reads once in a suspend call, whereas getAppSettingsAsFlow below gives a stream.
     */
    suspend fun getAppSettings(): AppSettings? {
        return database.appSettingsDao().getAppSettings()
    }
    /**
     * A Room query returning Flow emits again after the table changes, so an insertFields refresh
     * reaches collectors once its transaction commits.
     */
    fun getAppSettingsAsFlow(): Flow<AppSettings?> {
        return database.appSettingsDao().getAppSettingsAsFlow()
    }

    /**
     * This uses the same delete that insertFields runs before reinserting, but nothing is inserted
     * afterwards, so app settings stay empty until the next insertFields.
     */
    fun clearAppSettings() {
        dbConfigDao.deleteAllFromAppSettings()
    }
}
