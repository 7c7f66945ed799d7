/*
 * Contract for a schedule-task validation command that requires login. Its callback adds
 * onValidated, which returns the server response together with the operation type that was
 * checked.
 */
package com.cytavel.android.bos.moped.business.presentation.schedule;

import com.cytavel.android.bos.moped.business.presentation.model.respones.ScheduleValidateMatchTaskRespones;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface ScheduleContract extends MustLoginApiCommand {

    interface ScheduleCallback extends MustLoginApiCallback {

        /**
         * verified
         *
         * @param respones responses
         * @param type     scheduleTask operateType
         */
        void onValidated(ScheduleValidateMatchTaskRespones respones, int type);

    }
}
