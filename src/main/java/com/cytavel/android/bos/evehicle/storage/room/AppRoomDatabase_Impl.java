/*
 * Defines the SQLite schema behind AppRoomDatabase for Room: six app tables plus
 * room_master_table, a post-migration check that each table still has the expected shape, a change
 * tracker over the same tables, a bulk clear, and three lazily created DAO objects. Room calls
 * createOpenHelper first. Its delegate creates or drops the tables, validates them after
 * migrations, and on open records the database and starts invalidation tracking. The six table
 * names are repeated in dropAllTables, createAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables, so adding or renaming a table means changing all
 * five together.
 */
package com.cytavel.android.bos.evehicle.storage.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.cytavel.android.bos.evehicle.storage.room.dao.BaseDao;
import com.cytavel.android.bos.evehicle.storage.room.dao.OperationRecordDao;
import com.cytavel.android.bos.evehicle.storage.room.dao.ParkPointDao;
import com.cytavel.android.bos.evehicle.storage.room.dao.ParkPointDaoImpl;
import com.cytavel.android.bos.evehicle.storage.room.dao.QueryHistoryDao;
import com.cytavel.android.bos.evehicle.storage.room.dao.QueryHistoryDaoImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete Room database class. Each of its three DAO fields starts null and is filled at most
 * once, under this instance's lock.
 */
public class AppRoomDatabase_Impl extends AppRoomDatabase {
  /**
   * Holds the OperationRecordDao that parkPointDao creates. It is volatile so the unlocked read in
   * that getter sees a fully constructed object.
   */
  private volatile BaseDao _parkPointDao;

  /**
   * Holds the ParkPointDaoImpl created by queryHistoryDao, with the same volatile publication rule
   * as the field above.
   */
  private volatile ParkPointDao _queryHistoryDao;

  /**
   * Holds the QueryHistoryDaoImpl created by userDao.
   */
  private volatile QueryHistoryDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Every return and throw path here and in the delegate methods calls AppMethodBeat.o with the
    // same id as its opening i, so any new exit path must keep that pairing.
    AppMethodBeat.i(124390);
    // 14 is the version argument of RoomOpenHelper.Delegate, which Room compares with the stored
    // database version to choose between create and upgrade. The first string after the delegate
    // must equal the identity hash inserted into room_master_table in createAllTables, or Room
    // refuses the database when it opens.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it falls back to a destructive rebuild. IF EXISTS lets it run on a
        // database that lacks some of the tables, and room_master_table is left in place.
        AppMethodBeat.i(124386);
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `operation_records`");
        _db.execSQL("DROP TABLE IF EXISTS `evehicle_park_point`");
        _db.execSQL("DROP TABLE IF EXISTS `evehicle_park_point_launch_bike`");
        _db.execSQL("DROP TABLE IF EXISTS `evehicle_park_point_lat_lng`");
        _db.execSQL("DROP TABLE IF EXISTS `query_history`");
        AppMethodBeat.o(124386);
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(124385);
        // userId is the only NOT NULL column and the sole primary key; the other four TEXT columns
        // accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `key` TEXT, `token` TEXT, `phone` TEXT, `username` TEXT, PRIMARY KEY(`userId`))");
        // operationType is stored as REAL NOT NULL and page as INTEGER NOT NULL; validateMigration
        // expects exactly these affinities and flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `operation_records` (`guid` TEXT NOT NULL, `operationType` REAL NOT NULL, `operationTime` TEXT, `operatorName` TEXT, `bikeNo` TEXT, `updateTime` TEXT, `createTime` TEXT, `operatorId` TEXT, `page` INTEGER NOT NULL, `beforevalue` TEXT, `aftervalue` TEXT, PRIMARY KEY(`guid`))");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes id the rowid. An insert with a null id gets a
        // value above any id ever used, even after deletes. The column carries no NOT NULL, so
        // validateMigration expects notNull false for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `evehicle_park_point` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `guid` TEXT, `address` TEXT, `name` TEXT, `phone` TEXT, `owner` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `extension` INTEGER NOT NULL, `cityCode` TEXT, `adCode` TEXT, `tabCityCode` TEXT, `launchSuccessNum` INTEGER NOT NULL, `launchFailedNum` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        // bikeNo is the key. parkPointGuid links rows to evehicle_park_point by value only,
        // because no foreign key is declared, which matches the empty foreign-key set checked
        // later.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `evehicle_park_point_launch_bike` (`bikeNo` TEXT NOT NULL, `batchId` TEXT, `launchSpotId` INTEGER NOT NULL, `operatorId` TEXT, `operatorName` TEXT, `electricity` TEXT, `lost` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `parkPointGuid` TEXT, `electricityNumber` REAL NOT NULL, PRIMARY KEY(`bikeNo`))");
        // Same id scheme as evehicle_park_point: a rowid alias with AUTOINCREMENT and no NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `evehicle_park_point_lat_lng` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `parkPointGuid` TEXT)");
        // title is the primary key, so inserting a second row with the same title conflicts with
        // the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `query_history` (`title` TEXT NOT NULL, `subTitle` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` INTEGER NOT NULL, `tabCityCode` TEXT, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that Room reads back on every open. INSERT OR REPLACE
        // keeps a single row even if creation runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"026030528a25bd655ecb157389bc21e2\")");
        AppMethodBeat.o(124385);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(124388);
        // The database is stored on this instance first so the tracker setup and callbacks below
        // reach the open database through it.
        AppRoomDatabase_Impl.this.mDatabase = _db;
        // Invalidation tracking is set up on this connection before any user callback runs, so
        // writes made in a callback are observed.
        AppRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // When mCallbacks is null no callback runs; otherwise each one gets onOpen in list order.
        if (AppRoomDatabase_Impl.this.mCallbacks != null) {
          int _size = AppRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
        AppMethodBeat.o(124388);
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Room runs createAllTables before this method, so callbacks already see every table in
        // place.
        AppMethodBeat.i(124387);
        if (AppRoomDatabase_Impl.this.mCallbacks != null) {
          int _size = AppRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
        AppMethodBeat.o(124387);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Room calls this after running migrations. Each block builds the expected TableInfo,
        // reads the real one from SQLite and compares them. The first mismatch throws
        // IllegalStateException with both forms in the message, and later tables are not checked.
        AppMethodBeat.i(124389);
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type affinity, notNull and primary-key position. For example,
        // userId is TEXT, not null and key position 1, matching "userId TEXT NOT NULL" plus
        // PRIMARY KEY(userId); non-key columns use 0.
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsUser.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        // Both sets are empty because the CREATE statement declares no foreign keys or indices.
        // Adding one to the schema means adding it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // For a table that does not exist, the read returns no columns, so the comparison below
        // fails and reports an empty Found section.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Equality covers the table name, every column's affinity, nullability and key position,
        // and the foreign-key and index sets.
        if (! _infoUser.equals(_existingUser)) {
          RuntimeException exception = new IllegalStateException("Migration didn't properly handle user(com.cytavel.android.bos.evehicle.storage.room.entity.RoomUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
          // Closes the trace bracket before throwing, since the final o at the end of the method
          // is skipped on this path.
          AppMethodBeat.o(124389);
          throw exception;
        }
        // Initial capacity 11 equals the column count of operation_records.
        final HashMap<String, TableInfo.Column> _columnsOperationRecords = new HashMap<String, TableInfo.Column>(11);
        _columnsOperationRecords.put("guid", new TableInfo.Column("guid", "TEXT", true, 1));
        // REAL with notNull true mirrors "operationType REAL NOT NULL"; changing either the SQL or
        // this entry alone makes validation fail.
        _columnsOperationRecords.put("operationType", new TableInfo.Column("operationType", "REAL", true, 0));
        _columnsOperationRecords.put("operationTime", new TableInfo.Column("operationTime", "TEXT", false, 0));
        _columnsOperationRecords.put("operatorName", new TableInfo.Column("operatorName", "TEXT", false, 0));
        _columnsOperationRecords.put("bikeNo", new TableInfo.Column("bikeNo", "TEXT", false, 0));
        _columnsOperationRecords.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0));
        _columnsOperationRecords.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0));
        _columnsOperationRecords.put("operatorId", new TableInfo.Column("operatorId", "TEXT", false, 0));
        _columnsOperationRecords.put("page", new TableInfo.Column("page", "INTEGER", true, 0));
        _columnsOperationRecords.put("beforevalue", new TableInfo.Column("beforevalue", "TEXT", false, 0));
        _columnsOperationRecords.put("aftervalue", new TableInfo.Column("aftervalue", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperationRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperationRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOperationRecords = new TableInfo("operation_records", _columnsOperationRecords, _foreignKeysOperationRecords, _indicesOperationRecords);
        final TableInfo _existingOperationRecords = TableInfo.read(_db, "operation_records");
        if (! _infoOperationRecords.equals(_existingOperationRecords)) {
          RuntimeException exception = new IllegalStateException("Migration didn't properly handle operation_records(com.cytavel.android.bos.evehicle.storage.room.entity.record.RoomOperationRecord).\n"
                  + " Expected:\n" + _infoOperationRecords + "\n"
                  + " Found:\n" + _existingOperationRecords);
          AppMethodBeat.o(124389);
          throw exception;
        }
        final HashMap<String, TableInfo.Column> _columnsEvehicleParkPoint = new HashMap<String, TableInfo.Column>(15);
        // notNull is false even though id is the key, because its CREATE statement omits NOT NULL.
        // The two must change together.
        _columnsEvehicleParkPoint.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEvehicleParkPoint.put("guid", new TableInfo.Column("guid", "TEXT", false, 0));
        _columnsEvehicleParkPoint.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsEvehicleParkPoint.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsEvehicleParkPoint.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsEvehicleParkPoint.put("owner", new TableInfo.Column("owner", "TEXT", false, 0));
        _columnsEvehicleParkPoint.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsEvehicleParkPoint.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsEvehicleParkPoint.put("extension", new TableInfo.Column("extension", "INTEGER", true, 0));
        _columnsEvehicleParkPoint.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0));
        _columnsEvehicleParkPoint.put("adCode", new TableInfo.Column("adCode", "TEXT", false, 0));
        _columnsEvehicleParkPoint.put("tabCityCode", new TableInfo.Column("tabCityCode", "TEXT", false, 0));
        _columnsEvehicleParkPoint.put("launchSuccessNum", new TableInfo.Column("launchSuccessNum", "INTEGER", true, 0));
        _columnsEvehicleParkPoint.put("launchFailedNum", new TableInfo.Column("launchFailedNum", "INTEGER", true, 0));
        _columnsEvehicleParkPoint.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvehicleParkPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvehicleParkPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvehicleParkPoint = new TableInfo("evehicle_park_point", _columnsEvehicleParkPoint, _foreignKeysEvehicleParkPoint, _indicesEvehicleParkPoint);
        // Read from SQLite's own table description, so a column added by a migration but absent
        // from this map also causes a mismatch.
        final TableInfo _existingEvehicleParkPoint = TableInfo.read(_db, "evehicle_park_point");
        if (! _infoEvehicleParkPoint.equals(_existingEvehicleParkPoint)) {
          RuntimeException exception = new IllegalStateException("Migration didn't properly handle evehicle_park_point(com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPoint).\n"
                  + " Expected:\n" + _infoEvehicleParkPoint + "\n"
                  + " Found:\n" + _existingEvehicleParkPoint);
          AppMethodBeat.o(124389);
          throw exception;
        }
        final HashMap<String, TableInfo.Column> _columnsEvehicleParkPointLaunchBike = new HashMap<String, TableInfo.Column>(11);
        // bikeNo is TEXT, not null and key position 1, as in the CREATE statement.
        _columnsEvehicleParkPointLaunchBike.put("bikeNo", new TableInfo.Column("bikeNo", "TEXT", true, 1));
        _columnsEvehicleParkPointLaunchBike.put("batchId", new TableInfo.Column("batchId", "TEXT", false, 0));
        _columnsEvehicleParkPointLaunchBike.put("launchSpotId", new TableInfo.Column("launchSpotId", "INTEGER", true, 0));
        _columnsEvehicleParkPointLaunchBike.put("operatorId", new TableInfo.Column("operatorId", "TEXT", false, 0));
        _columnsEvehicleParkPointLaunchBike.put("operatorName", new TableInfo.Column("operatorName", "TEXT", false, 0));
        _columnsEvehicleParkPointLaunchBike.put("electricity", new TableInfo.Column("electricity", "TEXT", false, 0));
        _columnsEvehicleParkPointLaunchBike.put("lost", new TableInfo.Column("lost", "INTEGER", true, 0));
        _columnsEvehicleParkPointLaunchBike.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsEvehicleParkPointLaunchBike.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsEvehicleParkPointLaunchBike.put("parkPointGuid", new TableInfo.Column("parkPointGuid", "TEXT", false, 0));
        _columnsEvehicleParkPointLaunchBike.put("electricityNumber", new TableInfo.Column("electricityNumber", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvehicleParkPointLaunchBike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvehicleParkPointLaunchBike = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvehicleParkPointLaunchBike = new TableInfo("evehicle_park_point_launch_bike", _columnsEvehicleParkPointLaunchBike, _foreignKeysEvehicleParkPointLaunchBike, _indicesEvehicleParkPointLaunchBike);
        final TableInfo _existingEvehicleParkPointLaunchBike = TableInfo.read(_db, "evehicle_park_point_launch_bike");
        if (! _infoEvehicleParkPointLaunchBike.equals(_existingEvehicleParkPointLaunchBike)) {
          RuntimeException exception = new IllegalStateException("Migration didn't properly handle evehicle_park_point_launch_bike(com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLaunchBike).\n"
                  + " Expected:\n" + _infoEvehicleParkPointLaunchBike + "\n"
                  + " Found:\n" + _existingEvehicleParkPointLaunchBike);
          AppMethodBeat.o(124389);
          throw exception;
        }
        final HashMap<String, TableInfo.Column> _columnsEvehicleParkPointLatLng = new HashMap<String, TableInfo.Column>(4);
        // Same nullable key rule as the id of evehicle_park_point.
        _columnsEvehicleParkPointLatLng.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsEvehicleParkPointLatLng.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsEvehicleParkPointLatLng.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsEvehicleParkPointLatLng.put("parkPointGuid", new TableInfo.Column("parkPointGuid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvehicleParkPointLatLng = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvehicleParkPointLatLng = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvehicleParkPointLatLng = new TableInfo("evehicle_park_point_lat_lng", _columnsEvehicleParkPointLatLng, _foreignKeysEvehicleParkPointLatLng, _indicesEvehicleParkPointLatLng);
        final TableInfo _existingEvehicleParkPointLatLng = TableInfo.read(_db, "evehicle_park_point_lat_lng");
        if (! _infoEvehicleParkPointLatLng.equals(_existingEvehicleParkPointLatLng)) {
          RuntimeException exception = new IllegalStateException("Migration didn't properly handle evehicle_park_point_lat_lng(com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomParkPointLatLng).\n"
                  + " Expected:\n" + _infoEvehicleParkPointLatLng + "\n"
                  + " Found:\n" + _existingEvehicleParkPointLatLng);
          AppMethodBeat.o(124389);
          throw exception;
        }
        final HashMap<String, TableInfo.Column> _columnsQueryHistory = new HashMap<String, TableInfo.Column>(6);
        // title is the only key column, at position 1, and latitude, longitude and type are the
        // NOT NULL columns.
        _columnsQueryHistory.put("title", new TableInfo.Column("title", "TEXT", true, 1));
        _columnsQueryHistory.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0));
        _columnsQueryHistory.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsQueryHistory.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        _columnsQueryHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsQueryHistory.put("tabCityCode", new TableInfo.Column("tabCityCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueryHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueryHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueryHistory = new TableInfo("query_history", _columnsQueryHistory, _foreignKeysQueryHistory, _indicesQueryHistory);
        final TableInfo _existingQueryHistory = TableInfo.read(_db, "query_history");
        if (! _infoQueryHistory.equals(_existingQueryHistory)) {
          RuntimeException exception = new IllegalStateException("Migration didn't properly handle query_history(com.cytavel.android.bos.evehicle.storage.room.entity.parkpoint.RoomQueryHistory).\n"
                  + " Expected:\n" + _infoQueryHistory + "\n"
                  + " Found:\n" + _existingQueryHistory);
          AppMethodBeat.o(124389);
          throw exception;
        }
        // Reached only when all six tables matched.
        AppMethodBeat.o(124389);
      }
    }, "026030528a25bd655ecb157389bc21e2", "4e32d7ab1f01e41bc5c30e9eeaaed32f");
    // The callback links Room's create, upgrade and open handling to the helper, and the database
    // name comes from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory carried in configuration decides which concrete helper is built. The file is not
    // opened until a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    AppMethodBeat.o(124390);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    AppMethodBeat.i(124391);
    // Only these six tables are tracked. The names must match the SQL names exactly, and writes to
    // room_master_table raise no invalidation.
    InvalidationTracker _invTrac = new InvalidationTracker(this, "user","operation_records","evehicle_park_point","evehicle_park_point_launch_bike","evehicle_park_point_lat_lng","query_history");
    AppMethodBeat.o(124391);
    return _invTrac;
  }

  /**
   * Empties every table of the database in one transaction (RoomDatabase's contract since Room
   * 1.1); not to be called on the main thread.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // The database is fetched before the transaction starts, so any open, create or migration work
    // happens outside it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls every table back.
      super.beginTransaction();
      // Table order does not matter because no foreign keys link the tables. AUTOINCREMENT
      // counters in sqlite_sequence survive a DELETE, so if a park point table's highest id was 7,
      // the next insert after clearing gets 8.
      for (String table : new String[]{"user", "operation_records", "evehicle_park_point", "evehicle_park_point_launch_bike", "evehicle_park_point_lat_lng", "query_history"}) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public BaseDao parkPointDao() {
    AppMethodBeat.i(124392);
    // Fast path with no lock once the DAO exists; the volatile read is enough to return it.
    if (_parkPointDao != null) {
      BaseDao baseDao = _parkPointDao;
      AppMethodBeat.o(124392);
      return baseDao;
    }
    // The second null check under the lock stops two threads that both saw null from creating two
    // instances.
    synchronized (this) {
      try {
        if(_parkPointDao == null) {
          // The object is an OperationRecordDao, returned through the BaseDao type.
          _parkPointDao = new OperationRecordDao(this);
        }
        // The return sits inside try so the finally block closes the trace bracket on the locked
        // path as well.
        return _parkPointDao;
      } finally {
        AppMethodBeat.o(124392);
      }
    }
  }

  /**
   * Same double-checked lazy creation as parkPointDao. Once set, the field never changes, so later
   * calls return the same ParkPointDaoImpl instance.
   */
  @Override
  public ParkPointDao queryHistoryDao() {
    AppMethodBeat.i(124393);
    if (_queryHistoryDao != null) {
      ParkPointDao parkPointDao = _queryHistoryDao;
      AppMethodBeat.o(124393);
      return parkPointDao;
    }
    synchronized (this) {
      try {
        if(_queryHistoryDao == null) {
          // Runs at most once per database instance, because the field is only written while it is
          // null and under the lock.
          _queryHistoryDao = new ParkPointDaoImpl(this);
        }
        return _queryHistoryDao;
      } finally {
        AppMethodBeat.o(124393);
      }
    }
  }

  /**
   * Same double-checked lazy creation; the QueryHistoryDaoImpl is built once and returned through
   * the QueryHistoryDao type.
   */
  @Override
  public QueryHistoryDao userDao() {
    AppMethodBeat.i(124394);
    if (_userDao != null) {
      QueryHistoryDao queryHistoryDao = _userDao;
      AppMethodBeat.o(124394);
      return queryHistoryDao;
    }
    synchronized (this) {
      try {
        // Rechecked under the lock for the same reason as in parkPointDao.
        if(_userDao == null) {
          _userDao = new QueryHistoryDaoImpl(this);
        }
        return _userDao;
      } finally {
        AppMethodBeat.o(124394);
      }
    }
  }
}
