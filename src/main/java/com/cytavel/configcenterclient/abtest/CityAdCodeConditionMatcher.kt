package com.cytavel.configcenterclient.abtest

import com.cytavel.configcenterclient.ConfigCenterLog
import com.cytavel.configcenterclient.abtest.Tweak.Reason
import org.json.JSONArray

abstract class CityAdCodeConditionMatcher : ConditionMatcher {

  abstract fun getAdCode(): String?

  abstract fun getFallbackAdCode(): String?

  override fun getConditionType(): String {
    return "inCitys"
  }

  private fun containsCode(adCode: String?, condition: JSONArray): Boolean {
    for (i in 0 until condition.length()) {
      if (condition.getString(i) == adCode) {
        return true
      }
    }
    return false
  }

  override fun match(condition: Any): TweakCache {
    assert(condition is JSONArray)
    val config = condition as JSONArray
    // With neither code known, the result is false with CONDITION_LACK, and the parser then
    // replaces it with the default value.
    if (getAdCode().isNullOrEmpty() && getFallbackAdCode().isNullOrEmpty()) return TweakCache(false,Reason.CONDITION_LACK)
    // Matches when the list holds the ad code itself, or the ad code followed by the fallback code
    // as one string (a missing code counts as empty, so the fallback code alone can match).
    val result = containsCode(getAdCode(), config) || containsCode(getAdCode().orEmpty() + getFallbackAdCode().orEmpty(), config)
    if (ConfigCenterLog.isLogEnabled()) ConfigCenterLog.info("ConfigCenterManager","condition is => $condition \n CityAdCodeConditionMatcher 结果 ->${result}")
    return TweakCache(result,Reason.CONDITION_MATCH)
  }

  override fun isValid(): Boolean {
    return !(getAdCode().isNullOrEmpty() && getFallbackAdCode().isNullOrEmpty())
  }

}
