/*
 * Holds observable form state for returning a bike at a park point so data-bound views refresh on
 * change: each bindable setter stores its value and notifies its generated BR id. Distance is
 * shown through getDistanceText, so setDistance notifies distanceText. The launch id is stored
 * without any notification.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cytavel.android.bos.evehicle.ui.utils.NumberFormatUtils;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ParkPointReturnBikeState extends BaseObservable {
    private double distance;
    private String bikeNo;
    private List<String> photos;
    private boolean parked;
    private String remark;
    private String parkPointName;
    private String launchId;

    @Bindable
    public String getBikeNo() {
        return this.bikeNo;
    }

    public void setBikeNo(String str) {
        AppMethodBeat.i(126306);
        this.bikeNo = str;
        notifyPropertyChanged(BR.bikeNo);
        AppMethodBeat.o(126306);
    }

    public String getLaunchId() {
        return this.launchId;
    }

    /**
     * Not bindable and notifies nothing, so no binding refresh follows a change.
     */
    public void setLaunchId(String str) {
        this.launchId = str;
    }

    @Bindable
    public String getParkPointName() {
        return this.parkPointName;
    }

    public void setParkPointName(String str) {
        AppMethodBeat.i(126307);
        this.parkPointName = str;
        // the name also drives hasParkPointName()
        notifyPropertyChanged(BR.parkPointName);
        notifyPropertyChanged(BR.hasParkPointName);
        AppMethodBeat.o(126307);
    }

    @Bindable
    public String getDistanceText() {
        AppMethodBeat.i(126308);
        // Formatted again on every read, so the text always follows the latest setDistance.
        String formatNumber = NumberFormatUtils.formatNumber(this.distance);
        AppMethodBeat.o(126308);
        return formatNumber;
    }

    public void setDistance(double d) {
        AppMethodBeat.i(126309);
        this.distance = d;
        notifyPropertyChanged(BR.distanceText);
        AppMethodBeat.o(126309);
    }

    public double getDistance() {
        return this.distance;
    }

    @Bindable
    public List<String> getPhotos() {
        return this.photos;
    }

    /**
     * Keeps the caller's list itself; later changes made inside that list are not announced, only
     * another setPhotos call notifies.
     */
    public void setPhotos(List<String> list) {
        AppMethodBeat.i(126310);
        this.photos = list;
        notifyPropertyChanged(BR.photos);
        AppMethodBeat.o(126310);
    }

    @Bindable
    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String str) {
        AppMethodBeat.i(126311);
        this.remark = str;
        notifyPropertyChanged(BR.remark);
        AppMethodBeat.o(126311);
    }

    @Bindable
    public boolean isParked() {
        return this.parked;
    }

    public void setParked(boolean z) {
        AppMethodBeat.i(126312);
        this.parked = z;
        notifyPropertyChanged(BR.parked);
        AppMethodBeat.o(126312);
    }

    @Bindable
    public boolean hasParkPointName() {
        AppMethodBeat.i(126313);
        // Both null and "" give false; "A" gives true.
        boolean z = this.parkPointName != null && this.parkPointName.length() > 0;
        AppMethodBeat.o(126313);
        return z;
    }
}
