/*
 * Pairs a search call that takes the query text with a view callback that receives FieldSearchBean
 * results, which may be null.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import com.cytavel.bos.joint.base.JointCallbacks
import com.cytavel.bos.joint.base.JointPresenter
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean

interface FieldSearchAltContract : JointPresenter {

    interface FieldSearchAltView: JointCallbacks {
        fun showResults(results: List<FieldSearchBean>?)
    }

    fun search(query: String)
}
