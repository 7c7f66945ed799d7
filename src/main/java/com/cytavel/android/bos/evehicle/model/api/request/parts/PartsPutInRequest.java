/*
 * Describes the "rent.bos.putInDepot" call, which sends a batch id, depot id, name and address, a
 * list of spare parts and a tab city code, and expects a String as response data. Its own setters
 * return this so calls can be chained. The tab city code has its own field here: the overridden
 * getter reads it, and the overridden setter only forwards to withTabCityCode.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parts;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.SparePartsBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PartsPutInRequest extends ApiRequest<String> {
    private String batchId;
    private String depotDetailAddressConcat;
    private String depotId;
    private String depotName;
    private List<SparePartsBean> sparePartsList;
    private String tabCityCode;

    public PartsPutInRequest() {
        super("rent.bos.putInDepot");
    }

    public String getBatchId() {
        return this.batchId;
    }

    @Override
    public Class<String> getDataClazz() {
        return String.class;
    }

    public String getDepotDetailAddressConcat() {
        return this.depotDetailAddressConcat;
    }

    public String getDepotId() {
        return this.depotId;
    }

    public String getDepotName() {
        return this.depotName;
    }

    public List<SparePartsBean> getSparePartsList() {
        return this.sparePartsList;
    }

    @Override
    public String getTabCityCode() {
        return this.tabCityCode;
    }

    public PartsPutInRequest setBatchId(String batchId) {
        this.batchId = batchId;
        return this;
    }

    public PartsPutInRequest setDepotDetailAddressConcat(String depotDetailAddressConcat) {
        this.depotDetailAddressConcat = depotDetailAddressConcat;
        return this;
    }

    public PartsPutInRequest setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public PartsPutInRequest setDepotName(String depotName) {
        this.depotName = depotName;
        return this;
    }

    /**
     * The list is stored by reference, so edits made to it before the request is sent are
     * included.
     */
    public PartsPutInRequest setSparePartsList(List<SparePartsBean> sparePartsList) {
        this.sparePartsList = sparePartsList;
        return this;
    }

    // Delegates to the typed setter
    @Override
    public BaseEvehicleApiRequest setTabCityCode(String tabCityCode) {
        AppMethodBeat.i(122912);
        PartsPutInRequest request = withTabCityCode(tabCityCode);
        AppMethodBeat.o(122912);
        return request;
    }

    /**
     * Returns PartsPutInRequest, so it can sit in the middle of a chain of this class's setters.
     */
    public PartsPutInRequest withTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
        return this;
    }
}
