/*
 * Holds a banner payload: a switch period, an int banner type, a description and a list of
 * BannerItem. It is a mutable bean with one getter and setter per field. equals and hashCode walk
 * the fields in the same order: switchPeriod, bannerType, bannerDesc, bannerList. Every method
 * that calls AppMethodBeat.i also calls AppMethodBeat.o before each return.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

import com.syvoro.ebikemaintain.model.entity.BannerItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetBannerResult {
    private int     switchPeriod;
    private int     bannerType;
    private String  bannerDesc;
    private List<BannerItem> bannerList;


    public boolean canEqual(Object other) {
        return other instanceof GetBannerResult;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(134779);
        if (o == this) {
            AppMethodBeat.o(134779);
            return true;
        }
        if (!(o instanceof GetBannerResult)) {
            AppMethodBeat.o(134779);
            return false;
        }
        final GetBannerResult other = (GetBannerResult) o;
        // The reverse canEqual call lets a subclass that narrows canEqual refuse to match a plain
        // GetBannerResult in either direction.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(134779);
            return false;
        }
        // The int fields are compared first and cheaply; any difference returns false before the
        // description or list is touched.
        if (this.getSwitchPeriod() != other.getSwitchPeriod()) {
            AppMethodBeat.o(134779);
            return false;
        }
        if (this.getBannerType() != other.getBannerType()) {
            AppMethodBeat.o(134779);
            return false;
        }
        final Object this$bannerDesc = this.getBannerDesc();
        final Object other$bannerDesc = other.getBannerDesc();
        if (this$bannerDesc == null ? other$bannerDesc != null : !this$bannerDesc.equals(other$bannerDesc)) {
            AppMethodBeat.o(134779);
            return false;
        }
        final Object this$bannerList = this.getBannerList();
        final Object other$bannerList = other.getBannerList();
        // The list is compared with List.equals, so order matters and a null list only matches
        // another null list; an empty list does not equal null.
        if (this$bannerList == null ? other$bannerList != null : !this$bannerList.equals(other$bannerList)) {
            AppMethodBeat.o(134779);
            return false;
        }
        AppMethodBeat.o(134779);
        return true;
    }

    public int getBannerType() {
        return this.bannerType;
    }

    public int getSwitchPeriod() {
        return this.switchPeriod;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134780);
        final int PRIME = 59;
        int result = 1;
        // For switchPeriod 3, bannerType 1 and a null description and list: 1*59+3 = 62, then
        // 62*59+1 = 3659, then 3659*59 = 215881 and 215881*59 = 12736979. Larger values overflow
        // and wrap without error.
        result = result * PRIME + this.getSwitchPeriod();
        result = result * PRIME + this.getBannerType();
        final Object $bannerDesc = this.getBannerDesc();
        result = result * PRIME + ($bannerDesc == null ? 0 : $bannerDesc.hashCode());
        final Object $bannerList = this.getBannerList();
        result = result * PRIME + ($bannerList == null ? 0 : $bannerList.hashCode());
        AppMethodBeat.o(134780);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134781);
        // The description and list are printed through their own toString, and nulls appear as the
        // text null.
        String result = "GetBannerResult(switchPeriod=" + this.getSwitchPeriod() + ", bannerType=" + this.getBannerType() + ", bannerDesc=" + this.getBannerDesc() + ", bannerList=" + this.getBannerList() + ")";
        AppMethodBeat.o(134781);
        return result;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setSwitchPeriod(int switchPeriod) {
        this.switchPeriod = switchPeriod;
    }

    public String getBannerDesc() {
        return this.bannerDesc;
    }

    public void setBannerDesc(String bannerDesc) {
        this.bannerDesc = bannerDesc;
    }

    public List<BannerItem> getBannerList() {
        return this.bannerList;
    }

    public void setBannerList(List<BannerItem> bannerList) {
        this.bannerList = bannerList;
    }
}
