/*
 * Drives the input-code screen for force-closing a moped lock. The base input presenter resolves
 * the typed number and calls onBikeResolved, which stores the code and queries the bike state
 * through CloseLockHelper. If the result has an order, a ForceCloseLockDialog is shown with this
 * presenter as its callback. Otherwise a message says there is no operable order. The dialog's
 * right button, and the SOS button through the same method, either close the lock or query the
 * state again. Both depend on bikeStateResult and inputCode left by the last query. A successful
 * close clears the input for the next number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.closelock.CloseLockHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckBikeStateResult;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.CheckBikeStateResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.business.changebattery.implement.business.forcecloselock.view.activity.ForceCloseLockHistoryActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.presenter.impl.BaseInputCodePresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract.InputCodePresenter;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ForceCloseLockInputPresenter extends BaseInputCodePresenter implements ForceCloseLockDialog.Callback {
    /**
     * Latest bike-state result. It is null until the first query succeeds, and onClickRightBtn
     * does nothing while it is null or has no order.
     */
    private CheckBikeStateResult bikeStateResult;
    /**
     * Code from the last onBikeResolved call. It is reused by re-checks and by closeLock, so it
     * must be set before the dialog buttons act.
     */
    private String inputCode;

    public ForceCloseLockInputPresenter(Context context, InputCodePresenter.Ui ui) {
        super(context, ui);
        AppMethodBeat.i(106104);
        setActionType(1);
        AppMethodBeat.o(106104);
    }

    private void checkBikeState() {
        AppMethodBeat.i(106107);
        // Unlike the history and detail requests, no execute call follows here; starting the query
        // is left to CloseLockHelper.checkBikeState.
        CloseLockHelper.checkBikeState(this.context, getView(), this.inputCode, new PresenterCallback<CheckBikeStateResponse>(this) {
            public void handleResponse(CheckBikeStateResponse checkBikeStateResponse) {
                AppMethodBeat.i(106101);
                ForceCloseLockInputPresenter.this.getView().hideLoading();
                ForceCloseLockInputPresenter.this.bikeStateResult = checkBikeStateResponse.getData();
                // The dialog only appears when the result reports an order, and the same getOrder
                // check guards the button handling later.
                if (ForceCloseLockInputPresenter.this.bikeStateResult.getOrder()) {
                    ForceCloseLockDialog forceCloseLockDialog = new ForceCloseLockDialog();
                    forceCloseLockDialog.setParams(ForceCloseLockInputPresenter.this.bikeStateResult, false, ForceCloseLockInputPresenter.this);
                    // The context is cast to FragmentActivity to get its fragment manager, so this
                    // presenter must be created with a FragmentActivity context.
                    forceCloseLockDialog.show(((FragmentActivity) ForceCloseLockInputPresenter.this.context).getSupportFragmentManager(), "ForceCloseLockDialog");
                } else {
                    ForceCloseLockInputPresenter.this.getView().showMessage(ForceCloseLockInputPresenter.this.getString(R.string.change_battery_not_have_can_operation_order), 17);
                }
                AppMethodBeat.o(106101);
            }

            @Override
            public void onApiSuccess(CheckBikeStateResponse checkBikeStateResponse) {
                AppMethodBeat.i(106102);
                handleResponse(checkBikeStateResponse);
                AppMethodBeat.o(106102);
            }
        });
        AppMethodBeat.o(106107);
    }

    @Override
    public void initView() {
        AppMethodBeat.i(106108);
        getView().clearInput();
        AppMethodBeat.o(106108);
    }

    /**
     * After the base intent handling, the screen is reconfigured. The main action button is hidden
     * and bottom button 1 is shown with the one-key-clear text. The top-bar right action is
     * labelled as close-lock history, and the prompt asks for a moped number.
     */
    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(106105);
        super.handleIntent(intent);
        getView().onActionBtnVisibleChanged(false);
        getView().onInputBottomBtn1Visible(true);
        getView().onInputBottomBtn1TextChanged(getString(R.string.change_battery_one_key_clear));
        getView().onTopBarRightActionTextChanged(getString(R.string.change_battery_close_lock_history));
        getView().onInputCodeInfoTextChanged(getString(R.string.change_battery_please_input_moped_number));
        AppMethodBeat.o(106105);
    }

    /**
     * The int argument is not used. Only the resolved code matters, and it is stored before the
     * query so that later dialog actions use the same bike.
     */
    @Override
    protected void onBikeResolved(String str, int i) {
        AppMethodBeat.i(106106);
        this.inputCode = str;
        checkBikeState();
        AppMethodBeat.o(106106);
    }

    @Override
    public void showLoading() {
        AppMethodBeat.i(106109);
        ForceCloseLockHistoryActivity.launch(this.context);
        AppMethodBeat.o(106109);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClickLeftBtn() {
    }

    @Override
    public void onClickRightBtn(int i, int i2) {
        AppMethodBeat.i(106111);
        // Ignores clicks until a state result with an order has been stored.
        if (this.bikeStateResult != null && this.bikeStateResult.getOrder()) {
            // Order already taken: close the lock; otherwise re-check the bike state
            if (this.bikeStateResult.getOrderGet()) {
                // The dialog's two ints and the stored code are forwarded, with this presenter
                // passed again as a callback. Success clears the input so the next bike can be
                // entered.
                CloseLockHelper.closeLock(this.inputCode, i, i2, this.context, getView(), null, this, new CloseLockHelper.CloseLockCallback() {
                    @Override
                    public void onSuccess() {
                        AppMethodBeat.i(106103);
                        ForceCloseLockInputPresenter.this.getView().clearInput();
                        AppMethodBeat.o(106103);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                // Querying again replaces bikeStateResult. If the order is still reported, a new
                // dialog is shown.
                checkBikeState();
            }
        }
        AppMethodBeat.o(106111);
    }

    /**
     * Goes through the same order checks as the dialog's right button, with fixed arguments 2 and
     * 0.
     */
    @Override
    public void onClickSosBtn() {
        AppMethodBeat.i(106110);
        onClickRightBtn(2, 0);
        AppMethodBeat.o(106110);
    }
}
