/*
 * Matches a condition string against the tail of a phone-number value that subclasses supply
 * through suffix, and returns the outcome as a CONDITION_MATCH TweakResult, logging it when
 * logging is on.
 */
package com.cytavel.configcenterclient.abtest

import com.cytavel.configcenterclient.ConfigCenterLog

/**
 * @Description: 电话号码尾数匹配
 */
abstract class PhoneNumberSuffixMatcher : ConditionMatcher {



    override fun getConditionType(): String {
        return "phoneNumberMatch"
    }

    override fun match(condition: Any): TweakResult {
        assert(condition is String) { "手机号检验条件 必须是字符串类型" }
        val phoneNumber = condition as String
        val phoneNumberSuffix = suffix
        // 为空时视为不匹配
        val match = phoneNumberSuffix?.endsWith(phoneNumber) ?: false
        if (ConfigCenterLog.isLogEnabled()) {
            ConfigCenterLog.info("ConfigCenterManager",
                    "condition is => $condition \n UserPhoneNumberSuffixConditionMatcher 结果 ->$match")
        }
        return TweakResult(match, Tweak.Reason.CONDITION_MATCH)
    }

    abstract val suffix: String?

    override fun isValid(): Boolean {
        return !(suffix.isNullOrEmpty())
    }


}
