/*
 * Base for IO-heavy tasks that hands each task the shared main-thread executor and the IO thread
 * pool from BaseAppComponent.
 */
package com.cytavel.android.bos.publicbundle.command.base;

import android.content.Context;

import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.component.common.task.BaseTask;

/** IO密集型命令 */
public abstract class AbstractIOCommand extends BaseTask {
    public AbstractIOCommand(Context context) {
        super(
                context,
                BaseApplication.baseAppComponent().getMainThread(),
                BaseApplication.baseAppComponent().getIOExecutor());
    }
}
