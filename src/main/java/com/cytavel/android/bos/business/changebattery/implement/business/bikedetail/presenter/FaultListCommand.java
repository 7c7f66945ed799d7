/*
 * Requests one page of a bike's fault list, filtered by fault type, fix result and process status,
 * and hands the page to a Callback through onFaultList. The two presenters here construct it with
 * a page index and a page size of ten, then call execute. executeWithLogin copies the stored
 * filters and paging into a GetElectricBikeFaultListRequest with the login token. handleSuccess
 * casts the response to FaultListResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request.GetElectricBikeFaultListRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.FaultListResponse;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;

public class FaultListCommand extends AbstractMustLoginApiCommandImpl implements com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultListCommand {

    /**
     * The callback type is fully qualified because this class shares its simple name with the
     * contract interface it implements.
     */
    private com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultListCommand.Callback view;
    private String bikeNo;
    /**
     * The Integer filters may be null; they are copied into the request as they are, null
     * included.
     */
    private Integer faultType;
    private Integer fixResult;
    private int pageIndex;
    private int pageSize;
    private int processStatus;
    private int status;

    public FaultListCommand(Context context, com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.FaultListCommand.Callback view, String bikeNo, Integer faultType, Integer fixResult, int pageIndex, int pageSize, int processStatus, int status) {
        super(context, view);
        this.view = view;
        this.bikeNo = bikeNo;
        this.faultType = faultType;
        this.fixResult = fixResult;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.processStatus = processStatus;
        this.status = status;
    }

    @Override
    protected void executeWithLogin(LoginInfo loginInfo, ApiCallback callback) {
        GetElectricBikeFaultListRequest request = new GetElectricBikeFaultListRequest();
        request.setToken(loginInfo.getToken());
        // In the presenters shown, pageIndex starts at 1 and counts upward from there.
        request.setPageIndex(pageIndex);
        request.setPageSize(pageSize);
        request.setBikeNo(bikeNo);
        request.setFaultType(faultType);
        request.setFixResult(fixResult);
        request.setProcessStatus(processStatus);
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), request, callback);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse response) {
        onFaultListLoaded((FaultListResponse) response);
    }

    protected void onFaultListLoaded(FaultListResponse response) {
        // The result is passed through unchanged; the presenters treat a null result as an empty
        // page.
        view.onFaultList(response.getData());
    }

}
