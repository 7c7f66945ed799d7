/*
 * Describes the main DBFlow database with five tables: search_his_info, user_info, cue_words,
 * login_account and login_info. The constructor first binds each model class to this definition in
 * the holder. It then fills migrationMap with one migration list per schema version, and last adds
 * each model with its table name and adapter. getDatabaseVersion reports 14, the highest migration
 * key. The remaining overrides tie the definition to DatabasePlaceholder and switch off foreign
 * keys, consistency checks, backup and in-memory storage.
 */
package com.raizlabs.android.dbflow.config;

import com.cytavel.android.bos.component.datamanagement.database.DatabasePlaceholder;
import com.cytavel.android.bos.component.datamanagement.database.entity.CueWord;
import com.cytavel.android.bos.component.datamanagement.database.entity.CueWordAdapter;
import com.cytavel.android.bos.component.datamanagement.database.entity.LoginAccount;
import com.cytavel.android.bos.component.datamanagement.database.entity.LoginAccountAdapter;
import com.cytavel.android.bos.component.datamanagement.database.entity.LoginInfoAdapter;
import com.cytavel.android.bos.component.datamanagement.database.entity.StringRecord;
import com.cytavel.android.bos.component.datamanagement.database.entity.SearchHisInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.SearchHisInfoAdapter;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoEntity;
import com.cytavel.android.bos.component.datamanagement.database.entity.UserInfoAdapter;
import com.cytavel.android.bos.component.datamanagement.migration.AddTwoIntegerColumnsMigration;
import com.cytavel.android.bos.component.datamanagement.migration.AddIntegerAndTextColumnsMigration;
import com.cytavel.android.bos.component.datamanagement.migration.AddUserJobInfoColumnMigration;
import com.cytavel.android.bos.component.datamanagement.migration.AddSearchBizColumnMigration;
import com.cytavel.android.bos.component.datamanagement.migration.AddMaintUserRoleNameColumnMigration;
import com.cytavel.android.bos.component.datamanagement.migration.AddTwoTextColumnsMigration;
import com.cytavel.android.bos.component.datamanagement.migration.AddThirdPartyCompanyColumnMigration;
import com.cytavel.android.bos.component.datamanagement.migration.AddIntegerColumnMigration;
import com.cytavel.android.bos.component.datamanagement.migration.AddUserJobPropertiesColumnMigration;
import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public final class MainDatabasemain_Database extends DatabaseDefinition {
    public MainDatabasemain_Database(DatabaseHolder holder) {
        AppMethodBeat.i(10024);
        holder.putDatabaseForTable(SearchHisInfoEntity.class, this);
        holder.putDatabaseForTable(UserInfoEntity.class, this);
        holder.putDatabaseForTable(CueWord.class, this);
        holder.putDatabaseForTable(LoginAccount.class, this);
        holder.putDatabaseForTable(StringRecord.class, this);
        // Each version gets a fresh ArrayList assigned to this one variable, so no two versions
        // share a list; reusing one list would let later add calls change earlier versions too.
        List<Migration> migrations;
        (migrations = new ArrayList<>()).add(new AddSearchBizColumnMigration());
        // Keys are the schema versions the migrations bring the database to. DBFlow applies them
        // in key order, taking those above the old version and not above getDatabaseVersion. A
        // device on version 9 therefore runs the migrations at 10, 11, 12, 13 and 14.
        this.migrationMap.put(4, migrations);
        (migrations = new ArrayList<>()).add(new AddMaintUserRoleNameColumnMigration());
        this.migrationMap.put(5, migrations);
        (migrations = new ArrayList<>()).add(new AddTwoTextColumnsMigration());
        // Versions 1 to 3, 6 and 9 have no entry, so an upgrade passing through them runs nothing
        // for those steps.
        this.migrationMap.put(7, migrations);
        (migrations = new ArrayList<>()).add(new AddThirdPartyCompanyColumnMigration());
        this.migrationMap.put(8, migrations);
        (migrations = new ArrayList<>()).add(new AddIntegerColumnMigration());
        this.migrationMap.put(10, migrations);
        (migrations = new ArrayList<>()).add(new AddTwoIntegerColumnsMigration(UserInfoEntity.class));
        this.migrationMap.put(11, migrations);
        (migrations = new ArrayList<>()).add(new AddIntegerAndTextColumnsMigration(UserInfoEntity.class));
        this.migrationMap.put(12, migrations);
        (migrations = new ArrayList<>()).add(new AddUserJobPropertiesColumnMigration());
        this.migrationMap.put(13, migrations);
        (migrations = new ArrayList<>()).add(new AddUserJobInfoColumnMigration());
        this.migrationMap.put(14, migrations);
        // Each model takes three steps: add it to models, map its table name back to the class,
        // and store its adapter. Leaving one out hides that table from the lookup that relies on
        // it.
        this.models.add(SearchHisInfoEntity.class);
        this.modelTableNames.put("search_his_info", SearchHisInfoEntity.class);
        this.modelAdapters.put(SearchHisInfoEntity.class, new SearchHisInfoAdapter(holder, this));
        this.models.add(UserInfoEntity.class);
        this.modelTableNames.put("user_info", UserInfoEntity.class);
        this.modelAdapters.put(UserInfoEntity.class, new UserInfoAdapter(holder, this));
        this.models.add(CueWord.class);
        this.modelTableNames.put("cue_words", CueWord.class);
        this.modelAdapters.put(CueWord.class, new CueWordAdapter(holder, this));
        this.models.add(LoginAccount.class);
        this.modelTableNames.put("login_account", LoginAccount.class);
        this.modelAdapters.put(LoginAccount.class, new LoginAccountAdapter(holder, this));
        this.models.add(StringRecord.class);
        // The table login_info is modelled by StringRecord but served by LoginInfoAdapter, so the
        // name, class and adapter here must stay in agreement.
        this.modelTableNames.put("login_info", StringRecord.class);
        this.modelAdapters.put(StringRecord.class, new LoginInfoAdapter(holder, this));
        AppMethodBeat.o(10024);
    }

    @Override
    public final Class getAssociatedDatabaseClassFile() {
        // Lookups by DatabasePlaceholder reach the main database through this return value.
        return DatabasePlaceholder.class;
    }

    @Override
    public final String getDatabaseName() {
        return "main";
    }

    @Override
    public final int getDatabaseVersion() {
        // Raise this together with any new migrationMap key, because a migration keyed above this
        // number is never applied.
        return 14;
    }

    @Override
    public final boolean isForeignKeysSupported() {
        return false;
    }

    @Override
    public final boolean areConsistencyChecksEnabled() {
        return false;
    }

    @Override
    public final boolean backupEnabled() {
        return false;
    }

    @Override
    public final boolean isInMemory() {
        return false;
    }
}
