/*
 * Lombok data holder for an approval status, approver name and reject cause.
 */
package com.cytavel.android.bos.bicycle.model.entity.bikescrap;

import lombok.Data;

@Data
public class ApproveDoneBean {
    private int approveStatus;
    private String approver;    // 审核人姓名
    private String rejectCause;
}
