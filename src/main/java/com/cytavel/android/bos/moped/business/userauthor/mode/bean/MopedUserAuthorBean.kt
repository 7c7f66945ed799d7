package com.cytavel.android.bos.moped.business.userauthor.mode.bean

import android.support.annotation.Keep
import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * 维修用户权限
 */
@Keep
@NoArgNoFinal
data class MopedUserAuthorBean(
    val name: String,
    val type: Int,
    val unit: Int
)
