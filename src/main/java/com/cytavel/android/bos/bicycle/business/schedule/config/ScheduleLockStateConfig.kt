package com.cytavel.android.bos.bicycle.business.schedule.config

/**
 * A scheduled bike's lock state (closeLockStatus), with "all" as the filter that keeps every
 * state, numbered as the type filter's "all" (-1).
 */
enum class ScheduleLockStateConfig(val code: Int, val text: String) {
    ALL(-1, "全部"),
    UNLOCK(0, "未关锁"),
    LOCKED(1, "已关锁"),
    ABNORMAL_REPORT(2, "异常上报")
}
