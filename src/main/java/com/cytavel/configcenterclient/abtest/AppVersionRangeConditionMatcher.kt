/*
 * Decides whether the version returned by the subclass lies within an optional
 * minVersion/maxVersion range, comparing dotted numeric versions segment by segment; either bound
 * may be absent and both are inclusive.
 */
package com.cytavel.configcenterclient.abtest

import com.cytavel.configcenterclient.ConfigCenterLog
import com.cytavel.configcenterclient.abtest.Tweak.Reason
import org.json.JSONObject
import kotlin.math.min

/**
 * @property conditionType String 名字必须和配置中心一致
 * @property appVersion String 当前客户端版本号
 */
abstract class AppVersionRangeConditionMatcher : ConditionMatcher {

  abstract fun getAppVersion(): String

  override fun getConditionType(): String {
    return "versionRange"
  }

  /**
   * 等于 0 值相等
   * 大于 0 值大
   * 小于 0 值小
   * @param version1 String
   * @param version2 String
   * @return Int
   */
  fun compareVersion(version1: String, version2: String): Int {

    if (version1 == version2) return 0
    val splitVersion1 = version1.split(".")
    val splitVersion2 = version2.split(".")
    val minLen = min(splitVersion1.size, splitVersion2.size)

    var diff = 0
    var index = 0
    while (index < minLen) {
      // Each segment must parse as an integer or parseInt throws; the first differing segment
      // decides, e.g. 1.10.0 vs 1.9.5 gives 10 - 9 > 0, so 1.
      diff =
        Integer.parseInt(splitVersion1[index]) - Integer.parseInt(splitVersion2[index])
      if (diff != 0) {
        break
      }
      index++
    }

    // When the shared segments tie, extra non-zero segments decide: 1.2.0 equals 1.2, 1.2.1 is
    // greater than 1.2, and 1.2 is less than 1.2.0.1.
    if (diff == 0) {
      for (i in index until splitVersion1.size) {
        if (Integer.parseInt(splitVersion1[i]) > 0) {
          return 1
        }
      }
      for (i in index until splitVersion2.size) {
        if (Integer.parseInt(splitVersion2[i]) > 0) {
          return -1
        }
      }
      return 0
    }

    return if (diff > 0) 1 else -1
  }

  override fun match(condition: Any): TweakCache {
    assert(condition is JSONObject)
    assert(getAppVersion().split(".").size == 3) { "appVersionSplit 版本号必须是三组数字，且以 . 分隔" }
    val config = condition as JSONObject
    val rangeMin = config.optString("minVersion", null)
    val rangeMax = config.optString("maxVersion", null)
    var isInRange = true
    if (rangeMin != null) isInRange = compareVersion(getAppVersion(), rangeMin) >= 0
    // The max bound is checked only when the min check passed, e.g. app 2.3.0 with min 2.0.0 and
    // max 2.2.9 yields false.
    if (rangeMax != null && isInRange) isInRange = compareVersion(getAppVersion(), rangeMax) <= 0
    if(ConfigCenterLog.isLogEnabled()) ConfigCenterLog.info("ConfigCenterManager","condition is => $condition,\n AppVersionRangeConditionMatcher 结果 ->${isInRange}")
    return TweakCache(isInRange,Reason.CONDITION_MATCH)
  }

  override fun isValid(): Boolean {
    return true
  }

}
