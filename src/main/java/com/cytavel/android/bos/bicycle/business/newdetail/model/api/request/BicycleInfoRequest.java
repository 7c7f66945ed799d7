/*
 * Carries the parameters of a single bike-info query and ties it to the BikeInfoResponse reply
 * type through BaseApiRequest. A caller creates it with the no-argument constructor, which fixes
 * the method string, and then fills the fields through setters. GetBicycleInfoCommandImpl does
 * this and also sets the token on the base request before sending it. No field is checked when
 * set, so any reference-typed field may still be null when the request goes out. equals and
 * hashCode cover every field here and first fold in the base class's own result, while toString
 * lists only this class's fields.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BicycleInfoRequest extends BaseApiRequest<BikeInfoResponse>
{

    private String bikeNo;

    /**
     * Boxed so an unset position stays null. The command's constructor without coordinates leaves
     * it null, and equals and hashCode treat null as a value of its own.
     */
    private Double lat;

    private Double lng;

    private String cityGuid;

    private String roleName;

    /**
     * Primitive, so it is false until set; GetBicycleInfoCommandImpl always sets it to true.
     */
    private boolean withPath;

    /**
     * Nullable; passed through unchanged from the command's constructor argument.
     */
    private Integer inputType;

    /**
     * Filled from LocationUtil.getLocationType() when the command builds the request.
     */
    private int positionType;

    /**
     * Compared with Float.compare in equals and hashed through Float.floatToIntBits, so NaN equals
     * NaN while 0.0f and -0.0f are unequal and hash apart.
     */
    private float locAccuracy;

    private String deviceId;

    /**
     * Defaults to "android", so it is non-null unless setPlatform is given null.
     */
    private String platform = "android";


    public BicycleInfoRequest()
    {
        // Passes a fixed method string to BaseApiRequest, so every instance names the same remote
        // method.
        super("maint.bike.getBicycleInfo");
    }

    @Override
    public Class<BikeInfoResponse> getResponseClazz()
    {
        // Matches the type argument given to BaseApiRequest, keeping the declared reply type and
        // the returned class in step.
        return BikeInfoResponse.class;
    }

    public void setBikeNo(String bikeNo)
    {
        this.bikeNo = bikeNo;
    }

    public void setLat(Double lat)
    {
        this.lat = lat;
    }

    public void setLng(Double lng)
    {
        this.lng = lng;
    }

    public String getBikeNo()
    {
        return bikeNo;
    }

    public Double getLat()
    {
        return lat;
    }

    public Double getLng()
    {
        return lng;
    }

    public String getCityGuid()
    {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    public String getRoleName()
    {
        return roleName;
    }

    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }

    public boolean isWithPath()
    {
        return withPath;
    }

    public void setWithPath(boolean withPath)
    {
        this.withPath = withPath;
    }

    public Integer getInputType()
    {
        return inputType;
    }

    public void setInputType(Integer inputType)
    {
        this.inputType = inputType;
    }

    public int getPositionType()
    {
        return positionType;
    }

    public void setPositionType(int positionType)
    {
        this.positionType = positionType;
    }

    public float getLocAccuracy()
    {
        return locAccuracy;
    }

    public void setLocAccuracy(float locAccuracy)
    {
        this.locAccuracy = locAccuracy;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public String getPlatform()
    {
        return platform;
    }

    public void setPlatform(String platform)
    {
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        // Each return below is preceded by AppMethodBeat.o with the same id passed to
        // AppMethodBeat.i here, so entry and exit stay paired on every path.
        AppMethodBeat.i(84283);
        if (o == this) {
            AppMethodBeat.o(84283);
            return true;
        }
        if (!(o instanceof BicycleInfoRequest)) {
            AppMethodBeat.o(84283);
            return false;
        }
        BicycleInfoRequest bicycleInfoRequest = (BicycleInfoRequest) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // cannot be equal to a plain instance in one direction only.
        if (!bicycleInfoRequest.canEqual(this)) {
            AppMethodBeat.o(84283);
            return false;
        }
        // Defers to BaseApiRequest's equals first; if that fails, none of this class's fields are
        // examined.
        if (!super.equals(o)) {
            AppMethodBeat.o(84283);
            return false;
        }
        String bikeNo = getBikeNo();
        String bikeNo2 = bicycleInfoRequest.getBikeNo();
        // Null-safe pattern repeated below: two nulls match, a null and a non-null never do, and
        // otherwise the value's own equals decides.
        if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
            AppMethodBeat.o(84283);
            return false;
        }
        Double lat = getLat();
        Double lat2 = bicycleInfoRequest.getLat();
        if (lat != null ? !lat.equals(lat2) : lat2 != null) {
            AppMethodBeat.o(84283);
            return false;
        }
        Double lng = getLng();
        Double lng2 = bicycleInfoRequest.getLng();
        if (lng != null ? !lng.equals(lng2) : lng2 != null) {
            AppMethodBeat.o(84283);
            return false;
        }
        String cityGuid = getCityGuid();
        String cityGuid2 = bicycleInfoRequest.getCityGuid();
        if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
            AppMethodBeat.o(84283);
            return false;
        }
        String roleName = getRoleName();
        String roleName2 = bicycleInfoRequest.getRoleName();
        if (roleName != null ? !roleName.equals(roleName2) : roleName2 != null) {
            AppMethodBeat.o(84283);
            return false;
        }
        if (isWithPath() != bicycleInfoRequest.isWithPath()) {
            AppMethodBeat.o(84283);
            return false;
        }
        Integer inputType = getInputType();
        Integer inputType2 = bicycleInfoRequest.getInputType();
        if (inputType != null ? !inputType.equals(inputType2) : inputType2 != null) {
            AppMethodBeat.o(84283);
            return false;
        }
        if (getPositionType() != bicycleInfoRequest.getPositionType()) {
            AppMethodBeat.o(84283);
            return false;
        }
        if (Float.compare(getLocAccuracy(), bicycleInfoRequest.getLocAccuracy()) != 0) {
            AppMethodBeat.o(84283);
            return false;
        }
        String deviceId = getDeviceId();
        String deviceId2 = bicycleInfoRequest.getDeviceId();
        if (deviceId != null ? !deviceId.equals(deviceId2) : deviceId2 != null) {
            AppMethodBeat.o(84283);
            return false;
        }
        String platform = getPlatform();
        String platform2 = bicycleInfoRequest.getPlatform();
        if (platform != null ? !platform.equals(platform2) : platform2 != null) {
            AppMethodBeat.o(84283);
            return false;
        }
        AppMethodBeat.o(84283);
        return true;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof BicycleInfoRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(84284);
        // Seeds the chain with the base hash plus 59. For each field it then multiplies the
        // running value by 59 and adds that field's hash, using 0 for null.
        int hashCode = super.hashCode() + 59;
        String bikeNo = getBikeNo();
        int i = hashCode * 59;
        int hashCode2 = bikeNo == null ? 0 : bikeNo.hashCode();
        Double lat = getLat();
        int hashCode3 = ((i + hashCode2) * 59) + (lat == null ? 0 : lat.hashCode());
        Double lng = getLng();
        int hashCode4 = (hashCode3 * 59) + (lng == null ? 0 : lng.hashCode());
        String cityGuid = getCityGuid();
        int hashCode5 = (hashCode4 * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        String roleName = getRoleName();
        Integer inputType = getInputType();
        // withPath adds 79 when true and 97 when false, so its two states still hash apart when
        // neighbouring fields are null and add 0.
        int hashCode6 = (((((roleName == null ? 0 : roleName.hashCode()) + (hashCode5 * 59)) * 59) + (isWithPath() ? 79 : 97)) * 59) + (inputType == null ? 0 : inputType.hashCode());
        int positionType = getPositionType();
        // Float.floatToIntBits keeps this hash consistent with the Float.compare test in equals.
        int floatToIntBits = (((hashCode6 * 59) + positionType) * 59) + Float.floatToIntBits(getLocAccuracy());
        String deviceId = getDeviceId();
        int i2 = floatToIntBits * 59;
        int hashCode7 = deviceId == null ? 0 : deviceId.hashCode();
        String platform = getPlatform();
        int i3 = (hashCode7 + i2) * 59;
        int hashCode8 = platform == null ? 0 : platform.hashCode();
        AppMethodBeat.o(84284);
        return hashCode8 + i3;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84282);
        // String concatenation renders null fields as the text null rather than throwing.
        String str = "BicycleInfoRequest(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ", cityGuid=" + getCityGuid() + ", roleName=" + getRoleName() + ", withPath=" + isWithPath() + ", inputType=" + getInputType() + ", positionType=" + getPositionType() + ", locAccuracy=" + getLocAccuracy() + ", deviceId=" + getDeviceId() + ", platform=" + getPlatform() + ")";
        AppMethodBeat.o(84282);
        return str;
    }
}
