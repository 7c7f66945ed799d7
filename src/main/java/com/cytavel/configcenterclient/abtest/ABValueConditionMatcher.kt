/*
 * Picks one of two configured string values at random, weighted by the A branch's percent, and
 * reports the pick as a matched condition.
 */
package com.cytavel.configcenterclient.abtest

import com.cytavel.configcenterclient.ConfigCenterLog
import org.json.JSONObject
import kotlin.random.Random

class ABValueConditionMatcher : ConditionMatcher {
    override fun getConditionType(): String {
        return "ABValue"
    }

    override fun match(condition: Any): TweakCache {
        assert(condition is JSONObject) { "ABValue 的value配置不符合格式" }
        val config = condition as JSONObject
        val aConfig = config.getJSONObject("A")
        val bConfig = config.getJSONObject("B")
        val percent = aConfig.getDouble("percent")
        // Random.nextDouble() is in [0, 1), so an A percent of 0.3 sends about 30% of calls to A
        // and the rest to B; B's own percent is never read.
        return if (Random.nextDouble() < percent) {
            val value = aConfig.getString("value")
            if(ConfigCenterLog.isLogEnabled()) ConfigCenterLog.info("ConfigCenterManager","condition is => $condition \n ABValueConditionMatcher 结果 ->$value")
            TweakCache(value,Tweak.Reason.CONDITION_MATCH)
        } else {
            val value = bConfig.getString("value")
            if(ConfigCenterLog.isLogEnabled()) ConfigCenterLog.info("ConfigCenterManager","condition is => $condition \n ABValueConditionMatcher 结果 ->$value")
            TweakCache(value,Tweak.Reason.CONDITION_MATCH)
        }
    }

    override fun isValid(): Boolean {
        return true
    }

}
