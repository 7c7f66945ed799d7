/*
 * Fetches the detail of one repair order and passes the response data to a
 * RepairOrderDetailCallback. saveOrder stores the order id and loadOrder stores a tab city code.
 * callApi puts both, with the login token, into a RepairOrderDetailRequest, and onApiSuccess
 * routes the RepairOrderDetailResponse through handleDetailResponse.
 */
package com.cytavel.android.bos.evehicle.repairorder;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.repairorder.contract.RepairOrderDetailPresenter;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder.RepairOrderDetailRequest;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.RepairOrderDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class RepairOrderDetailCommand extends AbstractMustLoginApiCommand implements RepairOrderDetailPresenter
{
    /**
     * fixOrderId comes from saveOrder and tabCityCode from loadOrder. Each stays null until its
     * setter runs and is then sent unchanged.
     */
    private String fixOrderId;
    private String tabCityCode;
    
    @Inject
    public RepairOrderDetailCommand(CommonComponents components)
    {
        super(components);
    }
    
    @Override
    public void setCallback(RepairOrderDetailPresenter.RepairOrderDetailCallback listener)
    {
        AppMethodBeat.i(122165);
        super.setCallback(listener);
        AppMethodBeat.o(122165);
    }
    
    protected void handleDetailResponse(RepairOrderDetailResponse response)
    {
        AppMethodBeat.i(122163);
        // Skips delivery when no callback is registered; otherwise the response data goes to
        // onDetailLoaded unchanged.
        RepairOrderDetailPresenter.RepairOrderDetailCallback callback = (RepairOrderDetailPresenter.RepairOrderDetailCallback) getCallback();
        if (callback != null) {
            callback.onDetailLoaded(response.getData());
        }
        AppMethodBeat.o(122163);
    }
    
    @Override
    public void loadOrder(String cityCode)
    {
        // The argument here is a city code for the request's tab city code field, not an order id.
        tabCityCode = cityCode;
    }
    
    @Override
    public void saveOrder(String orderId)
    {
        fixOrderId = orderId;
    }
    
    @Override
    protected void callApi(LoginInfo info, ApiCallback callback)
    {
        AppMethodBeat.i(122162);
        RepairOrderDetailRequest request = new RepairOrderDetailRequest();
        request.setFixOrderId(fixOrderId);
        request.setToken(info.getToken());
        request.setTabCityCode(tabCityCode);
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(122162);
    }
    
    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        AppMethodBeat.i(122164);
        // The cast throws ClassCastException if the reply is not a RepairOrderDetailResponse.
        handleDetailResponse((RepairOrderDetailResponse) response);
        AppMethodBeat.o(122164);
    }
}
