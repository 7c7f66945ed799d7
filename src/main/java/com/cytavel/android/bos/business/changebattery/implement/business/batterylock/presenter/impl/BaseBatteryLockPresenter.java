/*
 * Base presenter for battery-lock screens that turns a scanned or typed code into a bike number
 * and keeps both view actions in step with it. showErrorMessage gets the raw input and parses it
 * with QrCodeParser, in fixed-length mode when fixedLength is set and in free mode otherwise. On
 * success, showBikeNo stores the number and enables both actions; empty input or a parse error
 * sends the view back to scanning. Failures go through handleFailure, which reports through the
 * superclass and restarts the scan. Most contract methods are empty hooks for subclasses to
 * override.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.DepotBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.LockActionContract;
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.exception.QRCodeParseError;

import org.jetbrains.annotations.NotNull;

/**
 * 电池锁操作基类
 */

public abstract class BaseBatteryLockPresenter extends LoginAwarePresenter implements LockActionContract {

    /**
     * Kept as the LockActionView type so this class and subclasses can call lock-specific view
     * methods such as restartScan and onBikeNoChanged.
     */
    protected LockActionContract.LockActionView view;

    /**
     * The last bike number accepted, written by showErrorMessage and showBikeNo; a failed parse
     * leaves the previous value in place.
     */
    protected String bikeNo;

    /**
     * Read only when fixedLength is true; the short constructor keeps this default of 6.
     */
    protected int codeLength = 6;

    protected boolean fixedLength = false;

    /**
     * Keeps the defaults: free-length parsing, with codeLength unused.
     */
    public BaseBatteryLockPresenter(Context context, LockActionContract.LockActionView view) {
        super(context, view);
        this.view = view;
    }

    public BaseBatteryLockPresenter(Context context, LockActionContract.LockActionView view, int codeLength, boolean fixedLength) {
        super(context, view);
        this.view = view;
        this.codeLength = codeLength;
        this.fixedLength = fixedLength;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setInputEnabled(boolean enabled) {
        //可扩展逻辑
    }

    @Override
    public void setLoading(boolean isLoading) {
        //可扩展逻辑
    }

    @Override
    public void dismissLoading() {
        //可扩展逻辑
    }

    /**
     * The parameter is the raw input and hides the bikeNo field, so the parsed result is written
     * through this.bikeNo.
     */
    @Override
    public void showErrorMessage(String bikeNo) {
        if (TextUtils.isEmpty(bikeNo)) {
            disableActions();
        }
        else {
            try {
                // With fixedLength true and codeLength 6, extractCodeByType receives 6; otherwise
                // extractCode works out the code on its own.
                if (fixedLength) {
                    this.bikeNo = QrCodeParser.extractCodeByType(bikeNo, codeLength);
                } else {
                    this.bikeNo = QrCodeParser.extractCode(bikeNo);
                }
                showBikeNo(this.bikeNo);
            } catch (QRCodeParseError qrCodeParseError) {
                // A QRCodeParseError shows its message and restarts scanning without touching the
                // actions' enabled state.
                view.showError(qrCodeParseError.getMessage());
                view.restartScan();
            }
        }
    }

    /**
     * Subclasses can call this directly to set a number that needs no parsing; both actions are
     * enabled before the view is told the new number.
     */
    protected void showBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        view.onActionEnableChanged(true);
        view.onAction2EnableChanged(true);
        view.onBikeNoChanged(bikeNo);
    }

    protected void disableActions() {
        view.onActionEnableChanged(false);
        view.onAction2EnableChanged(false);
        view.restartScan();
    }

    @Override
    public void showDepotInfo(DepotBean depotBean) {

    }

    @Override
    public void openCamera() {

    }

    @Override
    public void closeScan() {

    }

    /**
     * Calls super.onFailed directly, not this.onFailed, because onFailed below routes back here
     * and would otherwise recurse without end.
     */
    protected void handleFailure(int resultCode, String message, boolean canRetry) {
        super.onFailed(resultCode, message);
        view.restartScan(canRetry);
    }

    @Override
    public void showInputCodeDialog() {
    }

    @Override
    public void showNfcHint() {
    }

    @Override
    public void hideBottomBar() {

    }

    @Override
    public void showBikeLockedHint() {

    }

    @Override
    public void hideInputCode() {

    }

    @Override
    public void refreshBikeNo() {

    }

    @Override
    @NotNull
    public String getMopedBikeNo() {
        return "";
    }

    /**
     * Every failure reported to this presenter restarts the scan with retry allowed; subclasses
     * that need retry off call handleFailure with false.
     */
    @Override
    public void onFailed(int resultCode, String message) {
        handleFailure(resultCode, message, true);
}
}
