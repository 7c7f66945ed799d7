/*
 * Holds one service point as mapped to and from JSON: identity, city, position and coverage shape,
 * parking and delivery areas, bike counts, pile data, images and timed delivery rules in
 * SiteItemAttribute. It has no behaviour beyond hand-written getters and setters, which Jackson
 * 1.x uses to read and write JSON, so each JSON key follows a method name. It defines no equals or
 * hashCode, so two instances are equal only if they are the same object. Related fields are never
 * checked against each other.
 */
package com.cytavel.android.bos.bicycle.model.entity.sitemanage;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.PunchRangeBean;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown lets deserialization succeed when the JSON has keys with no matching setter; those
 * values are dropped silently.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SiteItem {
    /**
     * 服务点的唯一标识
     */
    private String guid;

    /**
     * 所在的城市guid
     */
    private String cityGuid;

    /**
     * Kept beside cityGuid as a second city reference; the class never derives one from the other.
     */
    private String cityCode;

    /**
     * 地点类型：0 地图点位  1输入地址
     */
    private int locationType;
    /**
     * 覆盖半径
     */
    private int radius;

    /**
     * controlPersonId and controlPersonName are separate strings; nothing keeps the name in step
     * with the id.
     */
    private String controlPersonId;

    private String controlPersonName;

    /**
     * Distinct from locationName; both are free strings set independently.
     */
    private String address;

    /**
     * 服务点纬度
     */
    private double lat;

    /**
     * 服务点经度
     */
    private double lng;

    /**
     * 地址
     */
    private String locationName;

    /**
     * 车桩设备缓存
     */
    private List<BluetoothPileItem> piles;

    /**
     * 围栏多边形
     */
    private List<PosLatLng> multiPorint;
    /**
     * 图片列表
     */
    private List<ImageItem> images;
    /**
     * 绿区图标签列表
     */
    private List<String> spotTags;
    /**
     * 当前车辆数
     */
    private int bikeCountNow;
    /**
     * 推荐车辆数
     */
    private int bikeCountRecommended;

    /**
     * 标记   使用单车后，改字段有无
     */
    private boolean useStatus;

    /**
     * 服务点类型
     */
    private int deliverySpotType;

    /**
     * Starts at -1 rather than 0, so a value never set by JSON or code can be told apart from an
     * explicit 0.
     */
    private int operateType = -1;

    /**
     * 服务点描述
     */
    private String description;

    /**
     * 服务点投倒车属性
     */
    private List<SiteItemAttribute> spotAttribute;

    /**
     * 服务点停车区域
     */
    private List<PosLatLng> canParkingArea;

    /**
     * 是否包含的桩有电子面板
     * 0：不包含电子面板
     * 1：含有电子面板，可投放车辆和临投车辆
     * 2：含有电子面板，只能投放车辆
     */
    private Integer deliveryArea;

    /**
     * 停车区域guid
     */
    private String normParkingAreaGuid;

    /**
     * 停车区域名称
     */
    private String normParkingAreaName;

    /**
     * 投放区域名称
     */
    private String deliveryAreaName;

    /**
     * 蓝牙桩编号
     */
    private List<String> bluePileIdList;

    /**
     * 驻点车辆最大停放数量
     */
    private int maxNum;

    /**
     * 服务点审核状态
     * 默认为-1
     */
    private int approveStatus = -1;

    /**
     * Stored as given; it is not computed from bikeCountNow, bikeCountRecommended or the other
     * count fields.
     */
    private int needBikeCount;

    /**
     * 服务点面积
     */
    private String areaSize;

    /**
     * 形状类型
     * 1- 点位
     * 2- 圆形
     * 3- 多边形
     */
    private int shapeType;

    /**
     * 打卡范围
     */
    private List<PunchRangeBean> fastigium;

    /**
     * 已录入车辆数量
     */
    private int hasBikeCount;

    /**
     * 应录入车辆数量
     */
    private int requireBikeCount;

    public String getAddress() {
        return address;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public int getBikeCountNow() {
        return bikeCountNow;
    }

    public int getBikeCountRecommended() {
        return bikeCountRecommended;
    }

    /**
     * Getters return the stored field directly; for list fields this is the same list object, so
     * changes a caller makes to it alter this item.
     */
    public List<String> getBluePileIdList() {
        return bluePileIdList;
    }

    public List<PosLatLng> getCanParkingArea() {
        return canParkingArea;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getControlPersonId() {
        return controlPersonId;
    }

    public String getControlPersonName() {
        return controlPersonName;
    }

    /**
     * Returns the boxed field, which is null until setDeliveryArea is called, so unboxing the
     * result into an int can throw NullPointerException.
     */
    public Integer getDeliveryArea() {
        return deliveryArea;
    }

    public String getDeliveryAreaName() {
        return deliveryAreaName;
    }

    public int getDeliverySpotType() {
        return deliverySpotType;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Jackson maps the key fastigium to this getter and to setFastigium; renaming either changes
     * the JSON key.
     */
    public List<PunchRangeBean> getFastigium() {
        return fastigium;
    }

    public String getGuid() {
        return guid;
    }

    public int getHasBikeCount() {
        return hasBikeCount;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * The property name comes from the method name, so the JSON key must be spelled multiPorint
     * exactly.
     */
    public List<PosLatLng> getMultiPorint() {
        return multiPorint;
    }

    public int getNeedBikeCount() {
        return needBikeCount;
    }

    public String getNormParkingAreaGuid() {
        return normParkingAreaGuid;
    }

    public String getNormParkingAreaName() {
        return normParkingAreaName;
    }

    /**
     * Returns -1 when no operate type has been assigned.
     */
    public int getOperateType() {
        return operateType;
    }

    public List<BluetoothPileItem> getPiles() {
        return piles;
    }

    public int getRadius() {
        return radius;
    }

    public int getRequireBikeCount() {
        return requireBikeCount;
    }

    public int getShapeType() {
        return shapeType;
    }

    public List<SiteItemAttribute> getSpotAttribute() {
        return spotAttribute;
    }

    public List<String> getSpotTags() {
        return spotTags;
    }

    /**
     * A boolean getter with the is prefix, so Jackson exposes the property as useStatus.
     */
    public boolean isUseStatus() {
        return useStatus;
    }

    /**
     * Setters assign without validation or copying; any value, including null for object fields,
     * is accepted.
     */
    public void setAddress(final String address) {
        this.address = address;
    }

    public void setApproveStatus(final int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setAreaSize(final String areaSize) {
        this.areaSize = areaSize;
    }

    public void setBikeCountNow(final int bikeCountNow) {
        this.bikeCountNow = bikeCountNow;
    }

    public void setBikeCountRecommended(final int bikeCountRecommended) {
        this.bikeCountRecommended = bikeCountRecommended;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setBluePileIdList(final List<String> bluePileIdList) {
        this.bluePileIdList = bluePileIdList;
    }

    public void setCanParkingArea(final List<PosLatLng> canParkingArea) {
        this.canParkingArea = canParkingArea;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setControlPersonId(final String controlPersonId) {
        this.controlPersonId = controlPersonId;
    }

    public void setControlPersonName(final String controlPersonName) {
        this.controlPersonName = controlPersonName;
    }

    /**
     * Takes a primitive int, so after this call deliveryArea is non-null; this method cannot reset
     * it to null.
     */
    public void setDeliveryArea(final int deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public void setDeliveryAreaName(final String deliveryAreaName) {
        this.deliveryAreaName = deliveryAreaName;
    }

    public void setDeliverySpotType(final int deliverySpotType) {
        this.deliverySpotType = deliverySpotType;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setFastigium(final List<PunchRangeBean> fastigium) {
        this.fastigium = fastigium;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setHasBikeCount(final int hasBikeCount) {
        this.hasBikeCount = hasBikeCount;
    }

    public void setImages(final List<ImageItem> images) {
        this.images = images;
    }

    /**
     * Latitude and longitude have separate setters; nothing checks their range or that both are
     * set together.
     */
    public void setLat(final double lat) {
        this.lat = lat;
    }

    public void setLng(final double lng) {
        this.lng = lng;
    }

    public void setLocationName(final String locationName) {
        this.locationName = locationName;
    }

    public void setLocationType(final int locationType) {
        this.locationType = locationType;
    }

    public void setMaxNum(final int maxNum) {
        this.maxNum = maxNum;
    }

    /**
     * Replaces the whole polygon list; its points are used as given, with no check on their number
     * or order.
     */
    public void setMultiPorint(final List<PosLatLng> multiPorint) {
        this.multiPorint = multiPorint;
    }

    public void setNeedBikeCount(final int needBikeCount) {
        this.needBikeCount = needBikeCount;
    }

    public void setNormParkingAreaGuid(final String normParkingAreaGuid) {
        this.normParkingAreaGuid = normParkingAreaGuid;
    }

    public void setNormParkingAreaName(final String normParkingAreaName) {
        this.normParkingAreaName = normParkingAreaName;
    }

    /**
     * Passing -1 restores the unset marker that the field starts with.
     */
    public void setOperateType(final int operateType) {
        this.operateType = operateType;
    }

    /**
     * Stores the pile list reference; piles and bluePileIdList are independent and are not kept in
     * sync.
     */
    public void setPiles(final List<BluetoothPileItem> piles) {
        this.piles = piles;
    }

    public void setRadius(final int radius) {
        this.radius = radius;
    }

    public void setRequireBikeCount(final int requireBikeCount) {
        this.requireBikeCount = requireBikeCount;
    }

    /**
     * Any int is accepted; the 1 to 3 codes in the field comment are not enforced.
     */
    public void setShapeType(final int shapeType) {
        this.shapeType = shapeType;
    }

    /**
     * The list holds SiteItemAttribute rules; an empty list and null are both stored as given.
     */
    public void setSpotAttribute(final List<SiteItemAttribute> spotAttribute) {
        this.spotAttribute = spotAttribute;
    }

    public void setSpotTags(final List<String> spotTags) {
        this.spotTags = spotTags;
    }

    /**
     * useStatus starts as false until it is set here or by JSON.
     */
    public void setUseStatus(final boolean useStatus) {
        this.useStatus = useStatus;
    }
}
