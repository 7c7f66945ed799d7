/*
 * Holds one row of a material application list: type, name, creation time, status, current
 * handling role, application number and current approval role. All seven fields are boxed numbers
 * or strings, so each can be null. Setters store values as given and getters return them
 * unchanged. equals, hashCode and toString each walk the same seven fields in the same order,
 * starting with guid rather than declaration order, so two items are equal only when every field
 * matches, nulls included.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaterialApplyListItem {
    /**
     * 申请类型
     */
    private Integer applyType;
    /**
     * 申请项名称
     */
    private String applyName;
    /**
     * 申请日期
     */
    private Long createDate;
    /**
     * 申请状态
     */
    private Integer applyStatus;
    /**
     * 当前处理角色
     */
    private String currRoleGuid;

    /**
     * 申请单编号
     */
    private String guid;
    /**
     * 当前审批角色
     */
    private String currentApprovalRole;

    /**
     * Returns true for any MaterialApplyListItem, subclasses included. equals asks the other
     * object this question, so a subclass that overrides it to be stricter can refuse equality
     * from either side.
     */
    public boolean canEqual(Object other) {
        return other instanceof MaterialApplyListItem;
    }

    @Override
    public boolean equals(Object obj) {
        // Every exit from this method, each early return included, calls AppMethodBeat.o with the
        // same id passed to i here, so any new return path must do the same.
        AppMethodBeat.i(85636);
        if (obj == this) {AppMethodBeat.o(85636);return true;}
        if (!(obj instanceof MaterialApplyListItem)) {AppMethodBeat.o(85636);return false;}
        MaterialApplyListItem other = (MaterialApplyListItem) obj;
        // Runs after the instanceof test, so a subclass whose canEqual rejects this type makes the
        // result false even when every field matches.
        if (!other.canEqual((Object) this)) {AppMethodBeat.o(85636);return false;}
        String this$guid = this.getGuid();
        String other$guid = other.getGuid();
        // Null-safe test: two nulls match, a null against a value does not, and otherwise
        // String.equals decides. The first field that differs returns false without checking the
        // rest.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {AppMethodBeat.o(85636);return false;}
        String this$applyName = this.getApplyName();
        String other$applyName = other.getApplyName();
        if (this$applyName == null ? other$applyName != null : !this$applyName.equals(other$applyName)) {AppMethodBeat.o(85636);return false;}
        Long this$createDate = this.getCreateDate();
        Long other$createDate = other.getCreateDate();
        // Long.equals compares the numeric value, so two separately boxed timestamps of 1000 match
        // even though they are different objects.
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {AppMethodBeat.o(85636);return false;}
        Integer this$applyStatus = this.getApplyStatus();
        Integer other$applyStatus = other.getApplyStatus();
        if (this$applyStatus == null ? other$applyStatus != null : !this$applyStatus.equals(other$applyStatus)) {AppMethodBeat.o(85636);return false;}
        String this$currRoleGuid = this.getCurrRoleGuid();
        String other$currRoleGuid = other.getCurrRoleGuid();
        if (this$currRoleGuid == null ? other$currRoleGuid != null : !this$currRoleGuid.equals(other$currRoleGuid)) {AppMethodBeat.o(85636);return false;}
        Integer this$applyType = this.getApplyType();
        Integer other$applyType = other.getApplyType();
        if (this$applyType == null ? other$applyType != null : !this$applyType.equals(other$applyType)) {AppMethodBeat.o(85636);return false;}
        String this$currentApprovalRole = this.getCurrentApprovalRole();
        String other$currentApprovalRole = other.getCurrentApprovalRole();
        if (this$currentApprovalRole == null ? other$currentApprovalRole != null : !this$currentApprovalRole.equals(other$currentApprovalRole)) {AppMethodBeat.o(85636);return false;}
        AppMethodBeat.o(85636);
        return true;
    }
    /**
     * 申请类型
     */
    public Integer getApplyType() {
        return applyType;
    }

    /**
     * 申请项名称
     */
    public String getApplyName() {
        return applyName;
    }

    /**
     * 申请日期
     */
    public Long getCreateDate() {
        return createDate;
    }

    /**
     * 申请状态
     */
    public Integer getApplyStatus() {
        return applyStatus;
    }

    /**
     * 当前处理角色
     */
    public String getCurrRoleGuid() {
        return currRoleGuid;
    }

    /**
     * 申请单编号
     */
    public String getGuid() {
        return guid;
    }

    /**
     * 当前审批角色
     */
    public String getCurrentApprovalRole() {
        return currentApprovalRole;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(85637);
        // Starts at 1 and folds each field in as result * 59 plus the field's hash, with null
        // counting as 0. The running total wraps on int overflow without any error.
        final int PRIME = 59;
        int result = 1;
        String $guid = this.getGuid();
        // Every field feeds the hash, so changing any of them through a setter while the item is
        // in a HashSet or is a HashMap key moves it to another bucket, and lookups then miss it.
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        String $applyName = this.getApplyName();
        result = result * PRIME + ($applyName == null ? 0 : $applyName.hashCode());
        Long $createDate = this.getCreateDate();
        // Long.hashCode XORs the high and low 32 bits together, so a millisecond timestamp still
        // reduces to one int.
        result = result * PRIME + ($createDate == null ? 0 : $createDate.hashCode());
        Integer $applyStatus = this.getApplyStatus();
        result = result * PRIME + ($applyStatus == null ? 0 : $applyStatus.hashCode());
        String $currRoleGuid = this.getCurrRoleGuid();
        result = result * PRIME + ($currRoleGuid == null ? 0 : $currRoleGuid.hashCode());
        Integer $applyType = this.getApplyType();
        result = result * PRIME + ($applyType == null ? 0 : $applyType.hashCode());
        String $currentApprovalRole = this.getCurrentApprovalRole();
        result = result * PRIME + ($currentApprovalRole == null ? 0 : $currentApprovalRole.hashCode());
        AppMethodBeat.o(85637);
        return result;
    }
    /**
     * 申请类型
     */
    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    /**
     * 申请项名称
     */
    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    /**
     * 申请日期
     */
    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    /**
     * 申请状态
     */
    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * 当前处理角色
     */
    public void setCurrRoleGuid(String currRoleGuid) {
        this.currRoleGuid = currRoleGuid;
    }

    /**
     * 申请单编号
     */
    public void setGuid(String guid) {
        // Only stored here; nothing in this class checks that guid is unique or non-null, and
        // equality still needs all other fields to match as well.
        this.guid = guid;
    }

    /**
     * 当前审批角色
     */
    public void setCurrentApprovalRole(String currentApprovalRole) {
        this.currentApprovalRole = currentApprovalRole;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(85638);
        // Null fields print as the text null through string concatenation. The field order matches
        // equals and hashCode, not the order of the declarations.
        String string = "MaterialApplyListItem(guid=" + this.getGuid() + ", applyName=" + this.getApplyName() + ", createDate=" + this.getCreateDate() + ", applyStatus=" + this.getApplyStatus() + ", currRoleGuid=" + this.getCurrRoleGuid() + ", applyType=" + this.getApplyType() + ", currentApprovalRole=" + this.getCurrentApprovalRole() + ")";
        AppMethodBeat.o(85638);
        return string;
    }
}
