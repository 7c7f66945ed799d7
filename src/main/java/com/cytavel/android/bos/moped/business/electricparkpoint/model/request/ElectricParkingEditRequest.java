/*
 * Holds every field of a parking-point create-or-update call as one request object, with accessors
 * generated by Lombok. Equality also covers the base request's fields. The constructor fixes the
 * action string, and getResponseClazz names EmptyApiResponse, which matches the generic argument.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.request;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.BikeTakeDate;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.NearByParkTagItem;
import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.ParkTagInfo;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ElectricParkingEditRequest extends BaseApiRequest<EmptyApiResponse> {

    private String guid;
    private String cityGuid;
    private String address;
    private String controlPersonGuid;
    private String controlPersonName;
    private List<String> images;
    private List<String> thumbnails;
    private String largeAreaNumber;
    private String smallAreaGuid;
    private String smallAreaNumber;
    /**
     * lat and lng are primitive doubles, so an unset coordinate reads 0.0 rather than null.
     */
    private double lat;
    private double lng;
    // 围栏半径
    private int radius;
    // 容量 辆
    private int capacity;

    // 补充地址
    private String parkingExtension;

    private String name;

    // 围栏设点相关
    private List<PosLatLng> multiPoint;

    /**
     * Like radius, capacity, governmentType and aliveType, shapeType is a primitive int and
     * defaults to 0 when never set.
     */
    private int shapeType;
    // 停放点标签
    private List<NearByParkTagItem> parkingTag;

    // 推荐点guid
    private String recommendsGuid;
    // 所属部门
    private int governmentType;
    // 可用性
    private int aliveType;
    // 城管列表
    private BikeTakeDate urbanManagementList;
    // 偏好标签
    private List<ParkTagInfo> parkTagInfo;

    /**
     * Apart from its fields, the action string passed to the base constructor is what tells this
     * request type apart from the others.
     */
    public ElectricParkingEditRequest() {
        super("maint.power.addOrUpdateParking");
    }

    /**
     * Returns the same type as the generic argument; if the response type changes, both must
     * change together.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
