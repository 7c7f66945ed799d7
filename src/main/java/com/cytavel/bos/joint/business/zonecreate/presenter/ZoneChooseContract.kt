package com.cytavel.bos.joint.business.zonecreate.presenter

import android.support.v4.app.FragmentManager
import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaChooseBean

/**
 * Area publishing: the type chooser (shown through a caller-supplied support FragmentManager), the
 * count of areas the chosen type would publish in the city, and the publish itself.
 */
interface ZoneChooseContract : JointPresenter {

    interface ZoneChooseView : JointCallbacks {

        fun showArea(bean: AreaChooseBean)
        fun showCount(count: Int)
        fun showCity(city: String?)
    }

    fun showAreaTypeChooser(manager: FragmentManager)
    fun loadAreaCount()
    fun publishArea(publishType: Int, publishTime: Long?)
}
