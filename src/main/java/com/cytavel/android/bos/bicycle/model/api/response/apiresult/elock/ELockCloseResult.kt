package com.cytavel.android.bos.bicycle.model.api.response.apiresult.elock

/**
 * 关闭电子锁结果类
 *
 */
data class ELockCloseResult(var blueLongCmd:String? = null)
