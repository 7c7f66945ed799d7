package com.cytavel.android.component.envrionment.storage.db.flow;

/**
 * Marks the hl_environment_manager database; its definition is
 * HLEnvironmentManagerDatabasehl_environment_manager_Database.
 */
public final class HLEnvironmentManagerDatabase {
}
