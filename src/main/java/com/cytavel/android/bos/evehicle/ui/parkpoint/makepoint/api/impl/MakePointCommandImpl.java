package com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.impl;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.DeletePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.JudgePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.MakePointRequest;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.UpdatePointRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.api.MakePointCommand;

/**
 * Sends the park point request of the kind its ApiType names (the request handed in by the
 * method of that kind) with the user's token, and tells the callback of success.
 */
public class MakePointCommandImpl extends AbstractMustLoginApiCommand implements MakePointCommand {

    public enum ApiType {
        CREATE, UPDATE, DELETE, JUDGE
    }

    private ApiType apiType;
    private MakePointRequest createRequest;
    private UpdatePointRequest updateRequest;
    private DeletePointRequest deleteRequest;
    private JudgePointRequest judgeRequest;

    public MakePointCommandImpl(CommonComponents commonComponents) {
        super(commonComponents);
    }

    @Override
    public void createPoint(MakePointRequest request) {
        createRequest = request;
    }

    @Override
    public void updatePoint(UpdatePointRequest request) {
        updateRequest = request;
    }

    @Override
    public void deletePoint(DeletePointRequest queryRequest) {
        deleteRequest = queryRequest;
    }

    @Override
    public void judgePoint(JudgePointRequest request) {
        judgeRequest = request;
    }

    @Override
    public void setCallback(EmptyResultCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void setApiType(ApiType type) {
        apiType = type;
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        BaseEvehicleApiRequest request;
        switch (apiType) {
            case UPDATE:
                request = updateRequest;
                break;
            case DELETE:
                request = deleteRequest;
                break;
            case JUDGE:
                request = judgeRequest;
                break;
            default:
                request = createRequest;
                break;
        }
        request.setToken(loginInfo.getToken());
        config.getPlatformComponent().send(config.getAppConfig().getMaintApiUrl(), request, callback);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        EmptyResultCallback callback = (EmptyResultCallback) getCallback();
        if (callback != null) {
            callback.onSuccess((EmptyApiResponse) response);
        }
    }
}
