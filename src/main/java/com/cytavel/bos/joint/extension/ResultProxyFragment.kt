/*
 * A fragment that receives an activity result for one fixed request code. It passes the result
 * code and data to a stored callback, then removes itself from its fragment manager.
 */
package com.cytavel.bos.joint.extension

import android.content.Intent
import android.support.v4.app.Fragment

class ResultProxyFragment : Fragment() {

    companion object {
        private var REQUEST_CODE = 68
    }

    private var resultCallback: ((Int, Intent?) -> Unit)? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored and leave the fragment attached.
        if (requestCode == REQUEST_CODE) {
            resultCallback?.invoke(resultCode, data)
            // The removal commits synchronously and is still allowed after state has been saved.
            fragmentManager?.beginTransaction()?.let {
                it.remove(this)?.commitNowAllowingStateLoss()
            }
        }
    }

    /*fragment (v)回收*/
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache: HashMap<*, *>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

}
