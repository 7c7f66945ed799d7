/*
 * Request object describing a lock replacement on one bike: the city before and after the change,
 * position, current and changed status, three photos, and frame and device details, with an empty
 * response type.
 */
package com.cytavel.android.bos.bicycle.model.api.request.warehousemaintain;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class ReplaceLockRequest extends BaseApiRequest<EmptyApiResponse> {

    public ReplaceLockRequest() {
        super("maint.noLockAndCode.replaceLock");
    }

    /**
     * Lombok's chained setters let a caller fill the request in one expression, for example new
     * ReplaceLockRequest().setBikeNo(no).setLng(x).
     */
    private String bikeNo;

    private String cityGuidBeforeChange;

    private String cityNameBeforeChange;

    private String cityGuid;

    private String cityName;
    //经度
    private double lng;
    //纬度
    private double lat;
    //自行车状态
    private int bikeStatusCode;
    //自行车状态
    private String bikeStatusDesc;
    //车头照片
    private ImageItem bikeHeadPic;
    //车锁照片
    private ImageItem bikeLockPic;
    //车架照片
    private ImageItem bikeFramePic;
    //自行车状态变更
    private int bikeStatusChangeCode;
    //自行车状态变更
    private String bikeStatusChangeDesc;

    /**
     * The coordinates, status codes and frameType are primitives, so any left unset are sent as 0
     * rather than null.
     */
    private String frameNo;

    private int frameType;

    private String deviceId;

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
