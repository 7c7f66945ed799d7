/*
 * Holds three nullable strings and gives them value equality, hashing and a text form. Every
 * method is wrapped in Matrix AppMethodBeat enter and exit trace calls.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity

import com.tencent.matrix.trace.core.AppMethodBeat

data class StartHandleTaskResult(
    var guid: String? = null,
    var taskCode: String? = null,
    var code: String? = null
) {
    /**
     * Each of the three return paths calls AppMethodBeat.o with the same id passed to i, which
     * keeps the trace balanced; keep that pairing when adding branches.
     */
    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(97241);
        if (this === other) {

            AppMethodBeat.o(97241);
            return true
        }
        return if (other is StartHandleTaskResult)
            (guid == other.guid && taskCode == other.taskCode && code == other.code).also {
                AppMethodBeat.o(97241);
            } else {

            AppMethodBeat.o(97241);
            false
        }
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(97240);
        // A null field adds 0, so an all-null result hashes to 0.
        var result = guid?.hashCode() ?: 0
        result = 31 * result + (taskCode?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        AppMethodBeat.o(97240);
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(97239);
        return "StartHandleTaskResult(guid=$guid, taskCode=$taskCode, code=$code)".also {
            AppMethodBeat.o(97239);
        }
    }
}
