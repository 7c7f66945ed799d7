/*
 * Lays out every adapter item at once as children of a LinearLayout, with no scrolling and no
 * recycling by position. The adapter setter moves a DataSetObserver from the old adapter to the
 * new one, and each change notification runs onDataChange. onDataChange detaches all children,
 * moves them into a cache, and asks the adapter for each position, offering a cached view as
 * convertView when one is left. Setting an adapter does not render anything by itself; a
 * notification or a direct call to onDataChange is needed.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.BaseAdapter
import android.widget.LinearLayout

import com.tencent.matrix.trace.core.AppMethodBeat

class ExpandListView : LinearLayout {

    /**
     * Views detached by the last rebuild, waiting to be handed back to the adapter as
     * convertViews.
     */
    private val cacheViews: MutableList<View> = ArrayList()
    /**
     * Views currently attached, kept in position order.
     */
    private val usedViews: MutableList<View> = ArrayList()

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(98300)
        AppMethodBeat.o(98300)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(98301)
        AppMethodBeat.o(98301)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(98302)
        AppMethodBeat.o(98302)
    }

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            AppMethodBeat.i(98296)
            this@ExpandListView.onDataChange()
            AppMethodBeat.o(98296)
        }

        override fun onInvalidated() {
            AppMethodBeat.i(98297)
            this@ExpandListView.onDataChange()
            AppMethodBeat.o(98297)
        }
    }

    // Rebuilds all children, reusing previously created item views as convert views
    @Synchronized
    fun onDataChange() {
        AppMethodBeat.i(98299)
        removeAllViews()
        // Example: three children shown and the data shrinks to two. All three go to the cache,
        // two are reused, and one stays cached for later rebuilds.
        cacheViews.addAll(usedViews)
        usedViews.clear()

        // A null adapter gives a count of zero, so the layout ends up empty while the old views
        // stay cached.
        val count = adapter?.count ?: 0
        if (count > 0) {
            for (i in 0 until count) {
                val view: View
                if (!cacheViews.isEmpty()) {
                    // Taking from the front means that, when the cache started empty, each
                    // position gets back the view that last showed it.
                    val convertView = cacheViews.removeAt(0)
                    view = adapter!!.getView(i, convertView, this)
                } else {
                    view = adapter!!.getView(i, null, this)
                }
                addView(view)
                usedViews.add(view)
            }
        }
        invalidate()
        AppMethodBeat.o(98299)
    }

    var adapter: BaseAdapter? = null
        set(value) {
            AppMethodBeat.i(98298)
            // Unregistering from the old adapter first keeps its later notifications from
            // rebuilding this view.
            field?.unregisterDataSetObserver(observer)
            field = value
            field?.registerDataSetObserver(observer)
            AppMethodBeat.o(98298)
        }
}
