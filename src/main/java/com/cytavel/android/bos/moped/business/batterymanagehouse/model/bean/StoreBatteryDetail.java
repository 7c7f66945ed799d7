/*
 * Carries one battery delivery record between Android components as a Parcelable. The record holds
 * source and destination depot and user details, driver, logistics, lending, receiving and
 * scrapping details, and a list of batteries. writeToParcel writes every field in a fixed order,
 * and the Parcel constructor reads them back in that same order, so the two sequences must always
 * change together. Lombok supplies the accessors, chained setters, equals, hashCode and toString.
 * The scrap image is flattened into two trailing strings instead of being written as an object.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrelia.cknetworking.logger.Logger;
import com.cytavel.android.bos.moped.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class StoreBatteryDetail implements Parcelable {
    /**
     * Reads fields in writeToParcel's order, not in the declaration order below. For example,
     * deliveryStatus is read before deliveryNo here, although it is declared after it. Adding a
     * field means inserting the read and the write at matching positions.
     */
    protected StoreBatteryDetail(Parcel in) {
        guid = in.readString();
        cityGuid = in.readString();
        cityName = in.readString();
        fromUserGuid = in.readString();
        fromUserName = in.readString();
        fromDepotGuid = in.readString();
        fromDepotName = in.readString();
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
        // createTypedArrayList returns null when writeTypedList was given a null list, so a null
        // batteryList comes back as null, not as an empty list.
        batteryList = in.createTypedArrayList(BatteryDetailBean.CREATOR);
        userRemark = in.readString();
        createUserGuid = in.readString();
        createUserName = in.readString();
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

        // The image strings are always the last two entries in the parcel. scrapImages is created
        // only when either string is non-null, so when null was written it comes back as null.
        try {
            String thumbnail = in.readString();
            String url = in.readString();
            if (thumbnail != null || url != null) {
                scrapImages = new ImageItem();
                scrapImages.setThumbnail(thumbnail);
                scrapImages.setUrl(url);
            }
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    private String guid;
    private String cityGuid;
    private String cityName;
    private String fromUserGuid;
    private String fromUserName;
    private String fromDepotGuid;
    private String fromDepotName;
    private int deliveryType;
    private String deliveryNo;
    private int deliveryStatus;
    private String toDepotGuid;
    private String toDepotName;
    private String toUserGuid;
    private String toUserName;
    private String driverGuid;
    private String driverName;
    private String driverPhone;
    private String driverCarNo;
    private List<BatteryDetailBean> batteryList;
    private String userRemark;
    private String createUserGuid;
    private String createUserName;
    private long createDate;
    private String updateUserGuid;
    private String updateUserName;
    private long updateDate;
    private long finishDate;
    private String logisticsCompanyName;
    private String trackingNo;
    private String batteryProducer;
    private String leadUserName;
    private String leadReason;
    private long expectReturnTime;
    private String receiverName;
    private String receiverReason;
    /**
     * Only the thumbnail and url strings of this item travel through a parcel, so any other state
     * an ImageItem holds is lost in a round trip.
     */
    private ImageItem scrapImages;
    private String scrapReason;
    private String deliveryTypeName;
    private String deliveryCompany;
    private String logisticsNumber;

    /**
     * Used when building an instance directly, usually followed by chained setters. It leaves
     * reference fields null and numeric fields 0.
     */
    public StoreBatteryDetail() {
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<StoreBatteryDetail> CREATOR = new Creator<StoreBatteryDetail>() {
        @Override
        public StoreBatteryDetail createFromParcel(Parcel in) {
            return new StoreBatteryDetail(in);
        }

        @Override
        public StoreBatteryDetail[] newArray(int size) {
            return new StoreBatteryDetail[size];
        }
    };

    /**
     * Because it is declared here, Lombok does not generate its own. The generated equals calls
     * other.canEqual(this) and treats objects as equal only when it returns true, so any
     * StoreBatteryDetail instance passes this check.
     */
    public boolean canEqual(Object other) {
        return other instanceof StoreBatteryDetail;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // Writes the size, or -1 for a null list, then each element through its own writeToParcel
        // without class names, matching createTypedArrayList on the read side.
        dest.writeTypedList(batteryList);
        dest.writeString(userRemark);
        dest.writeString(createUserGuid);
        dest.writeString(createUserName);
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

        // Exactly two strings are written in either branch, keeping the parcel layout fixed. An
        // ImageItem whose thumbnail and url are both null is read back as a null scrapImages.
        if (scrapImages != null) {
            dest.writeString(scrapImages.getThumbnail());
            dest.writeString(scrapImages.getUrl());
        } else {
            // the parcel constructor always reads both image strings
            dest.writeString(null);
            dest.writeString(null);
        }
    }
}
