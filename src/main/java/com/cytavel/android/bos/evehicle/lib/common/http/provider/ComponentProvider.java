/*
 * Looks up a Task component by class, returned typed as that class.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.provider;

import com.cytavel.android.component.common.task.Task;

public interface ComponentProvider {
    <T extends Task> T getComponent(Class<T> componentClass);
}
