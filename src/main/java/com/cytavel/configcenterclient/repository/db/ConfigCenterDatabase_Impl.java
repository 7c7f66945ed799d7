/*
 * Implements a Room database with four tables: modules, configItems that reference a module,
 * moduleMetaInfo, and tweakCache that references a config item and cascades with it.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and checks these tables at
 * schema version 1, and on each open it turns on foreign keys and starts invalidation tracking.
 * clearAllTables empties the tables child first, and three lazily created DAO getters each hand
 * out one shared instance.
 */
package com.cytavel.configcenterclient.repository.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.cytavel.configcenterclient.abtest.dao.TweakCacheDao;
import com.cytavel.configcenterclient.abtest.dao.TweakCacheDaoImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class ConfigCenterDatabase_Impl extends ConfigCenterDatabase {

    /**
     * Each DAO field is volatile so the unlocked fast-path read in its getter sees a fully built
     * instance published under the lock.
     */
    private volatile ModuleDao moduleDao;

    private volatile ConfigItemDao configItemDao;

    private volatile TweakCacheDao tweakCacheDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        AppMethodBeat.i(81727);
        // The 1 is the schema version; the two strings after the delegate are identity hashes that
        // RoomOpenHelper checks against the value stored in room_master_table to detect a schema
        // that does not match this code.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                AppMethodBeat.i(81723);
                db.execSQL("DROP TABLE IF EXISTS `modules`");
                db.execSQL("DROP TABLE IF EXISTS `configItems`");
                db.execSQL("DROP TABLE IF EXISTS `moduleMetaInfo`");
                db.execSQL("DROP TABLE IF EXISTS `tweakCache`");
                AppMethodBeat.o(81723);
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                AppMethodBeat.i(81722);
                // Tables are created parent first: modules, then configItems referencing it, then
                // tweakCache referencing configItems by its two-column key, whose CASCADE rules
                // remove or rekey a cached tweak result along with its config item once foreign
                // keys are on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `modules` (`moduleCode` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `dataVersion` INTEGER NOT NULL, `sign` TEXT, PRIMARY KEY(`moduleCode`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `configItems` (`moduleCode` TEXT NOT NULL, `keyValueMd5` TEXT, `keyCode` TEXT NOT NULL, `keyType` TEXT NOT NULL, `keyValue` TEXT NOT NULL, `actionCode` TEXT NOT NULL, PRIMARY KEY(`moduleCode`, `keyCode`), FOREIGN KEY(`moduleCode`) REFERENCES `modules`(`moduleCode`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `moduleMetaInfo` (`moduleCode` TEXT NOT NULL, `appVersion` TEXT, `dataVersion` INTEGER NOT NULL, PRIMARY KEY(`moduleCode`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `tweakCache` (`moduleCode` TEXT NOT NULL, `keyCode` TEXT NOT NULL, `result` TEXT NOT NULL, `md5` TEXT NOT NULL, PRIMARY KEY(`moduleCode`, `keyCode`), FOREIGN KEY(`moduleCode`, `keyCode`) REFERENCES `configItems`(`moduleCode`, `keyCode`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // room_master_table holds one row, id 42, whose identity_hash equals the hash
                // passed to RoomOpenHelper, so later opens can confirm the schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5d591b3434bd013a5646ba4f20002786\")");
                AppMethodBeat.o(81722);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                AppMethodBeat.i(81725);
                // Stores the open connection first so the base class can use it during the steps
                // below.
                ConfigCenterDatabase_Impl.this.mDatabase = db;
                // SQLite leaves foreign key enforcement off for each new connection, so without
                // this the CASCADE and reference rules in the schema would not be applied.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Starts change tracking for the four tables named in createInvalidationTracker.
                ConfigCenterDatabase_Impl.this.internalInitInvalidationTracker(db);
                // mCallbacks is null when no callbacks were registered; otherwise each is run in
                // list order.
                if (ConfigCenterDatabase_Impl.this.mCallbacks != null) {
                    int size = ConfigCenterDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ConfigCenterDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
                AppMethodBeat.o(81725);
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                AppMethodBeat.i(81724);
                // Runs when the database is first created; registered callbacks are notified in
                // list order.
                if (ConfigCenterDatabase_Impl.this.mCallbacks != null) {
                    int size = ConfigCenterDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ConfigCenterDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
                AppMethodBeat.o(81724);
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                AppMethodBeat.i(81726);
                HashMap modulesColumns = new HashMap(4);
                // The last argument is the column's position in the primary key, 0 meaning not
                // part of it; configItems and tweakCache use 1 and 2 for their two-column keys.
                modulesColumns.put("moduleCode", new TableInfo.Column("moduleCode", "TEXT", true, 1));
                modulesColumns.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0));
                modulesColumns.put("dataVersion", new TableInfo.Column("dataVersion", "INTEGER", true, 0));
                modulesColumns.put("sign", new TableInfo.Column("sign", "TEXT", false, 0));
                TableInfo modulesInfo = new TableInfo("modules", modulesColumns, new HashSet(0), new HashSet(0));
                TableInfo modulesExisting = TableInfo.read(db, "modules");
                if (!modulesInfo.equals(modulesExisting)) {
                    IllegalStateException illegalStateException = new IllegalStateException("Migration didn't properly handle modules(com.cytavel.configcenterclient.core.ModuleItem).\n Expected:\n" + modulesInfo + "\n Found:\n" + modulesExisting);
                    // Every exit, including each throw, is preceded by the matching
                    // AppMethodBeat.o call with the same number.
                    AppMethodBeat.o(81726);
                    throw illegalStateException;
                }
                HashMap configItemsColumns = new HashMap(6);
                configItemsColumns.put("moduleCode", new TableInfo.Column("moduleCode", "TEXT", true, 1));
                configItemsColumns.put("keyValueMd5", new TableInfo.Column("keyValueMd5", "TEXT", false, 0));
                configItemsColumns.put("keyCode", new TableInfo.Column("keyCode", "TEXT", true, 2));
                configItemsColumns.put("keyType", new TableInfo.Column("keyType", "TEXT", true, 0));
                configItemsColumns.put("keyValue", new TableInfo.Column("keyValue", "TEXT", true, 0));
                configItemsColumns.put("actionCode", new TableInfo.Column("actionCode", "TEXT", true, 0));
                HashSet configItemsForeignKeys = new HashSet(1);
                configItemsForeignKeys.add(new TableInfo.ForeignKey("modules", "NO ACTION", "NO ACTION", Arrays.asList("moduleCode"), Arrays.asList("moduleCode")));
                TableInfo configItemsInfo = new TableInfo("configItems", configItemsColumns, configItemsForeignKeys, new HashSet(0));
                TableInfo configItemsExisting = TableInfo.read(db, "configItems");
                if (!configItemsInfo.equals(configItemsExisting)) {
                    IllegalStateException illegalStateException2 = new IllegalStateException("Migration didn't properly handle configItems(com.cytavel.configcenterclient.core.ConfigItem).\n Expected:\n" + configItemsInfo + "\n Found:\n" + configItemsExisting);
                    AppMethodBeat.o(81726);
                    throw illegalStateException2;
                }
                HashMap moduleMetaInfoColumns = new HashMap(3);
                moduleMetaInfoColumns.put("moduleCode", new TableInfo.Column("moduleCode", "TEXT", true, 1));
                moduleMetaInfoColumns.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0));
                moduleMetaInfoColumns.put("dataVersion", new TableInfo.Column("dataVersion", "INTEGER", true, 0));
                TableInfo moduleMetaInfoInfo = new TableInfo("moduleMetaInfo", moduleMetaInfoColumns, new HashSet(0), new HashSet(0));
                TableInfo moduleMetaInfoExisting = TableInfo.read(db, "moduleMetaInfo");
                if (!moduleMetaInfoInfo.equals(moduleMetaInfoExisting)) {
                    IllegalStateException illegalStateException3 = new IllegalStateException("Migration didn't properly handle moduleMetaInfo(com.cytavel.configcenterclient.core.ModuleMetaInfo).\n Expected:\n" + moduleMetaInfoInfo + "\n Found:\n" + moduleMetaInfoExisting);
                    AppMethodBeat.o(81726);
                    throw illegalStateException3;
                }
                HashMap tweakCacheColumns = new HashMap(4);
                tweakCacheColumns.put("moduleCode", new TableInfo.Column("moduleCode", "TEXT", true, 1));
                tweakCacheColumns.put("keyCode", new TableInfo.Column("keyCode", "TEXT", true, 2));
                tweakCacheColumns.put("result", new TableInfo.Column("result", "TEXT", true, 0));
                tweakCacheColumns.put("md5", new TableInfo.Column("md5", "TEXT", true, 0));
                HashSet tweakCacheForeignKeys = new HashSet(1);
                // Must match the schema's CASCADE update and delete rules and the two-column
                // reference exactly, or an otherwise correct tweakCache table fails the check.
                tweakCacheForeignKeys.add(new TableInfo.ForeignKey("configItems", "CASCADE", "CASCADE", Arrays.asList("moduleCode", "keyCode"), Arrays.asList("moduleCode", "keyCode")));
                TableInfo tweakCacheInfo = new TableInfo("tweakCache", tweakCacheColumns, tweakCacheForeignKeys, new HashSet(0));
                TableInfo tweakCacheExisting = TableInfo.read(db, "tweakCache");
                if (!tweakCacheInfo.equals(tweakCacheExisting)) {
                    IllegalStateException illegalStateException4 = new IllegalStateException("Migration didn't properly handle tweakCache(com.cytavel.configcenterclient.abtest.db.TweakCache).\n Expected:\n" + tweakCacheInfo + "\n Found:\n" + tweakCacheExisting);
                    AppMethodBeat.o(81726);
                    throw illegalStateException4;
                }
                AppMethodBeat.o(81726);
            }
        }, "5d591b3434bd013a5646ba4f20002786", "96afa2166bec5c0d28f9aa4b24aa7a4d");
        // The configured factory builds the helper with this database's name and openHelper as its
        // callback, so the delegate above drives create, migration checks and open.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
        AppMethodBeat.o(81727);
        return helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        AppMethodBeat.i(81728);
        // Names the tables whose changes observers can be told about; a new table must be added
        // here too.
        InvalidationTracker tracker = new InvalidationTracker(this, "modules", "configItems", "moduleMetaInfo", "tweakCache");
        AppMethodBeat.o(81728);
        return tracker;
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread because it does bulk deletes and a VACUUM.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Postpones foreign key checks to commit, so the deletes below do not fail
            // mid-transaction as long as no dangling references remain by then.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Children are deleted before parents: tweakCache, then configItems, then the tables
            // it points to.
            db.execSQL("DELETE FROM `tweakCache`");
            db.execSQL("DELETE FROM `configItems`");
            db.execSQL("DELETE FROM `moduleMetaInfo`");
            db.execSQL("DELETE FROM `modules`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction a full WAL checkpoint runs and its cursor is closed; VACUUM is
            // skipped while an outer transaction is still open because SQLite cannot vacuum inside
            // one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ModuleDao getModuleDao() {
        ModuleDao dao;
        AppMethodBeat.i(81729);
        // Double-checked lazy creation: the unlocked read returns an existing DAO quickly, and the
        // second check under the lock ensures only one instance is built.
        if (this.moduleDao != null) {
            ModuleDao cached = this.moduleDao;
            AppMethodBeat.o(81729);
            return cached;
        }
        try {
            synchronized (this) {
                if (this.moduleDao == null) {
                    this.moduleDao = new RoomModuleDao(this);
                }
                dao = this.moduleDao;
            }
        } catch (Throwable t) {
            AppMethodBeat.o(81729);
            throw t;
        }
        AppMethodBeat.o(81729);
        return dao;
    }

    @Override
    public ConfigItemDao getConfigItemDao() {
        ConfigItemDao dao;
        AppMethodBeat.i(81730);
        // Same double-checked pattern as getModuleDao, here for the config item DAO.
        if (this.configItemDao != null) {
            ConfigItemDao cached = this.configItemDao;
            AppMethodBeat.o(81730);
            return cached;
        }
        try {
            synchronized (this) {
                if (this.configItemDao == null) {
                    this.configItemDao = new RoomConfigItemDao(this);
                }
                dao = this.configItemDao;
            }
        } catch (Throwable t) {
            AppMethodBeat.o(81730);
            throw t;
        }
        AppMethodBeat.o(81730);
        return dao;
    }

    @Override
    public TweakCacheDao getAbTestDao() {
        TweakCacheDao dao;
        AppMethodBeat.i(81731);
        // Same pattern; the DAO built here is a TweakCacheDaoImpl over this database, so every
        // caller shares its prepared statements.
        if (this.tweakCacheDao != null) {
            TweakCacheDao cached = this.tweakCacheDao;
            AppMethodBeat.o(81731);
            return cached;
        }
        try {
            synchronized (this) {
                if (this.tweakCacheDao == null) {
                    this.tweakCacheDao = new TweakCacheDaoImpl(this);
                }
                dao = this.tweakCacheDao;
            }
        } catch (Throwable t) {
            AppMethodBeat.o(81731);
            throw t;
        }
        AppMethodBeat.o(81731);
        return dao;
    }
}
