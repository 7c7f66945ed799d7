/*
 * Builds a "maint.evBosTask.clusterMap" request whose response is read as GetTaskMapResponse.
 * Beside the city, user, corners, zoom and mode, it carries three integer filter lists: task type,
 * task status and out-time. Callers set the fields one by one and then pass the object on through
 * AuthorOperateRequest. equals, hashCode and toString each walk the same nine fields through the
 * getters after consulting the superclass. Adding a field means touching all three methods so that
 * they keep agreeing.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTaskMapResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties
public class GetTaskMapRequest extends AuthorOperateRequest<GetTaskMapResponse> {
    private String cityGuid;
    private String userGuid;
    private PosLatLng rightTop;
    private PosLatLng leftBottom;
    /**
     * Defaults to 0 when never set, and that 0 takes part in equality and hashing like any other
     * value.
     */
    private int zoom;
    private int mode;

    /**
     * Filter lists are kept as given, and null is allowed. Element order matters to equality
     * because List.equals compares position by position.
     */
    private List<Integer> taskTypeList;// 任务类型
    private List<Integer> taskStatusList;// 任务状态

    private List<Integer> outTimeList;

    public GetTaskMapRequest() {
        // The same string is used by the manager variant in this document; the response class is
        // what sets the two apart for callers.
        super("maint.evBosTask.clusterMap");
    }

    @Override
    public boolean canEqual(Object other) {
        // Lets a subclass opt out of equality with this type, keeping equals symmetric when the
        // class is extended.
        return other instanceof GetTaskMapRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Every exit path below closes the trace marker with the id opened here, so an added early
        // return must do the same.
        AppMethodBeat.i(48277);
        if (o == this) {
            AppMethodBeat.o(48277);
            return true;
        }
        if (!(o instanceof GetTaskMapRequest)) {
            AppMethodBeat.o(48277);
            return false;
        }
        GetTaskMapRequest other = (GetTaskMapRequest) o;
        // The reverse check asks the other object whether it accepts this one, which matters only
        // when a subclass overrides canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(48277);
            return false;
        }
        // Superclass state must match before any of this class's fields are looked at.
        if (!super.equals(o)) {
            AppMethodBeat.o(48277);
            return false;
        }
        String this$cityGuid = this.getCityGuid();
        String other$cityGuid = other.getCityGuid();
        // null equals null here, while a null and a non-null value never match.
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(48277);
            return false;
        }
        String this$userGuid = this.getUserGuid();
        String other$userGuid = other.getUserGuid();
        if (this$userGuid == null ? other$userGuid != null : !this$userGuid.equals(other$userGuid)) {
            AppMethodBeat.o(48277);
            return false;
        }
        PosLatLng this$rightTop = this.getRightTop();
        PosLatLng other$rightTop = other.getRightTop();
        if (this$rightTop == null ? other$rightTop != null : !this$rightTop.equals(other$rightTop)) {
            AppMethodBeat.o(48277);
            return false;
        }
        PosLatLng this$leftBottom = this.getLeftBottom();
        PosLatLng other$leftBottom = other.getLeftBottom();
        if (this$leftBottom == null ? other$leftBottom != null : !this$leftBottom.equals(other$leftBottom)) {
            AppMethodBeat.o(48277);
            return false;
        }
        if (this.getZoom() != other.getZoom()) {
            AppMethodBeat.o(48277);
            return false;
        }
        if (this.getMode() != other.getMode()) {
            AppMethodBeat.o(48277);
            return false;
        }
        List<Integer> this$taskTypeList = this.getTaskTypeList();
        List<Integer> other$taskTypeList = other.getTaskTypeList();
        if (this$taskTypeList == null ? other$taskTypeList != null : !this$taskTypeList.equals(other$taskTypeList)) {
            AppMethodBeat.o(48277);
            return false;
        }
        List<Integer> this$taskStatusList = this.getTaskStatusList();
        List<Integer> other$taskStatusList = other.getTaskStatusList();
        // taskStatusList is compared exactly like the other lists: a null list and an empty list
        // are unequal.
        if (this$taskStatusList == null ? other$taskStatusList != null : !this$taskStatusList.equals(other$taskStatusList)) {
            AppMethodBeat.o(48277);
            return false;
        }
        List<Integer> this$outTimeList = this.getOutTimeList();
        List<Integer> other$outTimeList = other.getOutTimeList();
        if (this$outTimeList == null ? other$outTimeList != null : !this$outTimeList.equals(other$outTimeList)) {
            AppMethodBeat.o(48277);
            return false;
        }
        AppMethodBeat.o(48277);
        return true;
    }

    @Override
    public Class<GetTaskMapResponse> getResponseClazz() {
        // Matches the GetTaskMapResponse type argument, so the superclass gets a Class object
        // consistent with its generic type.
        return GetTaskMapResponse.class;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public int getZoom() {
        return this.zoom;
    }

    public int getMode() {
        return this.mode;
    }

    public List<Integer> getTaskTypeList() {
        return this.taskTypeList;
    }

    public List<Integer> getTaskStatusList() {
        return this.taskStatusList;
    }

    public List<Integer> getOutTimeList() {
        return this.outTimeList;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(48278);
        int PRIME = 59;
        // Starts from the superclass hash plus 59, then applies result = result*59 + part for each
        // field in declaration order. Each field is weighted by a different power of 59, so
        // swapping the zoom and mode values usually changes the hash. Null references contribute
        // 0, and overflow wraps without error.
        int result = super.hashCode() + PRIME;
        String $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        String $userGuid = this.getUserGuid();
        result = result * PRIME + ($userGuid == null ? 0 : $userGuid.hashCode());
        PosLatLng $rightTop = this.getRightTop();
        result = result * PRIME + ($rightTop == null ? 0 : $rightTop.hashCode());
        PosLatLng $leftBottom = this.getLeftBottom();
        result = result * PRIME + ($leftBottom == null ? 0 : $leftBottom.hashCode());
        result = result * PRIME + this.getZoom();
        result = result * PRIME + this.getMode();
        List<Integer> $taskTypeList = this.getTaskTypeList();
        result = result * PRIME + ($taskTypeList == null ? 0 : $taskTypeList.hashCode());
        List<Integer> $taskStatusList = this.getTaskStatusList();
        // An empty list hashes to 1 and a null one contributes 0, so these two states for
        // taskStatusList usually give different hashes.
        result = result * PRIME + ($taskStatusList == null ? 0 : $taskStatusList.hashCode());
        List<Integer> $outTimeList = this.getOutTimeList();
        result = result * PRIME + ($outTimeList == null ? 0 : $outTimeList.hashCode());
        AppMethodBeat.o(48278);
        return result;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     * No check is made that this corner lies to the upper right of leftBottom; the pair is stored
     * and compared exactly as supplied.
     */
    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTaskTypeList(List<Integer> taskTypeList) {
        this.taskTypeList = taskTypeList;
    }

    /**
     * The caller's list is stored itself, so changing it afterwards changes this request's equals,
     * hashCode and toString results.
     */
    public void setTaskStatusList(List<Integer> taskStatusList) {
        this.taskStatusList = taskStatusList;
    }

    public void setOutTimeList(List<Integer> outTimeList) {
        this.outTimeList = outTimeList;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(48276);
        // Fields appear in declaration order. Unset references print as null, and primitives show
        // their current values, 0 by default.
        String string = "GetTaskMapRequest(cityGuid=" + this.getCityGuid() + ", userGuid=" + this.getUserGuid() + ", rightTop=" + this.getRightTop() + ", leftBottom=" + this.getLeftBottom() + ", zoom=" + this.getZoom() + ", mode=" + this.getMode() + ", taskTypeList=" + this.getTaskTypeList() + ", taskStatusList=" + this.getTaskStatusList() + ", outTimeList=" + this.getOutTimeList() + ")";
        AppMethodBeat.o(48276);
        return string;
    }
}
