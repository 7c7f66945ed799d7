/*
 * Describes the "rent.bos.getPartInfoByScan" call, which sends a guid and an int type and expects
 * ScanPartInfo as response data. Setters return this so both values can be set in one chain; an
 * unset type is 0.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parts;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.ScanPartInfo;

public class PartsScanRequest extends ApiRequest<ScanPartInfo> {
    private String guid;
    private int type;

    public PartsScanRequest() {
        super("rent.bos.getPartInfoByScan");
    }

    @Override
    public Class<ScanPartInfo> getDataClazz() {
        return ScanPartInfo.class;
    }

    public String getGuid() {
        return this.guid;
    }

    public int getType() {
        return this.type;
    }

    public PartsScanRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public PartsScanRequest setType(int type) {
        this.type = type;
        return this;
    }
}
