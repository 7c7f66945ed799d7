/*
 * Reports a scanned battery swap on a bike, sending battery and bike numbers, current coordinates,
 * relay box number, a report state and user type, with the generic OperatorResponse as reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse;

public class OperatorExchangeBatteryRequest extends OperatorRequest<OperatorResponse> {
    /**
     * The three LOSE_STATE constants are 0, 1 and 2; report defaults to 0, the same as
     * LOSE_STATE_NORMAL, and setReport accepts any int without checking it against them.
     */
    public final static int LOSE_STATE_NORMAL = 0;
    public final static int LOSE_STATE_HAS_UP = 1;
    public final static int LOSE_STATE_HAS_EXCHANGE = 2;

    private String batteryNo; //电池编号
    private String evbikeNo; //车辆编号
    /**
     * lng and lat are doubles that default to 0.0, so a request sent before they are set carries
     * the point 0,0 rather than an empty value.
     */
    private double lng; //当前经度
    private double lat; //当前纬度
    private String relayBoxNo; //箱体编号
    private int report;//状态
    private int userType;//1：换电员工 2：维修员

    public OperatorExchangeBatteryRequest() {
        super("switchTransport.batteryEvbikeBind.sweepBatterySwitch");
    }

    public String getBatteryNo() {
        return batteryNo;
    }

    public String getEvbikeNo() {
        return evbikeNo;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getRelayBoxNo() {
        return relayBoxNo;
    }

    public int getReport() {
        return report;
    }

    @Override
    public Class getResponseClazz() {
        return OperatorResponse.class;
    }

    public int getUserType() {
        return userType;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public void setEvbikeNo(String evbikeNo) {
        this.evbikeNo = evbikeNo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setRelayBoxNo(String relayBoxNo) {
        this.relayBoxNo = relayBoxNo;
    }

    public void setReport(int report) {
        this.report = report;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
