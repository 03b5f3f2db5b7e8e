/*
 * Stores and loads the app_settings record through a RoomDatabase. On the way in, each structured
 * field of AppSettings is turned into JSON text or a number column, and on the way out it is
 * turned back. Writes go through one insertion adapter built in the constructor, which binds
 * nineteen columns in the same order as its INSERT statement. Reads come either once from
 * getAppSettings or repeatedly from the Flow of getAppSettingsAsFlow, and both decode a row the
 * same way. The five mapper fields are shared by the write and read paths, so each value written
 * by a from… method is read back by its paired to… method. Both read paths return only the first
 * row of the table.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.alsatix.doctime.models.fields.AppSettings;
import app.model.config.AvailableDoctors;
import app.model.config.BmiReferredRedirection;
import app.model.config.ColorCodes;
import app.model.config.DefaultHome;
import app.json2.ReferredRedirectionJson;
import json.AvailableDoctorsJsonMapper;
import json.ColorCodeJsonMapper;
import json.DefaultHomeJsonMapper;
import json.StringListJsonMapper;
import kotlinx.coroutines.flow.Flow;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppSettingsDaoImpl implements AppSettingsDao {
  // Every statement and transaction in this class runs against this database, and it is also
  // handed to the insertion adapter and to the Flow so that all of them use the same database.
  public final RoomDatabase __db;

  // Holds the INSERT statement and the per-column binding for AppSettings; it is built once in the
  // constructor and reused by every insertAppSettings call.
  public final EntityInsertionAdapter<AppSettings> __insertionAdapterOfAppSettings;

  // Turns AvailableDoctors into the text stored in column availableDoctors and back;
  // fromAvailableDoctors serves the write path and toAvailableDoctors both read paths.
  public final AvailableDoctorsJsonMapper __availableDoctorsJsonMapper = new AvailableDoctorsJsonMapper();

  // Plays the same role for ColorCodes and column colorCodes, through fromColorCode on write and
  // toColorCode on read.
  public final ColorCodeJsonMapper __colorCodeJsonMapper = new ColorCodeJsonMapper();

  // Plays the same role for DefaultHome and column defaultHome, through fromDefaultHome and
  // toDefaultHome.
  public final DefaultHomeJsonMapper __defaultHomeJsonMapper = new DefaultHomeJsonMapper();

  // One mapper serves four list columns: paymentGateways, videoConsultationsImages,
  // navigationIgnoreList and ecommercePaymentMethods. Each List<String> becomes text through
  // listToJsonString and is rebuilt by jsonStringToList.
  public final StringListJsonMapper __stringListJsonMapper = new StringListJsonMapper();

  // Converts the bmiReferredRedirection value with fromBmiReferredRedirectionList on write and
  // toBmiReferredRedirectionList on read, where the result is typed BmiReferredRedirection.
  public final ReferredRedirectionJson __bmiReferredRedirectionJson = new ReferredRedirectionJson();

  // Field initialisers run before this body, so the mapper fields already exist when the adapter
  // is created and its bind method can call them.
  public AppSettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // An anonymous subclass is used so that bind can reach the mapper fields of this instance.
    this.__insertionAdapterOfAppSettings = new EntityInsertionAdapter<AppSettings>(__db) {
      // The column list fixes placeholder positions 1 to 19, which bind fills by number, so
      // adding, removing or reordering a column here needs the same change in bind and in both
      // readers. INSERT OR REPLACE first removes any existing row that clashes on a key or unique
      // constraint, so saving settings with an existing id overwrites that row. nullif(?, 0) turns
      // an id of 0 into NULL, while an id of 5 goes in as 5.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `app_settings` (`id`,`availableDoctors`,`blSubscriptionVisibility`,`colorCodes`,`defaultHome`,`diagnosticMaxDiscount`,`onlinePharmacyMaxDiscount`,`paymentGateways`,`smsService`,`videoConsultationsImages`,`ivcVisibilityHome`,`ivcVisibilityMore`,`prescriptionThumbnail`,`flashBannerFrequencyThreshold`,`showOnboarding`,`navigationIgnoreList`,`ecommercePaymentMethods`,`bmiReferredRedirection`,`sliderIntervalTimeInSeconds`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the statement in column order. Whenever a nullable field, or the text its mapper
      // produces, is null, the column gets bindNull. Otherwise numbers and flags use bindLong and
      // text uses bindString. Position 1 is bound from getId with no null branch.
      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettings value) {
        stmt.bindLong(1, value.getId());
        // Whenever the mapper returns null, column 2 is bound to NULL instead of failing; the same
        // pattern repeats for every JSON column below.
        final String _tmp = __availableDoctorsJsonMapper.fromAvailableDoctors(value.getAvailableDoctors());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Each Integer is checked before it is passed to bindLong, because unboxing a null Integer
        // would throw NullPointerException.
        if (value.getBlSubscriptionVisibility() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBlSubscriptionVisibility());
        }
        final String _tmp_1 = __colorCodeJsonMapper.fromColorCode(value.getColorCodes());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __defaultHomeJsonMapper.fromDefaultHome(value.getDefaultHome());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getDiagnosticMaxDiscount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDiagnosticMaxDiscount());
        }
        if (value.getOnlinePharmacyMaxDiscount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOnlinePharmacyMaxDiscount());
        }
        // The text the mapper produces for an empty list is stored as is; only a null result from
        // the mapper leaves paymentGateways NULL.
        final String _tmp_3 = __stringListJsonMapper.listToJsonString(value.getPaymentGateways());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // Plain string fields skip any mapper and go straight to bindString when not null.
        if (value.getSmsService() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSmsService());
        }
        final String _tmp_4 = __stringListJsonMapper.listToJsonString(value.getVideoConsultationsImages());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        if (value.getIvcVisibilityHome() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getIvcVisibilityHome());
        }
        if (value.getIvcVisibilityMore() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIvcVisibilityMore());
        }
        if (value.getPrescriptionThumbnail() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrescriptionThumbnail());
        }
        if (value.getFlashBannerFrequencyThreshold() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getFlashBannerFrequencyThreshold());
        }
        // The Boolean keeps three states: true is stored as 1, false as 0 and null as NULL, so a
        // stored NULL stays distinguishable from false when read back.
        final Integer _tmp_5;
        if (value.getShowOnboarding() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getShowOnboarding() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final String _tmp_6 = __stringListJsonMapper.listToJsonString(value.getNavigationIgnoreList());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final String _tmp_7 = __stringListJsonMapper.listToJsonString(value.getEcommercePaymentMethods());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_7);
        }
        // The redirection value has its own mapper and fills position 18.
        final String _tmp_8 = __bmiReferredRedirectionJson.fromBmiReferredRedirectionList(value.getBmiReferredRedirection());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        // Position 19 is the last placeholder, and the slider interval is the only value read back
        // with getLong.
        if (value.getSliderIntervalTimeInSeconds() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getSliderIntervalTimeInSeconds());
        }
      }
    };
  }

  // Writes one AppSettings inside its own transaction. assertNotSuspendingTransaction throws if
  // this blocking call is made from a coroutine context carried over from a suspending
  // transaction. endTransaction in finally commits only when setTransactionSuccessful was reached,
  // so if bind or a mapper throws, nothing is written. A committed write to app_settings also
  // makes the Flow from getAppSettingsAsFlow query again.
  @Override
  public void insertAppSettings(AppSettings appSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppSettings.insert(appSettings);
      // This line must come after the insert returns; an exception thrown earlier leaves the
      // transaction unmarked, and endTransaction then rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the query again each time Room reports a change to app_settings. Each
  // run emits the decoded first row, or null when the table is empty. The false argument runs each
  // query outside a transaction. The one acquired statement is shared by every run, so it cannot
  // be released after a single query.
  @Override
  public Flow<AppSettings> getAppSettingsAsFlow() {
    final String _sql = "SELECT * FROM app_settings";
    // Takes a pooled query object with zero bind arguments; it has to be handed back with release,
    // which here happens in finalize of the Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_settings"}, new Callable<AppSettings>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public AppSettings call() throws Exception {
        // false uses the cursor directly without copying it, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run instead of relying on the order of
          // SELECT *. getColumnIndexOrThrow throws IllegalArgumentException when a column is
          // missing, for example when the table has no sliderIntervalTimeInSeconds column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAvailableDoctors = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDoctors");
          final int _cursorIndexOfBlSubscriptionVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "blSubscriptionVisibility");
          final int _cursorIndexOfColorCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCodes");
          final int _cursorIndexOfDefaultHome = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultHome");
          final int _cursorIndexOfDiagnosticMaxDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticMaxDiscount");
          final int _cursorIndexOfOnlinePharmacyMaxDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePharmacyMaxDiscount");
          final int _cursorIndexOfPaymentGateways = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentGateways");
          final int _cursorIndexOfSmsService = CursorUtil.getColumnIndexOrThrow(_cursor, "smsService");
          final int _cursorIndexOfVideoConsultationsImages = CursorUtil.getColumnIndexOrThrow(_cursor, "videoConsultationsImages");
          final int _cursorIndexOfIvcVisibilityHome = CursorUtil.getColumnIndexOrThrow(_cursor, "ivcVisibilityHome");
          final int _cursorIndexOfIvcVisibilityMore = CursorUtil.getColumnIndexOrThrow(_cursor, "ivcVisibilityMore");
          final int _cursorIndexOfPrescriptionThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "prescriptionThumbnail");
          final int _cursorIndexOfFlashBannerFrequencyThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "flashBannerFrequencyThreshold");
          final int _cursorIndexOfShowOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnboarding");
          final int _cursorIndexOfNavigationIgnoreList = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationIgnoreList");
          final int _cursorIndexOfEcommercePaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommercePaymentMethods");
          final int _cursorIndexOfBmiReferredRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiReferredRedirection");
          final int _cursorIndexOfSliderIntervalTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "sliderIntervalTimeInSeconds");
          final AppSettings _result;
          // Only the first row is decoded: with two settings rows the second is ignored, and with
          // none the Flow emits null.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is the only column read as a primitive int with no null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmp;
            // Each JSON column is first read as a String, with NULL kept as null, and then passed
            // to its mapper; whatever the mapper returns becomes the field value.
            if (_cursor.isNull(_cursorIndexOfAvailableDoctors)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAvailableDoctors);
            }
            final AvailableDoctors _tmpAvailableDoctors;
            _tmpAvailableDoctors = __availableDoctorsJsonMapper.toAvailableDoctors(_tmp);
            final Integer _tmpBlSubscriptionVisibility;
            if (_cursor.isNull(_cursorIndexOfBlSubscriptionVisibility)) {
              _tmpBlSubscriptionVisibility = null;
            } else {
              _tmpBlSubscriptionVisibility = _cursor.getInt(_cursorIndexOfBlSubscriptionVisibility);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfColorCodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfColorCodes);
            }
            final ColorCodes _tmpColorCodes;
            _tmpColorCodes = __colorCodeJsonMapper.toColorCode(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDefaultHome)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDefaultHome);
            }
            final DefaultHome _tmpDefaultHome;
            _tmpDefaultHome = __defaultHomeJsonMapper.toDefaultHome(_tmp_2);
            final Integer _tmpDiagnosticMaxDiscount;
            if (_cursor.isNull(_cursorIndexOfDiagnosticMaxDiscount)) {
              _tmpDiagnosticMaxDiscount = null;
            } else {
              _tmpDiagnosticMaxDiscount = _cursor.getInt(_cursorIndexOfDiagnosticMaxDiscount);
            }
            final Integer _tmpOnlinePharmacyMaxDiscount;
            if (_cursor.isNull(_cursorIndexOfOnlinePharmacyMaxDiscount)) {
              _tmpOnlinePharmacyMaxDiscount = null;
            } else {
              _tmpOnlinePharmacyMaxDiscount = _cursor.getInt(_cursorIndexOfOnlinePharmacyMaxDiscount);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPaymentGateways)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPaymentGateways);
            }
            final List<String> _tmpPaymentGateways;
            _tmpPaymentGateways = __stringListJsonMapper.jsonStringToList(_tmp_3);
            final String _tmpSmsService;
            if (_cursor.isNull(_cursorIndexOfSmsService)) {
              _tmpSmsService = null;
            } else {
              _tmpSmsService = _cursor.getString(_cursorIndexOfSmsService);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfVideoConsultationsImages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfVideoConsultationsImages);
            }
            final List<String> _tmpVideoConsultationsImages;
            _tmpVideoConsultationsImages = __stringListJsonMapper.jsonStringToList(_tmp_4);
            final Integer _tmpIvcVisibilityHome;
            if (_cursor.isNull(_cursorIndexOfIvcVisibilityHome)) {
              _tmpIvcVisibilityHome = null;
            } else {
              _tmpIvcVisibilityHome = _cursor.getInt(_cursorIndexOfIvcVisibilityHome);
            }
            final Integer _tmpIvcVisibilityMore;
            if (_cursor.isNull(_cursorIndexOfIvcVisibilityMore)) {
              _tmpIvcVisibilityMore = null;
            } else {
              _tmpIvcVisibilityMore = _cursor.getInt(_cursorIndexOfIvcVisibilityMore);
            }
            final String _tmpPrescriptionThumbnail;
            if (_cursor.isNull(_cursorIndexOfPrescriptionThumbnail)) {
              _tmpPrescriptionThumbnail = null;
            } else {
              _tmpPrescriptionThumbnail = _cursor.getString(_cursorIndexOfPrescriptionThumbnail);
            }
            final Integer _tmpFlashBannerFrequencyThreshold;
            if (_cursor.isNull(_cursorIndexOfFlashBannerFrequencyThreshold)) {
              _tmpFlashBannerFrequencyThreshold = null;
            } else {
              _tmpFlashBannerFrequencyThreshold = _cursor.getInt(_cursorIndexOfFlashBannerFrequencyThreshold);
            }
            final Boolean _tmpShowOnboarding;
            final Integer _tmp_5;
            // showOnboarding is read as an integer in which any nonzero value means true: 1 and 2
            // both give true, 0 gives false and NULL gives null.
            if (_cursor.isNull(_cursorIndexOfShowOnboarding)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfShowOnboarding);
            }
            if (_tmp_5 == null) {
              _tmpShowOnboarding = null;
            } else {
              _tmpShowOnboarding = _tmp_5 != 0;
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNavigationIgnoreList)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfNavigationIgnoreList);
            }
            final List<String> _tmpNavigationIgnoreList;
            _tmpNavigationIgnoreList = __stringListJsonMapper.jsonStringToList(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfEcommercePaymentMethods)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfEcommercePaymentMethods);
            }
            final List<String> _tmpEcommercePaymentMethods;
            _tmpEcommercePaymentMethods = __stringListJsonMapper.jsonStringToList(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBmiReferredRedirection)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBmiReferredRedirection);
            }
            final BmiReferredRedirection _tmpBmiReferredRedirection;
            _tmpBmiReferredRedirection = __bmiReferredRedirectionJson.toBmiReferredRedirectionList(_tmp_8);
            final Long _tmpSliderIntervalTimeInSeconds;
            if (_cursor.isNull(_cursorIndexOfSliderIntervalTimeInSeconds)) {
              _tmpSliderIntervalTimeInSeconds = null;
            } else {
              // getLong matches the Long field here, while every other numeric column uses getInt.
              _tmpSliderIntervalTimeInSeconds = _cursor.getLong(_cursorIndexOfSliderIntervalTimeInSeconds);
            }
            // Arguments are passed by position in the INSERT's column order, so any change to the
            // AppSettings constructor's parameter order needs the same change here and in
            // getAppSettings.
            _result = new AppSettings(_tmpId,_tmpAvailableDoctors,_tmpBlSubscriptionVisibility,_tmpColorCodes,_tmpDefaultHome,_tmpDiagnosticMaxDiscount,_tmpOnlinePharmacyMaxDiscount,_tmpPaymentGateways,_tmpSmsService,_tmpVideoConsultationsImages,_tmpIvcVisibilityHome,_tmpIvcVisibilityMore,_tmpPrescriptionThumbnail,_tmpFlashBannerFrequencyThreshold,_tmpShowOnboarding,_tmpNavigationIgnoreList,_tmpEcommercePaymentMethods,_tmpBmiReferredRedirection,_tmpSliderIntervalTimeInSeconds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open so the next emission can run
          // it again.
          _cursor.close();
        }
      }
    });
  }

  // Performs a blocking one-shot read with the same decoding as the Flow's call(), returning the
  // first row or null for an empty table. Unlike the Flow, this method owns its statement for a
  // single query and releases it together with the cursor.
  @Override
  public AppSettings getAppSettings() {
    final String _sql = "SELECT * FROM app_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs the same suspending-transaction check as insertAppSettings before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAvailableDoctors = CursorUtil.getColumnIndexOrThrow(_cursor, "availableDoctors");
      final int _cursorIndexOfBlSubscriptionVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "blSubscriptionVisibility");
      final int _cursorIndexOfColorCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "colorCodes");
      final int _cursorIndexOfDefaultHome = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultHome");
      final int _cursorIndexOfDiagnosticMaxDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosticMaxDiscount");
      final int _cursorIndexOfOnlinePharmacyMaxDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "onlinePharmacyMaxDiscount");
      final int _cursorIndexOfPaymentGateways = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentGateways");
      final int _cursorIndexOfSmsService = CursorUtil.getColumnIndexOrThrow(_cursor, "smsService");
      final int _cursorIndexOfVideoConsultationsImages = CursorUtil.getColumnIndexOrThrow(_cursor, "videoConsultationsImages");
      final int _cursorIndexOfIvcVisibilityHome = CursorUtil.getColumnIndexOrThrow(_cursor, "ivcVisibilityHome");
      final int _cursorIndexOfIvcVisibilityMore = CursorUtil.getColumnIndexOrThrow(_cursor, "ivcVisibilityMore");
      final int _cursorIndexOfPrescriptionThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "prescriptionThumbnail");
      final int _cursorIndexOfFlashBannerFrequencyThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "flashBannerFrequencyThreshold");
      final int _cursorIndexOfShowOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnboarding");
      final int _cursorIndexOfNavigationIgnoreList = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationIgnoreList");
      final int _cursorIndexOfEcommercePaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "ecommercePaymentMethods");
      final int _cursorIndexOfBmiReferredRedirection = CursorUtil.getColumnIndexOrThrow(_cursor, "bmiReferredRedirection");
      final int _cursorIndexOfSliderIntervalTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "sliderIntervalTimeInSeconds");
      final AppSettings _result;
      // As in the Flow path, only the first row, if any, is decoded, and later rows are never
      // read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAvailableDoctors)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAvailableDoctors);
        }
        final AvailableDoctors _tmpAvailableDoctors;
        _tmpAvailableDoctors = __availableDoctorsJsonMapper.toAvailableDoctors(_tmp);
        final Integer _tmpBlSubscriptionVisibility;
        if (_cursor.isNull(_cursorIndexOfBlSubscriptionVisibility)) {
          _tmpBlSubscriptionVisibility = null;
        } else {
          _tmpBlSubscriptionVisibility = _cursor.getInt(_cursorIndexOfBlSubscriptionVisibility);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfColorCodes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfColorCodes);
        }
        final ColorCodes _tmpColorCodes;
        _tmpColorCodes = __colorCodeJsonMapper.toColorCode(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDefaultHome)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDefaultHome);
        }
        final DefaultHome _tmpDefaultHome;
        _tmpDefaultHome = __defaultHomeJsonMapper.toDefaultHome(_tmp_2);
        final Integer _tmpDiagnosticMaxDiscount;
        if (_cursor.isNull(_cursorIndexOfDiagnosticMaxDiscount)) {
          _tmpDiagnosticMaxDiscount = null;
        } else {
          _tmpDiagnosticMaxDiscount = _cursor.getInt(_cursorIndexOfDiagnosticMaxDiscount);
        }
        final Integer _tmpOnlinePharmacyMaxDiscount;
        if (_cursor.isNull(_cursorIndexOfOnlinePharmacyMaxDiscount)) {
          _tmpOnlinePharmacyMaxDiscount = null;
        } else {
          _tmpOnlinePharmacyMaxDiscount = _cursor.getInt(_cursorIndexOfOnlinePharmacyMaxDiscount);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPaymentGateways)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPaymentGateways);
        }
        final List<String> _tmpPaymentGateways;
        _tmpPaymentGateways = __stringListJsonMapper.jsonStringToList(_tmp_3);
        final String _tmpSmsService;
        if (_cursor.isNull(_cursorIndexOfSmsService)) {
          _tmpSmsService = null;
        } else {
          _tmpSmsService = _cursor.getString(_cursorIndexOfSmsService);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVideoConsultationsImages)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfVideoConsultationsImages);
        }
        final List<String> _tmpVideoConsultationsImages;
        _tmpVideoConsultationsImages = __stringListJsonMapper.jsonStringToList(_tmp_4);
        final Integer _tmpIvcVisibilityHome;
        if (_cursor.isNull(_cursorIndexOfIvcVisibilityHome)) {
          _tmpIvcVisibilityHome = null;
        } else {
          _tmpIvcVisibilityHome = _cursor.getInt(_cursorIndexOfIvcVisibilityHome);
        }
        final Integer _tmpIvcVisibilityMore;
        if (_cursor.isNull(_cursorIndexOfIvcVisibilityMore)) {
          _tmpIvcVisibilityMore = null;
        } else {
          _tmpIvcVisibilityMore = _cursor.getInt(_cursorIndexOfIvcVisibilityMore);
        }
        final String _tmpPrescriptionThumbnail;
        if (_cursor.isNull(_cursorIndexOfPrescriptionThumbnail)) {
          _tmpPrescriptionThumbnail = null;
        } else {
          _tmpPrescriptionThumbnail = _cursor.getString(_cursorIndexOfPrescriptionThumbnail);
        }
        final Integer _tmpFlashBannerFrequencyThreshold;
        if (_cursor.isNull(_cursorIndexOfFlashBannerFrequencyThreshold)) {
          _tmpFlashBannerFrequencyThreshold = null;
        } else {
          _tmpFlashBannerFrequencyThreshold = _cursor.getInt(_cursorIndexOfFlashBannerFrequencyThreshold);
        }
        final Boolean _tmpShowOnboarding;
        final Integer _tmp_5;
        // Uses the same three-state conversion as the write side: NULL gives null, 0 gives false
        // and any other value gives true.
        if (_cursor.isNull(_cursorIndexOfShowOnboarding)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfShowOnboarding);
        }
        if (_tmp_5 == null) {
          _tmpShowOnboarding = null;
        } else {
          _tmpShowOnboarding = _tmp_5 != 0;
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNavigationIgnoreList)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNavigationIgnoreList);
        }
        final List<String> _tmpNavigationIgnoreList;
        _tmpNavigationIgnoreList = __stringListJsonMapper.jsonStringToList(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEcommercePaymentMethods)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEcommercePaymentMethods);
        }
        final List<String> _tmpEcommercePaymentMethods;
        _tmpEcommercePaymentMethods = __stringListJsonMapper.jsonStringToList(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBmiReferredRedirection)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBmiReferredRedirection);
        }
        final BmiReferredRedirection _tmpBmiReferredRedirection;
        _tmpBmiReferredRedirection = __bmiReferredRedirectionJson.toBmiReferredRedirectionList(_tmp_8);
        final Long _tmpSliderIntervalTimeInSeconds;
        if (_cursor.isNull(_cursorIndexOfSliderIntervalTimeInSeconds)) {
          _tmpSliderIntervalTimeInSeconds = null;
        } else {
          _tmpSliderIntervalTimeInSeconds = _cursor.getLong(_cursorIndexOfSliderIntervalTimeInSeconds);
        }
        // The positional argument order here must match the one in the Flow reader, and both must
        // change together when a column is added.
        _result = new AppSettings(_tmpId,_tmpAvailableDoctors,_tmpBlSubscriptionVisibility,_tmpColorCodes,_tmpDefaultHome,_tmpDiagnosticMaxDiscount,_tmpOnlinePharmacyMaxDiscount,_tmpPaymentGateways,_tmpSmsService,_tmpVideoConsultationsImages,_tmpIvcVisibilityHome,_tmpIvcVisibilityMore,_tmpPrescriptionThumbnail,_tmpFlashBannerFrequencyThreshold,_tmpShowOnboarding,_tmpNavigationIgnoreList,_tmpEcommercePaymentMethods,_tmpBmiReferredRedirection,_tmpSliderIntervalTimeInSeconds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are both released even when decoding throws, and the pooled
      // statement goes back for reuse because this method runs its query only once.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no converter instances need to be supplied from outside, because the mappers this
  // class uses are created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
