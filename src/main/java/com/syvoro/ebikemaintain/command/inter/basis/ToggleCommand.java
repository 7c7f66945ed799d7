/*
 * A task whose callback delivers one boolean, named available, with no error reporting.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.cytavel.android.component.common.task.Task;

public interface ToggleCommand extends Task
	{
	interface ToggleCallback
		{
		void onToggle( boolean available );
		}
	}
