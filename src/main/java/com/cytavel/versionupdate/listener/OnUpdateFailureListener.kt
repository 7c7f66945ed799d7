/*
 * Reports a failed update step, with its UpdateError, to an implementer.
 */
package com.cytavel.versionupdate.listener

import com.cytavel.versionupdate.entity.UpdateError

/**
 * describe: 更新失败回调
 */
interface OnUpdateFailureListener {
    fun onFailure(error: UpdateError)
}
