/*
 * Request model for the operation "maint.evBosTask.getSmallAreaList", whose name the constructor
 * passes to AuthorOperateRequest. getResponseClazz tells the caller to read the reply as a
 * GetGridListResponse. The two filter values are set through setters that return this, so a
 * request can be built in one chained expression.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetGridListResponse;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * equals and hashCode combine the superclass comparison with cityGuid and smallAreaName.
 */
@EqualsAndHashCode(callSuper = true)
@ToString
public class GetGridListRequest extends AuthorOperateRequest<GetGridListResponse> {
    public String cityGuid;
    public String smallAreaName;

    public GetGridListRequest() {
        super("maint.evBosTask.getSmallAreaList");
    }

    @Override
    public Class<GetGridListResponse> getResponseClazz() {
        return GetGridListResponse.class;
    }


    /**
     * @param cityGuid 城市city
     */
    public GetGridListRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        // Returning this lets setCityGuid and setSmallAreaName be chained.
        return this;
    }

    public GetGridListRequest setSmallAreaName(String smallAreaName) {
        this.smallAreaName = smallAreaName;
        return this;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getSmallAreaName() {
        return smallAreaName;
    }
}
