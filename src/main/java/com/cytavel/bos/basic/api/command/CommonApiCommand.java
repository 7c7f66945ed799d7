/*
 * Makes a common API command a Task without adding any members of its own.
 */
package com.cytavel.bos.basic.api.command;

import com.cytavel.android.component.common.task.Task;

public interface CommonApiCommand extends Task {

}
