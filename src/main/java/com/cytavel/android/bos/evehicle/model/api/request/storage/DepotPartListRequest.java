/*
 * Describes a paged query for a depot's parts under a fixed API name. It mirrors the bike list
 * request, without the type or city-code fields.
 */
package com.cytavel.android.bos.evehicle.model.api.request.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotPartBean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;

/**
 * Only getters come from Lombok; the setters below are hand-written to return this for chaining.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotPartListRequest extends ApiRequest<DepotPartBean> {

    private String depotId;

    private String storeGuid;

    //当前页码
    private int pageNo;
    //每页条目数
    private int pageSize;

    public DepotPartListRequest() {
        super("rent.bos.getDepotPartList");
    }

    public DepotPartListRequest setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public DepotPartListRequest setStoreGuid(String storeGuid) {
        this.storeGuid = storeGuid;
        return this;
    }

    /**
     * The page fields default to 0 if never set.
     */
    public DepotPartListRequest setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public DepotPartListRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Gives DepotPartBean as the data type, which the compiler ties to the generic parameter.
     */
    @Override
    public Class<DepotPartBean> getDataClazz() {
        return DepotPartBean.class;
    }
}
