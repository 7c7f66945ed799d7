/*
 * Shows an inspection site's name and an optional person icon. The layout is inflated once in
 * init, and each setData call looks up the child views again and updates them.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.inspectrecord

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class InspectSiteView : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    init {
        AppMethodBeat.i(100784);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_inspect_site, this)
        AppMethodBeat.o(100784);
    }

    fun setData(site: String?, showOwner: Boolean) {
        AppMethodBeat.i(100782);
        findViewById<TextView>(R.id.tv_inspect_site).text = site
        // GONE, rather than INVISIBLE, lets the hidden icon take up no layout space, so the row
        // closes up around the name.
        findViewById<ImageView>(R.id.iv_personal).visibility = if (showOwner) View.VISIBLE else View.GONE
        AppMethodBeat.o(100782);
    }
}
