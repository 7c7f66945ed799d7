package com.raizlabs.android.dbflow.config;

/**
 * The data management (storage) module's databases, as FlowManager.init loads them.
 */
public final class storageGeneratedDatabaseHolder extends DatabaseHolder {

    public storageGeneratedDatabaseHolder() {
        addDatabase(new MainDatabasemain_Database(this));
    }
}
