/*
 * Holds the map view's result as three lists (bikes, point groups and spots), which Jackson fills
 * through the setters; ignoreUnknown lets the incoming JSON carry extra properties without
 * failing. equals and hashCode both read the lists through the getters in the same order: groups,
 * then bikes, then spots. Both treat two null lists as equal, so the two methods stay consistent.
 * Each overridden method brackets its work with matching AppMethodBeat.i and AppMethodBeat.o
 * calls, and every return path issues the exit call first.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.MapPointGroup;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskListMapResult {
    private List<TaskMapBikeInfo> bikes;
    private List<MapPointGroup> groups;
    private List<TaskMapLocationInfo> spots;

    /**
     * Called on the other object inside equals, so equality holds only when both sides accept each
     * other's type; this keeps equals symmetric if a subclass overrides this method.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof TaskListMapResult;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(84606);
        if (obj == this) {
            AppMethodBeat.o(84606);
            return true;
        } else if (!(obj instanceof TaskListMapResult)) {
            AppMethodBeat.o(84606);
            return false;
        } else {
            TaskListMapResult taskListMapResult = (TaskListMapResult) obj;
            if (!taskListMapResult.canEqual(this)) {
                AppMethodBeat.o(84606);
                return false;
            }
            List<MapPointGroup> groups = getGroups();
            List<MapPointGroup> otherGroups = taskListMapResult.getGroups();
            // A null list matches only another null list; otherwise List.equals compares the two
            // lists element by element, in order.
            if (groups != null ? !groups.equals(otherGroups) : otherGroups != null) {
                AppMethodBeat.o(84606);
                return false;
            }
            List<TaskMapBikeInfo> bikes = getBikes();
            List<TaskMapBikeInfo> otherBikes = taskListMapResult.getBikes();
            if (bikes != null ? !bikes.equals(otherBikes) : otherBikes != null) {
                AppMethodBeat.o(84606);
                return false;
            }
            List<TaskMapLocationInfo> spots = getSpots();
            List<TaskMapLocationInfo> otherSpots = taskListMapResult.getSpots();
            if (spots != null ? !spots.equals(otherSpots) : otherSpots != null) {
                AppMethodBeat.o(84606);
                return false;
            }
            AppMethodBeat.o(84606);
            return true;
        }
    }

    public List<TaskMapBikeInfo> getBikes() {
        return this.bikes;
    }

    public List<MapPointGroup> getGroups() {
        return this.groups;
    }

    public List<TaskMapLocationInfo> getSpots() {
        return this.spots;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84607);
        List<MapPointGroup> groups = getGroups();
        int groupsHash = groups == null ? 0 : groups.hashCode();
        List<TaskMapBikeInfo> bikes = getBikes();
        // Starts from 1 and multiplies by 59 for each field. With all lists null this gives (0 +
        // 59) * 59 = 3481, and the final step gives 3481 * 59 = 205379; large list hashes wrap
        // around on int overflow.
        int partial = ((groupsHash + 59) * 59) + (bikes == null ? 0 : bikes.hashCode());
        List<TaskMapLocationInfo> spots = getSpots();
        int result = (partial * 59) + (spots != null ? spots.hashCode() : 0);
        AppMethodBeat.o(84607);
        return result;
    }

    public void setBikes(List<TaskMapBikeInfo> bikes) {
        this.bikes = bikes;
    }

    public void setGroups(List<MapPointGroup> groups) {
        this.groups = groups;
    }

    public void setSpots(List<TaskMapLocationInfo> spots) {
        this.spots = spots;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84608);
        String str = "TaskListMapResult(groups=" + getGroups() + ", bikes=" + getBikes() + ", spots=" + getSpots() + ")";
        AppMethodBeat.o(84608);
        return str;
    }
}
