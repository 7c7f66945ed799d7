/*
 * Lombok data holder bundling lists of ApplyApproval and ApplyDetail entries with one ApplyObj.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class MaterialApplyDetail {

    private List<ApplyApproval> applyApprovalList;

    private List<ApplyDetail> applyDetailList;

    private ApplyObj applyObj;

}
