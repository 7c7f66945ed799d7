/*
 * Declares a login-bound API command whose callback receives a list of SchedulingDetailItem
 * entries, besides the inherited failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.scheduling;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;

import java.util.List;

public interface SchedulingDetailListCommand extends ApiCommand {
    interface SchedulingDetailListCallback extends ApiCallback {
        void onSchedulingDetailsLoaded(List<SchedulingDetailItem> scheduleDetails);
    }
}
