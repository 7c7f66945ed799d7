/*
 * Builds the request object for the "maint.evBosTask.clusterMap" call, and its response is read as
 * GetTaskMapManagerResponse. Callers fill in the city and user ids, two PosLatLng corners, zoom,
 * mode and two integer filter lists through the setters. The object is then handed to the
 * machinery in AuthorOperateRequest. equals, hashCode and toString read the same eight fields
 * through the getters, so all three agree on which fields count. Equality also requires the
 * superclass's own state to match.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.GetTaskMapManagerResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties
public class GetTaskMapManagerRequest extends AuthorOperateRequest<GetTaskMapManagerResponse> {
    private String cityGuid;
    private String userGuid;
    /**
     * One of two PosLatLng corners. Both are compared with PosLatLng.equals and hashed with
     * PosLatLng.hashCode, so that class's own definitions decide whether two requests match on
     * position.
     */
    private PosLatLng rightTop;
    private PosLatLng leftBottom;
    /**
     * Primitive ints start at 0, so an unset zoom or mode cannot be told apart from an explicit 0
     * in equals or hashCode.
     */
    private int zoom;
    private int mode;
    /**
     * Both lists are held by reference. List.equals compares elements in order, so [1, 2] and [2,
     * 1] make two requests unequal, and a null list equals only another null list.
     */
    private List<Integer> taskTypeList;
    private List<Integer> outTimeList;

    public GetTaskMapManagerRequest() {
        // Each map request class in this document passes this same string to the superclass
        // constructor; they differ only in fields and response class.
        super("maint.evBosTask.clusterMap");
    }

    @Override
    public boolean canEqual(Object other) {
        // Keeps equals symmetric with subclasses: a subclass that overrides this to reject the
        // base type makes equals false in both directions.
        return other instanceof GetTaskMapManagerRequest;
    }

    @Override
    public boolean equals(Object o) {
        // The trace marker opened here is closed with the same id before every return below,
        // including each early false.
        AppMethodBeat.i(48274);
        if (o == this) {
            AppMethodBeat.o(48274);
            return true;
        }
        if (!(o instanceof GetTaskMapManagerRequest)) {
            AppMethodBeat.o(48274);
            return false;
        }
        GetTaskMapManagerRequest other = (GetTaskMapManagerRequest) o;
        // Checked from the other object's side, so a subclass with extra fields can refuse
        // equality with a plain instance of this class.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(48274);
            return false;
        }
        // Fields held by AuthorOperateRequest must match first; only then are this class's own
        // fields compared.
        if (!super.equals(o)) {
            AppMethodBeat.o(48274);
            return false;
        }
        String this$cityGuid = this.getCityGuid();
        String other$cityGuid = other.getCityGuid();
        // Null-safe comparison: null matches only null, and otherwise String.equals decides.
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(48274);
            return false;
        }
        String this$userGuid = this.getUserGuid();
        String other$userGuid = other.getUserGuid();
        if (this$userGuid == null ? other$userGuid != null : !this$userGuid.equals(other$userGuid)) {
            AppMethodBeat.o(48274);
            return false;
        }
        PosLatLng this$rightTop = this.getRightTop();
        PosLatLng other$rightTop = other.getRightTop();
        if (this$rightTop == null ? other$rightTop != null : !this$rightTop.equals(other$rightTop)) {
            AppMethodBeat.o(48274);
            return false;
        }
        PosLatLng this$leftBottom = this.getLeftBottom();
        PosLatLng other$leftBottom = other.getLeftBottom();
        if (this$leftBottom == null ? other$leftBottom != null : !this$leftBottom.equals(other$leftBottom)) {
            AppMethodBeat.o(48274);
            return false;
        }
        // zoom and mode are compared by value, with no tolerance and no null case because they are
        // primitives.
        if (this.getZoom() != other.getZoom()) {
            AppMethodBeat.o(48274);
            return false;
        }
        if (this.getMode() != other.getMode()) {
            AppMethodBeat.o(48274);
            return false;
        }
        List<Integer> this$taskTypeList = this.getTaskTypeList();
        List<Integer> other$taskTypeList = other.getTaskTypeList();
        if (this$taskTypeList == null ? other$taskTypeList != null : !this$taskTypeList.equals(other$taskTypeList)) {
            AppMethodBeat.o(48274);
            return false;
        }
        List<Integer> this$outTimeList = this.getOutTimeList();
        List<Integer> other$outTimeList = other.getOutTimeList();
        if (this$outTimeList == null ? other$outTimeList != null : !this$outTimeList.equals(other$outTimeList)) {
            AppMethodBeat.o(48274);
            return false;
        }
        AppMethodBeat.o(48274);
        return true;
    }

    @Override
    public Class<GetTaskMapManagerResponse> getResponseClazz() {
        // Must stay in line with the generic parameter GetTaskMapManagerResponse given to the
        // superclass.
        return GetTaskMapManagerResponse.class;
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

    public List<Integer> getOutTimeList() {
        return this.outTimeList;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(48275);
        int PRIME = 59;
        // Seeds the hash with the superclass hash plus 59, then folds in each field as result*59 +
        // part, with null counting as 0. For example, a superclass hash of 1 and a null cityGuid
        // give (1+59)*59 + 0 = 3540 after the first step. int overflow simply wraps. Fields folded
        // in here must stay a subset of those compared in equals, or equal requests could hash
        // differently.
        int result = super.hashCode() + PRIME;
        String $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        String $userGuid = this.getUserGuid();
        result = result * PRIME + ($userGuid == null ? 0 : $userGuid.hashCode());
        PosLatLng $rightTop = this.getRightTop();
        result = result * PRIME + ($rightTop == null ? 0 : $rightTop.hashCode());
        PosLatLng $leftBottom = this.getLeftBottom();
        result = result * PRIME + ($leftBottom == null ? 0 : $leftBottom.hashCode());
        // zoom and mode enter as their raw int values rather than through a hash call.
        result = result * PRIME + this.getZoom();
        result = result * PRIME + this.getMode();
        List<Integer> $taskTypeList = this.getTaskTypeList();
        result = result * PRIME + ($taskTypeList == null ? 0 : $taskTypeList.hashCode());
        List<Integer> $outTimeList = this.getOutTimeList();
        result = result * PRIME + ($outTimeList == null ? 0 : $outTimeList.hashCode());
        AppMethodBeat.o(48275);
        return result;
    }

    /**
     * Setters store values as given, with no checks or copying, so later changes to a passed list
     * also change this request's equality and hash.
     */
    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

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

    public void setOutTimeList(List<Integer> outTimeList) {
        this.outTimeList = outTimeList;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(48273);
        // Null fields print as the text null, and the corners and lists use their own toString, so
        // the output depends on PosLatLng's implementation.
        String string = "GetTaskMapManagerRequest(cityGuid=" + this.getCityGuid() + ", userGuid=" + this.getUserGuid() + ", rightTop=" + this.getRightTop() + ", leftBottom=" + this.getLeftBottom() + ", zoom=" + this.getZoom() + ", mode=" + this.getMode() + ", taskTypeList=" + this.getTaskTypeList() + ", outTimeList=" + this.getOutTimeList() + ")";
        AppMethodBeat.o(48273);
        return string;
    }
}
