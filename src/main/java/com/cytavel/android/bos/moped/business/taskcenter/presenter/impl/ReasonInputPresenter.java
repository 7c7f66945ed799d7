/*
 * Holds the reason text the user types and, on confirm, hands it back to the calling screen as an
 * OK result under the reason_result_extra key, then closes that screen.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ConfirmPresenter;
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ConfirmPresenter.ConfirmView;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;

public class ReasonInputPresenter extends BaseLoginPresenter implements ConfirmPresenter {

    private ConfirmView view;

    /**
     * Latest text passed to setRemark; null until the first call.
     */
    private String reason;

    public ReasonInputPresenter(Context context, ConfirmView iView) {
        super(context, iView);
        this.view = iView;
    }

    @Override
    public void confirmSubmit() {
        // A null or empty reason makes confirm do nothing, so the screen stays open.
        if (!TextUtils.isEmpty(reason)) {
            Intent intent = new Intent();
            intent.putExtra("reason_result_extra", reason);
            view.setResult(Activity.RESULT_OK, intent);
            view.finish();
        }
    }

    @Override
    public void setRemark(String remark) {
        // The confirm control is enabled on every change, even to empty text, so confirmSubmit's
        // emptiness check is the only guard.
        view.setConfirmEnable();
        this.reason = remark;
    }
}
