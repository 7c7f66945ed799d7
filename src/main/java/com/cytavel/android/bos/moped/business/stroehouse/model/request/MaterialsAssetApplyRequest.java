/*
 * Holds the fields of a materials request sent through BaseApiRequest: an apply name and remark,
 * city and depot ids and names, the depot address, depot manager contact fields, and a list of
 * MaterialBean items. The no-argument constructor fixes the API name given to the base class, and
 * callers then fill the payload through the setters. getResponseClazz types the reply as
 * EmptyApiResponse. equals, hashCode and toString walk the same eleven fields in one shared order,
 * and equals and hashCode also include the base class's result, so two requests match only when
 * both the base state and every field match.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 物资请求
 */
public class MaterialsAssetApplyRequest extends BaseApiRequest<EmptyApiResponse> {
    private String applyName;
    private String applyRemark;
    private String cityGuid;
    private String cityName;
    private String depotAddress;
    private String depotGuid;
    private String depotManagerGuid;
    private String depotManagerMobile;
    private String depotManagerName;
    private String depotName;
    /**
     * Stored as the reference passed to setMaterialList. equals and hashCode use the list's own
     * equals and hashCode, so elements are compared one by one in list order through
     * MaterialBean.equals. Changing the list after it is set also changes this request's hash.
     */
    private List<MaterialBean> materialList;

    /**
     * Passes the fixed method string to BaseApiRequest, so every instance carries the same one.
     * All payload fields stay null until their setters are called.
     */
    public MaterialsAssetApplyRequest() {
        super("power.asset.apply");
    }

    /**
     * The return type is tied to the EmptyApiResponse type argument on the class declaration, so
     * changing one means changing the other.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getApplyName() {
        return this.applyName;
    }

    public String getApplyRemark() {
        return this.applyRemark;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getDepotAddress() {
        return this.depotAddress;
    }

    public String getDepotGuid() {
        return this.depotGuid;
    }

    public String getDepotName() {
        return this.depotName;
    }

    public String getDepotManagerGuid() {
        return this.depotManagerGuid;
    }

    public String getDepotManagerMobile() {
        return this.depotManagerMobile;
    }

    public String getDepotManagerName() {
        return this.depotManagerName;
    }

    public List<MaterialBean> getMaterialList() {
        return this.materialList;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDepotAddress(String depotAddress) {
        this.depotAddress = depotAddress;
    }

    public void setDepotGuid(String depotGuid) {
        this.depotGuid = depotGuid;
    }

    public void setDepotManagerGuid(String depotManagerGuid) {
        this.depotManagerGuid = depotManagerGuid;
    }

    public void setDepotManagerMobile(String depotManagerMobile) {
        this.depotManagerMobile = depotManagerMobile;
    }

    public void setDepotManagerName(String depotManagerName) {
        this.depotManagerName = depotManagerName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setMaterialList(List<MaterialBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * Accepts any MaterialsAssetApplyRequest, subclasses included. equals calls it on the other
     * object, so a subclass that overrides it more strictly can refuse equality in both
     * directions.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof MaterialsAssetApplyRequest;
    }

    /**
     * Checks run in this order: identity, type, the other side's canEqual, the base class's
     * equals, then each field null-safely, where two nulls match and a null never matches a
     * non-null. Every return path calls AppMethodBeat.o with the same id passed to AppMethodBeat.i
     * on entry, so any new early return has to do the same to keep the trace calls paired.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46724);
        if (o == this) {
            AppMethodBeat.o(46724);
            return true;
        } else if (!(o instanceof MaterialsAssetApplyRequest)) {
            AppMethodBeat.o(46724);
            return false;
        } else {
            MaterialsAssetApplyRequest other = (MaterialsAssetApplyRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(46724);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(46724);
                return false;
            } else {
                String this$applyName = getApplyName();
                String other$applyName = other.getApplyName();
                if (this$applyName != null ? !this$applyName.equals(other$applyName) : other$applyName != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                String this$applyRemark = getApplyRemark();
                String other$applyRemark = other.getApplyRemark();
                if (this$applyRemark != null ? !this$applyRemark.equals(other$applyRemark) : other$applyRemark != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                String this$cityGuid = getCityGuid();
                String other$cityGuid = other.getCityGuid();
                if (this$cityGuid != null ? !this$cityGuid.equals(other$cityGuid) : other$cityGuid != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                String this$cityName = getCityName();
                String other$cityName = other.getCityName();
                if (this$cityName != null ? !this$cityName.equals(other$cityName) : other$cityName != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                String this$depotAddress = getDepotAddress();
                String other$depotAddress = other.getDepotAddress();
                if (this$depotAddress != null ? !this$depotAddress.equals(other$depotAddress) : other$depotAddress != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                String this$depotGuid = getDepotGuid();
                String other$depotGuid = other.getDepotGuid();
                if (this$depotGuid != null ? !this$depotGuid.equals(other$depotGuid) : other$depotGuid != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                // depotName is checked before the depot manager fields, which differs from the
                // field declaration order. hashCode and toString use the same order as equals.
                String this$depotName = getDepotName();
                String other$depotName = other.getDepotName();
                if (this$depotName != null ? !this$depotName.equals(other$depotName) : other$depotName != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                String this$depotManagerGuid = getDepotManagerGuid();
                String other$depotManagerGuid = other.getDepotManagerGuid();
                if (this$depotManagerGuid != null ? !this$depotManagerGuid.equals(other$depotManagerGuid) : other$depotManagerGuid != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                String this$depotManagerMobile = getDepotManagerMobile();
                String other$depotManagerMobile = other.getDepotManagerMobile();
                if (this$depotManagerMobile != null ? !this$depotManagerMobile.equals(other$depotManagerMobile) : other$depotManagerMobile != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                String this$depotManagerName = getDepotManagerName();
                String other$depotManagerName = other.getDepotManagerName();
                if (this$depotManagerName != null ? !this$depotManagerName.equals(other$depotManagerName) : other$depotManagerName != null) {
                    AppMethodBeat.o(46724);
                    return false;
                }
                List<MaterialBean> this$materialList = getMaterialList();
                List<MaterialBean> other$materialList = other.getMaterialList();
                // The last field decides the result directly: a match returns true, and anything
                // else falls through to return false.
                if (this$materialList != null ? this$materialList.equals(other$materialList) : other$materialList == null) {
                    AppMethodBeat.o(46724);
                    return true;
                }
                AppMethodBeat.o(46724);
                return false;
            }
        }
    }

    /**
     * Keeps equal objects hashing alike by folding in the fields in the same order as equals,
     * starting from the base class hash. Each step adds a field's hash, or 0 for null, and then
     * multiplies by 59. For example, a base hash of 1 gives (1 + 59) * 59 = 3540 before applyName
     * is added. The int arithmetic wraps on overflow after a few fields, and this does not affect
     * consistency with equals.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(46725);
        int result = (super.hashCode() + 59) * 59;
        String $applyName = getApplyName();
        int hashCode = ($applyName == null ? 0 : $applyName.hashCode()) + result;
        result = hashCode * 59;
        String $applyRemark = getApplyRemark();
        hashCode = ($applyRemark == null ? 0 : $applyRemark.hashCode()) + result;
        result = hashCode * 59;
        String $cityGuid = getCityGuid();
        hashCode = ($cityGuid == null ? 0 : $cityGuid.hashCode()) + result;
        result = hashCode * 59;
        String $cityName = getCityName();
        hashCode = ($cityName == null ? 0 : $cityName.hashCode()) + result;
        result = hashCode * 59;
        String $depotAddress = getDepotAddress();
        hashCode = ($depotAddress == null ? 0 : $depotAddress.hashCode()) + result;
        result = hashCode * 59;
        String $depotGuid = getDepotGuid();
        hashCode = ($depotGuid == null ? 0 : $depotGuid.hashCode()) + result;
        result = hashCode * 59;
        String $depotName = getDepotName();
        hashCode = ($depotName == null ? 0 : $depotName.hashCode()) + result;
        result = hashCode * 59;
        String $depotManagerGuid = getDepotManagerGuid();
        hashCode = ($depotManagerGuid == null ? 0 : $depotManagerGuid.hashCode()) + result;
        result = hashCode * 59;
        String $depotManagerMobile = getDepotManagerMobile();
        hashCode = ($depotManagerMobile == null ? 0 : $depotManagerMobile.hashCode()) + result;
        result = hashCode * 59;
        String $depotManagerName = getDepotManagerName();
        hashCode = ($depotManagerName == null ? 0 : $depotManagerName.hashCode()) + result;
        result = hashCode * 59;
        List<MaterialBean> $materialList = getMaterialList();
        // The last term is added with no further multiply, so the result is the running value plus
        // the list's hash.
        int i = ($materialList == null ? 0 : $materialList.hashCode()) + result;
        AppMethodBeat.o(46725);
        return i;
    }

    /**
     * Prints the fields in the equals order, with unset fields shown as null. materialList prints
     * through the list's toString, so its text depends on MaterialBean.toString. State held by the
     * base class is not included.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(46723);
        String str = "MaterialsAssetApplyRequest(applyName=" + getApplyName() + ", applyRemark=" + getApplyRemark() + ", cityGuid=" + getCityGuid() + ", cityName=" + getCityName() + ", depotAddress=" + getDepotAddress() + ", depotGuid=" + getDepotGuid() + ", depotName=" + getDepotName() + ", depotManagerGuid=" + getDepotManagerGuid() + ", depotManagerMobile=" + getDepotManagerMobile() + ", depotManagerName=" + getDepotManagerName() + ", materialList=" + getMaterialList() + ")";
        AppMethodBeat.o(46723);
        return str;
    }
}
