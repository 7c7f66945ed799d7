/*
 * Runs the shared flow for code-entry presenters. checkBikeNo stores the number, shows loading and
 * runs BikeInfoQueryCommand with this presenter as listener. The loaded info is then screened by
 * bike type and by city before returnResult, which subclasses override to deliver the bike.
 * dealBikeType, set by subclasses, limits which types are accepted.
 */
package com.cytavel.android.bos.moped.business.inputcode.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.moped.business.inputcode.contract.InputCodeContract;
import com.cytavel.android.bos.moped.command.bike.update.BikeInfoQueryCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.SimpleInfoCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.SimpleInfo;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.mopedmaintain.R;

public abstract class BaseInputCodePresenter
        extends BaseLoginPresenter
        implements InputCodeContract, SimpleInfoCommand.SimpleInfoListener {
    protected String bikeNo;
    protected InputCodeContract.InputCodeView view;

    /**
     * A value of -1 accepts any bike type. A value of 1 accepts only type 1, and any other value
     * accepts only types other than 1.
     */
    protected int dealBikeType = -1;

    public BaseInputCodePresenter(Context context, InputCodeContract.InputCodeView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSimpleInfoLoaded(SimpleInfo simpleInfo) {
        // Loading is hidden first so that it clears on every branch, including the early returns
        // on a type mismatch.
        view.hideLoading();

        final int bikeType = simpleInfo.getBikeType();

        // bike type 1 is a moped
        if (dealBikeType != -1) {
            // For example, dealBikeType 1 with bikeType 2 shows the not-moped message and stops.
            // dealBikeType 2 with bikeType 1 shows the not-normal-bike message, and dealBikeType 2
            // with bikeType 3 passes.
            if (dealBikeType == 1 && bikeType != 1) {
                view.showMessage(getString(R.string.is_not_moped_can_not_operation));
                return;
            } else if (dealBikeType != 1 && bikeType == 1) {
                view.showMessage(getString(R.string.is_not_normal_bike_can_not_operation));
                return;
            }
        }

        // An empty string is used when no city code was stored. An empty bike city code always
        // counts as a mismatch, even when the stored code is empty too.
        String cityCode = PreferenceUtil.getMaintainPrefs(context).getString("last_city_code", "");
        if (TextUtils.isEmpty(simpleInfo.getCityCode()) || !simpleInfo.getCityCode().equals(cityCode)) {
            String cityName = simpleInfo.getCityName();
            // On a mismatch the user can still confirm to accept the bike, or cancel to reopen
            // input. The message names the bike's city when one is known.
            view.showAlert("", "", !TextUtils.isEmpty(cityName) ? getString(R.string.msg_bike_city_different, bikeNo, cityName)
                            : getString(R.string.is_not_current_city_bike_please_care, bikeNo),
                    getString(R.string.ok), getString(R.string.btn_input_code_again),
                    new AlertView.ConfirmListener() {
                @Override
                public void onConfirm() {
                    returnResult(bikeNo, bikeType);
                }
            },
                    new AlertView.CancelListener() {
                @Override
                public void onCancel() {
                    view.activeInputGroup();
                }
            },
                    null);
        } else {
            returnResult(bikeNo, bikeType);
        }
    }

    @Override
    public void onSimpleInfoEmpty() {
        view.hideLoading();

        view.activeInputGroup();

        view.onUIMessageStateChanged(1);
    }

    @Override
    public void checkBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        view.showLoading();
        new BikeInfoQueryCommand(context, this.bikeNo, this).execute();
    }

    /**
     * The base version only switches the UI state to 2; subclasses override it to hand the bike
     * back.
     */
    protected void returnResult(String bikeNo, int bikeType) {
        view.onUIMessageStateChanged(2);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {
    }

    @Override
    public void onReset() {
        view.onUIMessageStateChanged(0);
    }

    @Override
    public void onDestroy() {

    }
}
