/*
 * Holds the filters and paging values for a monitor-map bike list query, and picks one of two
 * action names when it is built. Callers create an instance, fill the fields through the setters,
 * and read them back through the getters. Every field starts as null or 0 until it is set. equals
 * and hashCode first defer to the base class and then cover all nineteen fields through their
 * getters, so two requests match only when their base state and every filter match. toString
 * prints the same nineteen fields but not the base state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitor;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.MonitorListBikeResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

/**
 * The generic argument ties this request to MonitorListBikeResponse, the same class that
 * getResponseClazz returns, so the two must change together.
 */
public class MonitorListBikeRequest extends BaseApiRequest<MonitorListBikeResponse> {
    /**
     * 告警类型
     */
    private List<Integer> alertTypes;
    /**
     * 车辆状态
     */
    private List<Integer> bikeStatus;
    /**
     * 无动状态
     */
    private List<Integer> noUseTimes;
    /**
     * 锁版本
     */
    private List<Integer> lockVersion;
    /**
     * 城市
     */
    private String cityGuid;
    /**
     * 左下角坐标
     */
    private PosLatLng leftBottom;
    /**
     * 右上角坐标
     */
    private PosLatLng rightTop;
    /**
     * 半径
     */
    private int radius;

    /**
     * Both page and size stay 0 unless a setter is called, and they are stored without any bounds
     * check. Because equals and hashCode include them, two requests for different pages never
     * compare equal.
     */
    private int page;
    private int size;

    /**
     * 失联天数
     */
    private List<Integer> missTimes;

    /**
     * 车辆类型
     */
    private List<Integer> bikeTypes;

    /**
     * 未来失联天数
     */
    private List<Integer> futureMissTimes;
    /**
     * 故障上报
     */
    private List<Integer> userFaults;

    /**
     * 网格列表
     */
    private List<String> gridList;

    /**
     * 异常类型
     */
    private List<Integer> abnormalTypes;

    /**
     * 标签
     */
    private List<Integer> manualLabels;

    /**
     * 布笼时间
     */
    private List<Integer> bikeRackDeployTime;

    /**
     * 短期无动
     */
    private List<Integer> shortNoUseTime;


    /**
     * Every instance first gets the regular list action from super. When isScenic is true,
     * setAction replaces it straight away, so the scenic action is the one that holds. The super
     * call must stay first, so the choice between the two is made as a second step.
     */
    public MonitorListBikeRequest(boolean isScenic) {
        super("maint.monitorMap.getBikesByList");
        if (isScenic) {
            setAction("maint.monitorMap.getScenicBikesByList");
        }
    }

    /**
     * Returns the class that matches the generic response parameter, so whatever uses it gets the
     * same type the class declaration names.
     */
    @Override
    public Class<MonitorListBikeResponse> getResponseClazz() {
        return MonitorListBikeResponse.class;
    }

    /**
     * Checks run from cheapest to dearest: identity, then type, then the other side's canEqual,
     * then base state, then each field in declaration order. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MonitorListBikeRequest)) {
            return false;
        }
        MonitorListBikeRequest other = (MonitorListBikeRequest) o;
        // Calling canEqual on the other object keeps equals symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual(this)) {
            return false;
        }
        // Base state is compared before any field here, so requests that differ only in what the
        // base class holds, such as the action, are not equal.
        if (!super.equals(o)) {
            return false;
        }
        Object this$alertTypes = this.getAlertTypes();
        Object other$alertTypes = other.getAlertTypes();
        // This null-safe pattern repeats for every object field. Two nulls match, and a single
        // null fails. Otherwise List.equals compares size and elements in order, so [1, 2] and [2,
        // 1] do not match, and an empty list does not match null.
        if (this$alertTypes == null ? other$alertTypes != null : !this$alertTypes.equals(other$alertTypes)) {
            return false;
        }
        Object this$bikeStatus = this.getBikeStatus();
        Object other$bikeStatus = other.getBikeStatus();
        if (this$bikeStatus == null ? other$bikeStatus != null : !this$bikeStatus.equals(other$bikeStatus)) {
            return false;
        }
        Object this$noUseTimes = this.getNoUseTimes();
        Object other$noUseTimes = other.getNoUseTimes();
        if (this$noUseTimes == null ? other$noUseTimes != null : !this$noUseTimes.equals(other$noUseTimes)) {
            return false;
        }
        Object this$lockVersion = this.getLockVersion();
        Object other$lockVersion = other.getLockVersion();
        if (this$lockVersion == null ? other$lockVersion != null : !this$lockVersion.equals(other$lockVersion)) {
            return false;
        }
        Object this$cityGuid = this.getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            return false;
        }
        Object this$leftBottom = this.getLeftBottom();
        Object other$leftBottom = other.getLeftBottom();
        if (this$leftBottom == null ? other$leftBottom != null : !this$leftBottom.equals(other$leftBottom)) {
            return false;
        }
        Object this$rightTop = this.getRightTop();
        Object other$rightTop = other.getRightTop();
        if (this$rightTop == null ? other$rightTop != null : !this$rightTop.equals(other$rightTop)) {
            return false;
        }
        // The three int fields, radius, page and size, are compared by value. No null case applies
        // to them.
        if (this.getRadius() != other.getRadius()) {
            return false;
        }
        if (this.getPage() != other.getPage()) {
            return false;
        }
        if (this.getSize() != other.getSize()) {
            return false;
        }
        Object this$missTimes = this.getMissTimes();
        Object other$missTimes = other.getMissTimes();
        if (this$missTimes == null ? other$missTimes != null : !this$missTimes.equals(other$missTimes)) {
            return false;
        }
        Object this$bikeTypes = this.getBikeTypes();
        Object other$bikeTypes = other.getBikeTypes();
        if (this$bikeTypes == null ? other$bikeTypes != null : !this$bikeTypes.equals(other$bikeTypes)) {
            return false;
        }
        Object this$futureMissTimes = this.getFutureMissTimes();
        Object other$futureMissTimes = other.getFutureMissTimes();
        if (this$futureMissTimes == null ? other$futureMissTimes != null : !this$futureMissTimes.equals(other$futureMissTimes)) {
            return false;
        }
        Object this$userFaults = this.getUserFaults();
        Object other$userFaults = other.getUserFaults();
        if (this$userFaults == null ? other$userFaults != null : !this$userFaults.equals(other$userFaults)) {
            return false;
        }
        Object this$gridList = this.getGridList();
        Object other$gridList = other.getGridList();
        if (this$gridList == null ? other$gridList != null : !this$gridList.equals(other$gridList)) {
            return false;
        }
        Object this$abnormalTypes = this.getAbnormalTypes();
        Object other$abnormalTypes = other.getAbnormalTypes();
        if (this$abnormalTypes == null ? other$abnormalTypes != null : !this$abnormalTypes.equals(other$abnormalTypes)) {
            return false;
        }
        Object this$manualLabels = this.getManualLabels();
        Object other$manualLabels = other.getManualLabels();
        if (this$manualLabels == null ? other$manualLabels != null : !this$manualLabels.equals(other$manualLabels)) {
            return false;
        }
        Object this$bikeRackDeployTime = this.getBikeRackDeployTime();
        Object other$bikeRackDeployTime = other.getBikeRackDeployTime();
        if (this$bikeRackDeployTime == null ? other$bikeRackDeployTime != null : !this$bikeRackDeployTime.equals(other$bikeRackDeployTime)) {
            return false;
        }
        Object this$shortNoUseTime = this.getShortNoUseTime();
        Object other$shortNoUseTime = other.getShortNoUseTime();
        if (this$shortNoUseTime == null ? other$shortNoUseTime != null : !this$shortNoUseTime.equals(other$shortNoUseTime)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and every subclass. A subclass that adds fields needs its own
     * override so that mixed comparisons fail in both directions.
     */
    @Override
    public boolean canEqual(Object other) {
        boolean result;
        if (other instanceof MonitorListBikeRequest) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // The result starts at the base hash plus 59, then is multiplied by 59 before each field
        // is added. With a base hash of 0 and alertTypes null, it goes from 59 to 59 * 59 + 0 =
        // 3481 after the first field.
        int result = super.hashCode() + 59;
        Object $alertTypes = this.getAlertTypes();
        // A null field adds 0, so a null list and an empty list usually hash differently, since
        // List.hashCode of an empty list is 1.
        result = result * 59 + ($alertTypes == null ? 0 : $alertTypes.hashCode());
        Object $bikeStatus = this.getBikeStatus();
        result = result * 59 + ($bikeStatus == null ? 0 : $bikeStatus.hashCode());
        Object $noUseTimes = this.getNoUseTimes();
        result = result * 59 + ($noUseTimes == null ? 0 : $noUseTimes.hashCode());
        Object $lockVersion = this.getLockVersion();
        result = result * 59 + ($lockVersion == null ? 0 : $lockVersion.hashCode());
        Object $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        Object $leftBottom = this.getLeftBottom();
        result = result * 59 + ($leftBottom == null ? 0 : $leftBottom.hashCode());
        Object $rightTop = this.getRightTop();
        result = result * 59 + ($rightTop == null ? 0 : $rightTop.hashCode());
        // Int fields are added directly. Any overflow in the running product wraps silently, which
        // is harmless for a hash.
        result = result * 59 + this.getRadius();
        result = result * 59 + this.getPage();
        result = result * 59 + this.getSize();
        Object $missTimes = this.getMissTimes();
        result = result * 59 + ($missTimes == null ? 0 : $missTimes.hashCode());
        Object $bikeTypes = this.getBikeTypes();
        result = result * 59 + ($bikeTypes == null ? 0 : $bikeTypes.hashCode());
        Object $futureMissTimes = this.getFutureMissTimes();
        result = result * 59 + ($futureMissTimes == null ? 0 : $futureMissTimes.hashCode());
        Object $userFaults = this.getUserFaults();
        result = result * 59 + ($userFaults == null ? 0 : $userFaults.hashCode());
        Object $gridList = this.getGridList();
        result = result * 59 + ($gridList == null ? 0 : $gridList.hashCode());
        Object $abnormalTypes = this.getAbnormalTypes();
        result = result * 59 + ($abnormalTypes == null ? 0 : $abnormalTypes.hashCode());
        Object $manualLabels = this.getManualLabels();
        result = result * 59 + ($manualLabels == null ? 0 : $manualLabels.hashCode());
        Object $bikeRackDeployTime = this.getBikeRackDeployTime();
        result = result * 59 + ($bikeRackDeployTime == null ? 0 : $bikeRackDeployTime.hashCode());
        Object $shortNoUseTime = this.getShortNoUseTime();
        result = result * 59 + ($shortNoUseTime == null ? 0 : $shortNoUseTime.hashCode());
        // The hash depends on every field and on the contents of every list. An instance kept in a
        // hash-based set or map must therefore not be changed, directly or through a list it
        // holds, while it is stored there.
        return result;
    }

    @Override
    public String toString() {
        // Lists and coordinates print through their own toString, and null fields print as "null".
        // Base-class state does not appear in the output.
        return "MonitorListBikeRequest(alertTypes=" + this.getAlertTypes() + ", bikeStatus=" + this.getBikeStatus() + ", noUseTimes=" + this.getNoUseTimes() + ", lockVersion=" + this.getLockVersion() + ", cityGuid=" + this.getCityGuid() + ", leftBottom=" + this.getLeftBottom() + ", rightTop=" + this.getRightTop() + ", radius=" + this.getRadius() + ", page=" + this.getPage() + ", size=" + this.getSize() + ", missTimes=" + this.getMissTimes() + ", bikeTypes=" + this.getBikeTypes() + ", futureMissTimes=" + this.getFutureMissTimes() + ", userFaults=" + this.getUserFaults() + ", gridList=" + this.getGridList() + ", abnormalTypes=" + this.getAbnormalTypes() + ", manualLabels=" + this.getManualLabels() + ", bikeRackDeployTime=" + this.getBikeRackDeployTime() + ", shortNoUseTime=" + this.getShortNoUseTime() + ")";
    }

    /**
     * Each getter returns the stored reference itself. A caller that edits the returned list
     * changes this request, along with its equals result and its hash.
     */
    public List<Integer> getAlertTypes() {
        return this.alertTypes;
    }

    public List<Integer> getBikeStatus() {
        return this.bikeStatus;
    }

    public List<Integer> getNoUseTimes() {
        return this.noUseTimes;
    }

    public List<Integer> getLockVersion() {
        return this.lockVersion;
    }

    /**
     * cityGuid is the only plain String filter. Like the lists, it is compared and hashed as-is,
     * so a difference in case makes two requests unequal.
     */
    public String getCityGuid() {
        return this.cityGuid;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public int getRadius() {
        return this.radius;
    }

    public int getPage() {
        return this.page;
    }

    public int getSize() {
        return this.size;
    }

    public List<Integer> getMissTimes() {
        return this.missTimes;
    }

    public List<Integer> getBikeTypes() {
        return this.bikeTypes;
    }

    public List<Integer> getFutureMissTimes() {
        return this.futureMissTimes;
    }

    public List<Integer> getUserFaults() {
        return this.userFaults;
    }

    public List<String> getGridList() {
        return this.gridList;
    }

    public List<Integer> getAbnormalTypes() {
        return this.abnormalTypes;
    }

    public List<Integer> getManualLabels() {
        return this.manualLabels;
    }

    public List<Integer> getBikeRackDeployTime() {
        return this.bikeRackDeployTime;
    }

    public List<Integer> getShortNoUseTime() {
        return this.shortNoUseTime;
    }

    /**
     * Each list setter keeps the caller's list reference as given. Later edits to that list by the
     * caller show up in this request.
     */
    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setNoUseTimes(List<Integer> noUseTimes) {
        this.noUseTimes = noUseTimes;
    }

    public void setLockVersion(List<Integer> lockVersion) {
        this.lockVersion = lockVersion;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    /**
     * The two corners are stored independently, and nothing here checks that leftBottom actually
     * lies below and to the left of rightTop.
     */
    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    /**
     * Any int is accepted, including 0 and negative values. Nothing here ties radius to the two
     * corner points.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMissTimes(List<Integer> missTimes) {
        this.missTimes = missTimes;
    }

    public void setBikeTypes(List<Integer> bikeTypes) {
        this.bikeTypes = bikeTypes;
    }

    public void setFutureMissTimes(List<Integer> futureMissTimes) {
        this.futureMissTimes = futureMissTimes;
    }

    public void setUserFaults(List<Integer> userFaults) {
        this.userFaults = userFaults;
    }

    /**
     * gridList is the only filter holding Strings rather than Integers. Its entries are compared
     * with String.equals, in list order.
     */
    public void setGridList(List<String> gridList) {
        this.gridList = gridList;
    }

    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setManualLabels(List<Integer> manualLabels) {
        this.manualLabels = manualLabels;
    }

    public void setBikeRackDeployTime(List<Integer> bikeRackDeployTime) {
        this.bikeRackDeployTime = bikeRackDeployTime;
    }

    /**
     * The last setter, like all the others, stores the value directly and does no other work, so
     * the order in which setters are called does not affect the final state.
     */
    public void setShortNoUseTime(List<Integer> shortNoUseTime) {
        this.shortNoUseTime = shortNoUseTime;
    }
}
