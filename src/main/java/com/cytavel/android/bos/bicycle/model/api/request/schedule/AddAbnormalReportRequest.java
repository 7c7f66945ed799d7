/*
 * Builds the API request for reporting an abnormal bike during a schedule. It carries the schedule
 * detail id, bike number, QR-code and lock photo lists, a remark, the phone's coordinates and an
 * address. Lombok generates accessors and an equals/hashCode that includes the superclass fields,
 * and its chained setters return the request so several fields can be set in one expression.
 */
package com.cytavel.android.bos.bicycle.model.api.request.schedule;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class AddAbnormalReportRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 调度详情id
     */
    private String scheduleDetailGuid;
    /**
     * 车辆编号
     */
    private String bikeNo;

    /**
     * 二维码照片
     */
    private List<ImageItem> bikeQrImages;

    /**
     * 车锁照片
     */
    private List<ImageItem> bikeLockImages;

    /**
     * 异常信息
     */
    private String reportRemark;

    /**
     * 手机定位纬度
     */
    private double lat;

    /**
     * 手机定位经度
     */
    private double lng;

    /**
     * 地址
     */
    private String address;

    /**
     * Fixes the action name for this request type; lat and lng stay 0.0 unless set.
     */
    public AddAbnormalReportRequest() {
        super("maint.schedule.addAbnormalReport");
    }

    /**
     * Callers use this class to parse the reply, which carries no payload.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
