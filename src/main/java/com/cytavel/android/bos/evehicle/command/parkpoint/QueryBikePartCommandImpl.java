/*
 * Sends a paged bike part query once a login is available and hands the result data to a
 * registered callback. The setters store the filters. Given a LoginInfo, callApi nests
 * componentName, modelGuid, specGuid, bikeNo, pageIndex and pageSize in a BikePartInfoQuery inside
 * a BikePartInfoRequest, adds the login token, and posts it to the getMaintApiUrl address.
 * onApiSuccess casts the reply, and handleResponse logs it and forwards its data. The command is
 * built through its Dagger factory and passes components straight to the one-argument base
 * constructor.
 */
package com.cytavel.android.bos.evehicle.command.parkpoint;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.command.BikePartQueryCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.BikePartInfoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.BikePartInfoResponse;
import com.cytavel.android.component.common.log.Logger;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class QueryBikePartCommandImpl extends AbstractMustLoginApiCommand<ApiResponse, BikePartQueryCommand.BikePartInfoCallback> implements BikePartQueryCommand {
    private String componentName;
    private String modelGuid;
    private String specGuid;
    private int pageIndex;
    private String bikeNo;
    private int pageSize;

    /**
     * QueryBikePartCommandImpl_Factory calls this constructor with the CommonComponents from its
     * provider.
     */
    @Inject
    public QueryBikePartCommandImpl(CommonComponents components) {
        super(components);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback apiCallback) {
        AppMethodBeat.i(122038);
        BikePartInfoRequest bikePartInfoRequest = new BikePartInfoRequest();
        // The filters sit on the nested query object. Only the token is set on the outer request.
        BikePartInfoRequest.BikePartInfoQuery query = new BikePartInfoRequest.BikePartInfoQuery();
        query.setComponentName(componentName);
        query.setModelGuid(modelGuid);
        query.setSpecGuid(specGuid);
        query.setPageIndex(pageIndex);
        query.setBikeNo(bikeNo);
        query.setPageSize(pageSize);
        bikePartInfoRequest.setQuery(query);
        bikePartInfoRequest.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), bikePartInfoRequest, apiCallback);
        AppMethodBeat.o(122038);
    }


    /**
     * Logs the response before checking the callback, so a null response throws
     * NullPointerException here. With no callback, the data is dropped.
     */
    protected void handleResponse(BikePartInfoResponse response) {
        AppMethodBeat.i(122039);
        Logger.logWarningWithTag("请求成功onApiSuccess", response.toString());
        BikePartInfoCallback callback = getCallback();
        if (callback != null) {
            callback.onLoaded(response.getData());
        }
        AppMethodBeat.o(122039);
    }


    @Override
    public void setPageIndex(int pageToLoad) {
        this.pageIndex = pageToLoad;
    }

    @Override
    public void setPageSize(int pageLoadSize) {
        this.pageSize = pageLoadSize;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    /**
     * setComponentName and setSearchKey both write componentName, so whichever runs last decides
     * the filter.
     */
    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setModelGuid(String modelGuid) {
        this.modelGuid = modelGuid;
    }

    public void setSpecGuid(String specGuid) {
        this.specGuid = specGuid;
    }


    @Override
    protected void onApiSuccess(ApiResponse apiResponse) {
        AppMethodBeat.i(122041);
        // The cast assumes a BikePartInfoResponse. Any other type throws ClassCastException.
        handleResponse((BikePartInfoResponse) apiResponse);
        AppMethodBeat.o(122041);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122040);
        String obj = "QueryBikePartCommandImpl(componentName=" + getComponentName() + ", modelGuid=" + getModelGuid() + ", specGuid=" + getSpecGuid() + ", pageNo=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
        AppMethodBeat.o(122040);
        return obj;
    }

    public String getComponentName() {
        return this.componentName;
    }

    public String getModelGuid() {
        return this.modelGuid;
    }

    public String getSpecGuid() {
        return this.specGuid;
    }


    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * The search key is the component name the query filters by.
     */
    @Override
    public void setSearchKey(String searchKey) {
        this.componentName = searchKey;
    }

    /**
     * This version's query carries no city: the city codes are taken and not sent.
     */
    @Override
    public void setCityCode(String cityCode) {
    }

    @Override
    public void setTabCityCode(String tabCityCode) {
    }

    @Override
    public void setAdCode(String adCode) {
    }

    @Override
    public void setBikePartCallback(BikePartInfoCallback bikePartInfoCallback) {
        AppMethodBeat.i(122042);
        super.setCallback(bikePartInfoCallback);
        AppMethodBeat.o(122042);
    }

}
