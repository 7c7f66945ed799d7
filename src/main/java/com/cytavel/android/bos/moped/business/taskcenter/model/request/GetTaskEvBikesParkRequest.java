/*
 * Request model for the operation "maint.evBosTask.getTaskEvBikesPark", read back as a
 * SchedulePointResponse. Its fields are private and are set through the setters that Lombok @Data
 * generates. They hold a radius, two corner positions, a city and a task.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.SchedulePointResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The int radius starts at 0 until a setter assigns it.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetTaskEvBikesParkRequest extends AuthorOperateRequest<SchedulePointResponse> {

    /**
     * 查询半径
     */
    private int radius;
    /**
     * 左下角位置
     */
    private PosLatLng leftBottom;

    /**
     * 右上角位置
     */
    private PosLatLng rightTop;

    private String cityGuid;

    private String taskGuid;

    public GetTaskEvBikesParkRequest() {
        super("maint.evBosTask.getTaskEvBikesPark");
    }

    @Override
    public Class<SchedulePointResponse> getResponseClazz() {
        return SchedulePointResponse.class;
    }
}
