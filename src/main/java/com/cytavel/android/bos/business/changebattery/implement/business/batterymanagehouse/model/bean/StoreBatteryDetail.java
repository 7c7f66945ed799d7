/*
 * Holds one battery transfer record and carries it between Android components as a Parcelable. The
 * record covers source and target depot and user, driver, battery list, creator and updater,
 * timestamps, logistics and scrap details. writeToParcel flattens the fields in a fixed sequence,
 * and the Parcel constructor, reached through CREATOR, reads them back in exactly that sequence.
 * Nothing in the parcel labels the fields, so the two methods must always change together. The
 * scrap image is written as two plain strings and rebuilt into an ImageItem on read. Getters and
 * setters expose each field directly, with no validation or copying.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrelia.cknetworking.logger.Logger;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;

import java.util.List;

/**
 * Instances come either from the no-argument constructor plus setters, or from a Parcel via
 * CREATOR; the protected Parcel constructor is not meant to be called directly by other code.
 */
public class StoreBatteryDetail implements Parcelable {
    private String guid;

    //城市编码,guid
    private String cityGuid;

    //城市名称
    private String cityName;

    //调出人guid
    private String fromUserGuid;

    //调出人名称
    private String fromUserName;

    //调出仓库,guid
    private String fromDepotGuid;

    //调出仓库,name
    private String fromDepotName;

    //调出种类
    private int deliveryType;

    //调度状态
    private int deliveryStatus;

    //调度编号
    private String deliveryNo;

    //调入仓库,guid
    private String toDepotGuid;

    //调入仓库,name
    private String toDepotName;

    //调入人guid
    private String toUserGuid;

    //调入人名称
    private String toUserName;

    //司机guid
    private String driverGuid;

    //司机名称
    private String driverName;

    //司机手机号码
    private String driverPhone;

    //车牌号
    private String driverCarNo;

    //电池列表
    private List<BatteryDetailBean> batteryList;

    //备注
    private String userRemark;

    //创建人guid
    private String createUserGuid;

    //创建人名称
    private String createUserName;

    //创建时间
    private long createDate;

    //修改人
    private String updateUserGuid;

    //修改人名称
    private String updateUserName;

    //修改时间
    private long updateDate;

    //调入完成时间
    private long finishDate;

    //物流信息

    //快递公司
    private String logisticsCompanyName;
    //物流编号
    private String trackingNo;
    //电池生产商
    private String batteryProducer;
    //调度领队
    private String leadUserName;
    //领队报废原因
    private String leadReason;
    //预计收货时间
    private long expectReturnTime;
    //收货员
    private String receiverName;
    //收货员电池报废原因
    private String receiverReason;
    //报废原因
    private String scrapReason;

    //调度方式名称
    private String deliveryTypeName;

    //快递公司
    private String deliveryCompany;

    //物流编号
    private String logisticsNumber;

    //报废图片
    private ImageItem scrapImages;

    /**
     * Reads fields strictly in the order writeToParcel writes them, with a matching read type for
     * each: readString for writeString, readInt for writeInt, readLong for writeLong. If one field
     * is added, removed or reordered on only one side, every later read is shifted and yields
     * wrong values or fails.
     */
    protected StoreBatteryDetail(Parcel in) {
        guid = in.readString();
        cityGuid = in.readString();
        cityName = in.readString();
        fromUserGuid = in.readString();
        fromUserName = in.readString();
        fromDepotGuid = in.readString();
        fromDepotName = in.readString();
        // deliveryType and deliveryStatus are the only int fields; they sit between fromDepotName
        // and deliveryNo in both methods.
        deliveryType = in.readInt();
        deliveryStatus = in.readInt();
        deliveryNo = in.readString();
        toDepotGuid = in.readString();
        toDepotName = in.readString();
        toUserGuid = in.readString();
        toUserName = in.readString();
        driverGuid = in.readString();
        driverName = in.readString();
        driverPhone = in.readString();
        driverCarNo = in.readString();
        // Pairs with writeTypedList. The list is rebuilt element by element through
        // BatteryDetailBean.CREATOR, so BatteryDetailBean's own read and write orders must also
        // match. A null list written by writeTypedList comes back as null rather than as an empty
        // list.
        batteryList = in.createTypedArrayList(BatteryDetailBean.CREATOR);
        userRemark = in.readString();
        createUserGuid = in.readString();
        createUserName = in.readString();
        // createDate, updateDate, finishDate and expectReturnTime are longs and must stay
        // readLong/writeLong pairs; reading one as an int would shift all following fields.
        createDate = in.readLong();
        updateUserGuid = in.readString();
        updateUserName = in.readString();
        updateDate = in.readLong();
        finishDate = in.readLong();
        logisticsCompanyName = in.readString();
        trackingNo = in.readString();
        batteryProducer = in.readString();
        leadUserName = in.readString();
        leadReason = in.readString();
        expectReturnTime = in.readLong();
        receiverName = in.readString();
        receiverReason = in.readString();
        scrapReason = in.readString();
        deliveryTypeName = in.readString();
        deliveryCompany = in.readString();
        logisticsNumber = in.readString();
        // Only the two scrap-image reads are inside the try, so an exception from an earlier read
        // is not caught here.
        try {
            // An ImageItem is created only when either string read is non-null, so a null
            // scrapImages comes back as null and callers can rely on null to mean "no scrap image".
            String thumbnail = in.readString();
            String url = in.readString();
            // Example: if the writer stored thumbnail "t" and url null, this test passes and an
            // ImageItem with thumbnail "t" and null url is built. If both were null, the field
            // stays null even when the original object held an empty ImageItem.
            if (thumbnail != null || url != null) {
                scrapImages = new ImageItem();
                scrapImages.setThumbnail(thumbnail);
                scrapImages.setUrl(url);
            }
        } catch (Exception e) {
            // A failure here is only logged, and the fields read above keep their values.
            // scrapImages is null if both strings were null or the ImageItem construction throws.
            Logger.d(e.getMessage());
        }
    }

    /**
     * Parcel readers use this to build instances: createFromParcel delegates to the Parcel
     * constructor, and newArray supports typed arrays.
     */
    public static final Creator<StoreBatteryDetail> CREATOR = new Creator<StoreBatteryDetail>() {
        @Override
        public StoreBatteryDetail createFromParcel(Parcel in) {
            return new StoreBatteryDetail(in);
        }

        @Override
        public StoreBatteryDetail[] newArray(int size) {
            // The returned array holds only nulls; callers fill it themselves.
            return new StoreBatteryDetail[size];
        }
    };

    public String getGuid() {
        return guid;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getCityName() {
        return cityName;
    }

    public String getFromUserGuid() {
        return fromUserGuid;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getFromDepotGuid() {
        return fromDepotGuid;
    }

    public String getFromDepotName() {
        return fromDepotName;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getToDepotGuid() {
        return toDepotGuid;
    }

    public String getToDepotName() {
        return toDepotName;
    }

    public String getToUserGuid() {
        return toUserGuid;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getDriverGuid() {
        return driverGuid;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getDriverCarNo() {
        return driverCarNo;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object's
     * state.
     */
    public List<BatteryDetailBean> getBatteryList() {
        return batteryList;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public String getCreateUserGuid() {
        return createUserGuid;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getUpdateUserGuid() {
        return updateUserGuid;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public long getFinishDate() {
        return finishDate;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public String getTrackingNo() {
        return trackingNo;
    }

    public String getBatteryProducer() {
        return batteryProducer;
    }

    public String getLeadUserName() {
        return leadUserName;
    }

    public String getLeadReason() {
        return leadReason;
    }

    public long getExpectReturnTime() {
        return expectReturnTime;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverReason() {
        return receiverReason;
    }

    public String getScrapReason() {
        return scrapReason;
    }

    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    /**
     * Returns the stored ImageItem reference, which may be null when no scrap image was set or
     * read.
     */
    public ImageItem getScrapImages() {
        return scrapImages;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setFromUserGuid(String fromUserGuid) {
        this.fromUserGuid = fromUserGuid;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public void setFromDepotGuid(String fromDepotGuid) {
        this.fromDepotGuid = fromDepotGuid;
    }

    public void setFromDepotName(String fromDepotName) {
        this.fromDepotName = fromDepotName;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setToDepotGuid(String toDepotGuid) {
        this.toDepotGuid = toDepotGuid;
    }

    public void setToDepotName(String toDepotName) {
        this.toDepotName = toDepotName;
    }

    public void setToUserGuid(String toUserGuid) {
        this.toUserGuid = toUserGuid;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setDriverGuid(String driverGuid) {
        this.driverGuid = driverGuid;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverCarNo(String driverCarNo) {
        this.driverCarNo = driverCarNo;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through here. Null is accepted and is written to a parcel as a null list.
     */
    public void setBatteryList(List<BatteryDetailBean> batteryList) {
        this.batteryList = batteryList;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public void setCreateUserGuid(String createUserGuid) {
        this.createUserGuid = createUserGuid;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setUpdateUserGuid(String updateUserGuid) {
        this.updateUserGuid = updateUserGuid;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setFinishDate(long finishDate) {
        this.finishDate = finishDate;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public void setBatteryProducer(String batteryProducer) {
        this.batteryProducer = batteryProducer;
    }

    public void setLeadUserName(String leadUserName) {
        this.leadUserName = leadUserName;
    }

    public void setLeadReason(String leadReason) {
        this.leadReason = leadReason;
    }

    public void setExpectReturnTime(long expectReturnTime) {
        this.expectReturnTime = expectReturnTime;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverReason(String receiverReason) {
        this.receiverReason = receiverReason;
    }

    public void setScrapReason(String scrapReason) {
        this.scrapReason = scrapReason;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    /**
     * Any ImageItem is accepted, but only its thumbnail and url survive parcelling, because
     * writeToParcel writes no other ImageItem data.
     */
    public void setScrapImages(ImageItem scrapImages) {
        this.scrapImages = scrapImages;
    }

    /**
     * Leaves every reference field null and every numeric field 0, so code reading an object built
     * this way must handle null strings, a null batteryList and a null scrapImages.
     */
    public StoreBatteryDetail() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written by writeToParcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // String fields may be null; Parcel.writeString records the null and readString returns
        // null on the other side.
        dest.writeString(guid);
        dest.writeString(cityGuid);
        dest.writeString(cityName);
        dest.writeString(fromUserGuid);
        dest.writeString(fromUserName);
        dest.writeString(fromDepotGuid);
        dest.writeString(fromDepotName);
        dest.writeInt(deliveryType);
        dest.writeInt(deliveryStatus);
        dest.writeString(deliveryNo);
        dest.writeString(toDepotGuid);
        dest.writeString(toDepotName);
        dest.writeString(toUserGuid);
        dest.writeString(toUserName);
        dest.writeString(driverGuid);
        dest.writeString(driverName);
        dest.writeString(driverPhone);
        dest.writeString(driverCarNo);
        // Writes the element count and then each BatteryDetailBean through its own writeToParcel;
        // the Parcel constructor reads this back with createTypedArrayList.
        dest.writeTypedList(batteryList);
        dest.writeString(userRemark);
        dest.writeString(createUserGuid);
        dest.writeString(createUserName);
        // Long fields are written as 64-bit values, so timestamps keep their full range; a field
        // left unset goes out as 0.
        dest.writeLong(createDate);
        dest.writeString(updateUserGuid);
        dest.writeString(updateUserName);
        dest.writeLong(updateDate);
        dest.writeLong(finishDate);
        dest.writeString(logisticsCompanyName);
        dest.writeString(trackingNo);
        dest.writeString(batteryProducer);
        dest.writeString(leadUserName);
        dest.writeString(leadReason);
        dest.writeLong(expectReturnTime);
        dest.writeString(receiverName);
        dest.writeString(receiverReason);
        dest.writeString(scrapReason);
        dest.writeString(deliveryTypeName);
        dest.writeString(deliveryCompany);
        dest.writeString(logisticsNumber);
        // Example: an ImageItem with thumbnail "t" and url "u" writes "t" then "u". An ImageItem
        // whose thumbnail and url are both null writes the same two nulls as the else branch, so
        // it comes back as a null scrapImages.
        if (scrapImages != null) {
            dest.writeString(scrapImages.getThumbnail());
            dest.writeString(scrapImages.getUrl());
        } else {
            // the reader always consumes two strings here
            dest.writeString(null);
            dest.writeString(null);
        }
    }
}
