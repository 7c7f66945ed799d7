package com.cytavel.configcenterclient.abtest

/**
 * AB 实验参数匹配器接口
 * @property conditionType String 当前matcher支持的实验参数类型
 */
interface ConditionMatcher {

  /**
   * 返回当前matcher支持的实验参数类型
   */
  fun getConditionType(): String

  /**
   * 根据客户端提供的参数，判断服务端实验是否命中
   * @param condition Any  参数内容，结构由双方协商
   * @return TweakCache    判断结果
   */
  fun match(condition: Any): TweakCache

  /**
   * 判断客户端是否支持实验参数中包含的字段
   * @return Boolean       是否支持实验参数中包含的字段
   */
  fun isValid(): Boolean
}
