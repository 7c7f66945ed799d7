/*
 * Carries a paged list query with city, creation time, page and size, set through Lombok's
 * chainable setters. The reply is typed as GetLostBikeListResponse, the same type the scan list
 * request uses.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.request;

import com.cytavel.android.bos.moped.business.outofcontactwarning.model.api.response.GetLostBikeListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetPreLostBikeListRequest extends BaseApiRequest<GetLostBikeListResponse> {
    /**
     * Public error code 2000, the same value as in GetScanLostBikeListRequest, for callers to
     * compare results against.
     */
    public static final int ERROR_CODE_DATA_EXPIRE = 2000;
    private String cityGuid;
    private String createTime;
    private int page;
    private int size;

    public GetPreLostBikeListRequest() {
        super("maint.evBosData.getPreMissBikesByList");
    }

    @Override
    public Class<GetLostBikeListResponse> getResponseClazz() {
        return GetLostBikeListResponse.class;
    }
}
