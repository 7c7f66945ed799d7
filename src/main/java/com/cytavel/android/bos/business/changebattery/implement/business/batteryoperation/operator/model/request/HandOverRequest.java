/*
 * Creates a handover order for a battery: it carries who picks the battery up, an optional
 * consignee, the battery number, the city, the operator's position and the user type, and names
 * HandOverResponse as the reply class. The fields are plain Strings set one by one, and nothing in
 * this class checks that the required ones were filled before sending.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.HandOverResponse;

public class HandOverRequest extends OperatorRequest<HandOverResponse> {

    /**
     * receiverName	是	string	提货人姓名
     * receiverUserId	是	string	提货人用户ID
     * receiverMobile	是	string	提货人电话
     * conSignerName	否	string	收货人
     * conSignerId	否	string	收货人ID
     * conSignerMobile	否	string	收货人电话
     * batteryNo	是	string	电池编号
     * cityGuid	是	string	城市Guid
     * longitude	是	string	经度
     * dimension	是	string	纬度
     * userType	是	int	1：操作员 2：维修员
     */

    private String receiverName;
    private String receiverUserId;
    private String receiverMobile;
    /**
     * The three conSigner fields form the optional consignee; left unset they stay null, unlike
     * fields in sibling requests that start as empty strings.
     */
    private String conSignerName;
    private String conSignerId;
    private String conSignerMobile;
    private String batteryNo;
    private String cityGuid;
    /**
     * Longitude and the latitude held in dimension are kept as Strings, so callers must format the
     * coordinates themselves, whereas OperatorExchangeBatteryRequest sends its position as
     * doubles.
     */
    private String longitude;
    private String dimension;
    private int userType;

    public HandOverRequest() {
        super("switchTransport.handoverOrderService.createHandoverOrder");
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getConSignerId() {
        return conSignerId;
    }

    public String getConSignerMobile() {
        return conSignerMobile;
    }

    public String getConSignerName() {
        return conSignerName;
    }

    public String getDimension() {
        return dimension;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    /**
     * Returning HandOverResponse.class makes the request layer build that type;
     * RecycleCreateRequest names the same class, so both calls share one reply shape.
     */
    @Override
    public Class getResponseClazz() {
        return HandOverResponse.class;
    }

    public int getUserType() {
        return userType;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setConSignerId(String conSignerId) {
        this.conSignerId = conSignerId;
    }

    public void setConSignerMobile(String conSignerMobile) {
        this.conSignerMobile = conSignerMobile;
    }

    public void setConSignerName(String conSignerName) {
        this.conSignerName = conSignerName;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
