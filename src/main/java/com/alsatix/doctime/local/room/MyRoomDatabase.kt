/*
 * Declares the app's Room database, which holds many reference and settings tables plus
 * localisation and address tables, and hands out one shared instance per process. getInstance
 * builds the database lazily under a lock and then asks for the writable database, so the file is
 * opened and any creation or migration work runs during that call rather than at the first query.
 * The builder registers a chain of migrations, each only adding columns to app_settings, which
 * takes an installed schema from version 5 through to 12. Any other version gap falls back to
 * dropping and recreating every table.
 */
package com.alsatix.doctime.local.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import address.AddressDao
import app.data.local.LegalDao
import app.db.dao.AppSettingsDao
import app.db.dao.BankAccountTypeDao
import app.db.dao.ClinicTypeDao
import app.db.dao.CountryDao
import app.db.dao.DegreeDao
import app.db.dao.DistrictDao
import app.db.dao.DoctorTitleDao
import app.db.dao.DoctorTypeDao
import app.db.dao.FilterOptionDao
import app.db.dao.GenderDao
import app.db.dao.LeadSourceDao
import app.db.dao.LimitsOnConsultingFeesDao
import app.db.dao.MaritalStatusDao
import app.db.dao.MedicineTypeDao
import app.db.dao.OrderByDao
import app.db.dao.PatientTitleDao
import app.db.dao.PaymentAbleServicesDao
import app.db.dao.PaymentDao
import app.db.dao.PhoneNumberDao
import app.db.dao.RelationshipDao
import app.db.dao.ServiceDao
import app.db.dao.SpecialityDao
import app.db.dao.SpecialtyProofTypeDao
import app.db.dao.SubDistrictDao
import app.db.dao.SubscriptionPlanTargetedGroupDao
import app.db.dao.SymptomsDao
import app.db.dao.VideoDao
import app.db.dao.VisitReasonDao
import app.db.dao.VisitTypeDao
import app.referencedata.ReferenceDataDao
import localisation.LocalisationDao
import app.json2.ReferredRedirectionJson
import app.model.config.DoctorType
import app.model.config.LimitsOnConsultingFees
import app.model.config.PaymentAbleServices
import app.model.config.Specialities
import app.model.config.Symptoms
import com.alsatix.doctime.models.ModelLocalisation
import com.alsatix.doctime.models.address.ModelAddress
import com.alsatix.doctime.models.fields.AppSettings
import com.alsatix.doctime.models.fields.Country
import com.alsatix.doctime.models.fields.Degree
import com.alsatix.doctime.models.fields.District
import com.alsatix.doctime.models.fields.MaritalStatus
import com.alsatix.doctime.models.fields.MedicineType
import com.alsatix.doctime.models.fields.OrderBy
import com.alsatix.doctime.models.fields.Service
import com.alsatix.doctime.models.fields.SpecialityProofType
import com.alsatix.doctime.models.fields.SubDistrict
import com.alsatix.doctime.models.fields.Video
import com.alsatix.doctime.models.fields.VisitReason
import com.alsatix.doctime.models.legals.ModelLegal
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.BankAccountServiceType
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.ClinicType
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.DoctorTitle
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.FilterOption
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Gender
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.LeadSource
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.PatientTitle
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Payment
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.PhoneNumber
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.Relationship
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.SubscriptionPlanTargetedGroup
import com.alsatix.doctime.ui.fragments.login.splash_screen.domain.model.VisitType
import json.AvailableDoctorsJsonMapper
import json.ColorCodeJsonMapper
import json.DefaultHomeJsonMapper
import json.IconJsonMapper
import json.StringListJsonMapper

/**
 * Version 12 must equal the end version of the last registered migration. Changing any listed
 * entity without raising this number and adding a matching Migration makes Room reject the schema
 * at open, or wipe the stored data under the destructive fallback. With exportSchema false, no
 * schema JSON is written for tests or later migrations.
 */
@Database(
    entities = [ModelLocalisation::class, ModelLegal::class, BankAccountServiceType::class,
        ClinicType::class, Country::class, Degree::class, District::class, SubDistrict::class,
        DoctorTitle::class, FilterOption::class, Gender::class, LeadSource::class,
        MedicineType::class, OrderBy::class, PatientTitle::class, Payment::class,
        PhoneNumber::class, Relationship::class, Service::class, Specialities::class,
        SpecialityProofType::class, SubscriptionPlanTargetedGroup::class, Video::class,
        VisitReason::class, VisitType::class, MaritalStatus::class, ModelAddress::class,
        AppSettings::class, PaymentAbleServices::class, Symptoms::class,
        LimitsOnConsultingFees::class, DoctorType::class],
    version = 12,
    exportSchema = false
)
/**
 * These converter classes are registered database-wide, so any entity or DAO here can use their
 * conversions for field types SQLite cannot store directly.
 */
@TypeConverters(
    AvailableDoctorsJsonMapper::class, ColorCodeJsonMapper::class, DefaultHomeJsonMapper::class,
    StringListJsonMapper::class, ReferredRedirectionJson::class, IconJsonMapper::class
)
/**
 * Room generates the concrete subclass at build time and implements every abstract DAO accessor
 * below.
 */
abstract class MyRoomDatabase : RoomDatabase() {
    companion object {
        /**
         * The field is null until getInstance first runs. Volatile makes a reference written
         * inside the lock visible to threads that read it in the unlocked check.
         */
        @Volatile
        var instance: MyRoomDatabase? = null

        /**
         * The same file name, "doctime", must be used on every build, or Room opens a separate
         * empty database.
         */
        private fun buildDatabase(context: Context): MyRoomDatabase {

            // Room chooses migrations by their start and end versions, not by their order here. A
            // version 5 install runs all seven in turn (5→6→…→12), while a version 4 install has
            // no path and is recreated empty under the destructive fallback.
            return Room.databaseBuilder(context, MyRoomDatabase::class.java, "doctime")
                .addMigrations(
                    AddIvcVisibilityMigration(),
                    AddPrescriptionThumbnailMigration(),
                    AddFlashBannerThresholdMigration(),
                    AddShowOnboardingMigration(),
                    AddNavigationIgnoreListMigration(),
                    AddEcommercePaymentMethodsMigration(),
                    AddBmiReferredRedirectionMigration()
                )
                .fallbackToDestructiveMigration()
                // Screens read locale texts synchronously on the main thread (getSingleLocale).
                .allowMainThreadQueries()
                .build()
        }

        /**
         * This uses double-checked locking. The result of the elvis expression is discarded; it
         * only skips the lock once an instance exists.
         */
        fun getInstance(context: Context): MyRoomDatabase {
            // The lock is taken on the companion object, so only one thread can build the database
            // at a time.
            instance ?: synchronized(this) {
                // The null check is repeated inside the lock because another thread may have
                // finished building while this one waited.
                if (instance == null) {
                    instance = buildDatabase(context)
                }
            }
            // This ensures the database is initialized when accessed
            instance?.openHelper?.writableDatabase
            // The instance was assigned inside the lock if it was null, so the assertion holds.
            // Requesting writableDatabase just above opens the file on the calling thread, so
            // first-time creation or migrations block this call.
            return instance!!
        }
    }

    /**
     * Each accessor returns a DAO bound to this database instance.
     */
    abstract fun addressDao(): AddressDao

    abstract fun districtDao(): DistrictDao

    abstract fun subDistrictDao(): SubDistrictDao

    abstract fun doctorTitleDao(): DoctorTitleDao

    abstract fun medicineTypeDao(): MedicineTypeDao

    abstract fun bankAccountServiceTypeDao(): BankAccountTypeDao

    abstract fun degreeDao(): DegreeDao

    abstract fun doctorTypeDao(): DoctorTypeDao

    abstract fun clinicTypeDao(): ClinicTypeDao

    abstract fun specialitiesDao(): SpecialityDao

    abstract fun dbConfigDao(): ReferenceDataDao

    abstract fun phoneNumberDao(): PhoneNumberDao

    abstract fun patientTitleDao(): PatientTitleDao

    abstract fun visitReasonDao(): VisitReasonDao

    abstract fun maritalStatusDao(): MaritalStatusDao

    abstract fun relationDao(): RelationshipDao

    abstract fun symptomsDao(): SymptomsDao

    abstract fun videoDao(): VideoDao

    abstract fun paymentDao(): PaymentDao

    abstract fun countryDao(): CountryDao

    abstract fun appSettingsDao(): AppSettingsDao

    abstract fun fieldsDao(): LegalDao

    abstract fun serviceDao(): ServiceDao

    abstract fun specialityProofTypesDao(): SpecialtyProofTypeDao

    abstract fun orderByDao(): OrderByDao

    abstract fun filterOptionDao(): FilterOptionDao
    abstract fun genderDao(): GenderDao

    abstract fun leadSourceDao(): LeadSourceDao

    abstract fun limitsOnConsultingFeesDao(): LimitsOnConsultingFeesDao

    abstract fun localizationDao(): LocalisationDao

    abstract fun paymentAbleServicesDao(): PaymentAbleServicesDao

    abstract fun subscriptionPlanTargetedGroupDao(): SubscriptionPlanTargetedGroupDao

    abstract fun visitTypeDao(): VisitTypeDao


    /**
     * SQLite's ADD COLUMN without NOT NULL or a default leaves existing rows null, so the matching
     * AppSettings fields must accept null. Otherwise Room's schema check after migration fails
     * when the database opens.
     */
    class AddIvcVisibilityMigration : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE app_settings ADD COLUMN ivcVisibilityHome INTEGER")
            database.execSQL("ALTER TABLE app_settings ADD COLUMN ivcVisibilityMore INTEGER")
        }
    }

    /**
     * This migration adds one nullable text column to each existing app_settings row.
     */
    class AddPrescriptionThumbnailMigration : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE app_settings ADD COLUMN prescriptionThumbnail TEXT")
        }
    }

    /**
     * Only steps with these exact versions (7 to 8) use this migration.
     */
    class AddFlashBannerThresholdMigration : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE app_settings ADD COLUMN flashBannerFrequencyThreshold INTEGER")
        }
    }

    /**
     * SQLite rejects adding a column that already exists, so this migration fails on a table that
     * already has showOnboarding.
     */
    class AddShowOnboardingMigration : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE app_settings ADD COLUMN showOnboarding INTEGER")
        }
    }
    /**
     * This migration takes version 9 to version 10 by adding navigationIgnoreList as a nullable
     * text column.
     */
    class AddNavigationIgnoreListMigration : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE app_settings ADD COLUMN navigationIgnoreList TEXT")
        }
    }

    /**
     * This migration takes version 10 to version 11 by adding ecommercePaymentMethods as a
     * nullable text column.
     */
    class AddEcommercePaymentMethodsMigration : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE app_settings ADD COLUMN ecommercePaymentMethods TEXT")
        }
    }
    /**
     * This is the final step, and its end version of 12 matches the Database annotation. The next
     * schema change needs a Migration(12, 13) registered in buildDatabase together with a version
     * bump.
     */
    class AddBmiReferredRedirectionMigration : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The two statements run in order inside Room's migration transaction, so a failure in
            // the second also rolls back the first.
            database.execSQL("ALTER TABLE app_settings ADD COLUMN bmiReferredRedirection TEXT")
            database.execSQL("ALTER TABLE app_settings ADD COLUMN sliderIntervalTimeInSeconds INTEGER")
        }
    }

}
