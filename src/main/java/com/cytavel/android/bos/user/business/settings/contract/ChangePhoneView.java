/*
 * Declares a view type with no members of its own that only extends Task.
 */
package com.cytavel.android.bos.user.business.settings.contract;

import com.cytavel.android.component.common.task.Task;

public interface ChangePhoneView
        extends Task
{
}
