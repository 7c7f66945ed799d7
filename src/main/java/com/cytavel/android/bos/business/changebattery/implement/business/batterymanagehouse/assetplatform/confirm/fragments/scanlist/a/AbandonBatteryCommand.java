/*
 * Sends a request to abandon one battery, identified by a guid and a battery number, with the
 * session token taken from the LoginInfo passed to executeWithLogin, and reports the outcome to an
 * AbandonBatteryResultListener. Success and failure both end in the listener's onBatteryAbandoned
 * with the same guid. The listener therefore cannot tell the two apart by which method fires, and
 * has only the response, which may be null on failure.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.a;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.a.a.AbandonBatteryCommandCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.ChangeBatteryAssertAbandonBatteryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertAbandonBatteryResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

/**
 * 废弃电池请求命令
 */
public class AbandonBatteryCommand extends AbstractMustLoginApiCommandImpl
        implements AbandonBatteryCommandCallback {

    /**
     * This is the same object handed to the superclass constructor, kept here with its narrower
     * type so onBatteryAbandoned can be called without a cast; the unqualified type name resolves
     * because the class inherits it from AbandonBatteryCommandCallback.
     */
    private AbandonBatteryResultListener abandonListener;

    /**
     * Sent as the request guid and passed back unchanged to the listener on both paths.
     */
    private String guid;
    private String batteryNo;

    public AbandonBatteryCommand(Context context, String guid, String batteryNo, AbandonBatteryResultListener listener) {
        super(context, listener);
        this.abandonListener = listener;
        this.guid = guid;
        this.batteryNo = batteryNo;
    }

    protected void onAbandonSucceeded(MopedBatteryAssertAbandonBatteryResponse response) {
        abandonListener.onBatteryAbandoned(guid, response);
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback2) {
        ChangeBatteryAssertAbandonBatteryRequest request = new ChangeBatteryAssertAbandonBatteryRequest();
        request.setGuid(guid);
        request.setBatteryNo(batteryNo);
        // The token is read from loginInfo at send time rather than stored in the command.
        request.setToken(loginInfo.getToken());
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getBaseUrl(), request, apiCallback2);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        // The cast assumes this request yields a MopedBatteryAssertAbandonBatteryResponse; a
        // response of another class throws ClassCastException here.
        onAbandonSucceeded((MopedBatteryAssertAbandonBatteryResponse) response);
    }

    /**
     * Overload reached from the override below, where a null response passes through the cast
     * unchanged. It notifies the listener first, then returns the boolean from
     * super.handleFailure, which resolves to the parent's handleFailure(BasePlatformApiResponse)
     * and not to the override, so there is no recursion.
     */
    protected boolean handleFailure(@Nullable MopedBatteryAssertAbandonBatteryResponse response) {
        abandonListener.onBatteryAbandoned(guid, response);
        return super.handleFailure(response);
    }

    @Override
    protected boolean handleFailure(@Nullable BasePlatformApiResponse response) {
        return handleFailure((MopedBatteryAssertAbandonBatteryResponse) response);
    }
}
