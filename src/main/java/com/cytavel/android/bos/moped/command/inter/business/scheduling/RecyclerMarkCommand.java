/*
 * Declares a command type whose callback offers an argument-free reset method and a method passing
 * a recycler's name, numeric id and RecyclerMarkBean.
 */
package com.cytavel.android.bos.moped.command.inter.business.scheduling;

import com.cytavel.android.bos.moped.business.presentation.model.bean.RecyclerMarkBean;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface RecyclerMarkCommand extends MustLoginApiCommand {

    interface RecyclerMarkCallback extends MustLoginApiCallback {

        void onReset();

        void onRecyclerMarked(String recyclerName, int recyclerId, RecyclerMarkBean recyclerMarkBean);
    }
}
