/*
 * Carries the same paged fields as GetPreLostBikeListRequest (city, creation time, page and size)
 * but passes a different method string to the base class. The reply uses the same
 * GetLostBikeListResponse type.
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
public class GetScanLostBikeListRequest extends BaseApiRequest<GetLostBikeListResponse> {
    /**
     * Repeats the 2000 constant of the other list request, so a check written against either name
     * matches the same code.
     */
    public static final int ERROR_CODE_DATA_EXPIRE = 2000;
    private String cityGuid;
    private String createTime;
    private int page;
    private int size;

    public GetScanLostBikeListRequest() {
        super("maint.evBosData.getMissBikesScanByList");
    }

    @Override
    public Class<GetLostBikeListResponse> getResponseClazz() {
        return GetLostBikeListResponse.class;
    }
}
