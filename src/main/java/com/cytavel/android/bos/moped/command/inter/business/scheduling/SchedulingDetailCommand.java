/*
 * Declares a command type whose callback adds one method receiving a list of SchedulingDetailItem
 * entries, on top of MustLoginApiCallback.
 */
package com.cytavel.android.bos.moped.command.inter.business.scheduling;

import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

import java.util.List;

public interface SchedulingDetailCommand extends MustLoginApiCommand {

    interface SchedulingDetailCallback extends MustLoginApiCallback {

        void onDetailsLoaded(List<SchedulingDetailItem> details);
    }
}
