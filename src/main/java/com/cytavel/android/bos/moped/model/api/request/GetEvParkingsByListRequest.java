package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetEvParkingsByListResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The parkings of the map's viewport, a page at a time, through the
 * "maint.evBosData.getEvParkingsByList" action (the action the scenic module sends, and the change
 * battery module behind its "switch." prefix).
 */
@Getter
@Setter
public class GetEvParkingsByListRequest extends BaseApiRequest<GetEvParkingsByListResponse> {
    /** 定位到的城市 */
    private String cityGuid;
    /** 查询半径 */
    private double radius;
    /** 查询页码 */
    private int page;
    /** 查询行数 */
    private int size;
    /** 左下坐标 */
    private PosLatLng leftBottom;
    /** 右上坐标 */
    private PosLatLng rightTop;
    /** 1仓0正常 */
    private Integer outOfWork;
    /** 低电 0正常1低 */
    private Integer lowerElec;
    /** 是否归并站点 */
    private boolean convergeService;
    /** 出入库口区域编码 */
    private List<String> areaCityList;
    /** 大区编号 */
    private List<String> bigAreaList;
    /** 小区编号 */
    private List<String> smallAreaList;

    public GetEvParkingsByListRequest() {
        super("maint.evBosData.getEvParkingsByList");
    }

    @Override
    public Class<GetEvParkingsByListResponse> getResponseClazz() {
        return GetEvParkingsByListResponse.class;
    }
}
