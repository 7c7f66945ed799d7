package com.cytavel.android.bos.business.changebattery.implement.model.api.entity

/**
 * 标记空类
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Empty
