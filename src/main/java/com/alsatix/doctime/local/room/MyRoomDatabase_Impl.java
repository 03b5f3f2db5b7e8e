/*
 * Implements MyRoomDatabase on Room. It declares a local SQLite schema of 32 tables, most holding
 * id/name/value rows, and can create, drop, clear and validate them. It also hands out one lazily
 * built DAO object per accessor. createOpenHelper wires a RoomOpenHelper delegate. Its
 * createAllTables, dropAllTables and onValidateSchema must describe the same tables, columns and
 * nullability, and its identity string must equal the one written into room_master_table. The same
 * 32 table names are repeated in clearAllTables and createInvalidationTracker, so adding or
 * renaming a table means editing every one of those lists. Each DAO getter caches its object in a
 * volatile field behind double-checked locking and constructs it with this database instance.
 */
package com.alsatix.doctime.local.room;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.AppSettingsDao;
import app.db.dao.AppSettingsDaoImpl;
import app.db.dao.BankAccountTypeDao;
import app.db.dao.BankAccountServiceTypeDaoImpl;
import app.db.dao.ClinicTypeDao;
import app.db.dao.ClinicTypeDaoImpl;
import app.db.dao.CountryDao;
import app.db.dao.CountryDaoImpl;
import app.db.dao.DegreeDao;
import dao.DegreeDaoImpl;
import app.db.dao.DistrictDao;
import dao.DistrictDaoImpl;
import app.db.dao.DoctorTitleDao;
import dao.DoctorTitleDaoImpl;
import app.db.dao.DoctorTypeDao;
import app.db.dao.DoctorTypeDaoImpl;
import app.db.dao.FilterOptionDao;
import app.db.dao.FilterOptionDaoImpl;
import app.db.dao.GenderDao;
import app.db.dao.GenderDaoImpl;
import app.db.dao.LeadSourceDao;
import dao.LeadSourceDaoImpl;
import app.db.dao.LimitsOnConsultingFeesDao;
import dao.LimitsOnConsultingFeesDaoImpl;
import app.db.dao.MaritalStatusDao;
import dao.MaritalStatusDaoImpl;
import app.db.dao.MedicineTypeDao;
import app.db.dao.MedicineTypeDaoImpl;
import app.db.dao.OrderByDao;
import app.db.dao.OrderByDaoImpl;
import app.db.dao.PatientTitleDao;
import app.db.dao.PatientTitleDaoImpl;
import app.db.dao.PaymentAbleServicesDao;
import app.db.dao.PaymentAbleServicesDaoImpl;
import app.db.dao.PaymentDao;
import app.db.dao.PaymentDaoImpl;
import app.db.dao.PhoneNumberDao;
import app.db.dao.PhoneNumberDaoImpl;
import app.db.dao.RelationshipDao;
import app.db.dao.RelationshipDaoImpl;
import app.db.dao.ServiceDao;
import app.db.dao.ServiceDaoImpl;
import app.db.dao.SpecialityDao;
import app.db.dao.SpecialityDaoImpl;
import app.db.dao.SpecialtyProofTypeDao;
import app.db.dao.SpecialtyProofTypeDaoImpl;
import app.db.dao.SubDistrictDao;
import app.db.dao.SubDistrictDaoImpl;
import app.db.dao.SubscriptionPlanTargetedGroupDao;
import app.db.dao.SubscriptionPlanTargetedGroupDaoImpl;
import app.db.dao.SymptomsDao;
import app.db.dao.SymptomsDaoImpl;
import app.db.dao.VideoDao;
import app.db.dao.VideoDaoImpl;
import app.db.dao.VisitReasonDao;
import dao.VisitReasonDaoImpl;
import app.db.dao.VisitTypeDao;
import dao.VisitTypeDaoImpl;
import app.referencedata.ReferenceDataDao;
import app.referencedata.ReferenceDataDaoImpl;
import address.AddressDao;
import address.AddressDaoImpl;
import localisation.LocalisationDao;
import localisation.LocalisationDaoImpl;
import app.data.local.LegalDao;
import app.data.local.LegalDaoImpl;

/**
 * Concrete database class. The lifecycle hooks below override Room's RoomDatabase, while the DAO
 * accessors override abstract methods of MyRoomDatabase. The open helper comes from
 * createOpenHelper, and each DAO is created only on its first request.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
    /**
     * Cached DAO instances, one per accessor method, 33 in all. Each stays null until its getter
     * first runs and is then reused for the life of this database object. They are volatile so
     * that the unlocked fast-path read in a getter sees a fully constructed object written by
     * another thread inside the synchronized block.
     */
    public volatile AddressDaoImpl addressDaoImpl;
    public volatile AppSettingsDaoImpl appSettingsDaoImpl;
    public volatile BankAccountServiceTypeDaoImpl bankAccountServiceTypeDaoImpl;
    public volatile ClinicTypeDaoImpl clinicTypeDaoImpl;
    public volatile CountryDaoImpl countryDaoImpl;
    public volatile DegreeDaoImpl degreeDaoImpl;
    public volatile DistrictDaoImpl districtDaoImpl;
    public volatile DoctorTitleDaoImpl doctorTitleDaoImpl;
    public volatile DoctorTypeDaoImpl doctorTypeDaoImpl;
    /**
     * Backs fieldsDao(), whose declared return type is LegalDao. The field name and its
     * LegalDaoImpl type differ, so search by type when tracing where this instance is used.
     */
    public volatile LegalDaoImpl fieldsDaoImpl;
    public volatile FilterOptionDaoImpl filterOptionDaoImpl;
    public volatile GenderDaoImpl genderDaoImpl;
    public volatile LeadSourceDaoImpl leadSourceDaoImpl;
    public volatile LimitsOnConsultingFeesDaoImpl limitsOnConsultingFeesDaoImpl;
    public volatile MaritalStatusDaoImpl maritalStatusDaoImpl;
    public volatile MedicineTypeDaoImpl medicineTypeDaoImpl;
    public volatile OrderByDaoImpl orderByDaoImpl;
    public volatile PatientTitleDaoImpl patientTitleDaoImpl;
    public volatile PaymentAbleServicesDaoImpl paymentAbleServicesDaoImpl;
    public volatile PaymentDaoImpl paymentDaoImpl;
    public volatile PhoneNumberDaoImpl phoneNumberDaoImpl;
    /**
     * Backs dbConfigDao(). Its type is ReferenceDataDaoImpl despite the field name, and
     * getRequiredTypeConverters keys it under ReferenceDataDao.
     */
    public volatile ReferenceDataDaoImpl dbConfigDaoImpl;
    /**
     * Backs localizationDao(). It is spelled with a z, while the implementation class
     * LocalisationDaoImpl and the table `localisation` use the s spelling.
     */
    public volatile LocalisationDaoImpl localizationDaoImpl;
    /**
     * Backs relationDao(); the implementation stored here is RelationshipDaoImpl.
     */
    public volatile RelationshipDaoImpl relationDaoImpl;
    public volatile ServiceDaoImpl serviceDaoImpl;
    public volatile SpecialityDaoImpl specialitiesDaoImpl;
    /**
     * Backs specialityProofTypesDao(). The implementation class is spelled
     * SpecialtyProofTypeDaoImpl, as is the table name specialty_proof_type, while the field and
     * method use Speciality.
     */
    public volatile SpecialtyProofTypeDaoImpl specialityProofTypesDaoImpl;
    public volatile SubDistrictDaoImpl subDistrictDaoImpl;
    public volatile SubscriptionPlanTargetedGroupDaoImpl subscriptionPlanTargetedGroupDaoImpl;
    public volatile SymptomsDaoImpl symptomsDaoImpl;
    public volatile VideoDaoImpl videoDaoImpl;
    public volatile VisitReasonDaoImpl visitReasonDaoImpl;
    public volatile VisitTypeDaoImpl visitTypeDaoImpl;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Empties every table this schema creates, except room_master_table, in one transaction, then
     * checkpoints the write-ahead log and compacts the file. Rows are deleted rather than tables
     * dropped, so the schema and stored identity hash stay in place and the next open validates as
     * before. For example, if DELETE FROM `video` threw, the 22 deletes before it would be rolled
     * back with it and no table would be left half cleared.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails fast when called on the main thread, before the writable database is even
        // requested.
        super.assertNotMainThread();
        // The handle is fetched once and reused in the finally block, so the checkpoint and VACUUM
        // run on the same database the deletes ran on.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // super.beginTransaction opens the transaction on the helper's writable database,
            // which makes the deletes below atomic. If any DELETE throws, setTransactionSuccessful
            // is skipped and endTransaction rolls them all back.
            super.beginTransaction();
            // The order carries no dependency, because no CREATE statement below has a REFERENCES
            // clause. A table added to createAllTables must also be added here, or its rows
            // survive a clear.
            writableDatabase.execSQL("DELETE FROM `localisation`");
            writableDatabase.execSQL("DELETE FROM `legal`");
            writableDatabase.execSQL("DELETE FROM `bank_account_service_type`");
            writableDatabase.execSQL("DELETE FROM `clinic_type`");
            writableDatabase.execSQL("DELETE FROM `country`");
            writableDatabase.execSQL("DELETE FROM `degree`");
            writableDatabase.execSQL("DELETE FROM `district`");
            writableDatabase.execSQL("DELETE FROM `sub_district`");
            writableDatabase.execSQL("DELETE FROM `doctor_title`");
            writableDatabase.execSQL("DELETE FROM `filter_option`");
            writableDatabase.execSQL("DELETE FROM `gender`");
            writableDatabase.execSQL("DELETE FROM `lead_source`");
            writableDatabase.execSQL("DELETE FROM `medicine_type`");
            writableDatabase.execSQL("DELETE FROM `order_by`");
            writableDatabase.execSQL("DELETE FROM `patient_title`");
            writableDatabase.execSQL("DELETE FROM `payment`");
            writableDatabase.execSQL("DELETE FROM `phone_number`");
            writableDatabase.execSQL("DELETE FROM `relationship`");
            writableDatabase.execSQL("DELETE FROM `service`");
            writableDatabase.execSQL("DELETE FROM `specialities`");
            writableDatabase.execSQL("DELETE FROM `specialty_proof_type`");
            writableDatabase.execSQL("DELETE FROM `subscription_target_plan_group`");
            writableDatabase.execSQL("DELETE FROM `video`");
            writableDatabase.execSQL("DELETE FROM `visit_reason`");
            writableDatabase.execSQL("DELETE FROM `visit_type`");
            writableDatabase.execSQL("DELETE FROM `marital_status`");
            writableDatabase.execSQL("DELETE FROM `address`");
            writableDatabase.execSQL("DELETE FROM `app_settings`");
            writableDatabase.execSQL("DELETE FROM `PaymentAbleServices`");
            writableDatabase.execSQL("DELETE FROM `Symptoms`");
            writableDatabase.execSQL("DELETE FROM `LimitsOnConsultingFees`");
            writableDatabase.execSQL("DELETE FROM `DoctorType`");
            // Marks the work as committed; reached only when all 32 DELETE statements succeeded.
            super.setTransactionSuccessful();
        } finally {
            // Commits or rolls back, depending on whether setTransactionSuccessful ran. Because
            // this is a finally block, the checkpoint and VACUUM steps after it run on both the
            // success and the failure path before any exception propagates.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. The step is therefore skipped when the
            // caller already held an outer transaction, in which case the endTransaction above
            // only closed a nested level.
            if (!writableDatabase.inTransaction()) {
                // Rebuilds the database file so the pages freed by the deletes are released
                // instead of lingering as free pages inside the file.
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker Room uses to report which tables changed. The two empty maps register no
     * shadow-table mappings and no views, so the tracker knows only the 32 names passed here. Keep
     * this list identical to the tables in createAllTables so every table can drive observed
     * queries.
     */
    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "localisation", "legal", "bank_account_service_type", "clinic_type", "country", "degree", "district", "sub_district", "doctor_title", "filter_option", "gender", "lead_source", "medicine_type", "order_by", "patient_title", "payment", "phone_number", "relationship", "service", "specialities", "specialty_proof_type", "subscription_target_plan_group", "video", "visit_reason", "visit_type", "marital_status", "address", "app_settings", "PaymentAbleServices", "Symptoms", "LimitsOnConsultingFees", "DoctorType");
    }

    /**
     * Creates the SQLite open helper: a RoomOpenHelper carrying the schema delegate below becomes
     * the open callback. RoomOpenHelper calls the delegate at matching points: createAllTables
     * then onCreate for a new file; onPreMigrate, the migrations and onPostMigrate on a version
     * change; dropAllTables then createAllTables for a destructive rebuild; onValidateSchema
     * afterwards; onOpen at the end.
     */
    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 12 is the schema version given to the delegate. Raising it needs a migration path to the
        // new version, or a destructive fallback configured on the builder; otherwise opening a
        // file written at an older version fails.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) { // from class: com.alsatix.doctime.local.room.MyRoomDatabase_Impl.1
            // Creates all 32 tables plus room_master_table, both for a fresh file and after
            // dropAllTables in a destructive rebuild. IF NOT EXISTS turns each statement into a
            // no-op for a table that already exists, so editing a statement here never changes the
            // columns of an existing table; that needs a migration.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // localisation declares its id NOT NULL, and its validation block passes true as
                // the not-null flag for id to match. If one changes without the other,
                // onValidateSchema fails on this first table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `localisation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group` TEXT, `key` TEXT, `locale` TEXT, `value` TEXT)");
                // Unlike most tables here, legal declares its key in a separate PRIMARY KEY(`id`)
                // clause, with no AUTOINCREMENT and no NOT NULL. Without AUTOINCREMENT, SQLite may
                // reuse the id of a deleted row for a later insert that gives no id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `legal` (`content` TEXT, `createdAt` TEXT, `filePath` TEXT, `id` INTEGER, `name` TEXT, `title` TEXT, `updatedAt` TEXT, `version` TEXT, PRIMARY KEY(`id`))");
                // Most simple tables share this id/name/value shape. value is INTEGER in degree,
                // district, sub_district, visit_reason, specialities and Symptoms, and TEXT
                // elsewhere; the matching validation block repeats that choice for each table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `bank_account_service_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `clinic_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                // country also uses a table-level PRIMARY KEY(`id`), with id listed second. Column
                // order in a CREATE statement does not affect validation, which matches columns by
                // name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `country` (`countryCode` TEXT, `id` INTEGER, `name` TEXT, `shortName` TEXT, `flag` TEXT, `serviceAvailable` INTEGER, PRIMARY KEY(`id`))");
                // durationYear is REAL, and the only other REAL columns in the schema are
                // address's latitude and longitude.
                db.execSQL("CREATE TABLE IF NOT EXISTS `degree` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `durationYear` REAL, `name` TEXT, `value` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `district` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` INTEGER)");
                // districtId is a plain INTEGER with no REFERENCES clause. SQLite does not check
                // it against district ids, and clearing or dropping district leaves sub_district
                // rows untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sub_district` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `districtId` INTEGER, `name` TEXT, `value` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `doctor_title` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `filter_option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `max` INTEGER, `min` INTEGER, `name` TEXT, `type` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `gender` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `lead_source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `medicine_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `order_by` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `patient_title` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `phone_number` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `relationship` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `gender` TEXT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isEnabled` INTEGER, `name` TEXT)");
                // specialities declares id NOT NULL, and its validation block marks id not-null to
                // match.
                db.execSQL("CREATE TABLE IF NOT EXISTS `specialities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `icon` TEXT, `name` TEXT, `professionName` TEXT, `shouldAutoVerified` INTEGER, `totalDoctor` INTEGER, `typicalName` TEXT, `value` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `specialty_proof_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_target_plan_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `visit_reason` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `visit_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `marital_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `value` TEXT)");
                // address is the only table with id INTEGER NOT NULL under a table-level primary
                // key and no AUTOINCREMENT. isDefault is the only non-key column anywhere in the
                // schema declared NOT NULL, so inserts that leave it null fail here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id` INTEGER NOT NULL, `title` TEXT, `addressLine1` TEXT, `houseNo` TEXT, `addressType` TEXT, `contactEmail` TEXT, `contactMobile` TEXT, `contactName` TEXT, `latitude` REAL, `longitude` REAL, `isDefault` INTEGER NOT NULL, `addressLine2` TEXT, `area` TEXT, `district` TEXT, `postCode` INTEGER, `roadNo` TEXT, `thana` TEXT, PRIMARY KEY(`id`))");
                // app_settings is the widest table, with 19 columns that are all nullable except
                // the NOT NULL id. Each column must appear with the same type in the app_settings
                // validation block.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `availableDoctors` TEXT, `blSubscriptionVisibility` INTEGER, `colorCodes` TEXT, `defaultHome` TEXT, `diagnosticMaxDiscount` INTEGER, `onlinePharmacyMaxDiscount` INTEGER, `paymentGateways` TEXT, `smsService` TEXT, `videoConsultationsImages` TEXT, `ivcVisibilityHome` INTEGER, `ivcVisibilityMore` INTEGER, `prescriptionThumbnail` TEXT, `flashBannerFrequencyThreshold` INTEGER, `showOnboarding` INTEGER, `navigationIgnoreList` TEXT, `ecommercePaymentMethods` TEXT, `bmiReferredRedirection` TEXT, `sliderIntervalTimeInSeconds` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentAbleServices` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `maxWalletUsablePercentage` INTEGER, `name` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Symptoms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `icon` TEXT, `isVisible` INTEGER, `name` TEXT, `value` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LimitsOnConsultingFees` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DoctorType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT)");
                // Room's own bookkeeping table is created after the entity tables. It does not
                // appear in the drop, clear or tracker lists.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity string is the same literal passed as the first string argument
                // when the RoomOpenHelper is constructed below. The stored value is compared with
                // that argument on open, so both must change together whenever the schema changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13078c60148340c8d9ea506e2c8f3080')");
            }

            // Drops the same 32 tables in the order they are created and leaves room_master_table
            // in place. It then calls onDestructiveMigration with the database on every entry of
            // the list in g when that list is non-null. RoomOpenHelper follows this with
            // createAllTables, so every stored row is lost on this path.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Each statement uses IF EXISTS, so a file missing some of these tables still
                // drops cleanly instead of failing partway through.
                db.execSQL("DROP TABLE IF EXISTS `localisation`");
                db.execSQL("DROP TABLE IF EXISTS `legal`");
                db.execSQL("DROP TABLE IF EXISTS `bank_account_service_type`");
                db.execSQL("DROP TABLE IF EXISTS `clinic_type`");
                db.execSQL("DROP TABLE IF EXISTS `country`");
                db.execSQL("DROP TABLE IF EXISTS `degree`");
                db.execSQL("DROP TABLE IF EXISTS `district`");
                db.execSQL("DROP TABLE IF EXISTS `sub_district`");
                db.execSQL("DROP TABLE IF EXISTS `doctor_title`");
                db.execSQL("DROP TABLE IF EXISTS `filter_option`");
                db.execSQL("DROP TABLE IF EXISTS `gender`");
                db.execSQL("DROP TABLE IF EXISTS `lead_source`");
                db.execSQL("DROP TABLE IF EXISTS `medicine_type`");
                db.execSQL("DROP TABLE IF EXISTS `order_by`");
                db.execSQL("DROP TABLE IF EXISTS `patient_title`");
                db.execSQL("DROP TABLE IF EXISTS `payment`");
                db.execSQL("DROP TABLE IF EXISTS `phone_number`");
                db.execSQL("DROP TABLE IF EXISTS `relationship`");
                db.execSQL("DROP TABLE IF EXISTS `service`");
                db.execSQL("DROP TABLE IF EXISTS `specialities`");
                db.execSQL("DROP TABLE IF EXISTS `specialty_proof_type`");
                db.execSQL("DROP TABLE IF EXISTS `subscription_target_plan_group`");
                db.execSQL("DROP TABLE IF EXISTS `video`");
                db.execSQL("DROP TABLE IF EXISTS `visit_reason`");
                db.execSQL("DROP TABLE IF EXISTS `visit_type`");
                db.execSQL("DROP TABLE IF EXISTS `marital_status`");
                db.execSQL("DROP TABLE IF EXISTS `address`");
                db.execSQL("DROP TABLE IF EXISTS `app_settings`");
                db.execSQL("DROP TABLE IF EXISTS `PaymentAbleServices`");
                db.execSQL("DROP TABLE IF EXISTS `Symptoms`");
                db.execSQL("DROP TABLE IF EXISTS `LimitsOnConsultingFees`");
                db.execSQL("DROP TABLE IF EXISTS `DoctorType`");
                int i = MyRoomDatabase_Impl.DEFAULT_INDEX;
                // A null list skips the loop entirely. Otherwise entries are visited in index
                // order, with the size captured once before the loop starts.
                List list = MyRoomDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        MyRoomDatabase_Impl.this.g.get(i2).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a fresh file. It creates no tables itself and only
            // passes the database to onCreate of each entry in g, in index order, when the list is
            // non-null.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                int i = MyRoomDatabase_Impl.DEFAULT_INDEX;
                List list = MyRoomDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        MyRoomDatabase_Impl.this.g.get(i2).onCreate(db);
                    }
                }
            }

            // Runs on every open, after any creation, migration and validation have finished. The
            // order inside is fixed: store the handle, start the invalidation tracker on it, then
            // notify the entries of g.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened handle in a_5 before the tracker or any list entry sees the
                // database.
                MyRoomDatabase_Impl.this.a_5 = db;
                int i = MyRoomDatabase_Impl.DEFAULT_INDEX;
                // Sets the invalidation tracker up on this connection before the entries of g are
                // notified, so any writes they make during onOpen happen with change tracking
                // already in place.
                MyRoomDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = MyRoomDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        MyRoomDatabase_Impl.this.g.get(i2).onOpen(db);
                    }
                }
            }

            // Intentionally empty; this schema needs no step after migrations run.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Before migrations run, drops any triggers Room created to keep FTS tables in sync.
            // The schema here declares no FTS tables, so normally nothing is found to remove.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks table by table, in creation order, that the live schema matches what the
            // entities expect, and stops at the first mismatch. RoomOpenHelper treats a false
            // result as an error and does not finish opening. If both legal and address differed,
            // only legal would be reported, so fix and retest one table at a time.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected columns for localisation, keyed by column name; the initial capacity 5
                // equals its column count.
                HashMap hashMap = new HashMap(5);
                // The Column arguments are name, declared type, not-null flag, position in the
                // primary key (1 for the single key column, 0 otherwise), default value (none
                // here) and a final flag passed as 1 for every column. id is not-null because its
                // CREATE statement says NOT NULL.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, 1));
                hashMap.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
                hashMap.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                hashMap.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                // Despite its name, this empty set is passed as the foreign-key argument, and the
                // next empty set is the index argument. Validation therefore also fails if the
                // live table gains a foreign key or index that is not declared here.
                HashSet addColumn = new HashSet(0);
                TableInfo tableInfo = new TableInfo("localisation", hashMap, addColumn, new HashSet(0));
                // TableInfo.read inspects the table as it exists in the open file, so the
                // comparison is against the real on-disk layout rather than the CREATE text above.
                TableInfo read = TableInfo.read(db, "localisation");
                // Equality compares the table name, every column's attributes and both sets. For
                // example, if a migration created colorCodes as INTEGER in app_settings, the
                // stored affinity would differ from the expected TEXT and that whole table would
                // fail.
                if (!tableInfo.equals(read)) {
                    // The message names the table and its model class and embeds both layouts, so
                    // the differing column can be read straight from the error.
                    return new RoomOpenHelper.ValidationResult(false, "localisation(com.alsatix.doctime.models.ModelLocalisation).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Expected columns for legal. Its eight columns are all nullable, including id.
                HashMap hashMap2 = new HashMap(8);
                hashMap2.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                hashMap2.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
                hashMap2.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
                // id is key position 1 but not-null false, matching legal's CREATE statement,
                // which has no NOT NULL on id.
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap2.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap2.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
                hashMap2.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
                HashSet addColumn2 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("legal", hashMap2, addColumn2, new HashSet(0));
                TableInfo read2 = TableInfo.read(db, "legal");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "legal(com.alsatix.doctime.models.legals.ModelLegal).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // bank_account_service_type records id as nullable, like every AUTOINCREMENT table
                // here without NOT NULL, even though SQLite fills a null INTEGER PRIMARY KEY with
                // a value on insert.
                HashMap hashMap3 = new HashMap(3);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn3 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("bank_account_service_type", hashMap3, addColumn3, new HashSet(0));
                TableInfo read3 = TableInfo.read(db, "bank_account_service_type");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "bank_account_service_type(com.alsatix.doctime.models.fields.BankAccountServiceType).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap4.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn4 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("clinic_type", hashMap4, addColumn4, new HashSet(0));
                TableInfo read4 = TableInfo.read(db, "clinic_type");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "clinic_type(com.alsatix.doctime.models.fields.ClinicType).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // The map is keyed by name, so the order of the puts need not follow the CREATE
                // statement; only names and attributes take part in the match.
                HashMap hashMap5 = new HashMap(6);
                hashMap5.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap5.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, 1));
                hashMap5.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
                hashMap5.put("serviceAvailable", new TableInfo.Column("serviceAvailable", "INTEGER", false, 0, null, 1));
                HashSet addColumn5 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("country", hashMap5, addColumn5, new HashSet(0));
                TableInfo read5 = TableInfo.read(db, "country");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "country(com.alsatix.doctime.models.fields.Country).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // degree: durationYear must stay REAL and value INTEGER here as long as the CREATE
                // statement declares them so.
                HashMap hashMap6 = new HashMap(4);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap6.put("durationYear", new TableInfo.Column("durationYear", "REAL", false, 0, null, 1));
                hashMap6.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap6.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, 1));
                HashSet addColumn6 = new HashSet(0);
                TableInfo tableInfo6 = new TableInfo("degree", hashMap6, addColumn6, new HashSet(0));
                TableInfo read6 = TableInfo.read(db, "degree");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "degree(com.alsatix.doctime.models.fields.Degree).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                HashMap hashMap7 = new HashMap(3);
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap7.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap7.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, 1));
                HashSet addColumn7 = new HashSet(0);
                TableInfo tableInfo7 = new TableInfo("district", hashMap7, addColumn7, new HashSet(0));
                TableInfo read7 = TableInfo.read(db, "district");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, "district(com.alsatix.doctime.models.fields.District).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                // sub_district: districtId is an ordinary column with key position 0, consistent
                // with the empty foreign-key set passed for this table.
                HashMap hashMap8 = new HashMap(4);
                hashMap8.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap8.put("districtId", new TableInfo.Column("districtId", "INTEGER", false, 0, null, 1));
                hashMap8.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap8.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, 1));
                HashSet addColumn8 = new HashSet(0);
                TableInfo tableInfo8 = new TableInfo("sub_district", hashMap8, addColumn8, new HashSet(0));
                TableInfo read8 = TableInfo.read(db, "sub_district");
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, "sub_district(com.alsatix.doctime.models.fields.SubDistrict).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                HashMap hashMap9 = new HashMap(3);
                hashMap9.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap9.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap9.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn9 = new HashSet(0);
                TableInfo tableInfo9 = new TableInfo("doctor_title", hashMap9, addColumn9, new HashSet(0));
                TableInfo read9 = TableInfo.read(db, "doctor_title");
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(false, "doctor_title(com.alsatix.doctime.models.fields.DoctorTitle).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
                }
                // filter_option: max and min are INTEGER while value is TEXT, six columns in all.
                HashMap hashMap10 = new HashMap(6);
                hashMap10.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap10.put("max", new TableInfo.Column("max", "INTEGER", false, 0, null, 1));
                hashMap10.put("min", new TableInfo.Column("min", "INTEGER", false, 0, null, 1));
                hashMap10.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap10.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap10.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn10 = new HashSet(0);
                TableInfo tableInfo10 = new TableInfo("filter_option", hashMap10, addColumn10, new HashSet(0));
                TableInfo read10 = TableInfo.read(db, "filter_option");
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(false, "filter_option(com.alsatix.doctime.models.fields.FilterOption).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
                }
                HashMap hashMap11 = new HashMap(3);
                hashMap11.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap11.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap11.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn11 = new HashSet(0);
                TableInfo tableInfo11 = new TableInfo("gender", hashMap11, addColumn11, new HashSet(0));
                TableInfo read11 = TableInfo.read(db, "gender");
                if (!tableInfo11.equals(read11)) {
                    return new RoomOpenHelper.ValidationResult(false, "gender(com.alsatix.doctime.models.fields.Gender).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11);
                }
                HashMap hashMap12 = new HashMap(3);
                hashMap12.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap12.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap12.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn12 = new HashSet(0);
                TableInfo tableInfo12 = new TableInfo("lead_source", hashMap12, addColumn12, new HashSet(0));
                TableInfo read12 = TableInfo.read(db, "lead_source");
                if (!tableInfo12.equals(read12)) {
                    return new RoomOpenHelper.ValidationResult(false, "lead_source(com.alsatix.doctime.models.fields.LeadSource).\n Expected:\n" + tableInfo12 + "\n Found:\n" + read12);
                }
                HashMap hashMap13 = new HashMap(3);
                hashMap13.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap13.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap13.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn13 = new HashSet(0);
                TableInfo tableInfo13 = new TableInfo("medicine_type", hashMap13, addColumn13, new HashSet(0));
                TableInfo read13 = TableInfo.read(db, "medicine_type");
                if (!tableInfo13.equals(read13)) {
                    return new RoomOpenHelper.ValidationResult(false, "medicine_type(com.alsatix.doctime.models.fields.MedicineType).\n Expected:\n" + tableInfo13 + "\n Found:\n" + read13);
                }
                HashMap hashMap14 = new HashMap(3);
                hashMap14.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap14.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap14.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn14 = new HashSet(0);
                TableInfo tableInfo14 = new TableInfo("order_by", hashMap14, addColumn14, new HashSet(0));
                TableInfo read14 = TableInfo.read(db, "order_by");
                if (!tableInfo14.equals(read14)) {
                    return new RoomOpenHelper.ValidationResult(false, "order_by(com.alsatix.doctime.models.fields.OrderBy).\n Expected:\n" + tableInfo14 + "\n Found:\n" + read14);
                }
                HashMap hashMap15 = new HashMap(3);
                hashMap15.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap15.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap15.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn15 = new HashSet(0);
                TableInfo tableInfo15 = new TableInfo("patient_title", hashMap15, addColumn15, new HashSet(0));
                TableInfo read15 = TableInfo.read(db, "patient_title");
                if (!tableInfo15.equals(read15)) {
                    return new RoomOpenHelper.ValidationResult(false, "patient_title(com.alsatix.doctime.models.fields.PatientTitle).\n Expected:\n" + tableInfo15 + "\n Found:\n" + read15);
                }
                HashMap hashMap16 = new HashMap(3);
                hashMap16.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap16.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap16.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn16 = new HashSet(0);
                TableInfo tableInfo16 = new TableInfo("payment", hashMap16, addColumn16, new HashSet(0));
                TableInfo read16 = TableInfo.read(db, "payment");
                if (!tableInfo16.equals(read16)) {
                    return new RoomOpenHelper.ValidationResult(false, "payment(com.alsatix.doctime.models.fields.Payment).\n Expected:\n" + tableInfo16 + "\n Found:\n" + read16);
                }
                HashMap hashMap17 = new HashMap(3);
                hashMap17.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap17.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap17.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn17 = new HashSet(0);
                TableInfo tableInfo17 = new TableInfo("phone_number", hashMap17, addColumn17, new HashSet(0));
                TableInfo read17 = TableInfo.read(db, "phone_number");
                if (!tableInfo17.equals(read17)) {
                    return new RoomOpenHelper.ValidationResult(false, "phone_number(com.alsatix.doctime.models.fields.PhoneNumber).\n Expected:\n" + tableInfo17 + "\n Found:\n" + read17);
                }
                // relationship adds a TEXT gender column to the usual id/name/value shape, so it
                // expects four columns.
                HashMap hashMap18 = new HashMap(4);
                hashMap18.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap18.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                hashMap18.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap18.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn18 = new HashSet(0);
                TableInfo tableInfo18 = new TableInfo("relationship", hashMap18, addColumn18, new HashSet(0));
                TableInfo read18 = TableInfo.read(db, "relationship");
                if (!tableInfo18.equals(read18)) {
                    return new RoomOpenHelper.ValidationResult(false, "relationship(com.alsatix.doctime.models.fields.Relationship).\n Expected:\n" + tableInfo18 + "\n Found:\n" + read18);
                }
                // service has no value column; its three expected columns are id, isEnabled and
                // name.
                HashMap hashMap19 = new HashMap(3);
                hashMap19.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap19.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, 1));
                hashMap19.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                HashSet addColumn19 = new HashSet(0);
                TableInfo tableInfo19 = new TableInfo("service", hashMap19, addColumn19, new HashSet(0));
                TableInfo read19 = TableInfo.read(db, "service");
                if (!tableInfo19.equals(read19)) {
                    return new RoomOpenHelper.ValidationResult(false, "service(com.alsatix.doctime.models.fields.Service).\n Expected:\n" + tableInfo19 + "\n Found:\n" + read19);
                }
                // specialities: nine columns, with id not-null because its CREATE statement
                // declares NOT NULL.
                HashMap hashMap20 = new HashMap(9);
                hashMap20.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap20.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                hashMap20.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                hashMap20.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap20.put("professionName", new TableInfo.Column("professionName", "TEXT", false, 0, null, 1));
                hashMap20.put("shouldAutoVerified", new TableInfo.Column("shouldAutoVerified", "INTEGER", false, 0, null, 1));
                hashMap20.put("totalDoctor", new TableInfo.Column("totalDoctor", "INTEGER", false, 0, null, 1));
                hashMap20.put("typicalName", new TableInfo.Column("typicalName", "TEXT", false, 0, null, 1));
                hashMap20.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, 1));
                HashSet addColumn20 = new HashSet(0);
                TableInfo tableInfo20 = new TableInfo("specialities", hashMap20, addColumn20, new HashSet(0));
                TableInfo read20 = TableInfo.read(db, "specialities");
                if (!tableInfo20.equals(read20)) {
                    return new RoomOpenHelper.ValidationResult(false, "specialities(com.alsatix.doctime.models.fields.Specialities).\n Expected:\n" + tableInfo20 + "\n Found:\n" + read20);
                }
                HashMap hashMap21 = new HashMap(3);
                hashMap21.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap21.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap21.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn21 = new HashSet(0);
                TableInfo tableInfo21 = new TableInfo("specialty_proof_type", hashMap21, addColumn21, new HashSet(0));
                TableInfo read21 = TableInfo.read(db, "specialty_proof_type");
                if (!tableInfo21.equals(read21)) {
                    return new RoomOpenHelper.ValidationResult(false, "specialty_proof_type(com.alsatix.doctime.models.fields.SpecialityProofType).\n Expected:\n" + tableInfo21 + "\n Found:\n" + read21);
                }
                HashMap hashMap22 = new HashMap(3);
                hashMap22.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap22.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap22.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn22 = new HashSet(0);
                TableInfo tableInfo22 = new TableInfo("subscription_target_plan_group", hashMap22, addColumn22, new HashSet(0));
                TableInfo read22 = TableInfo.read(db, "subscription_target_plan_group");
                if (!tableInfo22.equals(read22)) {
                    return new RoomOpenHelper.ValidationResult(false, "subscription_target_plan_group(com.alsatix.doctime.models.fields.SubscriptionPlanTargetedGroup).\n Expected:\n" + tableInfo22 + "\n Found:\n" + read22);
                }
                HashMap hashMap23 = new HashMap(3);
                hashMap23.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap23.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap23.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn23 = new HashSet(0);
                TableInfo tableInfo23 = new TableInfo("video", hashMap23, addColumn23, new HashSet(0));
                TableInfo read23 = TableInfo.read(db, "video");
                if (!tableInfo23.equals(read23)) {
                    return new RoomOpenHelper.ValidationResult(false, "video(com.alsatix.doctime.models.fields.Video).\n Expected:\n" + tableInfo23 + "\n Found:\n" + read23);
                }
                HashMap hashMap24 = new HashMap(3);
                hashMap24.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap24.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap24.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, 1));
                HashSet addColumn24 = new HashSet(0);
                TableInfo tableInfo24 = new TableInfo("visit_reason", hashMap24, addColumn24, new HashSet(0));
                TableInfo read24 = TableInfo.read(db, "visit_reason");
                if (!tableInfo24.equals(read24)) {
                    return new RoomOpenHelper.ValidationResult(false, "visit_reason(com.alsatix.doctime.models.fields.VisitReason).\n Expected:\n" + tableInfo24 + "\n Found:\n" + read24);
                }
                HashMap hashMap25 = new HashMap(3);
                hashMap25.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap25.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap25.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn25 = new HashSet(0);
                TableInfo tableInfo25 = new TableInfo("visit_type", hashMap25, addColumn25, new HashSet(0));
                TableInfo read25 = TableInfo.read(db, "visit_type");
                if (!tableInfo25.equals(read25)) {
                    return new RoomOpenHelper.ValidationResult(false, "visit_type(com.alsatix.doctime.models.fields.VisitType).\n Expected:\n" + tableInfo25 + "\n Found:\n" + read25);
                }
                HashMap hashMap26 = new HashMap(3);
                hashMap26.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap26.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap26.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn26 = new HashSet(0);
                TableInfo tableInfo26 = new TableInfo("marital_status", hashMap26, addColumn26, new HashSet(0));
                TableInfo read26 = TableInfo.read(db, "marital_status");
                if (!tableInfo26.equals(read26)) {
                    return new RoomOpenHelper.ValidationResult(false, "marital_status(com.alsatix.doctime.models.fields.MaritalStatus).\n Expected:\n" + tableInfo26 + "\n Found:\n" + read26);
                }
                // address: 17 columns. id and isDefault are the only ones flagged not-null,
                // matching the two NOT NULL clauses in its CREATE statement.
                HashMap hashMap27 = new HashMap(17);
                hashMap27.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap27.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap27.put("addressLine1", new TableInfo.Column("addressLine1", "TEXT", false, 0, null, 1));
                hashMap27.put("houseNo", new TableInfo.Column("houseNo", "TEXT", false, 0, null, 1));
                hashMap27.put("addressType", new TableInfo.Column("addressType", "TEXT", false, 0, null, 1));
                hashMap27.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, 1));
                hashMap27.put("contactMobile", new TableInfo.Column("contactMobile", "TEXT", false, 0, null, 1));
                hashMap27.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, 1));
                hashMap27.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                hashMap27.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                // isDefault is the one non-key column in the whole schema validated as not-null.
                hashMap27.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, 1));
                hashMap27.put("addressLine2", new TableInfo.Column("addressLine2", "TEXT", false, 0, null, 1));
                hashMap27.put("area", new TableInfo.Column("area", "TEXT", false, 0, null, 1));
                hashMap27.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
                hashMap27.put("postCode", new TableInfo.Column("postCode", "INTEGER", false, 0, null, 1));
                hashMap27.put("roadNo", new TableInfo.Column("roadNo", "TEXT", false, 0, null, 1));
                hashMap27.put("thana", new TableInfo.Column("thana", "TEXT", false, 0, null, 1));
                HashSet addColumn27 = new HashSet(0);
                TableInfo tableInfo27 = new TableInfo("address", hashMap27, addColumn27, new HashSet(0));
                TableInfo read27 = TableInfo.read(db, "address");
                if (!tableInfo27.equals(read27)) {
                    return new RoomOpenHelper.ValidationResult(false, "address(com.alsatix.doctime.models.address.ModelAddress).\n Expected:\n" + tableInfo27 + "\n Found:\n" + read27);
                }
                // app_settings: 19 columns, all nullable apart from id.
                HashMap hashMap28 = new HashMap(19);
                hashMap28.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap28.put("availableDoctors", new TableInfo.Column("availableDoctors", "TEXT", false, 0, null, 1));
                hashMap28.put("blSubscriptionVisibility", new TableInfo.Column("blSubscriptionVisibility", "INTEGER", false, 0, null, 1));
                hashMap28.put("colorCodes", new TableInfo.Column("colorCodes", "TEXT", false, 0, null, 1));
                hashMap28.put("defaultHome", new TableInfo.Column("defaultHome", "TEXT", false, 0, null, 1));
                hashMap28.put("diagnosticMaxDiscount", new TableInfo.Column("diagnosticMaxDiscount", "INTEGER", false, 0, null, 1));
                hashMap28.put("onlinePharmacyMaxDiscount", new TableInfo.Column("onlinePharmacyMaxDiscount", "INTEGER", false, 0, null, 1));
                hashMap28.put("paymentGateways", new TableInfo.Column("paymentGateways", "TEXT", false, 0, null, 1));
                hashMap28.put("smsService", new TableInfo.Column("smsService", "TEXT", false, 0, null, 1));
                hashMap28.put("videoConsultationsImages", new TableInfo.Column("videoConsultationsImages", "TEXT", false, 0, null, 1));
                hashMap28.put("ivcVisibilityHome", new TableInfo.Column("ivcVisibilityHome", "INTEGER", false, 0, null, 1));
                hashMap28.put("ivcVisibilityMore", new TableInfo.Column("ivcVisibilityMore", "INTEGER", false, 0, null, 1));
                hashMap28.put("prescriptionThumbnail", new TableInfo.Column("prescriptionThumbnail", "TEXT", false, 0, null, 1));
                hashMap28.put("flashBannerFrequencyThreshold", new TableInfo.Column("flashBannerFrequencyThreshold", "INTEGER", false, 0, null, 1));
                hashMap28.put("showOnboarding", new TableInfo.Column("showOnboarding", "INTEGER", false, 0, null, 1));
                hashMap28.put("navigationIgnoreList", new TableInfo.Column("navigationIgnoreList", "TEXT", false, 0, null, 1));
                hashMap28.put("ecommercePaymentMethods", new TableInfo.Column("ecommercePaymentMethods", "TEXT", false, 0, null, 1));
                hashMap28.put("bmiReferredRedirection", new TableInfo.Column("bmiReferredRedirection", "TEXT", false, 0, null, 1));
                hashMap28.put("sliderIntervalTimeInSeconds", new TableInfo.Column("sliderIntervalTimeInSeconds", "INTEGER", false, 0, null, 1));
                HashSet addColumn28 = new HashSet(0);
                TableInfo tableInfo28 = new TableInfo("app_settings", hashMap28, addColumn28, new HashSet(0));
                TableInfo read28 = TableInfo.read(db, "app_settings");
                if (!tableInfo28.equals(read28)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_settings(com.alsatix.doctime.models.fields.AppSettings).\n Expected:\n" + tableInfo28 + "\n Found:\n" + read28);
                }
                // From PaymentAbleServices onward every table declares id NOT NULL, so each of the
                // last four blocks passes true for id.
                HashMap hashMap29 = new HashMap(3);
                hashMap29.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap29.put("maxWalletUsablePercentage", new TableInfo.Column("maxWalletUsablePercentage", "INTEGER", false, 0, null, 1));
                hashMap29.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                HashSet addColumn29 = new HashSet(0);
                TableInfo tableInfo29 = new TableInfo("PaymentAbleServices", hashMap29, addColumn29, new HashSet(0));
                TableInfo read29 = TableInfo.read(db, "PaymentAbleServices");
                if (!tableInfo29.equals(read29)) {
                    return new RoomOpenHelper.ValidationResult(false, "PaymentAbleServices(com.alsatix.doctime.models.fields.PaymentAbleServices).\n Expected:\n" + tableInfo29 + "\n Found:\n" + read29);
                }
                // Symptoms: value is INTEGER here, unlike the TEXT value of LimitsOnConsultingFees
                // and DoctorType that follow.
                HashMap hashMap30 = new HashMap(5);
                hashMap30.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap30.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                hashMap30.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", false, 0, null, 1));
                hashMap30.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap30.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, 1));
                HashSet addColumn30 = new HashSet(0);
                TableInfo tableInfo30 = new TableInfo("Symptoms", hashMap30, addColumn30, new HashSet(0));
                TableInfo read30 = TableInfo.read(db, "Symptoms");
                if (!tableInfo30.equals(read30)) {
                    return new RoomOpenHelper.ValidationResult(false, "Symptoms(com.alsatix.doctime.models.fields.Symptoms).\n Expected:\n" + tableInfo30 + "\n Found:\n" + read30);
                }
                // LimitsOnConsultingFees and DoctorType share the same three-column shape, with a
                // not-null id and TEXT name and value.
                HashMap hashMap31 = new HashMap(3);
                hashMap31.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap31.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap31.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn31 = new HashSet(0);
                TableInfo tableInfo31 = new TableInfo("LimitsOnConsultingFees", hashMap31, addColumn31, new HashSet(0));
                TableInfo read31 = TableInfo.read(db, "LimitsOnConsultingFees");
                if (!tableInfo31.equals(read31)) {
                    return new RoomOpenHelper.ValidationResult(false, "LimitsOnConsultingFees(com.alsatix.doctime.models.fields.LimitsOnConsultingFees).\n Expected:\n" + tableInfo31 + "\n Found:\n" + read31);
                }
                HashMap hashMap32 = new HashMap(3);
                hashMap32.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap32.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap32.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                HashSet addColumn32 = new HashSet(0);
                TableInfo tableInfo32 = new TableInfo("DoctorType", hashMap32, addColumn32, new HashSet(0));
                TableInfo read32 = TableInfo.read(db, "DoctorType");
                // The last check is inverted: a match here means all 32 tables passed, so it
                // returns the only success result in this method.
                if (tableInfo32.equals(read32)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // Reached only when DoctorType, the last table checked, differs from the expected
                // layout.
                return new RoomOpenHelper.ValidationResult(false, "DoctorType(com.alsatix.doctime.models.fields.DoctorType).\n Expected:\n" + tableInfo32 + "\n Found:\n" + read32);
            }
        }, "13078c60148340c8d9ea506e2c8f3080", "f61d9c162d5531a5de8641789f64b5b8");
        // Builds the helper configuration from two values held in config, with the RoomOpenHelper
        // as callback, so the delegate above receives every create, upgrade and open event.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.a).name(config.b).callback(openHelper).build();
        // The helper returned here is the one getOpenHelper() later yields, for example when
        // clearAllTables asks it for the writable database.
        return config.c.create(configuration);
    }

    /**
     * Returns the single AddressDaoImpl for this database, created on first use with
     * double-checked locking. A non-null volatile read returns at once without locking; otherwise
     * the field is re-checked under this object's monitor so racing threads cannot both construct
     * one.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public AddressDao addressDao() {
        AddressDaoImpl addressDaoImpl;
        // Fast path: nothing in this class resets the field to null once it is set, so later calls
        // need no lock.
        if (this.addressDaoImpl != null) {
            return this.addressDaoImpl;
        }
        // The lock is the database object itself, shared by all 33 getters, so first calls to
        // different DAOs briefly serialise on the same monitor.
        synchronized (this) {
            // Re-check under the lock. Example: two threads both see null above; the first enters
            // and constructs, and the second enters afterwards, finds the field set, and reuses
            // that instance.
            if (this.addressDaoImpl == null) {
                this.addressDaoImpl = new AddressDaoImpl(this);
            }
            // Copying into a local while still holding the lock lets the return use the value
            // without a second volatile read.
            addressDaoImpl = this.addressDaoImpl;
        }
        return addressDaoImpl;
    }

    /**
     * Same lazy, double-checked pattern as addressDao, caching an AppSettingsDaoImpl in
     * appSettingsDaoImpl.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public AppSettingsDao appSettingsDao() {
        AppSettingsDaoImpl appSettingsDaoImpl;
        if (this.appSettingsDaoImpl != null) {
            return this.appSettingsDaoImpl;
        }
        synchronized (this) {
            if (this.appSettingsDaoImpl == null) {
                this.appSettingsDaoImpl = new AppSettingsDaoImpl(this);
            }
            appSettingsDaoImpl = this.appSettingsDaoImpl;
        }
        return appSettingsDaoImpl;
    }

    /**
     * Declared to return BankAccountTypeDao but builds and caches a BankAccountServiceTypeDaoImpl.
     * getRequiredTypeConverters uses the same interface-to-class pairing.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public BankAccountTypeDao bankAccountServiceTypeDao() {
        BankAccountServiceTypeDaoImpl bankAccountServiceTypeDaoImpl;
        if (this.bankAccountServiceTypeDaoImpl != null) {
            return this.bankAccountServiceTypeDaoImpl;
        }
        synchronized (this) {
            if (this.bankAccountServiceTypeDaoImpl == null) {
                this.bankAccountServiceTypeDaoImpl = new BankAccountServiceTypeDaoImpl(this);
            }
            bankAccountServiceTypeDaoImpl = this.bankAccountServiceTypeDaoImpl;
        }
        return bankAccountServiceTypeDaoImpl;
    }

    /**
     * Lazily creates the ClinicTypeDaoImpl once under this object's monitor and returns the cached
     * instance on every later call.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public ClinicTypeDao clinicTypeDao() {
        ClinicTypeDaoImpl clinicTypeDaoImpl;
        if (this.clinicTypeDaoImpl != null) {
            return this.clinicTypeDaoImpl;
        }
        synchronized (this) {
            if (this.clinicTypeDaoImpl == null) {
                this.clinicTypeDaoImpl = new ClinicTypeDaoImpl(this);
            }
            clinicTypeDaoImpl = this.clinicTypeDaoImpl;
        }
        return clinicTypeDaoImpl;
    }

    /**
     * Lazily creates and caches the CountryDaoImpl, following the same unlocked-check, lock,
     * re-check sequence as the other getters.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public CountryDao countryDao() {
        CountryDaoImpl countryDaoImpl;
        if (this.countryDaoImpl != null) {
            return this.countryDaoImpl;
        }
        synchronized (this) {
            if (this.countryDaoImpl == null) {
                this.countryDaoImpl = new CountryDaoImpl(this);
            }
            countryDaoImpl = this.countryDaoImpl;
        }
        return countryDaoImpl;
    }

    /**
     * The DegreeDaoImpl built here comes from the dao package while its interface lives in
     * app.db.dao. Caching and locking are the same as in the other getters.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public DegreeDao degreeDao() {
        DegreeDaoImpl degreeDaoImpl;
        if (this.degreeDaoImpl != null) {
            return this.degreeDaoImpl;
        }
        synchronized (this) {
            if (this.degreeDaoImpl == null) {
                this.degreeDaoImpl = new DegreeDaoImpl(this);
            }
            degreeDaoImpl = this.degreeDaoImpl;
        }
        return degreeDaoImpl;
    }

    /**
     * Lazily creates and caches the DistrictDaoImpl, also imported from the dao package; repeated
     * calls return the same object.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public DistrictDao districtDao() {
        DistrictDaoImpl districtDaoImpl;
        if (this.districtDaoImpl != null) {
            return this.districtDaoImpl;
        }
        synchronized (this) {
            if (this.districtDaoImpl == null) {
                this.districtDaoImpl = new DistrictDaoImpl(this);
            }
            districtDaoImpl = this.districtDaoImpl;
        }
        return districtDaoImpl;
    }

    /**
     * Lazily creates and caches the DoctorTitleDaoImpl from the dao package, using the shared
     * double-checked pattern.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public DoctorTitleDao doctorTitleDao() {
        DoctorTitleDaoImpl doctorTitleDaoImpl;
        if (this.doctorTitleDaoImpl != null) {
            return this.doctorTitleDaoImpl;
        }
        synchronized (this) {
            if (this.doctorTitleDaoImpl == null) {
                this.doctorTitleDaoImpl = new DoctorTitleDaoImpl(this);
            }
            doctorTitleDaoImpl = this.doctorTitleDaoImpl;
        }
        return doctorTitleDaoImpl;
    }

    /**
     * Lazily creates and caches the DoctorTypeDaoImpl. The interface is DoctorTypeDao, which
     * getRequiredTypeConverters also lists.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public DoctorTypeDao doctorTypeDao() {
        DoctorTypeDaoImpl doctorTypeDaoImpl;
        if (this.doctorTypeDaoImpl != null) {
            return this.doctorTypeDaoImpl;
        }
        synchronized (this) {
            if (this.doctorTypeDaoImpl == null) {
                this.doctorTypeDaoImpl = new DoctorTypeDaoImpl(this);
            }
            doctorTypeDaoImpl = this.doctorTypeDaoImpl;
        }
        return doctorTypeDaoImpl;
    }

    /**
     * Returns LegalDao, but the cached LegalDaoImpl lives in fieldsDaoImpl, so the method, field
     * and type names all differ. Locking matches the other getters.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public LegalDao fieldsDao() {
        LegalDaoImpl legalDaoImpl;
        if (this.fieldsDaoImpl != null) {
            return this.fieldsDaoImpl;
        }
        synchronized (this) {
            if (this.fieldsDaoImpl == null) {
                this.fieldsDaoImpl = new LegalDaoImpl(this);
            }
            legalDaoImpl = this.fieldsDaoImpl;
        }
        return legalDaoImpl;
    }

    /**
     * Lazily creates and caches the FilterOptionDaoImpl; the first caller pays the construction
     * cost, later callers take the unlocked path.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public FilterOptionDao filterOptionDao() {
        FilterOptionDaoImpl filterOptionDaoImpl;
        if (this.filterOptionDaoImpl != null) {
            return this.filterOptionDaoImpl;
        }
        synchronized (this) {
            if (this.filterOptionDaoImpl == null) {
                this.filterOptionDaoImpl = new FilterOptionDaoImpl(this);
            }
            filterOptionDaoImpl = this.filterOptionDaoImpl;
        }
        return filterOptionDaoImpl;
    }

    /**
     * Lazily creates and caches the GenderDaoImpl with the same double-checked locking on this
     * object.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public GenderDao genderDao() {
        GenderDaoImpl genderDaoImpl;
        if (this.genderDaoImpl != null) {
            return this.genderDaoImpl;
        }
        synchronized (this) {
            if (this.genderDaoImpl == null) {
                this.genderDaoImpl = new GenderDaoImpl(this);
            }
            genderDaoImpl = this.genderDaoImpl;
        }
        return genderDaoImpl;
    }

    /**
     * No auto migrations are declared, so the result is empty whatever specs the map holds. Any
     * version change must be covered by migrations supplied to the builder or by destructive
     * fallback.
     */
    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Empty, because without auto migrations there are no spec classes the builder must supply.
     */
    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports through a static
     * getRequiredConverters. Room checks these against the converters registered on the builder
     * when the database is initialised. The map has 33 entries, one per DAO getter.
     */
    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Keys are interfaces and values come from the implementation classes, so a DAO
        // implementation that starts needing a converter changes the requirement without any edit
        // to this method.
        hashMap.put(ReferenceDataDao.class, ReferenceDataDaoImpl.getRequiredConverters());
        hashMap.put(LocalisationDao.class, LocalisationDaoImpl.getRequiredConverters());
        hashMap.put(LegalDao.class, LegalDaoImpl.getRequiredConverters());
        hashMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
        hashMap.put(ServiceDao.class, ServiceDaoImpl.getRequiredConverters());
        hashMap.put(RelationshipDao.class, RelationshipDaoImpl.getRequiredConverters());
        hashMap.put(DegreeDao.class, DegreeDaoImpl.getRequiredConverters());
        hashMap.put(SubDistrictDao.class, SubDistrictDaoImpl.getRequiredConverters());
        hashMap.put(DistrictDao.class, DistrictDaoImpl.getRequiredConverters());
        hashMap.put(SpecialityDao.class, SpecialityDaoImpl.getRequiredConverters());
        hashMap.put(PaymentAbleServicesDao.class, PaymentAbleServicesDaoImpl.getRequiredConverters());
        hashMap.put(PaymentDao.class, PaymentDaoImpl.getRequiredConverters());
        hashMap.put(VideoDao.class, VideoDaoImpl.getRequiredConverters());
        hashMap.put(PhoneNumberDao.class, PhoneNumberDaoImpl.getRequiredConverters());
        hashMap.put(VisitReasonDao.class, VisitReasonDaoImpl.getRequiredConverters());
        hashMap.put(LeadSourceDao.class, LeadSourceDaoImpl.getRequiredConverters());
        hashMap.put(CountryDao.class, CountryDaoImpl.getRequiredConverters());
        hashMap.put(FilterOptionDao.class, FilterOptionDaoImpl.getRequiredConverters());
        hashMap.put(SymptomsDao.class, SymptomsDaoImpl.getRequiredConverters());
        hashMap.put(SpecialtyProofTypeDao.class, SpecialtyProofTypeDaoImpl.getRequiredConverters());
        hashMap.put(LimitsOnConsultingFeesDao.class, LimitsOnConsultingFeesDaoImpl.getRequiredConverters());
        hashMap.put(GenderDao.class, GenderDaoImpl.getRequiredConverters());
        hashMap.put(MaritalStatusDao.class, MaritalStatusDaoImpl.getRequiredConverters());
        hashMap.put(DoctorTitleDao.class, DoctorTitleDaoImpl.getRequiredConverters());
        hashMap.put(DoctorTypeDao.class, DoctorTypeDaoImpl.getRequiredConverters());
        hashMap.put(AppSettingsDao.class, AppSettingsDaoImpl.getRequiredConverters());
        // BankAccountTypeDao is paired with BankAccountServiceTypeDaoImpl, the same pairing its
        // getter uses.
        hashMap.put(BankAccountTypeDao.class, BankAccountServiceTypeDaoImpl.getRequiredConverters());
        hashMap.put(ClinicTypeDao.class, ClinicTypeDaoImpl.getRequiredConverters());
        hashMap.put(MedicineTypeDao.class, MedicineTypeDaoImpl.getRequiredConverters());
        hashMap.put(OrderByDao.class, OrderByDaoImpl.getRequiredConverters());
        hashMap.put(PatientTitleDao.class, PatientTitleDaoImpl.getRequiredConverters());
        hashMap.put(SubscriptionPlanTargetedGroupDao.class, SubscriptionPlanTargetedGroupDaoImpl.getRequiredConverters());
        hashMap.put(VisitTypeDao.class, VisitTypeDaoImpl.getRequiredConverters());
        return hashMap;
    }

    /**
     * Lazily creates and caches the LeadSourceDaoImpl from the dao package, returning that one
     * instance on every later call.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public LeadSourceDao leadSourceDao() {
        LeadSourceDaoImpl leadSourceDaoImpl;
        if (this.leadSourceDaoImpl != null) {
            return this.leadSourceDaoImpl;
        }
        synchronized (this) {
            if (this.leadSourceDaoImpl == null) {
                this.leadSourceDaoImpl = new LeadSourceDaoImpl(this);
            }
            leadSourceDaoImpl = this.leadSourceDaoImpl;
        }
        return leadSourceDaoImpl;
    }

    /**
     * Lazily creates and caches the LimitsOnConsultingFeesDaoImpl, also from the dao package, with
     * the same re-check under the lock.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public LimitsOnConsultingFeesDao limitsOnConsultingFeesDao() {
        LimitsOnConsultingFeesDaoImpl limitsOnConsultingFeesDaoImpl;
        if (this.limitsOnConsultingFeesDaoImpl != null) {
            return this.limitsOnConsultingFeesDaoImpl;
        }
        synchronized (this) {
            if (this.limitsOnConsultingFeesDaoImpl == null) {
                this.limitsOnConsultingFeesDaoImpl = new LimitsOnConsultingFeesDaoImpl(this);
            }
            limitsOnConsultingFeesDaoImpl = this.limitsOnConsultingFeesDaoImpl;
        }
        return limitsOnConsultingFeesDaoImpl;
    }

    /**
     * Returns the LocalisationDaoImpl kept in localizationDaoImpl; note the z in the method and
     * field names versus the s in the class.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public LocalisationDao localizationDao() {
        LocalisationDaoImpl localisationDaoImpl;
        if (this.localizationDaoImpl != null) {
            return this.localizationDaoImpl;
        }
        synchronized (this) {
            if (this.localizationDaoImpl == null) {
                this.localizationDaoImpl = new LocalisationDaoImpl(this);
            }
            localisationDaoImpl = this.localizationDaoImpl;
        }
        return localisationDaoImpl;
    }

    /**
     * Lazily creates and caches the MaritalStatusDaoImpl from the dao package using the shared
     * locking pattern.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public MaritalStatusDao maritalStatusDao() {
        MaritalStatusDaoImpl maritalStatusDaoImpl;
        if (this.maritalStatusDaoImpl != null) {
            return this.maritalStatusDaoImpl;
        }
        synchronized (this) {
            if (this.maritalStatusDaoImpl == null) {
                this.maritalStatusDaoImpl = new MaritalStatusDaoImpl(this);
            }
            maritalStatusDaoImpl = this.maritalStatusDaoImpl;
        }
        return maritalStatusDaoImpl;
    }

    /**
     * Lazily creates and caches the MedicineTypeDaoImpl; once set, the field is returned without
     * taking the monitor.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public MedicineTypeDao medicineTypeDao() {
        MedicineTypeDaoImpl medicineTypeDaoImpl;
        if (this.medicineTypeDaoImpl != null) {
            return this.medicineTypeDaoImpl;
        }
        synchronized (this) {
            if (this.medicineTypeDaoImpl == null) {
                this.medicineTypeDaoImpl = new MedicineTypeDaoImpl(this);
            }
            medicineTypeDaoImpl = this.medicineTypeDaoImpl;
        }
        return medicineTypeDaoImpl;
    }

    /**
     * Lazily creates and caches the OrderByDaoImpl, constructed with this database like every
     * other DAO here.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public OrderByDao orderByDao() {
        OrderByDaoImpl orderByDaoImpl;
        if (this.orderByDaoImpl != null) {
            return this.orderByDaoImpl;
        }
        synchronized (this) {
            if (this.orderByDaoImpl == null) {
                this.orderByDaoImpl = new OrderByDaoImpl(this);
            }
            orderByDaoImpl = this.orderByDaoImpl;
        }
        return orderByDaoImpl;
    }

    /**
     * Lazily creates and caches the PatientTitleDaoImpl, with the same unlocked fast path and
     * locked re-check.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public PatientTitleDao patientTitleDao() {
        PatientTitleDaoImpl patientTitleDaoImpl;
        if (this.patientTitleDaoImpl != null) {
            return this.patientTitleDaoImpl;
        }
        synchronized (this) {
            if (this.patientTitleDaoImpl == null) {
                this.patientTitleDaoImpl = new PatientTitleDaoImpl(this);
            }
            patientTitleDaoImpl = this.patientTitleDaoImpl;
        }
        return patientTitleDaoImpl;
    }

    /**
     * Lazily creates and caches the PaymentAbleServicesDaoImpl; construction happens at most once
     * per database object.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public PaymentAbleServicesDao paymentAbleServicesDao() {
        PaymentAbleServicesDaoImpl paymentAbleServicesDaoImpl;
        if (this.paymentAbleServicesDaoImpl != null) {
            return this.paymentAbleServicesDaoImpl;
        }
        synchronized (this) {
            if (this.paymentAbleServicesDaoImpl == null) {
                this.paymentAbleServicesDaoImpl = new PaymentAbleServicesDaoImpl(this);
            }
            paymentAbleServicesDaoImpl = this.paymentAbleServicesDaoImpl;
        }
        return paymentAbleServicesDaoImpl;
    }

    /**
     * Lazily creates and caches the PaymentDaoImpl, separate from the PaymentAbleServices accessor
     * above.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public PaymentDao paymentDao() {
        PaymentDaoImpl paymentDaoImpl;
        if (this.paymentDaoImpl != null) {
            return this.paymentDaoImpl;
        }
        synchronized (this) {
            if (this.paymentDaoImpl == null) {
                this.paymentDaoImpl = new PaymentDaoImpl(this);
            }
            paymentDaoImpl = this.paymentDaoImpl;
        }
        return paymentDaoImpl;
    }

    /**
     * Lazily creates and caches the PhoneNumberDaoImpl using the shared double-checked locking on
     * this object.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public PhoneNumberDao phoneNumberDao() {
        PhoneNumberDaoImpl phoneNumberDaoImpl;
        if (this.phoneNumberDaoImpl != null) {
            return this.phoneNumberDaoImpl;
        }
        synchronized (this) {
            if (this.phoneNumberDaoImpl == null) {
                this.phoneNumberDaoImpl = new PhoneNumberDaoImpl(this);
            }
            phoneNumberDaoImpl = this.phoneNumberDaoImpl;
        }
        return phoneNumberDaoImpl;
    }

    /**
     * Returns ReferenceDataDao backed by the dbConfigDaoImpl field; field and method names differ
     * from the type but follow the same caching pattern.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public ReferenceDataDao dbConfigDao() {
        ReferenceDataDaoImpl referenceDataDaoImpl;
        if (this.dbConfigDaoImpl != null) {
            return this.dbConfigDaoImpl;
        }
        synchronized (this) {
            if (this.dbConfigDaoImpl == null) {
                this.dbConfigDaoImpl = new ReferenceDataDaoImpl(this);
            }
            referenceDataDaoImpl = this.dbConfigDaoImpl;
        }
        return referenceDataDaoImpl;
    }

    /**
     * Returns the RelationshipDaoImpl cached in relationDaoImpl, created once under this object's
     * monitor.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public RelationshipDao relationDao() {
        RelationshipDaoImpl relationshipDaoImpl;
        if (this.relationDaoImpl != null) {
            return this.relationDaoImpl;
        }
        synchronized (this) {
            if (this.relationDaoImpl == null) {
                this.relationDaoImpl = new RelationshipDaoImpl(this);
            }
            relationshipDaoImpl = this.relationDaoImpl;
        }
        return relationshipDaoImpl;
    }

    /**
     * Lazily creates and caches the ServiceDaoImpl; later calls return it from the volatile field
     * without locking.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public ServiceDao serviceDao() {
        ServiceDaoImpl serviceDaoImpl;
        if (this.serviceDaoImpl != null) {
            return this.serviceDaoImpl;
        }
        synchronized (this) {
            if (this.serviceDaoImpl == null) {
                this.serviceDaoImpl = new ServiceDaoImpl(this);
            }
            serviceDaoImpl = this.serviceDaoImpl;
        }
        return serviceDaoImpl;
    }

    /**
     * Lazily creates and caches the SpecialityDaoImpl in the field named specialitiesDaoImpl.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public SpecialityDao specialitiesDao() {
        SpecialityDaoImpl specialitiesDaoImpl;
        if (this.specialitiesDaoImpl != null) {
            return this.specialitiesDaoImpl;
        }
        synchronized (this) {
            if (this.specialitiesDaoImpl == null) {
                this.specialitiesDaoImpl = new SpecialityDaoImpl(this);
            }
            specialitiesDaoImpl = this.specialitiesDaoImpl;
        }
        return specialitiesDaoImpl;
    }

    /**
     * Returns the SpecialtyProofTypeDaoImpl cached in specialityProofTypesDaoImpl, created once
     * under the shared lock.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public SpecialtyProofTypeDao specialityProofTypesDao() {
        SpecialtyProofTypeDaoImpl specialtyProofTypeDaoImpl;
        if (this.specialityProofTypesDaoImpl != null) {
            return this.specialityProofTypesDaoImpl;
        }
        synchronized (this) {
            if (this.specialityProofTypesDaoImpl == null) {
                this.specialityProofTypesDaoImpl = new SpecialtyProofTypeDaoImpl(this);
            }
            specialtyProofTypeDaoImpl = this.specialityProofTypesDaoImpl;
        }
        return specialtyProofTypeDaoImpl;
    }

    /**
     * Lazily creates and caches the SubDistrictDaoImpl with the same unlocked check, lock and
     * re-check.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public SubDistrictDao subDistrictDao() {
        SubDistrictDaoImpl subDistrictDaoImpl;
        if (this.subDistrictDaoImpl != null) {
            return this.subDistrictDaoImpl;
        }
        synchronized (this) {
            if (this.subDistrictDaoImpl == null) {
                this.subDistrictDaoImpl = new SubDistrictDaoImpl(this);
            }
            subDistrictDaoImpl = this.subDistrictDaoImpl;
        }
        return subDistrictDaoImpl;
    }

    /**
     * Lazily creates and caches the SubscriptionPlanTargetedGroupDaoImpl, constructed with this
     * database on first request.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public SubscriptionPlanTargetedGroupDao subscriptionPlanTargetedGroupDao() {
        SubscriptionPlanTargetedGroupDaoImpl subscriptionPlanTargetedGroupDaoImpl;
        if (this.subscriptionPlanTargetedGroupDaoImpl != null) {
            return this.subscriptionPlanTargetedGroupDaoImpl;
        }
        synchronized (this) {
            if (this.subscriptionPlanTargetedGroupDaoImpl == null) {
                this.subscriptionPlanTargetedGroupDaoImpl = new SubscriptionPlanTargetedGroupDaoImpl(this);
            }
            subscriptionPlanTargetedGroupDaoImpl = this.subscriptionPlanTargetedGroupDaoImpl;
        }
        return subscriptionPlanTargetedGroupDaoImpl;
    }

    /**
     * Lazily creates and caches the SymptomsDaoImpl; two racing first callers still end up with
     * the same instance.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public SymptomsDao symptomsDao() {
        SymptomsDaoImpl symptomsDaoImpl;
        if (this.symptomsDaoImpl != null) {
            return this.symptomsDaoImpl;
        }
        synchronized (this) {
            if (this.symptomsDaoImpl == null) {
                this.symptomsDaoImpl = new SymptomsDaoImpl(this);
            }
            symptomsDaoImpl = this.symptomsDaoImpl;
        }
        return symptomsDaoImpl;
    }

    /**
     * Lazily creates and caches the VideoDaoImpl using the shared double-checked locking.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public VideoDao videoDao() {
        VideoDaoImpl videoDaoImpl;
        if (this.videoDaoImpl != null) {
            return this.videoDaoImpl;
        }
        synchronized (this) {
            if (this.videoDaoImpl == null) {
                this.videoDaoImpl = new VideoDaoImpl(this);
            }
            videoDaoImpl = this.videoDaoImpl;
        }
        return videoDaoImpl;
    }

    /**
     * Lazily creates and caches the VisitReasonDaoImpl from the dao package, returning the same
     * object on every later call.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public VisitReasonDao visitReasonDao() {
        VisitReasonDaoImpl visitReasonDaoImpl;
        if (this.visitReasonDaoImpl != null) {
            return this.visitReasonDaoImpl;
        }
        synchronized (this) {
            if (this.visitReasonDaoImpl == null) {
                this.visitReasonDaoImpl = new VisitReasonDaoImpl(this);
            }
            visitReasonDaoImpl = this.visitReasonDaoImpl;
        }
        return visitReasonDaoImpl;
    }

    /**
     * Lazily creates and caches the VisitTypeDaoImpl from the dao package. It is the last of the
     * 33 getters, all built on the same pattern.
     */
    @Override // com.alsatix.doctime.local.room.MyRoomDatabase
    public VisitTypeDao visitTypeDao() {
        VisitTypeDaoImpl visitTypeDaoImpl;
        if (this.visitTypeDaoImpl != null) {
            return this.visitTypeDaoImpl;
        }
        synchronized (this) {
            if (this.visitTypeDaoImpl == null) {
                this.visitTypeDaoImpl = new VisitTypeDaoImpl(this);
            }
            visitTypeDaoImpl = this.visitTypeDaoImpl;
        }
        return visitTypeDaoImpl;
    }
}
