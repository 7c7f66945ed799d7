/*
 * Declares a login-bound API command whose callback receives one loaded SchedulingDetailItem,
 * besides failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.scheduling;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;

public interface SchedulingDetailCommand extends ApiCommand {
    interface SchedulingDetailCallback extends ApiCallback {
        void onSchedulingDetailLoaded(SchedulingDetailItem schedulingDetail);
    }
}
