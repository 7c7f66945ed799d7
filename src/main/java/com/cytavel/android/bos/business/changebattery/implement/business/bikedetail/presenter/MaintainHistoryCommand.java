/*
 * Requests a page of a bike's maintenance history, filtered by a list of manage status values, and
 * hands the records to a Callback through onHistory. executeWithLogin copies the bike number,
 * status list, page index and page size into an ElectricBikeMaintainHistoryRequest with the login
 * token. handleSuccess casts the response to MaintainHistoryResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.ElectricBikeMaintainHistoryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.MaintainHistoryResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

import java.util.List;

public class MaintainHistoryCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainHistoryCommand {

    private com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainHistoryCommand.Callback view;
    /**
     * The list is kept as the reference passed to the constructor, so changes the caller makes
     * before the request is built show up in it.
     */
    private List<Integer> manageStatus;
    private String bikeNo;
    private int pageIndex;
    private int pageSize;
    private int page;

    public MaintainHistoryCommand(Context context, List<Integer> manageStatus, String bikeNo, int pageIndex, int pageSize, com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.MaintainHistoryCommand.Callback view, int page) {
        super(context, view);
        this.manageStatus = manageStatus;
        this.bikeNo = bikeNo;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.view = view;
        this.page = page;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        ElectricBikeMaintainHistoryRequest request = new ElectricBikeMaintainHistoryRequest();
        request.setBikeNo(bikeNo);
        request.setManageStatus(manageStatus);
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setToken(loginInfo.getToken());
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        // The cast requires a MaintainHistoryResponse; any other subtype throws
        // ClassCastException.
        onHistoryLoaded((MaintainHistoryResponse) response);
    }

    protected void onHistoryLoaded(MaintainHistoryResponse response) {
        // The response wraps a result object whose own getData holds the records; a null result
        // object throws NullPointerException here.
        view.onHistory(response.getData().getData());
    }
}
