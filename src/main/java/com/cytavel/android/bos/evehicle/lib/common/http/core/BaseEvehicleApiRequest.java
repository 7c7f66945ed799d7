/*
 * Base class for request models aimed at the maintenance API: each subclass sends to the URL taken
 * from the shared environment config, and Jackson writes the system tag under the key "__sysTag"
 * and ignores unknown fields when reading.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.core;

import com.cytavel.android.bos.component.platform.model.api.request.BasePlatformApiRequest;
import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseEvehicleApiRequest<Response extends BasePlatformApiResponse> extends BasePlatformApiRequest<Response> {

    @JsonProperty("__sysTag")
    private String sysTag;

    private String tabCityCode;

    public BaseEvehicleApiRequest(String apiPath) {
        super(apiPath);
    }

    public String getSysTag() {
        return sysTag;
    }

    public String getTabCityCode() {
        return tabCityCode;
    }

    @Override
    public String provideServerApiUrl() {
        // Looked up on every call, not stored in the request.
        return AppDepsProvider.getDeps().getEnvConfig().getMaintApiUrl();
    }

    public void setSysTag(String sysTag) {
        this.sysTag = sysTag;
    }

    /**
     * Returns this so the city code can be set in a chain after construction.
     */
    public BaseEvehicleApiRequest<Response> setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
        return this;
    }
}
