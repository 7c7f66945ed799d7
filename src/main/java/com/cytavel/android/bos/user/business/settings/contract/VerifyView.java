/*
 * Declares a Task-based view type with a nested listener that takes no arguments and reports
 * verification.
 */
package com.cytavel.android.bos.user.business.settings.contract;

import com.cytavel.android.component.common.task.Task;

public interface VerifyView
        extends Task {
    interface VerifyListener {
        void onVerified();
    }
}
