/*
 * Base for task detail rows: the constructor adds the child built by createView, and bindData
 * stores the bound item as that child's tag.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.support.annotation.CallSuper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView

abstract class AbstractTaskDetailItemView(context: Context, presenter: TaskDetailView): FrameLayout(context), TaskDetailItemView {


    val mPresenter: TaskDetailView = presenter
    var itemView: View? = null

    /**
     * createView runs here, inside the base constructor and before subclass properties are
     * initialised, so implementations must not read their own fields.
     */
    init {
        init()
    }

    fun init() {
        layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        itemView = createView()
        addView(itemView)

    }
    /**
     * Overrides must call super so the item tag is set; itemView is non-null once init has run.
     */
    @CallSuper
    override fun bindData(item: TaskDetailItem) {
        itemView!!.setTag(item)
    }

    abstract fun createView(): View
}
