/*
 * Sets up the DBFlow database layer for this library with its generated database holder, through a
 * lazily created singleton. DBFlow needs FlowManager.init before any database access, so init has
 * to run before storage is used.
 */
package com.talrelia.ckubt;

import android.content.Context;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.ckubtGeneratedDatabaseHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UBTNoCipherManager {



    private static class SingleHolder {

        private static final UBTNoCipherManager INSTANCE = new UBTNoCipherManager();

        static {
            AppMethodBeat.i(83620);
            AppMethodBeat.o(83620);
        }
    }

    private UBTNoCipherManager() {

    }

    public static UBTNoCipherManager getInstance() {
        AppMethodBeat.i(83622);
        UBTNoCipherManager instance = SingleHolder.INSTANCE;
        AppMethodBeat.o(83622);
        return instance;
    }



    public void init(Context context) {
        AppMethodBeat.i(83621);
        // Uses the application context so DBFlow does not keep an Activity alive.
        context = context.getApplicationContext();
        // openDatabasesOnInit makes the databases open during init rather than on first query.
        FlowConfig databaseConfig = new FlowConfig
                .Builder(context)
                .addDatabaseHolder(ckubtGeneratedDatabaseHolder.class)
                .openDatabasesOnInit(true)
                .build();

        FlowManager.init(databaseConfig);
        AppMethodBeat.o(83621);
    }
}
