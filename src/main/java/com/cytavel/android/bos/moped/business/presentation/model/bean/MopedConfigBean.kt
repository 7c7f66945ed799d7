package com.cytavel.android.bos.moped.business.presentation.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * 电单车配置管理
 */
@NoArgNoFinal
data class MopedConfigBean(var schedulConf:List<Any>? = null, //调度
                           var phoneEncryptedConf:Int? = 0, //电话加密
                           var findLostBikeConf:List<String>? = null, //寻车

                           var findLostBikeOpen:Int? = 0//寻车
)
