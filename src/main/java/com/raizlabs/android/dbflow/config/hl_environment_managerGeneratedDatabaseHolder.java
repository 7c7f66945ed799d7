package com.raizlabs.android.dbflow.config;

/**
 * The environment manager's databases, as FlowManager.init loads them.
 */
public final class hl_environment_managerGeneratedDatabaseHolder extends DatabaseHolder {

    public hl_environment_managerGeneratedDatabaseHolder() {
        addDatabase(new HLEnvironmentManagerDatabasehl_environment_manager_Database(this));
    }
}
