/*
 * Defines a label search: the presenter's search takes the query text, and showLabels gets a
 * LableItem list that may be null.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.LableItem

interface LabelSearchContract : JointPresenter {

    interface LabelSearchView: JointCallbacks {
        fun showLabels(labels: List<LableItem>?)
    }

    fun search(query: String)
}
