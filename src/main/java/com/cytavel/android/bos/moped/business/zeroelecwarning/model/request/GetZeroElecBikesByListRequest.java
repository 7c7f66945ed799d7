/*
 * Describes the paged list query for zero-power bikes. It is sent under the API method name given
 * to the base request and typed to answer as ZeroElecBikesByListResponse. Callers fill page, size,
 * sort type, creation time, city and optional area and run-type lists through Lombok's chained
 * setters, which return the request itself. Equality, hashing and the text form cover all nine
 * fields, and equality and hashing also take in the base request.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.model.request;

import com.cytavel.android.bos.moped.business.zeroelecwarning.model.response.ZeroElecBikesByListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class GetZeroElecBikesByListRequest extends BaseApiRequest<ZeroElecBikesByListResponse> {
    /**
     * Every field may stay null. A null field is sent as whatever the base request makes of it,
     * and compares equal only to another null.
     */
    private Integer page;
    private String createTime;
    private String cityGuid;
    private Integer size;
    private Integer sortType;
    /**
     * These lists are compared with List.equals, so the same elements in a different order make
     * two requests unequal.
     */
    private List<String> bigAreaList;
    private List<String> areaCityList;
    private List<String> smallAreaList;
    private List<Integer> runTypes;

    /**
     * Fixes the API method name for the base request. No field is set here, so all start null.
     */
    public GetZeroElecBikesByListRequest() {
        super("maint.evBosData.getZeroElecBikesByList");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetZeroElecBikesByListRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(51099);
        if (obj == this) {
            AppMethodBeat.o(51099);
            return true;
        } else if (!(obj instanceof GetZeroElecBikesByListRequest)) {
            AppMethodBeat.o(51099);
            return false;
        } else {
            GetZeroElecBikesByListRequest getZeroElecBikesByListRequest = (GetZeroElecBikesByListRequest) obj;
            if (!getZeroElecBikesByListRequest.canEqual(this)) {
                AppMethodBeat.o(51099);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(51099);
                return false;
            } else {
                Integer page = getPage();
                Integer otherPage = getZeroElecBikesByListRequest.getPage();
                if (page != null ? !page.equals(otherPage) : otherPage != null) {
                    AppMethodBeat.o(51099);
                    return false;
                }
                String createTime = getCreateTime();
                String otherCreateTime = getZeroElecBikesByListRequest.getCreateTime();
                if (createTime != null ? !createTime.equals(otherCreateTime) : otherCreateTime != null) {
                    AppMethodBeat.o(51099);
                    return false;
                }
                String cityGuid = getCityGuid();
                String otherCityGuid = getZeroElecBikesByListRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(otherCityGuid) : otherCityGuid != null) {
                    AppMethodBeat.o(51099);
                    return false;
                }
                Integer size = getSize();
                Integer otherSize = getZeroElecBikesByListRequest.getSize();
                if (size != null ? !size.equals(otherSize) : otherSize != null) {
                    AppMethodBeat.o(51099);
                    return false;
                }
                Integer sortType = getSortType();
                Integer otherSortType = getZeroElecBikesByListRequest.getSortType();
                if (sortType != null ? !sortType.equals(otherSortType) : otherSortType != null) {
                    AppMethodBeat.o(51099);
                    return false;
                }
                List bigAreaList = getBigAreaList();
                List otherBigAreaList = getZeroElecBikesByListRequest.getBigAreaList();
                if (bigAreaList != null ? !bigAreaList.equals(otherBigAreaList) : otherBigAreaList != null) {
                    AppMethodBeat.o(51099);
                    return false;
                }
                List areaCityList = getAreaCityList();
                List otherAreaCityList = getZeroElecBikesByListRequest.getAreaCityList();
                if (areaCityList != null ? !areaCityList.equals(otherAreaCityList) : otherAreaCityList != null) {
                    AppMethodBeat.o(51099);
                    return false;
                }
                List smallAreaList = getSmallAreaList();
                List otherSmallAreaList = getZeroElecBikesByListRequest.getSmallAreaList();
                if (smallAreaList != null ? !smallAreaList.equals(otherSmallAreaList) : otherSmallAreaList != null) {
                    AppMethodBeat.o(51099);
                    return false;
                }
                List runTypes = getRunTypes();
                List otherRunTypes = getZeroElecBikesByListRequest.getRunTypes();
                if (runTypes != null ? !runTypes.equals(otherRunTypes) : otherRunTypes != null) {
                    AppMethodBeat.o(51099);
                    return false;
                }
                AppMethodBeat.o(51099);
                return true;
            }
        }
    }

    @Override
    public Class<ZeroElecBikesByListResponse> getResponseClazz() {
        return ZeroElecBikesByListResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51100);
        int hashCode = super.hashCode();
        Integer page = getPage();
        int runTypesHash = 0;
        hashCode = ((hashCode + 59) * 59) + (page == null ? 0 : page.hashCode());
        String createTime = getCreateTime();
        hashCode = (hashCode * 59) + (createTime == null ? 0 : createTime.hashCode());
        String cityGuid = getCityGuid();
        hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        Integer size = getSize();
        hashCode = (hashCode * 59) + (size == null ? 0 : size.hashCode());
        Integer sortType = getSortType();
        hashCode = (hashCode * 59) + (sortType == null ? 0 : sortType.hashCode());
        List bigAreaList = getBigAreaList();
        hashCode = (hashCode * 59) + (bigAreaList == null ? 0 : bigAreaList.hashCode());
        List areaCityList = getAreaCityList();
        hashCode = (hashCode * 59) + (areaCityList == null ? 0 : areaCityList.hashCode());
        List smallAreaList = getSmallAreaList();
        hashCode = (hashCode * 59) + (smallAreaList == null ? 0 : smallAreaList.hashCode());
        List runTypes = getRunTypes();
        // runTypes is folded in last, with the same multiply-then-add step split over two lines.
        hashCode *= 59;
        if (runTypes != null) {
            runTypesHash = runTypes.hashCode();
        }
        hashCode += runTypesHash;
        AppMethodBeat.o(51100);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51098);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GetZeroElecBikesByListRequest(page=");
        stringBuilder.append(getPage());
        stringBuilder.append(", createTime=");
        stringBuilder.append(getCreateTime());
        stringBuilder.append(", cityGuid=");
        stringBuilder.append(getCityGuid());
        stringBuilder.append(", size=");
        stringBuilder.append(getSize());
        stringBuilder.append(", sortType=");
        stringBuilder.append(getSortType());
        stringBuilder.append(", bigAreaList=");
        stringBuilder.append(getBigAreaList());
        stringBuilder.append(", areaCityList=");
        stringBuilder.append(getAreaCityList());
        stringBuilder.append(", smallAreaList=");
        stringBuilder.append(getSmallAreaList());
        stringBuilder.append(", runTypes=");
        stringBuilder.append(getRunTypes());
        stringBuilder.append(")");
        String result = stringBuilder.toString();
        AppMethodBeat.o(51098);
        return result;
    }
}
