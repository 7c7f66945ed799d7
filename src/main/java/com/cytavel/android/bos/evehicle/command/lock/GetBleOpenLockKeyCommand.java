/*
 * Fetches a Bluetooth open-lock key from the maintenance API. It has the four MapMarkerInfoView
 * setters that BleOpenLockCommand fills: bike number, saved city, open mode and open type; no
 * position is involved. callApi sends those values with the login token. On success the response's
 * data string goes to onMarkerClicked, and the callback BleOpenLockCommand registers writes that
 * string to the lock. equals, hashCode and toString cover the same four fields.
 */
package com.cytavel.android.bos.evehicle.command.lock;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.map.MapMarkerInfoView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.lock.BluetoothOpenLockRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBleOpenLockKeyCommand extends AbstractMustLoginApiCommand
        implements MapMarkerInfoView
{
    /**
     * Fields that are never set go out as null or 0.
     */
    private String bikeNo;
    private int openLockMode;
    private int openLockType;
    private String cityGuid;

    public GetBleOpenLockKeyCommand(CommonComponents components)
    {
        super(components);
    }

    public String getBikeNo()
    {
        return this.bikeNo;
    }

    public int getOpenLockMode()
    {
        return this.openLockMode;
    }

    public int getOpenLockType()
    {
        return this.openLockType;
    }

    public String getCityGuid()
    {
        return this.cityGuid;
    }

    @Override
    public void setMarkerInfoTitle(String bikeNo)
    {
        this.bikeNo = bikeNo;
    }

    @Override
    public void setMarkerInfoSubtitle(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    /**
     * The count given here is sent as openLockMode.
     */
    @Override
    public void setMarkerCount(int m) {
        this.openLockMode = m;
    }

    /**
     * The index given here is sent as openLockType.
     */
    @Override
    public void setSelectedIndex(int m) {
        this.openLockType = m;
    }

    /**
     * This typed override allows only a MapMarkerInfoCallback to be registered, which the cast in
     * notifySuccess depends on.
     */
    @Override
    public void setCallback(MapMarkerInfoView.MapMarkerInfoCallback callback) {
        AppMethodBeat.i(121963);
        super.setCallback(callback);
        AppMethodBeat.o(121963);
    }

    /**
     * The key is delivered as the response's data string, passed on unchanged.
     */
    protected void notifySuccess(StringResponse response) {
        AppMethodBeat.i(121958);
        ((MapMarkerInfoView.MapMarkerInfoCallback)getCallback()).onMarkerClicked(response.getData());
        AppMethodBeat.o(121958);
    }

    /**
     * Lets a subclass opt out of equality with this class by overriding it, which keeps equals
     * symmetric.
     */
    public boolean canEqual(Object o)
    {
        return o instanceof GetBleOpenLockKeyCommand;
    }

    /**
     * A new request is built on every call from the current fields plus the token from loginInfo.
     * The callback is passed to send unchanged.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback)
    {
        AppMethodBeat.i(121957);
        BluetoothOpenLockRequest request = new BluetoothOpenLockRequest();
        request.setBikeNo(this.bikeNo);
        request.setCityGuid(this.cityGuid);
        request.setOpenLockMode(this.openLockMode);
        request.setOpenLockType(this.openLockType);
        request.setToken(loginInfo.getToken());
        this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121957);
    }

    /**
     * There are no double fields here, so every comparison is a null-aware string check or an int
     * check.
     */
    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(121960);
        if (o == this)
        {
            AppMethodBeat.o(121960);
            return true;
        }
        if (!(o instanceof GetBleOpenLockKeyCommand))
        {
            AppMethodBeat.o(121960);
            return false;
        }
        GetBleOpenLockKeyCommand other = (GetBleOpenLockKeyCommand)o;
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(121960);
            return false;
        }
        String thisBikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo))
        {
            AppMethodBeat.o(121960);
            return false;
        }
        if (getOpenLockMode() != other.getOpenLockMode())
        {
            AppMethodBeat.o(121960);
            return false;
        }
        if (getOpenLockType() != other.getOpenLockType())
        {
            AppMethodBeat.o(121960);
            return false;
        }
        String thisCityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        if (thisCityGuid == null ? otherCityGuid != null : !thisCityGuid.equals(otherCityGuid))
        {
            AppMethodBeat.o(121960);
            return false;
        }
        AppMethodBeat.o(121960);
        return true;
    }

    /**
     * With nothing set: 1, then 102 (null bikeNo), then 6018 (mode 0), then 355062 (type 0), then
     * 20948701 (null city).
     */
    @Override
    public int hashCode()
    {
        AppMethodBeat.i(121961);
        int result = 1;
        String thisBikeNo = getBikeNo();
        result = result * 59 + (thisBikeNo == null ? 43 : thisBikeNo.hashCode());
        result = result * 59 + getOpenLockMode();
        result = result * 59 + getOpenLockType();
        String thisCityGuid = getCityGuid();
        result = result * 59 + (thisCityGuid == null ? 43 : thisCityGuid.hashCode());
        AppMethodBeat.o(121961);
        return result;
    }

    /**
     * The cast assumes the response is a StringResponse; any other type throws ClassCastException.
     */
    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        AppMethodBeat.i(121962);
        notifySuccess((StringResponse)response);
        AppMethodBeat.o(121962);
    }

    /**
     * Prints the four request fields in the same order as equals.
     */
    @Override
    public String toString()
    {
        AppMethodBeat.i(121959);
        String str = "GetBleOpenLockKeyCommandImpl(bikeNo=" + getBikeNo() + ", openLockMode=" + getOpenLockMode() + ", openLockType=" + getOpenLockType() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(121959);
        return str;
    }
}
