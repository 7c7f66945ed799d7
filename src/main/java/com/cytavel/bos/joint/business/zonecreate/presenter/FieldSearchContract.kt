/*
 * Has the same shape as FieldSearchAltContract: search takes a query string, and the view gets a
 * nullable list of FieldSearchBean results.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean

interface FieldSearchContract : JointPresenter {

    interface FieldSearchView: JointCallbacks {
        fun showResults(results: List<FieldSearchBean>?)
    }

    fun search(query: String)
}
