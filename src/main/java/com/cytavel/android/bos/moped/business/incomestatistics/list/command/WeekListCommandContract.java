/*
 * Declares the login-required command that fetches the weekly income list, and the callback whose
 * onWeekListLoaded receives the parsed response on success.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.list.command;

import com.cytavel.android.bos.moped.business.incomestatistics.model.respones.MopedIncomeWeekListDataRespones;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface WeekListCommandContract extends MustLoginApiCommand {

    interface WeekListCallback extends MustLoginApiCommand.MustLoginApiCallback {

        void onWeekListLoaded(MopedIncomeWeekListDataRespones resultSuccess);
    }
}
