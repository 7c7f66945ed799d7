/*
 * Describes a paged query for a depot's bikes under a fixed API name. Its fluent setters return
 * the same instance so calls can be chained, and Lombok getters read the fields back.
 */
package com.cytavel.android.bos.evehicle.model.api.request.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.DepotBikeBean;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotBikeListRequest extends ApiRequest<DepotBikeBean> {

    private String depotId;

    private String storeGuid;

    private String tabCityCode;

    /**
     * Overrides the base setter only to return this concrete type, so a chain keeps access to the
     * depot-specific setters.
     */
    @Override
    public DepotBikeListRequest setTabCityCode(String tabCityCode) {
        this.tabCityCode = tabCityCode;
        return this;
    }

    /**
     * Fields that are never set stay at zero, so type, page number and page size all read 0 unless
     * the caller sets them.
     */
    private int type;
    //当前页码
    private int pageNo;
    //每页条目数
    private int pageSize;

    public DepotBikeListRequest() {
        super("rent.power.get.depotBikeList");
    }

    public DepotBikeListRequest setDepotId(String depotId) {
        this.depotId = depotId;
        return this;
    }

    public DepotBikeListRequest setStoreGuid(String storeGuid) {
        this.storeGuid = storeGuid;
        return this;
    }

    public DepotBikeListRequest setType(int type) {
        this.type = type;
        return this;
    }

    public DepotBikeListRequest setPageNo(int pageNo) {
        this.pageNo = pageNo;
        return this;
    }

    public DepotBikeListRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Names DepotBikeBean as the element type of the returned data; the compiler ties it to the
     * generic parameter.
     */
    @Override
    public Class<DepotBikeBean> getDataClazz() {
        return DepotBikeBean.class;
    }
}
