/*
 * Declares the login-required command that loads income change details; its Callback receives the
 * loaded list of detail beans through onDetailLoaded.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.detail.command;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeChangeDetailDataBean;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

import java.util.List;

public interface IncomeChangeDetailCommand extends MustLoginApiCommand {
    interface Callback extends MustLoginApiCallback
    {
        void onDetailLoaded(List<MopedIncomeChangeDetailDataBean> list);
    }
}
