/*
 * Builds a maint.notice.getLatestNotice request that carries four string fields (biz type, city
 * guid, job nature and post) and reads its reply as HomeNoticeResponse.
 */
package com.cytavel.bos.basic.api.request;

import com.cytavel.bos.basic.api.base.BaseApiRequest;
import com.cytavel.bos.basic.api.response.HomeNoticeResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
@Accessors(chain = true)
public class HomeNoticeRequest extends BaseApiRequest<HomeNoticeResponse> {

    public HomeNoticeRequest() {
        super("maint.notice.getLatestNotice");
    }

    /**
     * Like every field here, bizType stays null until its chained setter is called, so callers can
     * fill only the fields they need in one expression.
     */
    private String bizType;
    /**
     * 城市guid
     */
    private String cityGuid;
    /**
     * 工作性质
     */
    private String jobNature;
    /**
     * 职位
     */
    private String post;

    @Override
    public Class<HomeNoticeResponse> getResponseClazz() {
        return HomeNoticeResponse.class;
    }
}
