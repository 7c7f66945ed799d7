/*
 * Builds a paged list query, filtered by task type and user guid, whose declared reply type is
 * PullEleTaskListResponse. Lombok supplies the accessors that callers use to set the page index
 * and page size.
 */
package com.cytavel.android.bos.moped.business.pulleletask.model.request;

import com.cytavel.android.bos.moped.business.pulleletask.model.response.PullEleTaskListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Classname PullEleTaskListRequest
 * @Description 付电任务列表
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PullEleTaskListRequest extends BaseApiRequest<PullEleTaskListResponse> {

    /**
     * Only the method string is set here, so the int fields stay at Java's default of 0 until a
     * setter is called.
     */
    public PullEleTaskListRequest() {
        super("maint.evBattery.pullBatteryList");
    }

    /**
     * 任务类型
     */
    private int type;

    /**
     * 分页请求参数
     */
    private int pageIndex;

    /**
     * 分页请求参数, 每页条数
     */
    private int pageSize;

    /**
     * 扫码人guid
     */
    private String userGuid;

    @Override
    public Class<PullEleTaskListResponse> getResponseClazz() {
        return PullEleTaskListResponse.class;
    }
}
