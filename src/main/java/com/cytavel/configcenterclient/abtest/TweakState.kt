package com.cytavel.configcenterclient.abtest

/**
 * The "state" of an acb config: the switch is off, on, or decided by its condition.
 */
object TweakState {
    @JvmStatic
    fun getFalseState(): Int = 0

    @JvmStatic
    fun getTrueState(): Int = 1

    @JvmStatic
    fun getConditionState(): Int = 2
}
