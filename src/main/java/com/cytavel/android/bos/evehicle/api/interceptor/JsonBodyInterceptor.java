/*
 * Turns each request's body object into a JSON string and adds the action, app version, tab city
 * code, login token and system tag before passing the new request on. A request that must log in
 * is stopped with business code 103 when no login info is stored, before anything is serialized.
 * The shared mapper is configured once in the static block, before any intercept runs.
 */
package com.cytavel.android.bos.evehicle.api.interceptor;

import android.app.Application;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.evehicle.network.api.EvehicleApi;
import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.http.security.EncryptionModule;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleRequest;
import com.cytavel.android.bos.evehicle.lib.network.EVehicleResponse;
import com.cytavel.android.bos.evehicle.lib.network.exception.EVehicleBizException;
import com.cytavel.android.bos.evehicle.lib.network.interceptor.Interceptor;
import com.cytavel.android.bos.evehicle.ui.utils.EvehicleUtils;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBodyInterceptor implements Interceptor {

    /**
     * Shared by all instances. It omits null fields, ignores unknown properties and does not fail
     * on beans with no properties.
     */
    static final ObjectMapper mapper = EncryptionModule.createMapper();

    static {
        AppMethodBeat.i(123672);
        mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(SerializationConfig.Feature.FAIL_ON_EMPTY_BEANS, false);
        AppMethodBeat.o(123672);
    }

    @Override
    public EVehicleResponse intercept(Chain chain) throws IOException, EVehicleBizException {
        AppMethodBeat.i(123671);
        EvehicleApi component = AppComponentHolder.getComponent();
        RuntimeConfig runtimeConfig = AppComponentHolder.getRuntimeComponent().getConfig();
        UserSessionStore userSessionStore = component.getDataManager();
        Application application = component.getApplication();
        component.getEnvConfig();


        EVehicleRequest request = chain.request();
        LoginInfo loginInfo = userSessionStore.getLoginInfo();
        // Code 103 is the same code ApiTracingInterceptor treats as an invalid token.
        if (request.isMustLogin() && loginInfo == null) {
            // 103: login token is invalid
            EVehicleBizException eVehicleBizException = new EVehicleBizException(103, "Need login.", null);
            AppMethodBeat.o(123671);
            throw eVehicleBizException;
        }

        // Jackson writes a null body as the text null, which is why a null body starts from an
        // empty JSONObject below. A body that serializes to a non-object, such as a list, makes
        // JSONObject throw.
        String jsonObject = mapper.writeValueAsString(request.getBody());
        EVehicleRequest newRequest;
        try {
            JSONObject object = request.getBody() != null ? new JSONObject(jsonObject) : new JSONObject();
            // action and version overwrite same-named body fields, while tabCityCode is kept if
            // present. Because null fields are omitted, a null tabCityCode is filled in.
            object.put("action", request.getAction());
            object.put("version", AppVersionUtils.getVersionName(application));

            if (!object.has("tabCityCode"))
                object.put("tabCityCode", EvehicleUtils.getLastCityCode(application));

            // The token goes only to must-login requests, even when a user is logged in.
            if (loginInfo != null && request.isMustLogin())
                object.put("token", loginInfo.getToken());
            // __sysTag is added to every request whenever the secret is non-null, not only to
            // maintenance calls.
            if(runtimeConfig.getAppSecret() != null){
                object.put("__sysTag",runtimeConfig.getAppSecret());
            }
            // The body becomes a String, so later interceptors see text rather than the original
            // object.
            newRequest = request.newBuilder()
                    .setBody((Object) object.toString())
                    .build();
        } catch (JSONException e) {
            // Wrapped as an unchecked IllegalStateException, this escapes catch blocks for
            // IOException and EVehicleBizException, such as those in ApiTracingInterceptor.
            IllegalStateException exception = new IllegalStateException(e);
            AppMethodBeat.o(123671);
            throw exception;
        }

        EVehicleResponse response = chain.proceed(newRequest);
        AppMethodBeat.o(123671);
        return response;
    }
}
