/*
 * A runnable Task for an API call. Its Callback only combines cancellation and failure listening
 * and has no success method.
 */
package com.cytavel.bos.basic.api.base;

import com.cytavel.android.bos.comopent.base.contract.CancelListener;
import com.cytavel.android.bos.comopent.base.contract.FailureCallback;
import com.cytavel.android.component.common.task.Task;

public interface ApiCommand extends Task {

    interface Callback extends CancelListener, FailureCallback {

    }
}
