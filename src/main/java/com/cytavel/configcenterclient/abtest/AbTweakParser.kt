/*
 * Turns a server-side experiment JSON into a boolean Tweak, where a numeric state selects a fixed
 * false, a fixed true, or a condition tree. The condition tree is walked node by node, and each
 * node's propName chooses a ConditionMatcher registered with ConfigCenterManager. A node descends
 * into its son only while its match is true. Missing input or missing matchers fall back to the
 * caller's default with reason CONDITION_LACK.
 */
package com.cytavel.configcenterclient.abtest

import com.cytavel.configcenterclient.ConfigCenterLog
import com.cytavel.configcenterclient.ConfigCenterManager
import com.cytavel.configcenterclient.abtest.Tweak.Reason
import org.json.JSONObject

/**
 * AB 实验解析器
 */
class AbTweakParser {
  companion object {

    /**
     * 解析服务端返回的配置
     * @param value        服务端acb配置
     * @param defaultValue 客户端默认值
     * @return Tweak<Boolean>
     */
    @JvmStatic
    fun parseTweak(value: String?,defaultValue: Boolean): Tweak<Boolean> {
      // A null or empty config skips JSON parsing and yields the default with CONDITION_LACK.
      if(value.isNullOrEmpty()) return ConditionLackTweak(defaultValue)
      val acbConfig = JSONObject(value)
      // state is stored as a string in the JSON and must parse to an int; a state outside the
      // three known ones yields false with UN_EXCEPT_ERROR.
      val state = Integer.parseInt(acbConfig.getString("state"))
      return when {
        TweakState.getFalseState() == state -> BooleanTweak(false,Reason.CONDITION_MATCH)
        TweakState.getTrueState() == state -> BooleanTweak(true,Reason.CONDITION_MATCH)
        TweakState.getConditionState() == state -> evaluateCondition(acbConfig.getJSONObject("condition"), defaultValue).toTweak()
        else -> BooleanTweak(false,Reason.UN_EXCEPT_ERROR)
      }
    }

    /**
     * 递归调用条件解析器
     * @param config       acb配置中condition字段
     * @param defaultValue acb的默认值
     * @return TweakCache
     */
    @JvmStatic
    private fun evaluateCondition(config: JSONObject, defaultValue: Boolean): TweakCache {
      val propName = config.getString("propName")
      val hasSon = config.has("son")
      val matcher = ConfigCenterManager.getInstance().findConditionMatcher(propName)
      return when {
          // 没有对应的解析器，那么说明少实验解析参数，不能分流
        matcher == null -> TweakCache(defaultValue,Reason.CONDITION_LACK)
          // 有解析器，但是不支持该实验字段
        !matcher.isValid() -> {
          if(ConfigCenterLog.isLogEnabled()) ConfigCenterLog.warn("ConfigCenterManager","实验条件 => $propName ,由于客户端缺少实验参数，直接返回默认值，条件内容 => ${config["value"]}")
          TweakCache(defaultValue,Reason.CONDITION_LACK)
        }
          // 检测实验内容是否匹配
        else -> {
          val result = matcher.match(config["value"])
          when {
            // Any reason other than CONDITION_MATCH keeps that reason but swaps the matcher's
            // value for the default.
            result.getReason() != Reason.CONDITION_MATCH -> result.also{it.setValue(defaultValue)}
            !hasSon || !result.isTrue() -> result
            else -> evaluateCondition(config.getJSONObject("son"), defaultValue)
          }
        }
      }
    }
  }


  private class ConditionLackTweak(private val defaultValue: Boolean) : Tweak<Boolean> {
    override fun getReason(): Reason {
      return Reason.CONDITION_LACK
    }

    override fun getValue(): Boolean {
      return defaultValue
    }

  }
}
