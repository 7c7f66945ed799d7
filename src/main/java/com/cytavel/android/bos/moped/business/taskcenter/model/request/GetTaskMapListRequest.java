/*
 * Request model for the operation "maint.evBosTask.taskCard", built on BaseApiRequest and read
 * back as a GetTaskMapListResponse. cityGuid and taskGuid are public, and the map corners, radius,
 * filter lists and paging values are private with Lombok accessors.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTaskMapListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties
public class GetTaskMapListRequest extends BaseApiRequest<GetTaskMapListResponse> {

    public String cityGuid;

    public String taskGuid;

    /**
     * 右上角位置
     */
    private PosLatLng rightTop;

    /**
     * 左下角位置
     */
    private PosLatLng leftBottom;

    /**
     * 查询半径
     */
    private Integer radius;

    /**
     * Both lists stay null unless a setter assigns them.
     */
    private List<Integer> taskTypeList;

    private List<Integer> outTimeList;

    /**
     * Integer rather than int, so paging and radius stay null until set instead of defaulting to
     * 0.
     */
    private Integer pageSize;

    private Integer pageIndex;

    public GetTaskMapListRequest() {
        super("maint.evBosTask.taskCard");
    }

    @Override
    public Class<GetTaskMapListResponse> getResponseClazz() {
        return GetTaskMapListResponse.class;
    }
}
