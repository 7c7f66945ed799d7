/*
 * Base for CPU-heavy tasks that hands each task the shared main-thread executor and the CPU-bound
 * pool from BaseAppComponent.
 */
package com.cytavel.android.bos.publicbundle.command.base;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.component.common.task.BaseTask;

/** CPU密集型命令 */
public abstract class AbstractCpuCommand extends BaseTask {
    public AbstractCpuCommand(Context context) {
        super(
                context,
                BaseApplication.baseAppComponent().getMainThread(),
                BaseApplication.baseAppComponent().getCpuExecutor());
    }
}
