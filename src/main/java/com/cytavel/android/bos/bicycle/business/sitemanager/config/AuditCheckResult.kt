package com.cytavel.android.bos.bicycle.business.sitemanager.config

/** The result of a site audit (checkResultType): the site fits, does not fit, or was adjusted. */
enum class AuditCheckResult(val code: Int, val text: String) {
    FIT(1, "合格"),
    UNFIT(2, "不合格"),
    ADJUST(3, "调整")
}
