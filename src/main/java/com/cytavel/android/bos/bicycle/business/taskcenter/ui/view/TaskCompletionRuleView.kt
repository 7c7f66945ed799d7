/*
 * Renders a TaskCompletionRuleBean inside the task detail screen. createView inflates the layout.
 * bindData then feeds the rules into an ExpandListView through one lazily built string adapter and
 * shows or hides the operating-instructions block. bindData relies on the inflated layout being in
 * this view's hierarchy, because it finds its children with findViewById.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskCompletionRuleView(context: Context, presenter: TaskDetailView)
    : AbstractTaskDetailItemView(context, presenter) {
    override fun createView(): View {
        AppMethodBeat.i(98442);
        // The view is inflated with this as the parent for layout params but is not attached, and
        // it is returned to the caller.
        val view = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_task_detail_completion_rule_view,
                this, false);
        AppMethodBeat.o(98442);
        return view
    }

    override fun bindData(item: TaskDetailItem) {
        AppMethodBeat.i(98443);
        super.bindData(item)
        // The cast throws a ClassCastException if an item of another type reaches this view.
        val data = item as TaskCompletionRuleBean
        val elvCompleteRule = findViewById<ExpandListView>(R.id.elv_complete_rule)
        // The same adapter instance is reattached on every bind, so rebinding only replaces its
        // source.
        elvCompleteRule.adapter = adapter
        adapter.updateSource(data.completionRules)
        adapter.notifyDataSetChanged()

        // TextUtils.isEmpty is true for both null and "", so a missing or blank memo hides the
        // whole instructions block.
        if (TextUtils.isEmpty(data.operateInstructions)) {
            val frameLayout = findViewById<LinearLayout>(R.id.operate_instructions_lay)
            frameLayout.visibility = View.GONE
        } else {
            val frameLayout = findViewById<LinearLayout>(R.id.operate_instructions_lay)
            // Visibility is set in both branches, so rebinding with new data never keeps the
            // previous bind's state.
            frameLayout.visibility = View.VISIBLE
            val textView = findViewById<TextView>(R.id.tv_operate_instructions)
            // The instructions text is inserted into a format string resource rather than shown
            // raw.
            textView.text = context.getString(R.string.task_operate_instructions_format, data.operateInstructions)
        }
        AppMethodBeat.o(98443);
    }

    /**
     * The adapter is created on first access only and is then shared by every later bind of this
     * view. Each row uses the common tag layout.
     */
    val adapter: BaseListAdapter<String> by lazy {
        AppMethodBeat.i(98439);
        val _lazyValue = object : BaseListAdapter<String>(context, R.layout.business_bicycle_item_common_tag) {
            override fun convert(commonViewHolder: ViewHolder, data: String, position: Int) {
                AppMethodBeat.i(98435);
                // The row layout's root is assumed to be a TextView, and the cast fails otherwise.
                val textView = commonViewHolder.getItemView() as TextView

                textView.setTextColor(context.resources.getColor(R.color.color_333333))
                textView.textSize = 16f
                // Each rule is wrapped by the task_completion_rule_minus format string.
                textView.text = context.getString(R.string.task_completion_rule_minus, data)
                AppMethodBeat.o(98435);
            }

            // Row clicks are deliberately ignored.
            override fun onItemClick(data: String?, position: Int) {
            }
        };
        AppMethodBeat.o(98439);
        _lazyValue
    };
}
