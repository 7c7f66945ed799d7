/*
 * Presenter for the input-code screen used to force-close a lock. A submitted bike number triggers
 * a state check, and when the bike has an order a ForceCloseLockDialog is shown with this
 * presenter as its callback. The dialog's right and SOS buttons end in onClickRightBtn, which
 * reads the cached check result. When isOrderGet is true it runs
 * ForceCloseLockActions.checkAndCloseLock; otherwise it queries the state again. bikeNo and
 * checkResult are set by submission and by the check response, so the buttons do nothing until a
 * check has succeeded.
 */
package com.cytavel.android.bos.scenicspot.business.forcecloselock.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.cytavel.android.bos.scenicspot.base.commond.ApiCallbackAdapter;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.entity.CheckBikeStateResult;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.helper.ForceCloseLockActions;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.view.activity.ForceCloseLockHistoryActivity;
import com.cytavel.android.bos.scenicspot.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.scenicspot.business.scan.inputcode.presenter.base.InputCodeContract;
import com.cytavel.android.bos.scenicspot.business.scan.inputcode.presenter.inter.InputCodePresenter;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockPresenter extends InputCodeContract implements ForceCloseLockDialog.Callback {

    /**
     * This is the last submitted number, and it is reused for the close request and for
     * re-queries.
     */
    private String bikeNo;
    private CheckBikeStateResult checkResult;

    public ForceCloseLockPresenter(Context context, InputCodePresenter.InputCodeView view) {
        super(context, view);
        this.mode = 1;
    }

    /**
     * The view doubles as the LoadingView that checkBikeState shows, and it is hidden here on
     * success. The context must be a FragmentActivity because the dialog is shown through its
     * support fragment manager. When isOrder is false, only a message is shown.
     */
    private void queryAndShowDialog() {
        AppMethodBeat.i(2304);
        ForceCloseLockActions.checkBikeState(context, view, bikeNo, new ApiCallbackAdapter<CheckBikeStateResponse>(this) {
            @Override
            public void handleSuccess(CheckBikeStateResponse response) {
                AppMethodBeat.i(2299);
                view.hideLoading();
                checkResult = response.getData();
                if (checkResult.isOrder()) {
                    ForceCloseLockDialog dialog = new ForceCloseLockDialog();
                    dialog.setParams(checkResult, false, ForceCloseLockPresenter.this);
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ForceCloseLockDialog");
                } else
                    view.showMessage(getString(AppResources.string.not_have_can_operation_order), 17);
                AppMethodBeat.o(2299);
            }
        });
        AppMethodBeat.o(2304);
    }

    /**
     * The base setup runs first, and then the screen is restyled for lock closing: scan hidden,
     * clear button shown, history and hint texts set.
     */
    @Override
    public void initView(Intent intent) {
        AppMethodBeat.i(2302);
        super.initView(intent);
        view.setScanVisible(false);
        view.setClearVisible(true);
        view.setClearText(getString(AppResources.string.one_key_clear));
        view.setHistoryText(getString(AppResources.string.close_lock_history));
        view.setInputHint(getString(AppResources.string.please_input_moped_number));
        AppMethodBeat.o(2302);
    }

    @Override
    protected void onBikeNoSubmitted(String bikeNo, int city) {
        AppMethodBeat.i(2303);
        this.bikeNo = bikeNo;
        queryAndShowDialog();
        AppMethodBeat.o(2303);
    }

    /**
     * The left button and the dialog cancel change nothing, so the cached number and check result
     * remain for the next attempt.
     */
    @Override
    public void onClickLeftBtn() {

    }

    @Override
    public void onClearClick() {
        AppMethodBeat.i(2305);
        view.clearInput();
        AppMethodBeat.o(2305);
    }

    @Override
    public void onHistoryClick() {
        AppMethodBeat.i(2306);
        ForceCloseLockHistoryActivity.launch(context);
        AppMethodBeat.o(2306);
    }

    /**
     * SOS reuses the right-button path with serviceType 2 and stationType 0, which makes
     * checkAndCloseLock skip the tip request and confirm directly.
     */
    @Override
    public void onClickSosBtn() {
        AppMethodBeat.i(2307);
        onClickRightBtn(2, 0);
        AppMethodBeat.o(2307);
    }

    /**
     * A null checkResult or a false isOrder ends here silently. When isOrderGet is false the state
     * is fetched again and the dialog is shown anew, rather than closing with stale data.
     */
    @Override
    public void onClickRightBtn(int serviceType, int stationType) {
        AppMethodBeat.i(2308);
        if (checkResult != null) {
            if (checkResult.isOrder()) {
                if (checkResult.isOrderGet())
                    ForceCloseLockActions.checkAndCloseLock(bikeNo, serviceType, stationType,
                            context, view, null, this, new ForceCloseLockActions.CloseLockCallback() {
                                @Override
                                public void onLockClosed() {
                                    AppMethodBeat.i(2301);
                                    view.clearInput();
                                    AppMethodBeat.o(2301);
                                }

                                @Override
                                public void onLockNotClosed() {
                                }
                            });
                else
                    queryAndShowDialog();
            }
        }
        AppMethodBeat.o(2308);
    }

    @Override
    public void onCancel() {

    }
}
