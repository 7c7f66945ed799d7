/*
 * Starts DBFlow with the generated holder for the update database, opening the database during
 * init, then deletes the database file if the integrity check fails or throws. Init errors are
 * only logged, so register still goes on to run the check afterwards.
 */
package com.cytavel.versionupdate.module.downloader.db

import android.content.Context
import android.util.Log
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.config.appUpdateGeneratedDatabaseHolder

object DBRegisterHelper {
    private val TAG: String = "DBHelper"

    /**
     * An exception from the integrity check is treated the same as a failed check.
     */
    private fun checkDB(context: Context) {
        try {
            if (!FlowManager.isDatabaseIntegrityOk(AppUpdateDataBase.DB_NAME)) {
                deleteDB(context)
            }
        } catch (e: Exception) {
            deleteDB(context)
        }
    }

    private fun deleteDB(context: Context) {
        // The path is built from DB_NAME plus .db, e.g. appUpdate.db.
        val dbFile = context.getDatabasePath(AppUpdateDataBase.DB_NAME + ".db")
        if (dbFile != null && dbFile.exists()) {
            // A failed delete is logged and the file stays in place.
            if (!dbFile.delete()) {
                Log.e(TAG, "delete db failed!")
            }
        }
    }

    fun register(context: Context) {
        // The application context is passed to the config rather than the caller's context, and
        // opening on init makes the database ready before checkDB runs.
        val builder = FlowConfig.Builder(context.applicationContext).addDatabaseHolder(appUpdateGeneratedDatabaseHolder::class.java).openDatabasesOnInit(true)
        try {
            FlowManager.init(builder.build())
        } catch (e: Exception) {
            Log.e(TAG, "db init error", e)
        }
        checkDB(context)
    }
}
