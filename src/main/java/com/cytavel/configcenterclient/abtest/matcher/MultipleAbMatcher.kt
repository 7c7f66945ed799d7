/*
 * Picks one of up to four groups at random. Groups A, B and C each carry a percent share written
 * as a fraction. A single uniform draw is compared against their running totals, and group D takes
 * whatever range remains. The value string of the chosen group is returned as a CONDITION_MATCH
 * result.
 */
package com.cytavel.configcenterclient.abtest.matcher

import com.cytavel.configcenterclient.abtest.ConditionMatcher
import com.cytavel.configcenterclient.abtest.Tweak
import com.cytavel.configcenterclient.abtest.TweakResult
import kotlin.random.Random
import org.json.JSONObject

class MultipleAbMatcher : ConditionMatcher {
    override fun getConditionType(): String {
        return "multipleABValue"
    }

    override fun match(condition: Any): TweakResult {
        assert(condition is JSONObject) { "MultipleABValue 的value配置不符合格式" }
        val enable = condition as JSONObject

        // 从配置中获取A、B、C三组的百分比
        val xxA = enable.optJSONObject("A")
        val xxB = enable.optJSONObject("B")
        // A missing group object counts as a zero share, so its range is empty and that group is
        // never chosen.
        val percentA = xxA?.optDouble("percent") ?: 0.0

        val xxC = enable.optJSONObject("C")
        val percentB = xxB?.optDouble("percent") ?: 0.0
        val percentC = xxC?.optDouble("percent") ?: 0.0
        // The draw falls in [0, 1). For example, with A 0.2, B 0.3 and C 0.1, a draw of 0.25 goes
        // to B and a draw of 0.65 goes to D.
        val rd = Random.nextDouble()

        if (rd < percentA) {
            val result = xxA?.optString("value") ?: ""
            // 小于A组的百分比，返回A组
            return TweakResult(result, Tweak.Reason.CONDITION_MATCH)
        }
        if (rd < percentA + percentB) {
            val result = xxB?.optString("value") ?: ""
            // 小于A B两组的百分比，返回B组
            return TweakResult(result, Tweak.Reason.CONDITION_MATCH)
        }
        if (rd < percentA + percentB + percentC) {
            val result = xxC?.optString("value") ?: ""
            // 小于A B C三组的百分比，返回C组
            return TweakResult(result, Tweak.Reason.CONDITION_MATCH)
        }
        return TweakResult(enable.optJSONObject("D")?.optString("value") ?: "", Tweak.Reason.CONDITION_MATCH)
    }



    override fun isValid(): Boolean {
        return true
    }
}
