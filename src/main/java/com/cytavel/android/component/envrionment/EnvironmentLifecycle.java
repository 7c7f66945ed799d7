/*
 * Persistence contract: save writes the current settings out, load reads them back.
 */
package com.cytavel.android.component.envrionment;

public interface EnvironmentLifecycle {

    void save();

    void load();
}
