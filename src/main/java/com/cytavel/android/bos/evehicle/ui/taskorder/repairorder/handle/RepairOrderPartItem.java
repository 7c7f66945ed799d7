/*
 * Observable state of one part entry on the repair-order form, bound to the view and read by the
 * view model for totals, completeness and submission. Setters of bound values call
 * notifyPropertyChanged with the matching generated id. That refreshes bindings and also fires
 * attached callbacks such as the view model's summary recompute. Name, costs and guid come from
 * the chosen part, and are null or 0 until one is chosen. The picture and edited setters do not
 * notify.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPart;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPartInfo;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RepairOrderPartItem extends BaseObservable implements HandleRepairOrderPartInfo {
    private String title;
    private HandleRepairOrderPart part;
    /**
     * Zero means unset; isPartEdited and isAllPartsComplete rely on that.
     */
    private int brokenType;
    private String brokenDescription;
    /**
     * Zero means unset; 1 is a fix that charges part cost, and any other non-zero value charges
     * work cost only.
     */
    private int fixType;
    private String fixDescription;
    private List<String> beforePics;
    private List<String> afterPics;
    private String remark;
    /**
     * Set only at creation: false for an entry created into an empty list, true otherwise.
     */
    private boolean edited;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setBrokenType(int brokenType) {
        AppMethodBeat.i(128928);
        this.brokenType = brokenType;
        notifyPropertyChanged(BR.brokenType);
        AppMethodBeat.o(128928);
    }

    /**
     * Name and both costs derive from the part, so all three ids are notified. isPartFix and
     * isFixTypeSet depend on "name", so they refresh too.
     */
    public void setPart(HandleRepairOrderPart part) {
        AppMethodBeat.i(128927);
        this.part = part;
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.partCost);
        notifyPropertyChanged(BR.workCost);
        AppMethodBeat.o(128927);
    }

    public void setTitle(String title) {
        AppMethodBeat.i(128925);
        this.title = title;
        notifyPropertyChanged(BR.title);
        AppMethodBeat.o(128925);
    }

    /**
     * Does not notify, so changing pictures neither refreshes bindings nor triggers a summary
     * recompute.
     */
    public void setBeforePics(List<String> beforePics) {
        this.beforePics = beforePics;
    }

    public void setEdited(boolean edited) {
        this.edited = edited;
    }

    @Bindable
    public String getName() {
        AppMethodBeat.i(128926);
        String result = part != null ? part.getName() : null;
        AppMethodBeat.o(128926);
        return result;
    }

    public void setFixType(int fixType) {
        AppMethodBeat.i(128930);
        this.fixType = fixType;
        notifyPropertyChanged(BR.fixType);
        AppMethodBeat.o(128930);
    }

    public void setBrokenDescription(String brokenDescription) {
        AppMethodBeat.i(128929);
        this.brokenDescription = brokenDescription;
        notifyPropertyChanged(BR.brokenDescription);
        AppMethodBeat.o(128929);
    }

    public void setAfterPics(List<String> afterPics) {
        this.afterPics = afterPics;
    }

    public HandleRepairOrderPart getPart() {
        return part;
    }

    public void setFixDescription(String fixDescription) {
        AppMethodBeat.i(128931);
        this.fixDescription = fixDescription;
        notifyPropertyChanged(BR.fixDescription);
        AppMethodBeat.o(128931);
    }

    @Bindable
    public String getBrokenDescription() {
        return brokenDescription;
    }

    public void setRemark(String remark) {
        AppMethodBeat.i(128934);
        this.remark = remark;
        notifyPropertyChanged(BR.remark);
        AppMethodBeat.o(128934);
    }

    @Bindable
    public String getFixDescription() {
        return fixDescription;
    }

    @Bindable
    public double getPartCost() {
        AppMethodBeat.i(128932);
        double cost = part != null ? part.getPartCost() : 0;
        AppMethodBeat.o(128932);
        return cost;
    }

    @Bindable
    public double getWorkCost() {
        AppMethodBeat.i(128933);
        double cost = part != null ? part.getWorkCost() : 0;
        AppMethodBeat.o(128933);
        return cost;
    }

    /**
     * The interface's picture accessors return the same lists as the bindable before and after
     * getters.
     */
    @Override
    public List<String> getAfterFixingPics() {
        AppMethodBeat.i(128936);
        List<String> pics = getAfterPics();
        AppMethodBeat.o(128936);
        return pics;
    }

    @Override
    public List<String> getBeforeFixingPics() {
        AppMethodBeat.i(128935);
        List<String> pics = getBeforePics();
        AppMethodBeat.o(128935);
        return pics;
    }

    @Bindable
    @Override
    public int getBrokenType() {
        return brokenType;
    }

    @Bindable
    @Override
    public int getFixType() {
        return fixType;
    }

    /**
     * Null until a part is chosen.
     */
    @Override
    public String getGuid() {
        AppMethodBeat.i(128924);
        String guid = part != null ? part.getGuid() : null;
        AppMethodBeat.o(128924);
        return guid;
    }

    @Bindable
    @Override
    public String getRemark() {
        return remark;
    }

    @Bindable
    public List<String> getBeforePics() {
        return beforePics;
    }

    @Bindable
    public List<String> getAfterPics() {
        return afterPics;
    }

    @Bindable
    public boolean isEdited() {
        return edited;
    }

    /**
     * True only with a chosen part and fix type 1, the same case in which updateSummary adds the
     * part cost.
     */
    @Bindable({"name", "fixType"})
    public boolean isPartFix() {
        return part != null && fixType == 1;
    }

    /**
     * True with a chosen part and any non-zero fix type, the condition under which updateSummary
     * counts the entry.
     */
    @Bindable({"name", "fixType"})
    public boolean isFixTypeSet() {
        return part != null && fixType != 0;
    }
}
