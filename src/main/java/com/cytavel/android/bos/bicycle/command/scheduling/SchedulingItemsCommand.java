/*
 * Declares a login-bound API command whose callback gets a list of SchedulingDetailItem entries as
 * well as failure and not-logged-in events.
 */
package com.cytavel.android.bos.bicycle.command.scheduling;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.schedule.SchedulingDetailItem;

import java.util.List;

public interface SchedulingItemsCommand extends ApiCommand {
    interface SchedulingItemsCallback extends ApiCallback {
        void onSchedulingItemsLoaded(List<SchedulingDetailItem> schedulingList);
    }
}
