/*
 * Sends one request for the area ranges matching the given city, big-area and small-area guid
 * lists and the current city, then hands the data to the MarkSiteListCallback. The constructor
 * only stores the inputs; executeWithLogin adds the operate type and unit from the user author
 * controller plus the login token and sends the request; handleSuccess casts the response and
 * passes it to onFieldAreaSuccess, which forwards getData to onAreaRangesLoaded.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.content.Context;

import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.GetFieldAreaRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetFieldAreaResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.MarkSiteContract;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FieldAreaPresenter extends AbstractMustLoginApiCommandImpl implements MarkSiteContract {
    /**
     * The constructor keeps the caller's list references as given, so whatever those lists hold
     * when the request is built is what gets sent.
     */
    private List<String> cityGuids;
    private List<String> bigAreaGuids;
    private List<String> smallAreaGuids;
    private String cityGuid;
    private MarkSiteContract.MarkSiteListCallback callback;

    public FieldAreaPresenter(Context paramContext, List<String> paramList1, List<String> paramList2, List<String> paramList3, String paramString, MarkSiteContract.MarkSiteListCallback paramMarkSiteListCallback) {
        super(paramContext, paramMarkSiteListCallback);
        this.cityGuids = paramList1;
        this.bigAreaGuids = paramList2;
        this.smallAreaGuids = paramList3;
        this.cityGuid = paramString;
        this.callback = paramMarkSiteListCallback;
    }

    /**
     * getData goes through a raw List cast, so nothing here checks the element type before
     * onAreaRangesLoaded receives it.
     */
    protected void onFieldAreaSuccess(GetFieldAreaResponse paramGetFieldAreaResponse) {
        AppMethodBeat.i(106268);
        this.callback.onAreaRangesLoaded((List)paramGetFieldAreaResponse.getData());
        AppMethodBeat.o(106268);
    }

    @Override
    protected void executeWithLogin(LoginInfo paramLoginInfo, ApiCallback paramApiCallback2) {
        AppMethodBeat.i(106267);
        GetFieldAreaRequest localGetFieldAreaRequest = new GetFieldAreaRequest();
        localGetFieldAreaRequest.setAreaCityList(this.cityGuids);
        localGetFieldAreaRequest.setBigAreaList(this.bigAreaGuids);
        localGetFieldAreaRequest.setSmallAreaList(this.smallAreaGuids);
        localGetFieldAreaRequest.setCityGuid(this.cityGuid);
        // Operate type and unit are read from the user author controller when the request is
        // built, not when the command is created.
        localGetFieldAreaRequest.setOperateType(MopedBusinessLocator.getMopedBusinessService().getUserAuthorController(this.context).getLayoutRes());
        localGetFieldAreaRequest.setOperateUnit(MopedBusinessLocator.getMopedBusinessService().getUserAuthorController(this.context).getStyleRes());
        // The token comes from the LoginInfo given by the base class at send time.
        localGetFieldAreaRequest.setToken(paramLoginInfo.getToken());
        PlatformManager.getPlatform().getService().send(ChangeBatteryConfig.ApiPaths.getApiUrl(), localGetFieldAreaRequest, paramApiCallback2);
        AppMethodBeat.o(106267);
    }

    @Override
    protected void handleSuccess(BasePlatformApiResponse paramBasePlatformApiResponse) {
        AppMethodBeat.i(106269);
        // The cast assumes this request is answered with a GetFieldAreaResponse; another type
        // throws ClassCastException before the callback runs.
        onFieldAreaSuccess((GetFieldAreaResponse)paramBasePlatformApiResponse);
        AppMethodBeat.o(106269);
    }
}
