/*
 * Drives a code-input screen for force-closing a moped's lock. Once the base input flow yields a
 * bike number through returnResult, checkBikeState queries the bike. If the bike has an order, a
 * ForceCloseLockDialog opens with this presenter as its callback; otherwise a message says there
 * is no order to act on. The dialog's right and SOS buttons call
 * ForceCloseLockHelper.forceCloseLock when the order is claimed, or start a fresh state check when
 * it is not. The bike number and the last state result live in fields these steps share, so
 * returnResult must run before the dialog callbacks can act.
 */
package com.cytavel.android.bos.moped.business.forcecloselock.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;

import com.cytavel.android.bos.moped.business.forcecloselock.helper.ForceCloseLockHelper;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.view.activity.ForceCloseLockHistoryActivity;
import com.cytavel.android.bos.moped.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.moped.business.inputcode.contract.InputCodeContract;
import com.cytavel.android.bos.moped.business.inputcode.presenter.BaseInputCodePresenter;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockPresenter extends BaseInputCodePresenter implements ForceCloseLockDialog.Callback {
    /**
     * Set by returnResult and read by both checkBikeState and forceCloseLock.
     */
    private String bikeNo;
    /**
     * Latest check result; null before the first successful check and replaced on each later one.
     */
    private CheckBikeStateResult stateResult;

    public ForceCloseLockPresenter(Context context, InputCodeContract.InputCodeView view) {
        super(context, view);
        dealBikeType = 1;
    }

    private void checkBikeState(){
        AppMethodBeat.i(44324);
        ForceCloseLockHelper.checkBikeState(context, view, bikeNo, new PresenterCommandCallback(this) {
            public void handleResponse(CheckBikeStateResponse response) {
                AppMethodBeat.i(44319);
                view.hideLoading();
                stateResult = response.getData();
                // Only a bike with an order gets the dialog, which receives the result, false, and
                // this presenter as its Callback for button clicks.
                if(stateResult.isOrder()){
                    ForceCloseLockDialog dialog = new ForceCloseLockDialog();
                    dialog.setParams(stateResult, false, ForceCloseLockPresenter.this);
                    // The cast requires the context to be a FragmentActivity, since the dialog is
                    // shown through its support fragment manager.
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ForceCloseLockDialog");
                }else{
                    view.showMessage(getString(R.string.not_have_can_operation_order), Gravity.CENTER);
                }
                AppMethodBeat.o(44319);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(44320);
                handleResponse((CheckBikeStateResponse) response);
                AppMethodBeat.o(44320);
            }
        });
        AppMethodBeat.o(44324);
    }

    @Override
    public void onBottomBtn1Click() {
        AppMethodBeat.i(44325);
        // Bottom button 1, labelled one-key clear in parseIntent, only empties the input field.
        view.clearInput();
        AppMethodBeat.o(44325);
    }

    @Override
    public void parseIntent(Intent localIntent) {
        AppMethodBeat.i(44322);
        // After the base parsing, the screen is set up for this flow: the action button is hidden,
        // bottom button 1 becomes a clear button, the top bar action leads to the history, and the
        // hint asks for a moped number.
        super.parseIntent(localIntent);
        view.onActionBtnVisibleChanged(false);
        view.onInputBottomBtn1Visible(true);
        view.onInputBottomBtn1TextChanged(getString(R.string.one_key_clear));
        view.onTopBarRightActionTextChanged(getString(R.string.close_lock_history));
        view.onInputCodeInfoTextChanged(getString(R.string.please_input_moped_number));
        AppMethodBeat.o(44322);
    }

    @Override
    protected void returnResult(String bikeNo, int bikeType) {
        AppMethodBeat.i(44323);
        // Keeps the entered number for later dialog actions, then starts the state check; bikeType
        // is not used here.
        this.bikeNo = bikeNo;
        checkBikeState();
        AppMethodBeat.o(44323);
    }

    @Override
    public void onTopBarRightActionClick() {
        AppMethodBeat.i(44326);
        ForceCloseLockHistoryActivity.launch(context);
        AppMethodBeat.o(44326);
    }

    @Override
    public void onClickLeftBtn() {

    }

    @Override
    public void onClickRightBtn(int operateType, int deviceType) {
        AppMethodBeat.i(44328);
        // Acts only on a result that had an order; with no result yet, or no order, the click does
        // nothing.
        if(stateResult != null && stateResult.isOrder()){
            // A claimed order is force-closed with the given operate and device types, and the
            // input is cleared on success. An unclaimed order triggers a new check, which reopens
            // the dialog if the order still exists.
            if(stateResult.isOrderGet()){
                ForceCloseLockHelper.forceCloseLock(bikeNo, operateType, deviceType, context, view, null, this, new ForceCloseLockHelper.ForceCloseCallback() {
                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(44321);
                        view.clearInput();
                        AppMethodBeat.o(44321);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }else{
                checkBikeState();
            }
        }
        AppMethodBeat.o(44328);
    }

    @Override
    public void onClickSosBtn() {
        AppMethodBeat.i(44327);
        // SOS reuses the right-button path with operate type 2 and device type 0, so it passes
        // through the same order checks.
        onClickRightBtn(2, 0);
        AppMethodBeat.o(44327);
    }

    @Override
    public void onCancel() {

    }
}
