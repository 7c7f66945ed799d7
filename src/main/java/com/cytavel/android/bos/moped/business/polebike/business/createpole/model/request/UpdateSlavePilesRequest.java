/*
 * Builds the request that sends a master pile's location, name, number and list of slave piles to
 * the backend, with no response data expected. Callers fill it through the setters and the base
 * request class sends it under a fixed identifier. Its equals, hashCode and toString cover the
 * base state plus all seven fields. Every method that calls AppMethodBeat.i calls AppMethodBeat.o
 * with the same number on each exit path.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean.SlavePileListBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class UpdateSlavePilesRequest extends BaseApiRequest<EmptyApiResponse> {
    private String cityGuid;
    /**
     * Coordinates are kept as text and are compared and hashed as strings, so "1.0" and "1.00"
     * count as different values.
     */
    private String lat;
    private String lng;
    private String pileAddress;
    private String pileName;
    private String pileNo;
    /**
     * Compared with List.equals, so for standard lists two requests match only when they hold
     * equal slave pile beans in the same order.
     */
    private List<SlavePileListBean> slavePileList;

    public UpdateSlavePilesRequest() {
        // Each instance passes the same identifier string to the base request, so it does not
        // depend on any field set later.
        super("maint.evBosPile.updateSlavePiles");
    }

    /**
     * Lets a subclass refuse equality with this class; equals checks it on the other object so
     * that a.equals(b) and b.equals(a) give the same answer.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof UpdateSlavePilesRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Any early return added here must call AppMethodBeat.o with the same number first, or the
        // entry and exit traces no longer pair up.
        AppMethodBeat.i(45257);
        if (o == this) {
            AppMethodBeat.o(45257);
            return true;
        } else if (!(o instanceof UpdateSlavePilesRequest)) {
            AppMethodBeat.o(45257);
            return false;
        } else {
            UpdateSlavePilesRequest updateSlavePilesRequest = (UpdateSlavePilesRequest) o;
            if (!updateSlavePilesRequest.canEqual(this)) {
                AppMethodBeat.o(45257);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(45257);
                return false;
            } else {
                String cityGuid2 = getCityGuid();
                String cityGuid3 = updateSlavePilesRequest.getCityGuid();
                // Each field follows the same null-safe rule: both null matches, one null does
                // not, otherwise String.equals decides.
                if (cityGuid2 == null) {
                    if (cityGuid3 != null) {
                        AppMethodBeat.o(45257);
                        return false;
                    }
                } else if (!cityGuid2.equals(cityGuid3)) {
                    AppMethodBeat.o(45257);
                    return false;
                }
                String lat2 = getLat();
                String lat3 = updateSlavePilesRequest.getLat();
                if (lat2 == null) {
                    if (lat3 != null) {
                        AppMethodBeat.o(45257);
                        return false;
                    }
                } else if (!lat2.equals(lat3)) {
                    AppMethodBeat.o(45257);
                    return false;
                }
                String lng2 = getLng();
                String lng3 = updateSlavePilesRequest.getLng();
                if (lng2 == null) {
                    if (lng3 != null) {
                        AppMethodBeat.o(45257);
                        return false;
                    }
                } else if (!lng2.equals(lng3)) {
                    AppMethodBeat.o(45257);
                    return false;
                }
                String pileAddress2 = getPileAddress();
                String pileAddress3 = updateSlavePilesRequest.getPileAddress();
                if (pileAddress2 == null) {
                    if (pileAddress3 != null) {
                        AppMethodBeat.o(45257);
                        return false;
                    }
                } else if (!pileAddress2.equals(pileAddress3)) {
                    AppMethodBeat.o(45257);
                    return false;
                }
                String pileName2 = getPileName();
                String pileName3 = updateSlavePilesRequest.getPileName();
                if (pileName2 == null) {
                    if (pileName3 != null) {
                        AppMethodBeat.o(45257);
                        return false;
                    }
                } else if (!pileName2.equals(pileName3)) {
                    AppMethodBeat.o(45257);
                    return false;
                }
                String pileNo2 = getPileNo();
                String pileNo3 = updateSlavePilesRequest.getPileNo();
                if (pileNo2 == null) {
                    if (pileNo3 != null) {
                        AppMethodBeat.o(45257);
                        return false;
                    }
                } else if (!pileNo2.equals(pileNo3)) {
                    AppMethodBeat.o(45257);
                    return false;
                }
                List<SlavePileListBean> slavePileList = getSlavePileList();
                List<SlavePileListBean> slavePileList2 = updateSlavePilesRequest.getSlavePileList();
                // The list is the last field checked, so reaching either branch that returns true
                // means every earlier field already matched.
                if (slavePileList == null) {
                    if (slavePileList2 != null) {
                        AppMethodBeat.o(45257);
                        return false;
                    }
                    AppMethodBeat.o(45257);
                    return true;
                } else if (!slavePileList.equals(slavePileList2)) {
                    AppMethodBeat.o(45257);
                    return false;
                } else {
                    AppMethodBeat.o(45257);
                    return true;
                }
            }
        }
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public String getPileAddress() {
        return this.pileAddress;
    }

    public String getPileName() {
        return this.pileName;
    }

    public String getPileNo() {
        return this.pileNo;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public List<SlavePileListBean> getSlavePileList() {
        return this.slavePileList;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(45258);
        // Starts from the base hash plus 59, multiplies by 59 before each field is added, and
        // counts a null field as 0. With every field null and a base hash of h, the result is (h +
        // 59) * 59^7.
        int hashCode = super.hashCode() + 59;
        String cityGuid2 = getCityGuid();
        // The int arithmetic overflows and wraps without error; only consistency with equals
        // matters, not the size of the value.
        int hashCode2 = ((cityGuid2 == null ? 0 : cityGuid2.hashCode()) + (hashCode * 59)) * 59;
        String lat2 = getLat();
        int hashCode3 = (lat2 == null ? 0 : lat2.hashCode()) + hashCode2;
        int i = hashCode3 * 59;
        String lng2 = getLng();
        int hashCode4 = (lng2 == null ? 0 : lng2.hashCode()) + i;
        int i2 = hashCode4 * 59;
        String pileAddress2 = getPileAddress();
        int hashCode5 = (pileAddress2 == null ? 0 : pileAddress2.hashCode()) + i2;
        int i3 = hashCode5 * 59;
        String pileName2 = getPileName();
        int hashCode6 = (pileName2 == null ? 0 : pileName2.hashCode()) + i3;
        int i4 = hashCode6 * 59;
        String pileNo2 = getPileNo();
        int hashCode7 = (pileNo2 == null ? 0 : pileNo2.hashCode()) + i4;
        int i5 = hashCode7 * 59;
        List<SlavePileListBean> slavePileList = getSlavePileList();
        int hashCode8 = (slavePileList == null ? 0 : slavePileList.hashCode()) + i5;
        AppMethodBeat.o(45258);
        return hashCode8;
    }

    public void setCityGuid(String str) {
        this.cityGuid = str;
    }

    public void setLat(String str) {
        this.lat = str;
    }

    public void setLng(String str) {
        this.lng = str;
    }

    public void setPileAddress(String str) {
        this.pileAddress = str;
    }

    public void setPileName(String str) {
        this.pileName = str;
    }

    public void setPileNo(String str) {
        this.pileNo = str;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * this request and in its equals and hashCode.
     */
    public void setSlavePileList(List<SlavePileListBean> list) {
        this.slavePileList = list;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(45256);
        // Prints the list through its own toString and prints null fields as the text "null".
        String str = "UpdateSlavePilesRequest(cityGuid=" + getCityGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", pileAddress=" + getPileAddress() + ", pileName=" + getPileName() + ", pileNo=" + getPileNo() + ", slavePileList=" + getSlavePileList() + ")";
        AppMethodBeat.o(45256);
        return str;
    }
}
