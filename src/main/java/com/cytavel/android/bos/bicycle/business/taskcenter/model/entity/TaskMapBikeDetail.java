/*
 * Wraps one bike picked on the task map with its task, work order, bike details and alias number,
 * and presents it through BikeInfoInterface. Every interface method forwards to the nested
 * bikeInfo object, so bikeInfo must be set before any of them is called; a null bikeInfo throws
 * NullPointerException. Jackson fills the four fields through the setters and skips unknown JSON
 * properties. equals and hashCode cover all four fields in the order task, order, bikeInfo,
 * aliasNo, treating matching nulls as equal. Each traced method pairs its AppMethodBeat entry call
 * with an exit call before every return.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.bos.bicycle.model.BikeInfoInterface;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMapBikeDetail implements BikeInfoInterface {
    private String aliasNo;
    private TaskMapDetailBikeInfo bikeInfo;
    private TaskWorkOrderEntity order;
    private TaskInfoEntity task;

    /**
     * Called on the other object in equals, so both sides must accept each other's type; this
     * keeps equality symmetric with subclasses.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof TaskMapBikeDetail;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(84617);
        if (obj == this) {
            AppMethodBeat.o(84617);
            return true;
        } else if (!(obj instanceof TaskMapBikeDetail)) {
            AppMethodBeat.o(84617);
            return false;
        } else {
            TaskMapBikeDetail taskMapBikeDetail = (TaskMapBikeDetail) obj;
            if (!taskMapBikeDetail.canEqual(this)) {
                AppMethodBeat.o(84617);
                return false;
            }
            TaskInfoEntity task = getTask();
            TaskInfoEntity otherTask = taskMapBikeDetail.getTask();
            if (task != null ? !task.equals(otherTask) : otherTask != null) {
                AppMethodBeat.o(84617);
                return false;
            }
            TaskWorkOrderEntity order = getOrder();
            TaskWorkOrderEntity otherOrder = taskMapBikeDetail.getOrder();
            if (order != null ? !order.equals(otherOrder) : otherOrder != null) {
                AppMethodBeat.o(84617);
                return false;
            }
            TaskMapDetailBikeInfo bikeInfo = getBikeInfo();
            TaskMapDetailBikeInfo otherBikeInfo = taskMapBikeDetail.getBikeInfo();
            if (bikeInfo != null ? !bikeInfo.equals(otherBikeInfo) : otherBikeInfo != null) {
                AppMethodBeat.o(84617);
                return false;
            }
            String aliasNo = getAliasNo();
            String otherAliasNo = taskMapBikeDetail.getAliasNo();
            // The alias number is compared last; a null alias equals only another null alias.
            if (aliasNo != null ? !aliasNo.equals(otherAliasNo) : otherAliasNo != null) {
                AppMethodBeat.o(84617);
                return false;
            }
            AppMethodBeat.o(84617);
            return true;
        }
    }

    @Override // com.cytavel.android.bos.bicycle.model.BikeInfoInterface
    public List<BikeTag> getAlertTypes() {
        AppMethodBeat.i(84615);
        List<BikeTag> alertTypes = this.bikeInfo.getAlertTypes();
        AppMethodBeat.o(84615);
        return alertTypes;
    }

    public String getAliasNo() {
        return this.aliasNo;
    }

    @Override // com.cytavel.android.bos.bicycle.model.BikeInfoInterface
    public String getBikeId() {
        AppMethodBeat.i(84612);
        String bikeId = this.bikeInfo.getBikeId();
        AppMethodBeat.o(84612);
        return bikeId;
    }

    public TaskMapDetailBikeInfo getBikeInfo() {
        return this.bikeInfo;
    }

    /**
     * Latitude and longitude are read from bikeInfo on every call, so this wrapper keeps no
     * coordinates of its own and changes to bikeInfo show up here.
     */
    @Override // com.cytavel.android.bos.bicycle.model.BikeInfoInterface
    public double getLat() {
        AppMethodBeat.i(84613);
        double lat = this.bikeInfo.getLat();
        AppMethodBeat.o(84613);
        return lat;
    }

    @Override // com.cytavel.android.bos.bicycle.model.BikeInfoInterface
    public double getLng() {
        AppMethodBeat.i(84614);
        double lng = this.bikeInfo.getLng();
        AppMethodBeat.o(84614);
        return lng;
    }

    /**
     * Arrays.asList yields a fixed-size list, so callers that add or remove elements get
     * UnsupportedOperationException; the raw List result is returned unchecked as List<String>.
     */
    @Override // com.cytavel.android.bos.bicycle.model.BikeInfoInterface
    public List<String> getManualLabels() {
        AppMethodBeat.i(84616);
        List asList = Arrays.asList(this.bikeInfo.getManualLabels());
        AppMethodBeat.o(84616);
        return asList;
    }

    public TaskWorkOrderEntity getOrder() {
        return this.order;
    }

    public TaskInfoEntity getTask() {
        return this.task;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84618);
        TaskInfoEntity task = getTask();
        int taskHash = task == null ? 0 : task.hashCode();
        TaskWorkOrderEntity order = getOrder();
        // Starts from 1 and multiplies by 59 for each field: a null task gives (0 + 59) * 59 =
        // 3481, to which the order hash is added; overflow wraps silently.
        int afterOrder = ((taskHash + 59) * 59) + (order == null ? 0 : order.hashCode());
        TaskMapDetailBikeInfo bikeInfo = getBikeInfo();
        int afterBikeInfo = (afterOrder * 59) + (bikeInfo == null ? 0 : bikeInfo.hashCode());
        String aliasNo = getAliasNo();
        // aliasNo is hashed last, matching its last place in equals, so equal objects get equal
        // hashes.
        int result = (afterBikeInfo * 59) + (aliasNo != null ? aliasNo.hashCode() : 0);
        AppMethodBeat.o(84618);
        return result;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    public void setBikeInfo(TaskMapDetailBikeInfo bikeInfo) {
        this.bikeInfo = bikeInfo;
    }

    public void setOrder(TaskWorkOrderEntity order) {
        this.order = order;
    }

    public void setTask(TaskInfoEntity task) {
        this.task = task;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84619);
        String str = "TaskMapBikeDetail(task=" + getTask() + ", order=" + getOrder() + ", bikeInfo=" + getBikeInfo() + ", aliasNo=" + getAliasNo() + ")";
        AppMethodBeat.o(84619);
        return str;
    }
}
