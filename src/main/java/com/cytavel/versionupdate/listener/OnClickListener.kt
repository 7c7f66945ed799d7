/*
 * Click callback that receives the update info, which may be null.
 */
package com.cytavel.versionupdate.listener

import com.cytavel.versionupdate.entity.UpdateInfo

/**
 * describe:点击事件{监听按钮点击事件}
 */
interface OnClickListener {
    fun onClick(updateInfo: UpdateInfo?)
}
