/*
 * A marker task type that adds no members or callback to Task.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.cytavel.android.component.common.task.Task;

public interface PlainCommand extends Task
	{}
