/*
 * Holds the filter for a field-area query: a city guid and three string lists, sent with a fixed
 * method string through the AuthorOperateRequest superclass. getResponseClazz names
 * GetFieldAreaResponse as the reply type. Callers fill the request through the setters. equals,
 * hashCode and toString then read the four values through their getters in one order:
 * areaCityList, bigAreaList, smallAreaList, cityGuid. This keeps equal requests hashing alike. The
 * lists are stored as given, so later edits to a caller's list show up in all three methods.
 */
package com.cytavel.android.bos.moped.model.api.request.areadata;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.model.api.response.areadata.GetFieldAreaResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetFieldAreaRequest extends AuthorOperateRequest<GetFieldAreaResponse> {
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private String cityGuid;
    private List<String> smallAreaList;

    public GetFieldAreaRequest() {
        super("maint.fieldData.getFieldArea");
    }

    /**
     * equals checks this on the other object, so a subclass that narrows the test fails equality
     * from both sides instead of only one.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GetFieldAreaRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52011);
        if (obj == this) {
            AppMethodBeat.o(52011);
            return true;
        } else if (obj instanceof GetFieldAreaRequest) {
            GetFieldAreaRequest getFieldAreaRequest = (GetFieldAreaRequest) obj;
            if (!getFieldAreaRequest.canEqual(this)) {
                AppMethodBeat.o(52011);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(52011);
                return false;
            } else {
                // One pair of locals is reused for all three list fields. List.equals compares
                // size and elements in order, so [a, b] and [b, a] differ, and null matches only
                // null.
                List areaCityList = getAreaCityList();
                List areaCityList2 = getFieldAreaRequest.getAreaCityList();
                if (areaCityList != null ? !areaCityList.equals(areaCityList2) : areaCityList2 != null) {
                    AppMethodBeat.o(52011);
                    return false;
                }
                areaCityList = getBigAreaList();
                areaCityList2 = getFieldAreaRequest.getBigAreaList();
                if (areaCityList != null ? !areaCityList.equals(areaCityList2) : areaCityList2 != null) {
                    AppMethodBeat.o(52011);
                    return false;
                }
                areaCityList = getSmallAreaList();
                areaCityList2 = getFieldAreaRequest.getSmallAreaList();
                if (areaCityList != null ? !areaCityList.equals(areaCityList2) : areaCityList2 != null) {
                    AppMethodBeat.o(52011);
                    return false;
                }
                // cityGuid is compared last, so a request whose lists differ returns false before
                // its guid is read.
                String cityGuid = getCityGuid();
                String cityGuid2 = getFieldAreaRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(52011);
                    return false;
                }
                AppMethodBeat.o(52011);
                return true;
            }
        } else {
            AppMethodBeat.o(52011);
            return false;
        }
    }

    public List<String> getAreaCityList() {
        return this.areaCityList;
    }

    public List<String> getBigAreaList() {
        return this.bigAreaList;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Class<GetFieldAreaResponse> getResponseClazz() {
        return GetFieldAreaResponse.class;
    }

    public List<String> getSmallAreaList() {
        return this.smallAreaList;
    }

    public int hashCode() {
        AppMethodBeat.i(52012);
        // Each field is folded in as hash * 59 + fieldHash, using 0 for null. With a superclass
        // hash of 0 and every field null, this gives 59^5 = 714924299, which still fits in an int.
        int hashCode = super.hashCode() + 59;
        List areaCityList = getAreaCityList();
        hashCode = (hashCode * 59) + (areaCityList == null ? 0 : areaCityList.hashCode());
        areaCityList = getBigAreaList();
        hashCode = (hashCode * 59) + (areaCityList == null ? 0 : areaCityList.hashCode());
        areaCityList = getSmallAreaList();
        hashCode = (hashCode * 59) + (areaCityList == null ? 0 : areaCityList.hashCode());
        String cityGuid = getCityGuid();
        hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        AppMethodBeat.o(52012);
        return hashCode;
    }

    /**
     * The caller's list itself is kept, not a copy, so changing it later changes this request's
     * hash.
     */
    public void setAreaCityList(List<String> list) {
        this.areaCityList = list;
    }

    public void setBigAreaList(List<String> list) {
        this.bigAreaList = list;
    }

    public void setCityGuid(String str) {
        this.cityGuid = str;
    }

    public void setSmallAreaList(List<String> list) {
        this.smallAreaList = list;
    }

    public String toString() {
        AppMethodBeat.i(52010);
        // Lists print through List.toString, for example areaCityList=[x, y], and unset fields
        // print as null.
        String str = "GetFieldAreaRequest(areaCityList=" + getAreaCityList() + ", bigAreaList=" + getBigAreaList() + ", smallAreaList=" + getSmallAreaList() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(52010);
        return str;
    }
}
