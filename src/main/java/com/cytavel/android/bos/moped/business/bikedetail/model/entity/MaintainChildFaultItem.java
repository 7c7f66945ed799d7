/*
 * Models one child fault entry with a description and a type code that are read from JSON. It also
 * holds confirm and error tallies and two lists of guids, which are marked for Jackson to ignore
 * and are set through the setters. The constructor starts both guid lists empty. getDataTitle
 * returns the same des as getDes. equals, hashCode and toString cover all seven fields, the
 * ignored ones included, and each is bracketed by AppMethodBeat.i and AppMethodBeat.o with one id.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainChildFaultItem implements TagItem.TagData, Serializable
{
    private String des;
    @JsonIgnore
    private List<String> confirmGuidList;
    @JsonIgnore
    private List<String> errorGuidList;
    /**
     * The counts are separate fields and are not derived from the list sizes. No setter keeps
     * confirmCount in step with confirmGuidList, or errorCount with errorGuidList, so callers must
     * update both.
     */
    @JsonIgnore
    private int confirmCount;
    @JsonIgnore
    private int errorCount;
    @JsonIgnore
    private int confirmWithWrongPositionCount;
    private int type;

    /**
     * Both lists start empty, so their getters return a list that can be added to at once. They
     * become null only if null is passed to setConfirmGuidList or setErrorGuidList.
     */
    public MaintainChildFaultItem() { AppMethodBeat.i(41884); this.confirmGuidList = new ArrayList<>(); this.errorGuidList = new ArrayList<>(); AppMethodBeat.o(41884); } 
    public boolean canEqual(Object other) { return other instanceof MaintainChildFaultItem; } 
    /**
     * Compares des, type and the three counts before the two lists, so a mismatch in a cheap int
     * returns before any list is walked. Two lists match only when they hold equal strings in the
     * same order.
     */
    public boolean equals(Object other) { AppMethodBeat.i(41885); if (other == this) { AppMethodBeat.o(41885); return true; } if (!(other instanceof MaintainChildFaultItem)) { AppMethodBeat.o(41885); return false; } MaintainChildFaultItem item = (MaintainChildFaultItem)other; if (!item.canEqual(this)) { AppMethodBeat.o(41885); return false; } Object value = getDes(); Object otherValue = item.getDes(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41885); return false; } if (getType() != item.getType()) { AppMethodBeat.o(41885); return false; } if (getConfirmCount() != item.getConfirmCount()) { AppMethodBeat.o(41885); return false; } if (getErrorCount() != item.getErrorCount()) { AppMethodBeat.o(41885); return false; } if (getConfirmWithWrongPositionCount() != item.getConfirmWithWrongPositionCount()) { AppMethodBeat.o(41885); return false; } value = getConfirmGuidList(); otherValue = item.getConfirmGuidList(); if (value == null ? otherValue != null : !((List)value).equals(otherValue)) { AppMethodBeat.o(41885); return false; } value = getErrorGuidList(); otherValue = item.getErrorGuidList(); if (value == null ? otherValue != null : !((List)value).equals(otherValue)) { AppMethodBeat.o(41885); return false; } AppMethodBeat.o(41885); return true; } 
    public int getConfirmCount() { return this.confirmCount; } 
    public List<String> getConfirmGuidList() { return this.confirmGuidList; } 
    public int getConfirmWithWrongPositionCount() { return this.confirmWithWrongPositionCount; } 
    public String getDataTitle() { return this.des; } 
    public String getDes() { return this.des; } 
    public int getErrorCount() { return this.errorCount; } 
    public List<String> getErrorGuidList() { return this.errorGuidList; } 
    public int getType() { return this.type; } 
    /**
     * For a fresh item, with des null and every count zero, the result reaches 714924299 after the
     * four int steps, and the next step overflows int and wraps. Each empty list adds 1 under
     * List.hashCode, while a list set to null adds 0, so the two cases hash differently and also
     * fail equals.
     */
    public int hashCode() { AppMethodBeat.i(41886);
        String des = getDes();
        int result = (des == null ? 0 : des.hashCode()) + 59;
        result = result * 59 + getType();
        result = result * 59 + getConfirmCount();
        result = result * 59 + getErrorCount();
        result = result * 59 + getConfirmWithWrongPositionCount();
        List<String> confirmGuidList = getConfirmGuidList();
        result = result * 59 + (confirmGuidList == null ? 0 : confirmGuidList.hashCode());
        List<String> errorGuidList = getErrorGuidList();
        result = result * 59 + (errorGuidList == null ? 0 : errorGuidList.hashCode());
        AppMethodBeat.o(41886); return result; } 
    public void setConfirmCount(int confirmCount) { this.confirmCount = confirmCount; } 
    public void setConfirmGuidList(List<String> confirmGuidList) { this.confirmGuidList = confirmGuidList; } 
    public void setConfirmWithWrongPositionCount(int confirmWithWrongPositionCount) { this.confirmWithWrongPositionCount = confirmWithWrongPositionCount; } 
    public void setDes(String des) { this.des = des; } 
    public void setErrorCount(int errorCount) { this.errorCount = errorCount; } 
    public void setErrorGuidList(List<String> errorGuidList) { this.errorGuidList = errorGuidList; } 
    public void setType(int type) { this.type = type; } 
    /**
     * The guid lists are printed in full through their own toString.
     */
    public String toString() { AppMethodBeat.i(41887); String str = "MaintainChildFaultItem(des=" + getDes() + ", type=" + getType() + ", confirmCount=" + getConfirmCount() + ", errorCount=" + getErrorCount() + ", confirmWithWrongPositionCount=" + getConfirmWithWrongPositionCount() + ", confirmGuidList=" + getConfirmGuidList() + ", errorGuidList=" + getErrorGuidList() + ")"; AppMethodBeat.o(41887); return str; }
}
