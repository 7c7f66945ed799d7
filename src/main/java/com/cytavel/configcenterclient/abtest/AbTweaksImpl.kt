/*
 * Resolves a boolean experiment for one module. It reads the raw config string through the
 * accessor and returns a result the repository already holds for that module, key and config.
 * Otherwise it parses the config and saves the value as a string only when the reason is
 * CONDITION_MATCH.
 */
package com.cytavel.configcenterclient.abtest

import android.content.Context
import com.cytavel.configcenterclient.AbTweaks
import com.cytavel.configcenterclient.ConfigAccessor
import com.cytavel.configcenterclient.ConfigCenterLog
import com.cytavel.configcenterclient.ConfigCenterManager
import com.cytavel.configcenterclient.ConfigCenterUtils
import com.cytavel.configcenterclient.abtest.Tweak.Reason

/**
 * 默认的实现
 */
class AbTweaksImpl(
  private val context: Context,
  private val moduleCode: String,
  private val accessor: ConfigAccessor
) : AbTweaks {
  companion object {
    private var TAG: String = "AbTweaksImpl"
  }

  /**
   * 实验开关
   * @param keyCode      实验代码
   * @param defaultValue 实验默认值
   * @return Tweak       实验结果，支持根据型别强转
   */
  override fun getBooleanTweak(keyCode: String, defaultValue: Boolean): Tweak<Boolean> {
    // An absent config yields the default with CONDITION_LACK and touches neither the repository
    // nor the parser.
    val config = accessor.getString(keyCode, null) ?: return BooleanTweak(defaultValue, Reason.CONDITION_LACK)
    val cachedValue = ConfigCenterManager.getInstance().repository.getCalculatedResult(moduleCode, keyCode, config)
    return if (cachedValue.isNullOrEmpty()) {
      AbTweakParser.parseTweak(config, defaultValue).also { tweak ->
        if (tweak.getReason() == Reason.CONDITION_MATCH) {
          ConfigCenterManager.getInstance().repository.saveCalculatedResult(moduleCode, keyCode, ConfigCenterUtils.md5(config), tweak.getValue().toString())
        }
        ConfigCenterLog.debug(TAG, "getBooleanTweak result: ${tweak.getValue()}")
      }
    } else {
      // A cached string becomes true only when it equals "true".
      ConfigCenterLog.debug("getBooleanTweak", "从缓存中获取${keyCode}的结果$cachedValue")
      (TweakCache(cachedValue, Reason.CONDITION_MATCH)).toTweak()
    }
  }

}
