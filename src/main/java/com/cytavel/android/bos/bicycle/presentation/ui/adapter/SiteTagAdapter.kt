/*
 * Multi-select list of site tags built on CheckableListAdapter. Each row shows the tag's labelName
 * next to a check-box image whose selected state mirrors the row's selection, and tapping a row
 * toggles its selection.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTag
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 站点标签是一款可以多选的item
 */
class SiteTagAdapter : CheckableListAdapter<SiteTag>() {
    override fun getLayoutId(): Int {
        return R.layout.business_bicycle_item_search_site_tag
    }

    override fun bindItem(holder: CheckableListAdapter.CheckableViewHolder, item: SiteTag, position: Int, isSelected: Boolean) {
        AppMethodBeat.i(100594);
        holder.itemView.findViewById<ImageView>(R.id.imageCheckBox).isSelected = isSelected
        holder.itemView.findViewById<TextView>(R.id.tvSiteTagName).text = item.labelName
        // Each bind replaces the row's click listener. The listener toggles the position captured
        // at bind time, and setItemSelected then rebinds the row through notifyItemChanged.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View) {
                AppMethodBeat.i(100593);
                ClickTracker.trackClick(v);
                setItemSelected(position, !isSelected(position))
                AppMethodBeat.o(100593);
            }

        })
        AppMethodBeat.o(100594);
    }
}
