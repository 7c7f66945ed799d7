/*
 * Assigns a caller to an experiment with the probability given in the condition string, e.g.
 * "0.25" matches about a quarter of calls.
 */
package com.cytavel.configcenterclient.abtest

import com.cytavel.configcenterclient.ConfigCenterLog
import com.cytavel.configcenterclient.abtest.Tweak.Reason
import kotlin.random.Random

/**
 * @property conditionType String 名字必须和配置中心一致
 */
class PercentConditionMatcher : ConditionMatcher {
    override fun getConditionType(): String {
        return "percent"
    }

    override fun match(condition: Any): TweakCache {
        assert(condition is String)
        val conditionValue = condition.toString().toFloat()
        // Each call draws a fresh number in [0, 1), so a value of 0 never matches and 1 or more
        // always matches.
        val result = Random.nextDouble() < conditionValue
        if (ConfigCenterLog.isLogEnabled()) ConfigCenterLog.info("ConfigCenterManager","PercentConditionMatcher 分配结果 ->$result")
        return TweakCache(result,Reason.CONDITION_MATCH)
    }

    override fun isValid(): Boolean {
        return true
    }

}
