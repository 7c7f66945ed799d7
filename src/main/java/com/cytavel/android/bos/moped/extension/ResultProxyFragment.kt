/*
 * A fragment that receives the activity result for one request and passes it to a stored callback.
 * newInstance stores the callback, the caller adds the fragment and starts an activity from it
 * with getRequestCode, and onActivityResult invokes the callback only for that code before
 * removing the fragment. The instrumented overrides let the superclass handle each lifecycle or
 * visibility change first and then report it to ClickTracker.
 */
package com.cytavel.android.bos.moped.extension

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

internal class ResultProxyFragment : Fragment() {

    /**
     * May be null when newInstance received null; the matching result is then dropped, but the
     * fragment is still removed.
     */
    private var resultCallback: ((resultCode: Int, data: Intent?) -> Unit)? = null

    fun setResultCallback(callback: ((resultCode: Int, data: Intent?) -> Unit)?) {
        resultCallback = callback
    }

    private var cachedViews: HashMap<*, *>? = null

    fun clearCachedViews() {
        AppMethodBeat.i(58365);
        cachedViews?.clear()
        AppMethodBeat.o(58365);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(58363);
        // Results carrying any other request code are ignored and leave the fragment attached.
        if (requestCode == Factory.requestCode) {
            resultCallback?.invoke(resultCode, data)
            // Removal comes after the callback, so each instance delivers at most one result;
            // allowing state loss lets the removal run after state is saved.
            fragmentManager?.beginTransaction()
                ?.remove(this)
                ?.commitNowAllowingStateLoss()
        }
        AppMethodBeat.o(58363);
    }

    override fun onDestroyView() {
        // The superclass runs first, then the view map is cleared.
        AppMethodBeat.i(58366);
        super.onDestroyView()
        clearCachedViews()
        AppMethodBeat.o(58366);
    }

    companion object Factory {
        /**
         * Shared by every instance and never reassigned here, so all proxies start and match
         * requests with the same code.
         */
        private var requestCode = 68
        @JvmStatic
        fun newInstance(callback: ((resultCode: Int, data: Intent?) -> Unit)?): ResultProxyFragment {
            AppMethodBeat.i(58362);
            val fragment = ResultProxyFragment()
            fragment.setResultCallback(callback)
            AppMethodBeat.o(58362);
            return fragment
        }

        /**
         * startForResult uses this to start the activity, and onActivityResult compares against
         * the same field.
         */
        fun getRequestCode(): Int {
            AppMethodBeat.i(58361);
            AppMethodBeat.o(58361);
            return requestCode
        }
    }

    /**
     * Each instrumented override calls super before reporting to ClickTracker.
     */
    @Instrumented
    override fun onHiddenChanged(hidden: Boolean) {
        AppMethodBeat.i(58367);
        super.onHiddenChanged(hidden)
        ClickTracker.trackHiddenChanged(this, hidden)
        AppMethodBeat.o(58367);
    }

    @Instrumented
    override fun onResume() {
        AppMethodBeat.i(58368);
        super.onResume()
        ClickTracker.trackResume(this)
        AppMethodBeat.o(58368);
    }

    @Instrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        AppMethodBeat.i(58369);
        super.setUserVisibleHint(isVisibleToUser)
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser)
        AppMethodBeat.o(58369);
    }

    @Instrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(58370);
        super.onViewCreated(view, savedInstanceState)
        ClickTracker.trackViewCreated(this, view, savedInstanceState)
        AppMethodBeat.o(58370);
    }
}
