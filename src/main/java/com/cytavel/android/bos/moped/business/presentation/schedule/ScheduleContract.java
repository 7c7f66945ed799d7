package com.cytavel.android.bos.moped.business.presentation.schedule;

import com.cytavel.android.bos.moped.business.presentation.model.respones.ScheduleValidateMatchTaskRespones;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand2;

public interface ScheduleContract extends MustLoginApiCommand2 {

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
