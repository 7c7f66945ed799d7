package com.cytavel.bos.joint.business.zonecreate.presenter

import android.support.v4.app.FragmentManager
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseBean

/**
 * Area picker: load, choose by level and optional city guid, and show through a caller-supplied
 * support FragmentManager.
 */
interface ZoneChooseContract : JointPresenter {

    interface ZoneChooseView : JointCallbacks {

        fun showAreas(bean: AreaChooseBean)
        fun showTitle(title: String?)
        fun showLevel(level: Int)
    }

    fun load()
    fun choose(level: Int, cityGuid: Long?)
    fun show(fragmentManager: FragmentManager)
}
