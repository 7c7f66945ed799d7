/*
 * Request for "rent.bos.getWaitHandleOrder" whose reply is read into an array of
 * HomeMenuRedPointBean. It overrides the tab city code accessors with a field of its own.
 */
package com.cytavel.android.bos.evehicle.model.api.request.homemenu;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.homemenu.HomeMenuRedPointBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetHomeMeuRedPointRequest extends ApiRequest<HomeMenuRedPointBean[]> {

    private String tabCityCode;

    public GetHomeMeuRedPointRequest() {
        super("rent.bos.getWaitHandleOrder");
    }

    @Override
    public Class<HomeMenuRedPointBean[]> getDataClazz() {
        return HomeMenuRedPointBean[].class;
    }

    /**
     * Returns the value stored through setTabCityCode or setTabCityCodeValue, and null until one
     * of them is called.
     */
    @Override
    public String getTabCityCode() {
        return tabCityCode;
    }

    /**
     * The overridden signature returns BaseEvehicleApiRequest, so it delegates to
     * setTabCityCodeValue. That method stores the code and gives back this under the concrete type
     * for chaining.
     */
    @Override
    public BaseEvehicleApiRequest setTabCityCode(String tabCityCode) {
        AppMethodBeat.i(122799);
        GetHomeMeuRedPointRequest setTabCityCodeValue =setTabCityCodeValue(tabCityCode);
        AppMethodBeat.o(122799);
        return setTabCityCodeValue;
    }

    public GetHomeMeuRedPointRequest setTabCityCodeValue(String tabCityCode) {
        this.tabCityCode = tabCityCode;
        return this;
    }
}
