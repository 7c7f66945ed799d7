/*
 * Sends a close-lock request to the maintenance API with no Bluetooth step. The request carries
 * the bike number, city, close mode, latitude and longitude, all stored through the
 * MapPositionView setters before execution. callApi adds the token from the LoginInfo it receives.
 * A successful response only triggers onMapUpdated on the MapPositionCallback. equals, hashCode
 * and toString cover the same five fields.
 */
package com.cytavel.android.bos.evehicle.command.lock;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.map.MapPositionView;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.lock.CloseLockRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseLockCommand extends AbstractMustLoginApiCommand
        implements MapPositionView
{
    /**
     * Fields that are never set go out as null or 0.
     */
    private String bikeNo;
    private int closeLockMode;
    private String cityGuid;
    private double lat;
    private double lng;

    public CloseLockCommand(CommonComponents components)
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
    public void setMapTitle(String bikeNo)
    {
        this.bikeNo = bikeNo;
    }

    @Override
    public void setMapSubtitle(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    /**
     * The int given here is sent as closeLockMode.
     */
    @Override
    public void setMapType(int m) {
        this.closeLockMode = m;
    }

    /**
     * The coordinates are sent unchanged; if they were never set, the request carries 0.0.
     */
    @Override
    public void setLatitude(double d) {
        this.lat = d;
    }

    @Override
    public void setLongitude(double d) {
        this.lng = d;
    }

    /**
     * This typed override allows only a MapPositionCallback to be registered, which the cast in
     * notifySuccess depends on.
     */
    @Override
    public void setCallback(MapPositionView.MapPositionCallback callback) {
        AppMethodBeat.i(121949);
        super.setCallback(callback);
        AppMethodBeat.o(121949);
    }

    /**
     * The response body is empty, so success is signalled with no data.
     */
    protected void notifySuccess(EmptyApiResponse response) {
        AppMethodBeat.i(121944);
        ((MapPositionView.MapPositionCallback)getCallback()).onMapUpdated();
        AppMethodBeat.o(121944);
    }

    /**
     * Lets a subclass opt out of equality with this class by overriding it, which keeps equals
     * symmetric.
     */
    public boolean canEqual(Object o)
    {
        return o instanceof CloseLockCommand;
    }

    /**
     * A new request is built on every call from the current fields, so changing a setter after one
     * call affects only later calls. The callback is passed to send unchanged.
     */
    @Override
    protected void callApi(LoginInfo loginInfo, ApiCallback callback)
    {
        AppMethodBeat.i(121943);
        CloseLockRequest request = new CloseLockRequest();
        request.setBikeNo(this.bikeNo);
        request.setToken(loginInfo.getToken());
        request.setCityGuid(this.cityGuid);
        request.setLat(this.lat);
        request.setLng(this.lng);
        request.setCloseLockMode(this.closeLockMode);
        this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), request, callback);
        AppMethodBeat.o(121943);
    }

    /**
     * The fields are compared in the same order that hashCode mixes them.
     */
    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(121946);
        if (o == this)
        {
            AppMethodBeat.o(121946);
            return true;
        }
        if (!(o instanceof CloseLockCommand))
        {
            AppMethodBeat.o(121946);
            return false;
        }
        CloseLockCommand other = (CloseLockCommand)o;
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(121946);
            return false;
        }
        String thisBikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo))
        {
            AppMethodBeat.o(121946);
            return false;
        }
        if (getCloseLockMode() != other.getCloseLockMode())
        {
            AppMethodBeat.o(121946);
            return false;
        }
        String thisCityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        if (thisCityGuid == null ? otherCityGuid != null : !thisCityGuid.equals(otherCityGuid))
        {
            AppMethodBeat.o(121946);
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the bit patterns that hashCode uses.
        if (Double.compare(getLat(), other.getLat()) != 0)
        {
            AppMethodBeat.o(121946);
            return false;
        }
        if (Double.compare(getLng(), other.getLng()) != 0)
        {
            AppMethodBeat.o(121946);
            return false;
        }
        AppMethodBeat.o(121946);
        return true;
    }

    /**
     * With nothing set: 1, then 102 (null bikeNo), then 6018 (mode 0), then 355105 (null city),
     * then 20951195 (lat 0.0 has bits 0), then 1236120505 (lng 0.0).
     */
    @Override
    public int hashCode()
    {
        AppMethodBeat.i(121947);
        int result = 1;
        String thisBikeNo = getBikeNo();
        result = result * 59 + (thisBikeNo == null ? 43 : thisBikeNo.hashCode());
        result = result * 59 + getCloseLockMode();
        String thisCityGuid = getCityGuid();
        result = result * 59 + (thisCityGuid == null ? 43 : thisCityGuid.hashCode());
        long latBits = Double.doubleToLongBits(getLat());
        long lngBits = Double.doubleToLongBits(getLng());
        AppMethodBeat.o(121947);
        // Folds the 64-bit pattern into 32 bits by XOR-ing its halves. XOR order does not matter,
        // so the next line gives the same result for the longitude.
        result = result * 59 + (int)(latBits ^ latBits >>> 32);
        result = result * 59 + (int)(lngBits >>> 32 ^ lngBits);
        return result;
    }

    /**
     * The cast assumes the response is an EmptyApiResponse; any other type throws
     * ClassCastException.
     */
    @Override
    protected void onApiSuccess(ApiResponse response)
    {
        AppMethodBeat.i(121948);
        notifySuccess((EmptyApiResponse)response);
        AppMethodBeat.o(121948);
    }

    /**
     * Prints the five request fields in the same order as equals.
     */
    @Override
    public String toString()
    {
        AppMethodBeat.i(121945);
        String str = "CloseLockCommandImpl(bikeNo=" + getBikeNo() + ", closeLockMode=" + getCloseLockMode() + ", cityGuid=" + getCityGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ")";
        AppMethodBeat.o(121945);
        return str;
    }
}
