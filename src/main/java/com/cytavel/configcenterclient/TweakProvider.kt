package com.cytavel.configcenterclient

import com.cytavel.configcenterclient.abtest.Tweak

/**
 * 实验开关的提供者
 */
interface TweakProvider {
    fun getBooleanTweak(keyCode: String, defaultValue: Boolean): Tweak<Boolean>
}

typealias AbTweaks = TweakProvider

typealias GreyTweaks = TweakProvider
