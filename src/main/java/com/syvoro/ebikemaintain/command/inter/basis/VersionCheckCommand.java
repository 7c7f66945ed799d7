/*
 * A callback-bearing task that hands back the whole VersionCheckResponse once a version check
 * finishes, or reports an error through onError.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.syvoro.ebikemaintain.command.base.CommandWithCallback;
import com.syvoro.ebikemaintain.model.api.response.VersionCheckResponse;

public interface VersionCheckCommand extends CommandWithCallback
	{
	interface VersionCheckCallback extends Callback
		{
		void onVersionChecked(VersionCheckResponse versionCheckResponse);
		}
	}
