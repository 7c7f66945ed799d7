/*
 * Describes the "rent.bos.outPutDepot" call, which sends a batch id, depot id, name and address,
 * an int output type, a list of spare parts and a tab city code, and expects a String as response
 * data. It mirrors PartsPutInRequest apart from the API name and outputType. Setters return this
 * so calls chain, and the tab city code lives in a field of this class that the overridden getter
 * and setter share.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parts;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.SparePartsBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PartsPutOutReqeust extends ApiRequest<String> {
    private String batchId;
    private String depotDetailAddressConcat;
    private String depotId;
    private String depotName;
    /**
     * Primitive int, so it is sent as 0 unless setOutputType is called.
     */
    private int outputType;
    private List<SparePartsBean> sparePartsList;
    private String tabCityCode;

    public PartsPutOutReqeust() {
        super("rent.bos.outPutDepot");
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

    public int getOutputType() {
        return this.outputType;
    }

    public List<SparePartsBean> getSparePartsList() {
        return this.sparePartsList;
    }

    @Override
    public String getTabCityCode() {
        return this.tabCityCode;
    }

    public PartsPutOutReqeust setBatchId(String batchId) {
        this.batchId = batchId;
        return this;
    }

    public PartsPutOutReqeust setDepotDetailAddressConcat(String depotDetailAddressConcat) {
        this.depotDetailAddressConcat = depotDetailAddressConcat;
        return this;
    }

    public PartsPutOutReqeust setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public PartsPutOutReqeust setDepotName(String depotName) {
        this.depotName = depotName;
        return this;
    }

    public PartsPutOutReqeust setOutputType(int outputType) {
        this.outputType = outputType;
        return this;
    }

    /**
     * The list reference is kept as is; later edits to it before sending are included.
     */
    public PartsPutOutReqeust setSparePartsList(List<SparePartsBean> sparePartsList) {
        this.sparePartsList = sparePartsList;
        return this;
    }

    // Delegates to the typed setter
    @Override
    public BaseEvehicleApiRequest setTabCityCode(String tabCityCode) {
        AppMethodBeat.i(122913);
        PartsPutOutReqeust reqeust = withTabCityCode(tabCityCode);
        AppMethodBeat.o(122913);
        return reqeust;
    }

    /**
     * Both setTabCityCode and this method end up writing the same field, so the last call wins.
     */
    public PartsPutOutReqeust withTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
        return this;
    }
}
