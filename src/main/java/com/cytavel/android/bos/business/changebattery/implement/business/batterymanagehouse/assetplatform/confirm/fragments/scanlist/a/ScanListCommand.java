/*
 * Requests one page of the scan list for a guid, with page index and size sent as strings and the
 * token taken from the LoginInfo given to executeWithLogin, and hands the response to a
 * ScanListResultListener. Both success and failure route to the listener's onScanListLoaded. On
 * failure the response may be null, and the listener has to treat that as nothing to show.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.a;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.a.a.ScanListCommandCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.ChangeBatteryAssertScanListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.MopedBatteryAssertScanListResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

/**
 * 扫码清单请求命令
 */
public class ScanListCommand extends AbstractMustLoginApiCommandImpl
        implements ScanListCommandCallback {

    /**
     * This is the same listener given to super, stored under the nested listener type inherited
     * from ScanListCommandCallback so its method can be called directly.
     */
    private ScanListResultListener resultListener;

    private String guid;

    /**
     * The caller chooses the page number: the presenter passes 1 on refresh and one past the last
     * page the server reported otherwise.
     */
    private int pageIndex;

    private int pageSize;

    public ScanListCommand(Context context, String guid, int pageIndex, int pageSize,
                           ScanListResultListener listener) {
        super(context, listener);
        this.resultListener = listener;
        this.guid = guid;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    protected void onScanListLoaded(MopedBatteryAssertScanListResponse response) {
        resultListener.onScanListLoaded(response);
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback apiCallback2) {
        ChangeBatteryAssertScanListRequest request = new ChangeBatteryAssertScanListRequest();
        request.setGuid(guid);
        // The request takes text fields, so the ints are converted here; for example, pageIndex 2
        // and pageSize 30 go out as "2" and "30".
        request.setPageIndex(String.valueOf(pageIndex));
        request.setPageSize(String.valueOf(pageSize));
        request.setToken(loginInfo.getToken());
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getBaseUrl(), request, apiCallback2);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        // The cast assumes a MopedBatteryAssertScanListResponse; a response of another class
        // throws ClassCastException.
        onScanListLoaded((MopedBatteryAssertScanListResponse) response);
    }

    /**
     * A null response survives the cast in the override below and reaches the listener as null.
     * super.handleFailure goes to the parent's handleFailure(BasePlatformApiResponse), so this
     * does not loop back into the override.
     */
    protected boolean handleFailure(@Nullable MopedBatteryAssertScanListResponse response) {
        resultListener.onScanListLoaded(response);
        return super.handleFailure(response);
    }

    @Override
    protected boolean handleFailure(@Nullable BasePlatformApiResponse response) {
        return handleFailure((MopedBatteryAssertScanListResponse) response);
    }
}
