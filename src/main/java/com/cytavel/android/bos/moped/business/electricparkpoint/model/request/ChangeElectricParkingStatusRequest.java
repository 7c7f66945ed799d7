/*
 * Holds the parameters of a call that changes the status of an electric parking point, or deletes
 * it. The no-argument constructor passes a fixed action string to BaseApiRequest, and
 * getResponseClazz names EmptyApiResponse as the type to decode the reply into. Callers fill the
 * fourteen fields through setters before the request is sent. toString, equals and hashCode all
 * read those fields through the getters, in the same declaration order. equals and hashCode also
 * fold in the state that BaseApiRequest compares and hashes, so two requests match only when the
 * base parts match too.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * canEqual is overridden here. A subclass that overrides it again can refuse equality with plain
 * instances of this class, which keeps equals symmetric across the hierarchy.
 */
public class ChangeElectricParkingStatusRequest extends BaseApiRequest<EmptyApiResponse> {
    private String guid;//运维ID
    private boolean delete;//是否删除
    private String smallAreaGuid;//小区guid
    private int shapeType; //围栏类型
    private String cityGuid;//城市guid
    private String cityCode;//城市编码
    /**
     * lat and lng are primitive doubles, so a request that never calls setLat or setLng carries
     * 0.0 rather than an absent value.
     */
    private double lat;//停车点位所在小区的围栏中心纬度
    private double lng;//停车点位所在小区的围栏中心经度
    private String parkingExtension;//停车点信息
    /**
     * The setter stores the caller's list reference as is. Any later change to that list shows up
     * in this request's equals, hashCode and toString.
     */
    private List<PosLatLng> outSquarePoint;//停车点位所在小区的多边型围栏列表
    private String deleteReason;//删除原因
    private boolean noticeUser;//是否通知用户
    /**
     * The field is a boxed Long, so null is a distinct "not set" state. equals and hashCode handle
     * that null explicitly, unlike the primitive fields.
     */
    private Long jobDate; //取电动车位点使用的参数, 上一次更新停车点时间
    private String remark;//点位操作说明

    public ChangeElectricParkingStatusRequest() {
        // Each instance gets the same action string, fixed at construction. There is no setter for
        // it, so this class always targets one remote action.
        super("maint.power.changeParkingStatus");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // The returned class object tells the base request machinery which type to decode the
        // reply into. Here that type is the empty response, so the caller gets no payload back.
        return EmptyApiResponse.class;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public void setSmallAreaGuid(String smallAreaGuid) {
        this.smallAreaGuid = smallAreaGuid;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setParkingExtension(String parkingExtension) {
        this.parkingExtension = parkingExtension;
    }

    public void setOutSquarePoint(List<PosLatLng> outSquarePoint) {
        // A null list is accepted here. toString then prints "null", and equals and hashCode treat
        // it as equal only to another null list.
        this.outSquarePoint = outSquarePoint;
    }

    public void setDeleteReason(String deleteReason) {
        this.deleteReason = deleteReason;
    }

    public void setNoticeUser(boolean noticeUser) {
        this.noticeUser = noticeUser;
    }

    public void setJobDate(Long jobDate) {
        this.jobDate = jobDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGuid() {
        return this.guid;
    }

    public boolean isDelete() {
        return this.delete;
    }

    public String getSmallAreaGuid() {
        return this.smallAreaGuid;
    }

    public int getShapeType() {
        return this.shapeType;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getParkingExtension() {
        return this.parkingExtension;
    }

    public List<PosLatLng> getOutSquarePoint() {
        return this.outSquarePoint;
    }

    public String getDeleteReason() {
        return this.deleteReason;
    }

    public boolean isNoticeUser() {
        return this.noticeUser;
    }

    public Long getJobDate() {
        return this.jobDate;
    }

    public String getRemark() {
        return this.remark;
    }

    public String toString() {
        AppMethodBeat.i(44149);
        // String concatenation prints null fields as "null". The point list is rendered through
        // the list's own toString, and lat/lng use Double's decimal form, for example 0.0 when
        // unset.
        String result = "ChangeElectricParkingStatusRequest(guid=" + this.getGuid() + ", delete=" + this.isDelete() + ", smallAreaGuid=" + this.getSmallAreaGuid() + ", shapeType=" + this.getShapeType() + ", cityGuid=" + this.getCityGuid() + ", cityCode=" + this.getCityCode() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", parkingExtension=" + this.getParkingExtension() + ", outSquarePoint=" + this.getOutSquarePoint() + ", deleteReason=" + this.getDeleteReason() + ", noticeUser=" + this.isNoticeUser() + ", jobDate=" + this.getJobDate() + ", remark=" + this.getRemark() + ")";
        AppMethodBeat.o(44149);
        return result;
    }

    @Override
    public boolean canEqual(Object other) {
        // Returns true for this class and any subclass. equals calls it on the other object so
        // that the check runs from both sides.
        return other instanceof ChangeElectricParkingStatusRequest;
    }

    /**
     * The checks run in a fixed order: identity, then type, then the other side's canEqual, then
     * the base class's equals, then each field in declaration order. The method returns at the
     * first mismatch, and every exit path calls AppMethodBeat.o with the same id passed to
     * AppMethodBeat.i.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(44150);
        if (o == this) {
            AppMethodBeat.o(44150);
            return true;
        } else if (!(o instanceof ChangeElectricParkingStatusRequest)) {
            AppMethodBeat.o(44150);
            return false;
        } else {
            ChangeElectricParkingStatusRequest other = (ChangeElectricParkingStatusRequest) o;
            // This runs the check from the other side. If other is a subclass whose canEqual
            // rejects this class, the two objects compare unequal even though the instanceof test
            // above passed.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(44150);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(44150);
                return false;
            } else {
                String this$guid = this.getGuid();
                String other$guid = other.getGuid();
                // A null String field equals only another null. A non-null value uses
                // String.equals, so the comparison is on content and is case-sensitive.
                if (this$guid == null) {
                    if (other$guid != null) {
                        AppMethodBeat.o(44150);
                        return false;
                    }
                } else if (!this$guid.equals(other$guid)) {
                    AppMethodBeat.o(44150);
                    return false;
                }

                if (this.isDelete() != other.isDelete()) {
                    AppMethodBeat.o(44150);
                    return false;
                } else {
                    String this$smallAreaGuid = this.getSmallAreaGuid();
                    String other$smallAreaGuid = other.getSmallAreaGuid();
                    if (this$smallAreaGuid == null) {
                        if (other$smallAreaGuid != null) {
                            AppMethodBeat.o(44150);
                            return false;
                        }
                    } else if (!this$smallAreaGuid.equals(other$smallAreaGuid)) {
                        AppMethodBeat.o(44150);
                        return false;
                    }

                    if (this.getShapeType() != other.getShapeType()) {
                        AppMethodBeat.o(44150);
                        return false;
                    } else {
                        String this$cityGuid = this.getCityGuid();
                        String other$cityGuid = other.getCityGuid();
                        if (this$cityGuid == null) {
                            if (other$cityGuid != null) {
                                AppMethodBeat.o(44150);
                                return false;
                            }
                        } else if (!this$cityGuid.equals(other$cityGuid)) {
                            AppMethodBeat.o(44150);
                            return false;
                        }

                        String this$cityCode = this.getCityCode();
                        String other$cityCode = other.getCityCode();
                        if (this$cityCode == null) {
                            if (other$cityCode != null) {
                                AppMethodBeat.o(44150);
                                return false;
                            }
                        } else if (!this$cityCode.equals(other$cityCode)) {
                            AppMethodBeat.o(44150);
                            return false;
                        }

                        // Double.compare treats NaN as equal to NaN and 0.0 as different from
                        // -0.0. That matches the bit-level values used in hashCode.
                        if (Double.compare(this.getLat(), other.getLat()) != 0) {
                            AppMethodBeat.o(44150);
                            return false;
                        } else if (Double.compare(this.getLng(), other.getLng()) != 0) {
                            AppMethodBeat.o(44150);
                            return false;
                        } else {
                            String this$parkingExtension = this.getParkingExtension();
                            String other$parkingExtension = other.getParkingExtension();
                            if (this$parkingExtension == null) {
                                if (other$parkingExtension != null) {
                                    AppMethodBeat.o(44150);
                                    return false;
                                }
                            } else if (!this$parkingExtension.equals(other$parkingExtension)) {
                                AppMethodBeat.o(44150);
                                return false;
                            }

                            List<PosLatLng> this$outSquarePoint = this.getOutSquarePoint();
                            List<PosLatLng> other$outSquarePoint = other.getOutSquarePoint();
                            if (this$outSquarePoint == null) {
                                if (other$outSquarePoint != null) {
                                    AppMethodBeat.o(44150);
                                    return false;
                                }
                            } else if (!this$outSquarePoint.equals(other$outSquarePoint)) {
                                AppMethodBeat.o(44150);
                                return false;
                            }

                            String this$deleteReason = this.getDeleteReason();
                            String other$deleteReason = other.getDeleteReason();
                            if (this$deleteReason == null) {
                                if (other$deleteReason != null) {
                                    AppMethodBeat.o(44150);
                                    return false;
                                }
                            } else if (!this$deleteReason.equals(other$deleteReason)) {
                                AppMethodBeat.o(44150);
                                return false;
                            }

                            if (this.isNoticeUser() != other.isNoticeUser()) {
                                AppMethodBeat.o(44150);
                                return false;
                            } else {
                                Long this$jobDate = this.getJobDate();
                                Long other$jobDate = other.getJobDate();
                                if (this$jobDate == null) {
                                    if (other$jobDate != null) {
                                        AppMethodBeat.o(44150);
                                        return false;
                                    }
                                } else if (!this$jobDate.equals(other$jobDate)) {
                                    AppMethodBeat.o(44150);
                                    return false;
                                }

                                String this$remark = this.getRemark();
                                String other$remark = other.getRemark();
                                if (this$remark == null) {
                                    if (other$remark != null) {
                                        AppMethodBeat.o(44150);
                                        return false;
                                    }
                                } else if (!this$remark.equals(other$remark)) {
                                    AppMethodBeat.o(44150);
                                    return false;
                                }

                                AppMethodBeat.o(44150);
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The fields are combined in the same order as in equals, so equal requests produce equal
     * hashes. Multiplication overflow wraps silently in int arithmetic, and that is harmless for a
     * hash.
     */
    public int hashCode() {
        AppMethodBeat.i(44151);
        int result = super.hashCode();
        // Worked example: with a base hash of 0, guid null and delete true, the chain runs 0 + 59
        // = 59, then 59 * 59 + 0 = 3481, then 3481 * 59 + 79 = 205458.
        int result1 = result + 59;
        String $guid = this.getGuid();
        result1 = result1 * 59 + ($guid == null ? 0 : $guid.hashCode());
        // The two distinct values 79 and 97 make true and false contribute different amounts. The
        // same pair is used for noticeUser.
        result1 = result1 * 59 + (this.isDelete() ? 79 : 97);
        String $smallAreaGuid = this.getSmallAreaGuid();
        result1 = result1 * 59 + ($smallAreaGuid == null ? 0 : $smallAreaGuid.hashCode());
        result1 = result1 * 59 + this.getShapeType();
        String $cityGuid = this.getCityGuid();
        result1 = result1 * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        String $cityCode = this.getCityCode();
        result1 = result1 * 59 + ($cityCode == null ? 0 : $cityCode.hashCode());
        long $lat = Double.doubleToLongBits(this.getLat());
        // The 64-bit pattern is folded to 32 bits by XOR-ing its high half into its low half. That
        // is the same value Double.hashCode gives.
        result1 = result1 * 59 + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(this.getLng());
        result1 = result1 * 59 + (int) ($lng >>> 32 ^ $lng);
        String $parkingExtension = this.getParkingExtension();
        result1 = result1 * 59 + ($parkingExtension == null ? 0 : $parkingExtension.hashCode());
        List<PosLatLng> $outSquarePoint = this.getOutSquarePoint();
        result1 = result1 * 59 + ($outSquarePoint == null ? 0 : $outSquarePoint.hashCode());
        String $deleteReason = this.getDeleteReason();
        result1 = result1 * 59 + ($deleteReason == null ? 0 : $deleteReason.hashCode());
        result1 = result1 * 59 + (this.isNoticeUser() ? 79 : 97);
        Long $jobDate = this.getJobDate();
        result1 = result1 * 59 + ($jobDate == null ? 0 : $jobDate.hashCode());
        String $remark = this.getRemark();
        result1 = result1 * 59 + ($remark == null ? 0 : $remark.hashCode());
        AppMethodBeat.o(44151);
        return result1;
    }
}
