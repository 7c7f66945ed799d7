/*
 * Fetches the store list for a city from the maintenance API and hands it to a
 * FindAllStoreCallback. Lombok's @Data generates the accessors for cityCode and tabCityCode; set
 * them before the command runs, because callApi copies them into the request along with the login
 * token. Successes go through onApiSuccess to dispatchSuccess. There is no onApiFailed override,
 * so the base class handles every failure.
 */
package com.cytavel.android.bos.evehicle.store.command;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.store.FindAllStoreRequest;
import com.cytavel.android.bos.evehicle.model.api.response.store.FindAllStoreResponse;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

import lombok.Data;

@Data
@SuppressWarnings("unused")
public class FindAllStoreCommand
        extends AbstractMustLoginApiCommand {

    /**
     * Sent as-is; null when never set through the generated setter.
     */
    private String cityCode;

    private String tabCityCode;

    @Inject
    public FindAllStoreCommand(CommonComponents commonComponents) {
        super(commonComponents);
    }

    /**
     * The data field is cast to a raw List and passed to onSuccess without any element check, so a
     * null payload reaches the callback as null.
     */
    protected void dispatchSuccess(FindAllStoreResponse findAllStoreResponse) {
        AppMethodBeat.i(122315);
        if (getCallback() == null) {
            AppMethodBeat.o(122315);
            return;
        }
        ((FindAllStoreCallback) getCallback()).onSuccess((List) findAllStoreResponse.getData());
        AppMethodBeat.o(122315);
    }

    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback) {
        AppMethodBeat.i(122314);
        FindAllStoreRequest findAllStoreRequest = new FindAllStoreRequest();
        findAllStoreRequest.setCityCode(this.cityCode);
        findAllStoreRequest.setTabCityCode(this.tabCityCode);
        findAllStoreRequest.setToken(loginInfo.getToken());
        this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), findAllStoreRequest, callback);
        AppMethodBeat.o(122314);
    }

    @Override
    protected void onApiSuccess(ApiResponse response) {
        AppMethodBeat.i(122319);
        // The cast throws ClassCastException if the response is not a FindAllStoreResponse.
        dispatchSuccess((FindAllStoreResponse) response);
        AppMethodBeat.o(122319);
    }

    /**
     * Has no failure method; failures never reach this listener through any code in this class.
     */
    public interface FindAllStoreCallback extends ApiCommand.ApiCommandListener {

        void onSuccess(List<StoreInfo> stores);

    }

}
