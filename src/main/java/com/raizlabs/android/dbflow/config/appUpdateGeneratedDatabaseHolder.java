package com.raizlabs.android.dbflow.config;

/**
 * The versionupdate module's databases, as FlowManager.init loads them.
 */
public final class appUpdateGeneratedDatabaseHolder extends DatabaseHolder {

    public appUpdateGeneratedDatabaseHolder() {
        addDatabase(new AppUpdateDataBaseappUpdate_Database(this));
    }
}
