/*
 * Starts DbFlow with the generated holder for the hl_environment_manager database and opens it
 * immediately, then checks integrity. Init errors are logged, not thrown. A failed check, or an
 * exception during it, deletes the database file.
 */
package com.cytavel.android.component.envrionment.storage.db.flow;

import android.content.Context;

import com.cytavel.android.component.envrionment.EnvironmentManager;
import com.raizlabs.android.dbflow.annotation.NotNull;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.hl_environment_managerGeneratedDatabaseHolder;

import java.io.File;

public class EnvironmentDbHelper {

    public static void init(@NotNull Context context) {
        // Built from the application context rather than the context passed in.
        FlowConfig.Builder builder = new FlowConfig.Builder(context.getApplicationContext()).
                addDatabaseHolder(hl_environment_managerGeneratedDatabaseHolder.class).
                openDatabasesOnInit(true);
        try {
            FlowManager.init(builder.build());
        } catch (Exception e) {
            EnvironmentManager.getLogger().infoWithError("HLEnvironmentDBHelper", "db init error", e);
        }
        // Runs even when FlowManager.init threw; any exception from the check is handled like a
        // failed check.
        checkIntegrity(context);
    }

    private static void checkIntegrity(Context context) {
        try {
            boolean isOk = FlowManager.isDatabaseIntegrityOk("hl_environment_manager");
            if (!isOk) {
                deleteDatabase(context);
            }
        } catch (Exception e) {
            deleteDatabase(context);
        }
    }

    private static void deleteDatabase(Context context) {
        try {
            // The file name is the database name plus ".db". A missing file is not an error; a
            // failed delete is only logged.
            File dbFile = context.getDatabasePath("hl_environment_manager.db");
            if (dbFile != null && dbFile.exists()) {
                if (!dbFile.delete()) {
                    EnvironmentManager.getLogger().error("HLEnvironmentDBHelper", "delete db failed!");
                }
            }
        } catch (Exception e) {
            EnvironmentManager.getLogger().infoWithError("HLEnvironmentDBHelper", "delete db failed!", e);
        }
    }
}
