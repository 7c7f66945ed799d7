package com.raizlabs.android.dbflow.config;

/**
 * The ckubt module's databases, as FlowManager.init loads them.
 */
public final class ckubtGeneratedDatabaseHolder extends DatabaseHolder {

    public ckubtGeneratedDatabaseHolder() {
        addDatabase(new UBTDatabaseckubtv2_Database(this));
    }
}
