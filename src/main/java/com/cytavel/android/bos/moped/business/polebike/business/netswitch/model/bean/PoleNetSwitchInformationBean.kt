package com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

/**
 * 桩车网络开关的bean
 */
@NoArgNoFinal
data class PoleNetSwitchInformationBean(
        var type: Integer,
        var commandStr: String
)
