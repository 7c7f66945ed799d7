/*
 * Toggles a relay box's battery list between shown and hidden on each click and swaps the arrow
 * image to match.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.cytavel.android.bos.business.changebattery.implement.R

class RelayBoxToggleListener(private val recyclerView: RecyclerView, private val imageView: ImageView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only GONE counts as collapsed. VISIBLE or INVISIBLE both lead to hiding the list and
        // showing the down arrow.
        if (recyclerView.visibility == View.GONE) {
            imageView.setImageResource(R.drawable.business_changebattery_relaybox_up)
            recyclerView.visibility = View.VISIBLE
        } else {
            imageView.setImageResource(R.drawable.business_changebattery_relaybox_down)
            recyclerView.visibility = View.GONE
        }
    }
}
