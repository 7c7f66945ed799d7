package com.cytavel.configcenterclient.abtest

/**
 * 实验结果：值和得出该值的原因
 */
interface Tweak<T> {
    fun getValue(): T

    fun getReason(): Reason

    enum class Reason {
        CONDITION_MATCH,
        CONDITION_LACK,
        UN_EXCEPT_ERROR
    }
}

typealias TweakResult = TweakCache
