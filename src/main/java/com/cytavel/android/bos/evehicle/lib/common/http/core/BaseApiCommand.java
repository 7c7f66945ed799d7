/*
 * Base task that builds its BaseTask from a CommonComponents bundle and keeps the bundle in config
 * for subclasses, which reach the data manager, app config and platform component through it.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import com.cytavel.android.component.common.task.BaseTask;

public abstract class BaseApiCommand extends BaseTask {

    protected CommonComponents config;

    public BaseApiCommand(CommonComponents config) {
        super(config.getApplication(), config.getCommonSettings(), config.getCommonComponent());
        this.config = config;
    }

}
