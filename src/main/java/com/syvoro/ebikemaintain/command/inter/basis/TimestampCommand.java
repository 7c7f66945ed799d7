/*
 * A task whose callback delivers a single long timestamp, with no error reporting.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.cytavel.android.component.common.task.Task;

public interface TimestampCommand extends Task
	{
	interface TimestampCallback
		{
		void onTimestamp( long timestamp );
		}
	}
