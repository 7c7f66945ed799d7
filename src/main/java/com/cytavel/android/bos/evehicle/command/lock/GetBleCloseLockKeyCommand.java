/*
 * Fetches a Bluetooth close-lock key from the maintenance API. It has the same five MapInfoView
 * setters that BleCloseLockCommand fills: bike number, saved city, close mode and current
 * position. callApi sends those values with the login token. On success the response's data string
 * goes to onMarkerSelected, and the callback BleCloseLockCommand registers writes that string to
 * the lock. equals, hashCode and toString cover the same five fields.
 */
package com.cytavel.android.bos.evehicle.command.lock;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.map.MapInfoView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.lock.BluetoothCloseLockRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBleCloseLockKeyCommand extends AbstractMustLoginApiCommand
        implements MapInfoView
{
    /**
     * Fields that are never set go out as null or 0.
     */
    private String bikeNo;
    private int closeLockMode;
    private String cityGuid;
    private double lat;
    private double lng;

    public GetBleCloseLockKeyCommand(CommonComponents components)
    {
        super(components);
    }

    public String getBikeNo()
    {
        return this.bikeNo;
    }

    public int getCloseLockMode()
    {
        return this.closeLockMode;
    }

    public String getCityGuid()
    {
        return this.cityGuid;
    }

    public double getLat()
    {
        return this.lat;
    }

    public double getLng()
    {
        return this.lng;
    }

    @Override
    public void setMarkerTitle(String bikeNo)
    {
        this.bikeNo = bikeNo;
    }

    @Override
    public void setMarkerSubtitle(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    /**
     * The int given here is sent as closeLockMode.
     */
    @Override
    public void setMarkerType(int m) {
        this.closeLockMode = m;
    }

    /**
     * The coordinates are sent unchanged; if they were never set, the request carries 0.0.
     */
    @Override
    public void setMarkerLatitude(double d) {
        this.lat = d;
    }

    @Override
    public void setMarkerLongitude(double d) {
        this.lng = d;
    }

    /**
     * This typed override allows only a MapInfoCallback to be registered, which the cast in
     * notifySuccess depends on.
     */
    @Override
    public void setCallback(MapInfoView.MapInfoCallback callback) {
        AppMethodBeat.i(121956);
        super.setCallback(callback);
        AppMethodBeat.o(121956);
    }

    /**
     * The key is delivered as the response's data string, with no check; whatever getData returns
     * is passed on as it is.
     */
    protected void notifySuccess(StringResponse response) {
        AppMethodBeat.i(121951);
        ((MapInfoView.MapInfoCallback)getCallback()).onMarkerSelected(response.getData());
        AppMethodBeat.o(121951);
    }

    /**
     * Lets a subclass opt out of equality with this class by overriding it, which keeps equals
     * symmetric.
     */
    public boolean canEqual(Object o)
    {
        return o instanceof GetBleCloseLockKeyCommand;
    }

    /**
     * A new request is built on every call from the current fields plus the token from loginInfo.
     * It goes to the same maintenance URL as CloseLockCommand, and the callback is passed to send
     * unchanged.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback)
    {
        AppMethodBeat.i(121950);
        BluetoothCloseLockRequest request = new BluetoothCloseLockRequest();
        request.setBikeNo(this.bikeNo);
        request.setToken(loginInfo.getToken());
        request.setCityGuid(this.cityGuid);
        request.setCloseLockMode(this.closeLockMode);
        request.setLat(this.lat);
        request.setLng(this.lng);
        this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121950);
    }

    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(121953);
        if (o == this)
        {
            AppMethodBeat.o(121953);
            return true;
        }
        if (!(o instanceof GetBleCloseLockKeyCommand))
        {
            AppMethodBeat.o(121953);
            return false;
        }
        GetBleCloseLockKeyCommand other = (GetBleCloseLockKeyCommand)o;
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(121953);
            return false;
        }
        String thisBikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo))
        {
            AppMethodBeat.o(121953);
            return false;
        }
        if (getCloseLockMode() != other.getCloseLockMode())
        {
            AppMethodBeat.o(121953);
            return false;
        }
        String thisCityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        if (thisCityGuid == null ? otherCityGuid != null : !thisCityGuid.equals(otherCityGuid))
        {
            AppMethodBeat.o(121953);
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, in
        // line with hashCode.
        if (Double.compare(getLat(), other.getLat()) != 0)
        {
            AppMethodBeat.o(121953);
            return false;
        }
        if (Double.compare(getLng(), other.getLng()) != 0)
        {
            AppMethodBeat.o(121953);
            return false;
        }
        AppMethodBeat.o(121953);
        return true;
    }

    /**
     * With nothing set: 1, then 102 (null bikeNo), then 6018 (mode 0), then 355105 (null city),
     * then 20951195 (lat 0.0), then 1236120505 (lng 0.0).
     */
    @Override
    public int hashCode()
    {
        AppMethodBeat.i(121954);
        int result = 1;
        String thisBikeNo = getBikeNo();
        result = result * 59 + (thisBikeNo == null ? 43 : thisBikeNo.hashCode());
        result = result * 59 + getCloseLockMode();
        String thisCityGuid = getCityGuid();
        result = result * 59 + (thisCityGuid == null ? 43 : thisCityGuid.hashCode());
        long latBits = Double.doubleToLongBits(getLat());
        long lngBits = Double.doubleToLongBits(getLng());
        AppMethodBeat.o(121954);
        // Folds each double's 64-bit pattern into 32 bits by XOR-ing its high and low halves.
        result = result * 59 + (int)(latBits ^ latBits >>> 32);
        result = result * 59 + (int)(lngBits >>> 32 ^ lngBits);
        return result;
    }

    /**
     * The cast assumes the response is a StringResponse; any other type throws ClassCastException.
     */
    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        AppMethodBeat.i(121955);
        notifySuccess((StringResponse)response);
        AppMethodBeat.o(121955);
    }

    /**
     * Prints the five request fields in the same order as equals.
     */
    @Override
    public String toString()
    {
        AppMethodBeat.i(121952);
        String str = "GetBleCloseLockKeyCommandImpl(bikeNo=" + getBikeNo() + ", closeLockMode=" + getCloseLockMode() + ", cityGuid=" + getCityGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ")";
        AppMethodBeat.o(121952);
        return str;
    }
}
