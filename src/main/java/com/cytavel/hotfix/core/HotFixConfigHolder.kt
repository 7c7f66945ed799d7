/*
 * Holds one process-wide HotFixConfig, which must be assigned before HelloApiServer or anything
 * else reads it.
 */
package com.cytavel.hotfix.core

/**
 * 部分组件需要热修复相关的配置，此处保存这些配置
 */
object HotFixConfigHolder {
    lateinit var config: HotFixConfig
}
