/*
 * Carries a task's counts, numeric status and detail rows, and turns the status code into a
 * display label through a fixed companion map.
 */
package com.cytavel.android.bos.moped.business.galaxy.model.response

import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class TaskDetail(
    /**
     * 放弃
     */
    var abandonCount: Int = 0,

    /**
     * 运营名称
     */
    var createUserName: String? = null,

    /**
     * 关闭数
     */
    var closeCount: Int = 0,

    /**
     * 状态
     */
    var operationStatus: Int = 0,

    /**
     * closeTaskId
     */
    var closeTaskId: String? = null,

    /**
     * 已领取
     */
    var openCount: Int = 0,

    /**
     * 总数
     */
    var operationCount: Int = 0,

    /**
     * 详情
     */
    var detailList: List<TaskDetailItem?>? = null
) {


    companion object {
        /**
         * Only 1 and 0 are mapped, so getStatus returns null for any other code.
         */
        private val statusMapping =
            mapOf<Int, String>(
                1 to "已完成",
                0 to "投放中"
            )

        fun getStatus(operationStatus: Int): String? {
            // The Matrix trace entry and exit markers share id 55382 and wrap the lookup.
            AppMethodBeat.i(55382)
            val str = statusMapping[operationStatus]
            AppMethodBeat.o(55382)
            return str
        }
    }
}
