package com.cytavel.android.bos.moped.business.scanqrcode.presenter.base

/**
 * 默认扫描防抖动时间间隔：5秒（毫秒）
 */
val debounceIntervalMs = 5000L
