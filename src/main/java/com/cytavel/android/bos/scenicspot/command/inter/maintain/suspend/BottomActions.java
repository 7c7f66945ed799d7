package com.cytavel.android.bos.scenicspot.command.inter.maintain.suspend;

import com.cytavel.android.bos.scenicspot.base.commond.MustLoginApiCommand;
import com.cytavel.android.bos.scenicspot.model.api.response.apiresult.PowerSuspendedCheckResult;

/**
 * The monitor's bottom-bar count of suspended (locked) vehicles: the command asks the server and
 * hands the result to the listener.
 */
public interface BottomActions extends MustLoginApiCommand {

    interface BottomActionListener extends MustLoginApiCallback {
        void onSuspendedCountLoaded(PowerSuspendedCheckResult result);
    }
}
