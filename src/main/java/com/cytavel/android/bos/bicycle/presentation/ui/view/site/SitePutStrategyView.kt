/*
 * Manages a vertical list of at most three attribute rows in layoutAttribute, with an add button
 * that hides once the limit is reached. Rows come from the add button or from
 * setAttributeModelList, and every insertion or deletion renumbers the rows and re-evaluates the
 * button. Only rows added after the first get a delete action. getAttributeModelList reads the
 * rows' models back in display order.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.site

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItemAttribute
import com.cytavel.bicyclemaintain.R

import kotlinx.android.synthetic.main.business_bicycle_view_put_bike_strategy.view.*

import kotlin.jvm.JvmOverloads

class SitePutStrategyView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attr, defStyleAttr) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_put_bike_strategy, this)
        tvAddAttribute.setOnClickListener {
            appendNewAttributeView()
        }
    }

    private fun appendNewAttributeView(attribute: SiteItemAttribute? = null) {
        val view = SitePutStrategyAttributeView(context).apply {
            setDataModel(attribute)
            // Checked before addView, so a child count of 0 means this row becomes the first one
            // and it gets no delete action.
            if (!isFirstAttribute()) {
                showDelete {
                    this@SitePutStrategyView.layoutAttribute.removeView(it)
                    refreshContent()
                }
            }
        }
        layoutAttribute.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        refreshContent()
    }

    private fun isFirstAttribute(): Boolean {
        return layoutAttribute.childCount == 0
    }

    private fun refreshContent() {
        layoutAttribute.eachChileView { chileView, i ->
            (chileView as? SitePutStrategyAttributeView)?.updateIndex(i)
        }

        // With three rows the button is hidden. Deleting one leaves 2 rows, and 2 < 3 shows the
        // button again.
        if (layoutAttribute.childCount >= MAX_ATTRIBUTE_NUM) {
            tvAddAttribute.visibility = View.GONE
        } else {
            tvAddAttribute.visibility = View.VISIBLE
        }
    }

    fun getAttributeModelList(): List<SiteItemAttribute> {
        return ArrayList<SiteItemAttribute>().apply {
            // Children that are not attribute rows, and rows whose model is null, are skipped.
            layoutAttribute.eachChileView { chileView, i ->
                (chileView as? SitePutStrategyAttributeView)?.getDataModel()?.run(this::add)
            }
        }
    }

    fun setAttributeModelList(list: List<SiteItemAttribute>?) {
        // An empty or null list adds one blank row, posted to run later, and leaves existing rows
        // in place.
        if (list == null || list.isEmpty()) {
            post {
                appendNewAttributeView()
            }
            return
        }

        // Clearing first makes the first appended entry the row without delete. Entries beyond
        // three are still appended, and only the add button is hidden.
        layoutAttribute.removeAllViews()
        for (attribute in list) {
            appendNewAttributeView(attribute)
        }
    }


    companion object {
        private const val MAX_ATTRIBUTE_NUM = 3
    }

}
