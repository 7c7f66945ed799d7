/*
 * Declares a command type whose callback has two outcomes: a marked recycler, given by name,
 * numeric id and RecyclerMarkBean, or an error message.
 */
package com.cytavel.android.bos.moped.command.inter.business.scheduling;

import com.cytavel.android.bos.moped.business.presentation.model.bean.RecyclerMarkBean;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface RecyclerErrorCommand extends MustLoginApiCommand {

    interface RecyclerErrorCallback extends MustLoginApiCallback {

        void onRecyclerMarkedAt(String recyclerName, int recyclerId, RecyclerMarkBean recyclerMarkBean);

        void onRecyclerError(String msg);
    }
}
