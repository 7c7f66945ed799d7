/*
 * A base activity that caches view lookups by id and attaches one click listener to many views,
 * skipping ids whose lookup throws.
 */
package com.cytavel.bos.joint.base

import android.view.View
import com.cytavel.android.bos.comopent.base.BasePlatformActivity
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.HashMap

/**
 * 基础activity
 */
abstract class JointBaseActivity : BasePlatformActivity() {

    // view map
    private var viewCache: HashMap<Int, View?>? = null


    open fun findView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }

        var view = viewCache!![id]
        // A null lookup result is stored but is not treated as a hit, so a missing id is searched
        // for again on every call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    protected fun setClickListeners(listener: View.OnClickListener?, vararg ids: Int) {
        // With a null listener, nothing is attached to any view.
        listener ?: return

        ids.forEach {
            try {
                // This bypasses the view cache, and a catch per id means one failing id does not
                // stop the rest from getting the listener.
                findViewById<View>(it).setOnClickListener(listener)
            } catch (e: Exception) {
                // donothing
            }
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
