package com.cytavel.android.bos.bicycle.business.schedule.config

/**
 * What the schedule check searches staff by. The code is the type's position in the search-type
 * pop-up, which reports the position picked.
 */
enum class CheckScheduleSearchTypeConfig(val code: Int, val text: String) {
    NAME(0, "姓名"),
    PHONE(1, "手机号")
}
