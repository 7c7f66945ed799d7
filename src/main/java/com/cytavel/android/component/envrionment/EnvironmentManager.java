/*
 * Holds the static logger that the environment classes share and starts the DbFlow database. Call
 * init before creating any ServerEnvironment, because its constructor queries the database.
 */
package com.cytavel.android.component.envrionment;

import android.content.Context;

import com.cytavel.android.component.logger.core.LogListener;
import com.cytavel.android.component.logger.core.NamedStorage;
import com.cytavel.android.component.envrionment.storage.db.flow.EnvironmentDbHelper;

public class EnvironmentManager {

    /**
     * Default logger; setLogger replaces it for every later getLogger call, including the database
     * helper's error reports.
     */
    private static LogListener logger = new NamedStorage("HLEnvironmentManager::");

    public static LogListener getLogger() {
        return logger;
    }

    public static void init(Context context) {
        EnvironmentDbHelper.init(context);
    }

    public static void setLogger(LogListener logger) {
        EnvironmentManager.logger = logger;
    }
}
