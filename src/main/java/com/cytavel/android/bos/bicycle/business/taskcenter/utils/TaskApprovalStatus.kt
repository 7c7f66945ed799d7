package com.cytavel.android.bos.bicycle.business.taskcenter.utils

/** The approval state of an emergency task (its detail's processStatus), with the text the detail shows. */
enum class TaskApprovalStatus(val code: Int, val text: String) {
    PROCESSING(1, "审批中"),
    PASS(2, "审批通过"),
    REJECT(3, "审批驳回");

    companion object {
        /** The text of the state whose code is processStatus, or null for none. */
        @JvmStatic
        fun fromProcessStatus(processStatus: Int?): String? = values().firstOrNull { it.code == processStatus }?.text
    }
}
