package com.cytavel.android.bos.bicycle.model.entity.biketools

/**
 * Des 用于服务端管控上传蓝牙相关配置
 */

data class BluetoothPileConfig(var scanCycle: Int? = 0,
                          var scanNumber: Int? = 0,
                          var scanDuration: Int? = 0,
                          var scanModelStatus: Boolean = false,
                          var broadcastModelStatus: Boolean = false)
