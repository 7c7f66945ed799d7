/*
 * Holds the extended details of one work order as a mutable bean: open and close coordinates and
 * times, mark, recycle and schedule records, fault lists, part swap numbers, grid names and
 * several image lists. Callers fill it through the setters and read it back through the getters,
 * and no method here derives or checks one field from another. toString, equals and hashCode each
 * walk every field in declaration order, and equals and hashCode must stay in step so that equal
 * objects always hash alike. Those three methods are wrapped in entry and exit calls to
 * AppMethodBeat from the Tencent Matrix trace library, and the calls are paired on every return
 * path.
 */
package com.cytavel.android.bos.bicycle.model.entity.workorder;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every numeric field at 0 or
 * 0.0 and every reference at null, except scheduDIST, which has its own initializer.
 */
public class WorkOrderDetailInfoExtension {
    /**
     * Close-side coordinate, paired with lngClose and timeClose; as doubles these start at 0.0,
     * and equals compares them with Double.compare rather than ==, so NaN matches NaN but 0.0 does
     * not match -0.0.
     */
    private double latClose;
    private double lngClose;
    /**
     * Stored as a raw long with no unit conversion anywhere in this class; hashCode folds its high
     * and low 32 bits together.
     */
    private long timeClose;
    /**
     * Open-side counterpart of the close fields above, with the same comparison and hashing rules.
     */
    private double latOpen;
    private double lngOpen;
    private long timeOpen;
    /**
     * The mark record keeps a numeric markType beside its display text markTypeName; nothing here
     * keeps the two in agreement, and equals compares each of them separately.
     */
    private String markPerson;
    private int markType;
    private String markTypeName;
    private long markTime;
    /**
     * The recycle record pairs recycleStatus with recycleStatusName and recycleType with
     * recycleTypeName, and each number and its text are set and compared independently.
     */
    private String recyclePerson;
    private int recycleStatus;
    private String recycleStatusName;
    private long recycleTime;
    private int recycleType;
    private String recycleTypeName;
    /**
     * Unlike the other String fields this one starts non-null, so a fresh object prints nothing
     * after "scheduDIST=" in toString instead of null, and a fresh object and one whose field was
     * set to null compare unequal.
     */
    private String scheduDIST = "";

    /**
     * equals and hashCode hand this value to OrderItem's own equals and hashCode, and handle null
     * here themselves.
     */
    private OrderItem firstOrder;

    private OrderItem lastOrder;

    /**
     * Stored by reference, so the list a caller passes in or reads back is the same list that
     * equals and hashCode inspect.
     */
    private List<MaintainChildFaultItem> confirmFault;//已确认的列表

    /**
     * Same element type as confirmFault but kept as a separate list; the two are compared and
     * hashed independently.
     */
    private List<MaintainChildFaultItem> errorFault;

    private String aliasNo;//车辆别名

    /**
     * Each image list is held by reference like the fault lists, and element order counts in
     * equals and hashCode.
     */
    private List<ImageItem> beforeChangeAliasNoImages;

    private List<ImageItem> afterChangeHandlebarImages;

    private List<ImageItem> afterChangeBikeLockImages;//车辆锁照片

    /**
     * The schedule record follows the same pattern as mark and recycle: a numeric status and type,
     * each beside its own name string, plus a person and a long time.
     */
    private int scheduleStatus;

    private String scheduleStatusName;

    private int scheduleType;

    private String scheduleTypeName;

    private String schedulePerson;

    private long scheduleTime;

    /**
     * Goes with beforeChangeOldNo and afterChangeNewNo; the old and new numbers are plain strings
     * with no check that they differ.
     */
    private String exchangePartName;//设备名称

    private String beforeChangeOldNo;

    private String afterChangeNewNo;

    private List<ImageItem> bikeQrImages;//二维码照片

    private List<ImageItem> bikeLockImages;//车锁照片

    private String closeLockTypeDesc;//关锁方式描述

    /**
     * Any int is accepted; the matching closeLockTypeDesc is stored separately and is not derived
     * from this value.
     */
    private int closeLockType;//关锁方式

    private String exceptionReportDesc;//异常描述

    /**
     * Grid guid and name come in open and close pairs that are set, compared and hashed one by
     * one, with no lookup between guid and name.
     */
    private String openGridGuid;//开锁网格guid

    private String openGridName;//开锁网格名

    private String closeGridGuid;//关锁网格guid

    private String closeGridName;//关锁网格名

    private String closeArea;

    /**
     * The location fields are plain strings kept apart from the numeric lat and lng fields, and
     * nothing here ties the two forms together.
     */
    private String markLocation;//定位

    private String recycleLocation;//定位

    private String openLockLocation;//定位

    /**
     * Returns the empty string on a fresh object unless a setter has replaced it.
     */
    public String getScheduDIST() {
        return scheduDIST;
    }

    /**
     * Accepts null; after that toString prints null for this field and equals and hashCode take
     * their null branches for it.
     */
    public void setScheduDIST(String scheduDIST) {
        this.scheduDIST = scheduDIST;
    }

    public double getLatClose() {
        return latClose;
    }

    public void setLatClose(double latClose) {
        this.latClose = latClose;
    }

    public double getLngClose() {
        return lngClose;
    }

    public void setLngClose(double lngClose) {
        this.lngClose = lngClose;
    }

    public long getTimeClose() {
        return timeClose;
    }

    public void setTimeClose(long timeClose) {
        this.timeClose = timeClose;
    }

    public double getLatOpen() {
        return latOpen;
    }

    public void setLatOpen(double latOpen) {
        this.latOpen = latOpen;
    }

    public double getLngOpen() {
        return lngOpen;
    }

    public void setLngOpen(double lngOpen) {
        this.lngOpen = lngOpen;
    }

    public long getTimeOpen() {
        return timeOpen;
    }

    public void setTimeOpen(long timeOpen) {
        this.timeOpen = timeOpen;
    }

    public String getMarkPerson() {
        return markPerson;
    }

    public void setMarkPerson(String markPerson) {
        this.markPerson = markPerson;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public String getMarkTypeName() {
        return markTypeName;
    }

    public void setMarkTypeName(String markTypeName) {
        this.markTypeName = markTypeName;
    }

    public long getMarkTime() {
        return markTime;
    }

    public void setMarkTime(long markTime) {
        this.markTime = markTime;
    }

    public String getRecyclePerson() {
        return recyclePerson;
    }

    public void setRecyclePerson(String recyclePerson) {
        this.recyclePerson = recyclePerson;
    }

    public int getRecycleStatus() {
        return recycleStatus;
    }

    public void setRecycleStatus(int recycleStatus) {
        this.recycleStatus = recycleStatus;
    }

    public String getRecycleStatusName() {
        return recycleStatusName;
    }

    public void setRecycleStatusName(String recycleStatusName) {
        this.recycleStatusName = recycleStatusName;
    }

    public long getRecycleTime() {
        return recycleTime;
    }

    public void setRecycleTime(long recycleTime) {
        this.recycleTime = recycleTime;
    }

    public int getRecycleType() {
        return recycleType;
    }

    public void setRecycleType(int recycleType) {
        this.recycleType = recycleType;
    }

    public String getRecycleTypeName() {
        return recycleTypeName;
    }

    public void setRecycleTypeName(String recycleTypeName) {
        this.recycleTypeName = recycleTypeName;
    }

    /**
     * Returns the stored reference itself, so changing the returned OrderItem changes what equals
     * and hashCode see for this object.
     */
    public OrderItem getFirstOrder() {
        return firstOrder;
    }

    public void setFirstOrder(OrderItem firstOrder) {
        this.firstOrder = firstOrder;
    }

    public OrderItem getLastOrder() {
        return lastOrder;
    }

    public void setLastOrder(OrderItem lastOrder) {
        this.lastOrder = lastOrder;
    }

    public List<MaintainChildFaultItem> getConfirmFault() {
        return confirmFault;
    }

    /**
     * Keeps the caller's list without copying it; later edits to that list change equals and
     * hashCode results, so an instance held as a HashMap key or HashSet element can no longer be
     * found after such edits.
     */
    public void setConfirmFault(List<MaintainChildFaultItem> confirmFault) {
        this.confirmFault = confirmFault;
    }

    public List<MaintainChildFaultItem> getErrorFault() {
        return errorFault;
    }

    /**
     * Same reference rule as setConfirmFault; null is accepted and is treated by equals as
     * different from an empty list.
     */
    public void setErrorFault(List<MaintainChildFaultItem> errorFault) {
        this.errorFault = errorFault;
    }

    public String getAliasNo() {
        return aliasNo;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    public List<ImageItem> getBeforeChangeAliasNoImages() {
        return beforeChangeAliasNoImages;
    }

    /**
     * Stores the given list as is; passing the same list object to two instances makes them share
     * it, so an edit through one shows in both.
     */
    public void setBeforeChangeAliasNoImages(List<ImageItem> beforeChangeAliasNoImages) {
        this.beforeChangeAliasNoImages = beforeChangeAliasNoImages;
    }

    public List<ImageItem> getAfterChangeHandlebarImages() {
        return afterChangeHandlebarImages;
    }

    public void setAfterChangeHandlebarImages(List<ImageItem> afterChangeHandlebarImages) {
        this.afterChangeHandlebarImages = afterChangeHandlebarImages;
    }

    public List<ImageItem> getAfterChangeBikeLockImages() {
        return afterChangeBikeLockImages;
    }

    public void setAfterChangeBikeLockImages(List<ImageItem> afterChangeBikeLockImages) {
        this.afterChangeBikeLockImages = afterChangeBikeLockImages;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(int scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public String getScheduleStatusName() {
        return scheduleStatusName;
    }

    public void setScheduleStatusName(String scheduleStatusName) {
        this.scheduleStatusName = scheduleStatusName;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getScheduleTypeName() {
        return scheduleTypeName;
    }

    public void setScheduleTypeName(String scheduleTypeName) {
        this.scheduleTypeName = scheduleTypeName;
    }

    public String getSchedulePerson() {
        return schedulePerson;
    }

    public void setSchedulePerson(String schedulePerson) {
        this.schedulePerson = schedulePerson;
    }

    public long getScheduleTime() {
        return scheduleTime;
    }

    public void setScheduleTime(long scheduleTime) {
        this.scheduleTime = scheduleTime;
    }

    public String getExchangePartName() {
        return exchangePartName;
    }

    public void setExchangePartName(String exchangePartName) {
        this.exchangePartName = exchangePartName;
    }

    public String getBeforeChangeOldNo() {
        return beforeChangeOldNo;
    }

    public void setBeforeChangeOldNo(String beforeChangeOldNo) {
        this.beforeChangeOldNo = beforeChangeOldNo;
    }

    public String getAfterChangeNewNo() {
        return afterChangeNewNo;
    }

    public void setAfterChangeNewNo(String afterChangeNewNo) {
        this.afterChangeNewNo = afterChangeNewNo;
    }

    public List<ImageItem> getBikeQrImages() {
        return bikeQrImages;
    }

    /**
     * No check on size or content; a null list and an empty list give different equals results
     * later.
     */
    public void setBikeQrImages(List<ImageItem> bikeQrImages) {
        this.bikeQrImages = bikeQrImages;
    }

    public List<ImageItem> getBikeLockImages() {
        return bikeLockImages;
    }

    public void setBikeLockImages(List<ImageItem> bikeLockImages) {
        this.bikeLockImages = bikeLockImages;
    }

    public String getCloseLockTypeDesc() {
        return closeLockTypeDesc;
    }

    public void setCloseLockTypeDesc(String closeLockTypeDesc) {
        this.closeLockTypeDesc = closeLockTypeDesc;
    }

    public int getCloseLockType() {
        return closeLockType;
    }

    /**
     * No range check is made, so any int, including negatives, is stored and later compared
     * directly.
     */
    public void setCloseLockType(int closeLockType) {
        this.closeLockType = closeLockType;
    }

    public String getExceptionReportDesc() {
        return exceptionReportDesc;
    }

    public void setExceptionReportDesc(String exceptionReportDesc) {
        this.exceptionReportDesc = exceptionReportDesc;
    }

    public String getOpenGridGuid() {
        return openGridGuid;
    }

    /**
     * Stored as given with no format check; equals later compares it as exact text.
     */
    public void setOpenGridGuid(String openGridGuid) {
        this.openGridGuid = openGridGuid;
    }

    public String getOpenGridName() {
        return openGridName;
    }

    public void setOpenGridName(String openGridName) {
        this.openGridName = openGridName;
    }

    public String getCloseGridGuid() {
        return closeGridGuid;
    }

    public void setCloseGridGuid(String closeGridGuid) {
        this.closeGridGuid = closeGridGuid;
    }

    public String getCloseGridName() {
        return closeGridName;
    }

    public void setCloseGridName(String closeGridName) {
        this.closeGridName = closeGridName;
    }

    public String getCloseArea() {
        return closeArea;
    }

    public void setCloseArea(String closeArea) {
        this.closeArea = closeArea;
    }

    public String getMarkLocation() {
        return markLocation;
    }

    /**
     * Free text only; it is not parsed into or checked against the numeric coordinates.
     */
    public void setMarkLocation(String markLocation) {
        this.markLocation = markLocation;
    }

    public String getRecycleLocation() {
        return recycleLocation;
    }

    public void setRecycleLocation(String recycleLocation) {
        this.recycleLocation = recycleLocation;
    }

    public String getOpenLockLocation() {
        return openLockLocation;
    }

    /**
     * Last setter of the class and last field in the order that toString, equals and hashCode all
     * follow.
     */
    public void setOpenLockLocation(String openLockLocation) {
        this.openLockLocation = openLockLocation;
    }

    @Override
    public String toString() {
        // Opens a trace span; the o call with the same id must run before the return, or the entry
        // and exit pair for this method stays unbalanced.
        AppMethodBeat.i(89174);
        // Builds the text from every field in declaration order through the getters. Null
        // references print as null, lists print through their own toString, and doubles use Java's
        // default form, so an unset coordinate shows as 0.0.
        final String string = "WorkOrderDetailInfoExtension(latClose=" + this.getLatClose() + ", lngClose=" + this.getLngClose() + ", timeClose=" + this.getTimeClose() + ", latOpen=" + this.getLatOpen() + ", lngOpen=" + this.getLngOpen() + ", timeOpen=" + this.getTimeOpen() + ", markPerson=" + this.getMarkPerson() + ", markType=" + this.getMarkType() + ", markTypeName=" + this.getMarkTypeName() + ", markTime=" + this.getMarkTime() + ", recyclePerson=" + this.getRecyclePerson() + ", recycleStatus=" + this.getRecycleStatus() + ", recycleStatusName=" + this.getRecycleStatusName() + ", recycleTime=" + this.getRecycleTime() + ", recycleType=" + this.getRecycleType() + ", recycleTypeName=" + this.getRecycleTypeName() + ", scheduDIST=" + this.getScheduDIST() + ", firstOrder=" + this.getFirstOrder() + ", lastOrder=" + this.getLastOrder() + ", confirmFault=" + this.getConfirmFault() + ", errorFault=" + this.getErrorFault() + ", aliasNo=" + this.getAliasNo() + ", beforeChangeAliasNoImages=" + this.getBeforeChangeAliasNoImages() + ", afterChangeHandlebarImages=" + this.getAfterChangeHandlebarImages() + ", afterChangeBikeLockImages=" + this.getAfterChangeBikeLockImages() + ", scheduleStatus=" + this.getScheduleStatus() + ", scheduleStatusName=" + this.getScheduleStatusName() + ", scheduleType=" + this.getScheduleType() + ", scheduleTypeName=" + this.getScheduleTypeName() + ", schedulePerson=" + this.getSchedulePerson() + ", scheduleTime=" + this.getScheduleTime() + ", exchangePartName=" + this.getExchangePartName() + ", beforeChangeOldNo=" + this.getBeforeChangeOldNo() + ", afterChangeNewNo=" + this.getAfterChangeNewNo() + ", bikeQrImages=" + this.getBikeQrImages() + ", bikeLockImages=" + this.getBikeLockImages() + ", closeLockTypeDesc=" + this.getCloseLockTypeDesc() + ", closeLockType=" + this.getCloseLockType() + ", exceptionReportDesc=" + this.getExceptionReportDesc() + ", openGridGuid=" + this.getOpenGridGuid() + ", openGridName=" + this.getOpenGridName() + ", closeGridGuid=" + this.getCloseGridGuid() + ", closeGridName=" + this.getCloseGridName() + ", closeArea=" + this.getCloseArea() + ", markLocation=" + this.getMarkLocation() + ", recycleLocation=" + this.getRecycleLocation() + ", openLockLocation=" + this.getOpenLockLocation() + ")";
        // Closes the trace span after the string is built, so the concatenation falls inside the
        // traced time.
        AppMethodBeat.o(89174);
        return string;
    }

    @Override
    public boolean equals(final Object o) {
        // Opens the trace span; each of the many return statements below calls o with the same id
        // first, and any new early return must do the same.
        AppMethodBeat.i(89172);
        // Same reference is equal without looking at any field.
        if (o == this) {
            AppMethodBeat.o(89172);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof WorkOrderDetailInfoExtension)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final WorkOrderDetailInfoExtension other = (WorkOrderDetailInfoExtension) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type then makes equality fail in both directions, not just one, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Double.compare returns 0 for two NaN values, so NaN coordinates count as equal, and it
        // returns non-zero for 0.0 against -0.0. This matches hashCode, which hashes the raw bits
        // of each double.
        if (Double.compare(this.getLatClose(), other.getLatClose()) != 0) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (Double.compare(this.getLngClose(), other.getLngClose()) != 0) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Exact long comparison; values that hashCode folds to the same int, such as 0 and
        // 4294967297, still differ here.
        if (this.getTimeClose() != other.getTimeClose()) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (Double.compare(this.getLatOpen(), other.getLatOpen()) != 0) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (Double.compare(this.getLngOpen(), other.getLngOpen()) != 0) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (this.getTimeOpen() != other.getTimeOpen()) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Null-safe pattern used for every reference field: both null counts as equal, exactly one
        // null as unequal, otherwise this side's equals decides. For example, null against "a"
        // fails at the inner check, and "a" against null fails because "a".equals(null) is false.
        final Object this$markPerson = this.getMarkPerson();
        final Object other$markPerson = other.getMarkPerson();
        if (this$markPerson == null) {
            if (other$markPerson != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$markPerson.equals(other$markPerson)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Checks run in declaration order rather than by cost, and the method returns at the first
        // field that differs.
        if (this.getMarkType() != other.getMarkType()) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$markTypeName = this.getMarkTypeName();
        final Object other$markTypeName = other.getMarkTypeName();
        if (this$markTypeName == null) {
            if (other$markTypeName != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$markTypeName.equals(other$markTypeName)) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (this.getMarkTime() != other.getMarkTime()) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$recyclePerson = this.getRecyclePerson();
        final Object other$recyclePerson = other.getRecyclePerson();
        if (this$recyclePerson == null) {
            if (other$recyclePerson != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$recyclePerson.equals(other$recyclePerson)) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (this.getRecycleStatus() != other.getRecycleStatus()) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$recycleStatusName = this.getRecycleStatusName();
        final Object other$recycleStatusName = other.getRecycleStatusName();
        if (this$recycleStatusName == null) {
            if (other$recycleStatusName != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$recycleStatusName.equals(other$recycleStatusName)) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (this.getRecycleTime() != other.getRecycleTime()) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (this.getRecycleType() != other.getRecycleType()) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$recycleTypeName = this.getRecycleTypeName();
        final Object other$recycleTypeName = other.getRecycleTypeName();
        if (this$recycleTypeName == null) {
            if (other$recycleTypeName != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$recycleTypeName.equals(other$recycleTypeName)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // A fresh object holds the empty string here, so it does not equal an instance whose
        // scheduDIST was set to null.
        final Object this$scheduDIST = this.getScheduDIST();
        final Object other$scheduDIST = other.getScheduDIST();
        if (this$scheduDIST == null) {
            if (other$scheduDIST != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$scheduDIST.equals(other$scheduDIST)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Delegates to OrderItem.equals, so how two orders match is decided by that class.
        final Object this$firstOrder = this.getFirstOrder();
        final Object other$firstOrder = other.getFirstOrder();
        if (this$firstOrder == null) {
            if (other$firstOrder != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$firstOrder.equals(other$firstOrder)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$lastOrder = this.getLastOrder();
        final Object other$lastOrder = other.getLastOrder();
        if (this$lastOrder == null) {
            if (other$lastOrder != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$lastOrder.equals(other$lastOrder)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // List.equals needs the same size and pairwise equal elements in the same order; an empty
        // list and null are treated as unequal by the null branch.
        final Object this$confirmFault = this.getConfirmFault();
        final Object other$confirmFault = other.getConfirmFault();
        if (this$confirmFault == null) {
            if (other$confirmFault != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$confirmFault.equals(other$confirmFault)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$errorFault = this.getErrorFault();
        final Object other$errorFault = other.getErrorFault();
        if (this$errorFault == null) {
            if (other$errorFault != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$errorFault.equals(other$errorFault)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$aliasNo = this.getAliasNo();
        final Object other$aliasNo = other.getAliasNo();
        if (this$aliasNo == null) {
            if (other$aliasNo != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$aliasNo.equals(other$aliasNo)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Order matters for the image lists too, so the same photos in a different order make the
        // objects unequal.
        final Object this$beforeChangeAliasNoImages = this.getBeforeChangeAliasNoImages();
        final Object other$beforeChangeAliasNoImages = other.getBeforeChangeAliasNoImages();
        if (this$beforeChangeAliasNoImages == null) {
            if (other$beforeChangeAliasNoImages != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$beforeChangeAliasNoImages.equals(other$beforeChangeAliasNoImages)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$afterChangeHandlebarImages = this.getAfterChangeHandlebarImages();
        final Object other$afterChangeHandlebarImages = other.getAfterChangeHandlebarImages();
        if (this$afterChangeHandlebarImages == null) {
            if (other$afterChangeHandlebarImages != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$afterChangeHandlebarImages.equals(other$afterChangeHandlebarImages)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$afterChangeBikeLockImages = this.getAfterChangeBikeLockImages();
        final Object other$afterChangeBikeLockImages = other.getAfterChangeBikeLockImages();
        if (this$afterChangeBikeLockImages == null) {
            if (other$afterChangeBikeLockImages != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$afterChangeBikeLockImages.equals(other$afterChangeBikeLockImages)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Status is compared as a number; matching names with different numbers still return
        // false.
        if (this.getScheduleStatus() != other.getScheduleStatus()) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$scheduleStatusName = this.getScheduleStatusName();
        final Object other$scheduleStatusName = other.getScheduleStatusName();
        if (this$scheduleStatusName == null) {
            if (other$scheduleStatusName != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$scheduleStatusName.equals(other$scheduleStatusName)) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (this.getScheduleType() != other.getScheduleType()) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$scheduleTypeName = this.getScheduleTypeName();
        final Object other$scheduleTypeName = other.getScheduleTypeName();
        if (this$scheduleTypeName == null) {
            if (other$scheduleTypeName != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$scheduleTypeName.equals(other$scheduleTypeName)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$schedulePerson = this.getSchedulePerson();
        final Object other$schedulePerson = other.getSchedulePerson();
        if (this$schedulePerson == null) {
            if (other$schedulePerson != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$schedulePerson.equals(other$schedulePerson)) {
            AppMethodBeat.o(89172);
            return false;
        }
        if (this.getScheduleTime() != other.getScheduleTime()) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Part name and the before and after numbers below are compared as exact strings, so case
        // and spacing differences count.
        final Object this$exchangePartName = this.getExchangePartName();
        final Object other$exchangePartName = other.getExchangePartName();
        if (this$exchangePartName == null) {
            if (other$exchangePartName != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$exchangePartName.equals(other$exchangePartName)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$beforeChangeOldNo = this.getBeforeChangeOldNo();
        final Object other$beforeChangeOldNo = other.getBeforeChangeOldNo();
        if (this$beforeChangeOldNo == null) {
            if (other$beforeChangeOldNo != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$beforeChangeOldNo.equals(other$beforeChangeOldNo)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$afterChangeNewNo = this.getAfterChangeNewNo();
        final Object other$afterChangeNewNo = other.getAfterChangeNewNo();
        if (this$afterChangeNewNo == null) {
            if (other$afterChangeNewNo != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$afterChangeNewNo.equals(other$afterChangeNewNo)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$bikeQrImages = this.getBikeQrImages();
        final Object other$bikeQrImages = other.getBikeQrImages();
        if (this$bikeQrImages == null) {
            if (other$bikeQrImages != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$bikeQrImages.equals(other$bikeQrImages)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$bikeLockImages = this.getBikeLockImages();
        final Object other$bikeLockImages = other.getBikeLockImages();
        if (this$bikeLockImages == null) {
            if (other$bikeLockImages != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$bikeLockImages.equals(other$bikeLockImages)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$closeLockTypeDesc = this.getCloseLockTypeDesc();
        final Object other$closeLockTypeDesc = other.getCloseLockTypeDesc();
        if (this$closeLockTypeDesc == null) {
            if (other$closeLockTypeDesc != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$closeLockTypeDesc.equals(other$closeLockTypeDesc)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Compared as a number independently of closeLockTypeDesc, which was checked just above.
        if (this.getCloseLockType() != other.getCloseLockType()) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$exceptionReportDesc = this.getExceptionReportDesc();
        final Object other$exceptionReportDesc = other.getExceptionReportDesc();
        if (this$exceptionReportDesc == null) {
            if (other$exceptionReportDesc != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$exceptionReportDesc.equals(other$exceptionReportDesc)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Guid and name of each grid are checked separately; equal guids with different names
        // still give false.
        final Object this$openGridGuid = this.getOpenGridGuid();
        final Object other$openGridGuid = other.getOpenGridGuid();
        if (this$openGridGuid == null) {
            if (other$openGridGuid != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$openGridGuid.equals(other$openGridGuid)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$openGridName = this.getOpenGridName();
        final Object other$openGridName = other.getOpenGridName();
        if (this$openGridName == null) {
            if (other$openGridName != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$openGridName.equals(other$openGridName)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$closeGridGuid = this.getCloseGridGuid();
        final Object other$closeGridGuid = other.getCloseGridGuid();
        if (this$closeGridGuid == null) {
            if (other$closeGridGuid != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$closeGridGuid.equals(other$closeGridGuid)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$closeGridName = this.getCloseGridName();
        final Object other$closeGridName = other.getCloseGridName();
        if (this$closeGridName == null) {
            if (other$closeGridName != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$closeGridName.equals(other$closeGridName)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$closeArea = this.getCloseArea();
        final Object other$closeArea = other.getCloseArea();
        if (this$closeArea == null) {
            if (other$closeArea != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$closeArea.equals(other$closeArea)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Location strings must match exactly; there is no tolerance of the kind a coordinate
        // comparison might use.
        final Object this$markLocation = this.getMarkLocation();
        final Object other$markLocation = other.getMarkLocation();
        if (this$markLocation == null) {
            if (other$markLocation != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$markLocation.equals(other$markLocation)) {
            AppMethodBeat.o(89172);
            return false;
        }
        final Object this$recycleLocation = this.getRecycleLocation();
        final Object other$recycleLocation = other.getRecycleLocation();
        if (this$recycleLocation == null) {
            if (other$recycleLocation != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$recycleLocation.equals(other$recycleLocation)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Final field in declaration order; when adding a field, its check belongs after this one
        // and in the same position in hashCode.
        final Object this$openLockLocation = this.getOpenLockLocation();
        final Object other$openLockLocation = other.getOpenLockLocation();
        if (this$openLockLocation == null) {
            if (other$openLockLocation != null) {
                AppMethodBeat.o(89172);
                return false;
            }
        } else if (!this$openLockLocation.equals(other$openLockLocation)) {
            AppMethodBeat.o(89172);
            return false;
        }
        // Every field matched, so the trace span is closed and true returned.
        AppMethodBeat.o(89172);
        return true;
    }

    /**
     * True for any instance of this class or a subclass; equals calls it on the other object so
     * that a subclass can narrow it.
     */
    public boolean canEqual(final Object other) {
        return other instanceof WorkOrderDetailInfoExtension;
    }

    @Override
    public int hashCode() {
        // Opens the trace span closed just before the single return.
        AppMethodBeat.i(89173);
        // Starts from 1 and, for each field in equals' order, multiplies by 59 and adds that
        // field's hash; int overflow wraps silently and only mixes the bits. For two zero
        // coordinates the first steps give 1*59+0 = 59, then 59*59+0 = 3481.
        int PRIME = 59;
        int result = 1;
        // The double's raw bits are folded by XOR of the high and low halves. 0.0 gives 0, while
        // -0.0 has bits 0x8000000000000000, which fold to 0x80000000, Integer.MIN_VALUE, so the
        // two hash apart just as equals keeps them apart.
        final long $latClose = Double.doubleToLongBits(this.getLatClose());
        result = result * PRIME + (int) ($latClose >>> 32 ^ $latClose);
        final long $lngClose = Double.doubleToLongBits(this.getLngClose());
        result = result * PRIME + (int) ($lngClose >>> 32 ^ $lngClose);
        final long $timeClose = this.getTimeClose();
        // Same fold for a plain long: 5 gives 0 ^ 5 = 5, while 4294967297 (high 1, low 1) gives 1
        // ^ 4294967297 = 4294967296, whose low 32 bits are 0.
        result = result * PRIME + (int) ($timeClose >>> 32 ^ $timeClose);
        final long $latOpen = Double.doubleToLongBits(this.getLatOpen());
        result = result * PRIME + (int) ($latOpen >>> 32 ^ $latOpen);
        final long $lngOpen = Double.doubleToLongBits(this.getLngOpen());
        result = result * PRIME + (int) ($lngOpen >>> 32 ^ $lngOpen);
        final long $timeOpen = this.getTimeOpen();
        result = result * PRIME + (int) ($timeOpen >>> 32 ^ $timeOpen);
        final Object $markPerson = this.getMarkPerson();
        // A null reference adds 0, matching equals, where two nulls count as equal.
        result = result * PRIME + ($markPerson == null ? 0 : $markPerson.hashCode());
        // int fields are added directly without any folding.
        result = result * PRIME + this.getMarkType();
        final Object $markTypeName = this.getMarkTypeName();
        result = result * PRIME + ($markTypeName == null ? 0 : $markTypeName.hashCode());
        final long $markTime = this.getMarkTime();
        result = result * PRIME + (int) ($markTime >>> 32 ^ $markTime);
        final Object $recyclePerson = this.getRecyclePerson();
        result = result * PRIME + ($recyclePerson == null ? 0 : $recyclePerson.hashCode());
        result = result * PRIME + this.getRecycleStatus();
        final Object $recycleStatusName = this.getRecycleStatusName();
        result = result * PRIME + ($recycleStatusName == null ? 0 : $recycleStatusName.hashCode());
        final long $recycleTime = this.getRecycleTime();
        result = result * PRIME + (int) ($recycleTime >>> 32 ^ $recycleTime);
        result = result * PRIME + this.getRecycleType();
        final Object $recycleTypeName = this.getRecycleTypeName();
        result = result * PRIME + ($recycleTypeName == null ? 0 : $recycleTypeName.hashCode());
        final Object $scheduDIST = this.getScheduDIST();
        // Hashed from its current value, so two instances that differ only because one holds null
        // here and the other the initial value usually land in different buckets, and equals
        // separates them anyway.
        result = result * PRIME + ($scheduDIST == null ? 0 : $scheduDIST.hashCode());
        final Object $firstOrder = this.getFirstOrder();
        // Uses OrderItem.hashCode, which must agree with OrderItem.equals for this method to stay
        // in step with equals here.
        result = result * PRIME + ($firstOrder == null ? 0 : $firstOrder.hashCode());
        final Object $lastOrder = this.getLastOrder();
        result = result * PRIME + ($lastOrder == null ? 0 : $lastOrder.hashCode());
        final Object $confirmFault = this.getConfirmFault();
        // List.hashCode depends on element order and on each element's hash, so editing a stored
        // list after the object goes into a hash container changes this result.
        result = result * PRIME + ($confirmFault == null ? 0 : $confirmFault.hashCode());
        final Object $errorFault = this.getErrorFault();
        result = result * PRIME + ($errorFault == null ? 0 : $errorFault.hashCode());
        final Object $aliasNo = this.getAliasNo();
        result = result * PRIME + ($aliasNo == null ? 0 : $aliasNo.hashCode());
        final Object $beforeChangeAliasNoImages = this.getBeforeChangeAliasNoImages();
        result = result * PRIME + ($beforeChangeAliasNoImages == null ? 0 : $beforeChangeAliasNoImages.hashCode());
        final Object $afterChangeHandlebarImages = this.getAfterChangeHandlebarImages();
        result = result * PRIME + ($afterChangeHandlebarImages == null ? 0 : $afterChangeHandlebarImages.hashCode());
        final Object $afterChangeBikeLockImages = this.getAfterChangeBikeLockImages();
        result = result * PRIME + ($afterChangeBikeLockImages == null ? 0 : $afterChangeBikeLockImages.hashCode());
        result = result * PRIME + this.getScheduleStatus();
        final Object $scheduleStatusName = this.getScheduleStatusName();
        result = result * PRIME + ($scheduleStatusName == null ? 0 : $scheduleStatusName.hashCode());
        result = result * PRIME + this.getScheduleType();
        final Object $scheduleTypeName = this.getScheduleTypeName();
        result = result * PRIME + ($scheduleTypeName == null ? 0 : $scheduleTypeName.hashCode());
        final Object $schedulePerson = this.getSchedulePerson();
        result = result * PRIME + ($schedulePerson == null ? 0 : $schedulePerson.hashCode());
        final long $scheduleTime = this.getScheduleTime();
        // Same long fold as the other time fields.
        result = result * PRIME + (int) ($scheduleTime >>> 32 ^ $scheduleTime);
        final Object $exchangePartName = this.getExchangePartName();
        result = result * PRIME + ($exchangePartName == null ? 0 : $exchangePartName.hashCode());
        final Object $beforeChangeOldNo = this.getBeforeChangeOldNo();
        result = result * PRIME + ($beforeChangeOldNo == null ? 0 : $beforeChangeOldNo.hashCode());
        final Object $afterChangeNewNo = this.getAfterChangeNewNo();
        result = result * PRIME + ($afterChangeNewNo == null ? 0 : $afterChangeNewNo.hashCode());
        final Object $bikeQrImages = this.getBikeQrImages();
        result = result * PRIME + ($bikeQrImages == null ? 0 : $bikeQrImages.hashCode());
        final Object $bikeLockImages = this.getBikeLockImages();
        result = result * PRIME + ($bikeLockImages == null ? 0 : $bikeLockImages.hashCode());
        final Object $closeLockTypeDesc = this.getCloseLockTypeDesc();
        result = result * PRIME + ($closeLockTypeDesc == null ? 0 : $closeLockTypeDesc.hashCode());
        // Added as a raw int like the other numeric codes.
        result = result * PRIME + this.getCloseLockType();
        final Object $exceptionReportDesc = this.getExceptionReportDesc();
        result = result * PRIME + ($exceptionReportDesc == null ? 0 : $exceptionReportDesc.hashCode());
        final Object $openGridGuid = this.getOpenGridGuid();
        result = result * PRIME + ($openGridGuid == null ? 0 : $openGridGuid.hashCode());
        final Object $openGridName = this.getOpenGridName();
        result = result * PRIME + ($openGridName == null ? 0 : $openGridName.hashCode());
        final Object $closeGridGuid = this.getCloseGridGuid();
        result = result * PRIME + ($closeGridGuid == null ? 0 : $closeGridGuid.hashCode());
        final Object $closeGridName = this.getCloseGridName();
        result = result * PRIME + ($closeGridName == null ? 0 : $closeGridName.hashCode());
        final Object $closeArea = this.getCloseArea();
        result = result * PRIME + ($closeArea == null ? 0 : $closeArea.hashCode());
        final Object $markLocation = this.getMarkLocation();
        result = result * PRIME + ($markLocation == null ? 0 : $markLocation.hashCode());
        final Object $recycleLocation = this.getRecycleLocation();
        result = result * PRIME + ($recycleLocation == null ? 0 : $recycleLocation.hashCode());
        final Object $openLockLocation = this.getOpenLockLocation();
        // Last field added; the order of additions must match the order of fields in equals only
        // for readability, but every field compared in equals must contribute here.
        result = result * PRIME + ($openLockLocation == null ? 0 : $openLockLocation.hashCode());
        // Closes the trace span before returning the accumulated hash.
        AppMethodBeat.o(89173);
        return result;
    }
}
