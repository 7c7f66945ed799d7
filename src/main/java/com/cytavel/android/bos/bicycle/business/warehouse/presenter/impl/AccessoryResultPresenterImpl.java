/*
 * Backs the result screen. Its only action, reload, starts DepositoryMaintainActivity from the
 * stored context. The view is kept from the constructor, but reload does not call it, so the
 * current screen stays open.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl;

import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.SimpleActionPresenter;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain.DepositoryMaintainActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryResultPresenterImpl extends AbstractMustLoginPresenterImpl implements SimpleActionPresenter {
    private SimpleActionView view;

    public AccessoryResultPresenterImpl(Context context, SimpleActionView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void reload() {
        AppMethodBeat.i(85838);
        // The intent has no extras or flags.
        context.startActivity(new Intent(context, DepositoryMaintainActivity.class));
        AppMethodBeat.o(85838);
    }
}
