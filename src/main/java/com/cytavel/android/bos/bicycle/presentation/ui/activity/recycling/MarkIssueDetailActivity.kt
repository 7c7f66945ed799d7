/*
 * Shows two lists of bike numbers under a hint text: those that cannot be marked, with a red
 * status, and those that can. Callers open it through start in the companion, which packs the hint
 * and both lists into intent extras under string keys. init reads them back under the same keys,
 * so the keys in both places must stay in step. Both adapters share one row layout and differ only
 * in status text and color. Each method body is bracketed by Matrix AppMethodBeat i/o calls
 * carrying the same id.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.ExpandListView
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder

class MarkIssueDetailActivity : BaseBackActivity() {
    /**
     * Assigned only in init, so reading either adapter before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var errorListAdapter: BaseListAdapter<String>
    private lateinit var correctListAdapter: BaseListAdapter<String>

    companion object {

        // The lists are typed ArrayList because putStringArrayListExtra accepts only
        // ArrayList<String>.
        fun start(context: Context, hint: String, errorList: ArrayList<String>, correctList: ArrayList<String>) {
            AppMethodBeat.i(100390);
            val intent = Intent(context, MarkIssueDetailActivity::class.java)
            intent.putExtra("hint_txt", hint)
            intent.putStringArrayListExtra("error_list", errorList)
            intent.putStringArrayListExtra("correct_list", correctList)
            context.startActivity(intent)
            AppMethodBeat.o(100390);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_mark_issue_detail
    }

    override fun init() {
        AppMethodBeat.i(100397);
        super.init()
        val tvHint = findViewById<TextView>(R.id.tv_hint)
        tvHint.text = intent.getStringExtra("hint_txt")
        // getStringArrayListExtra returns null when the extra is missing, for example when the
        // activity is launched without start, and that null is passed to the adapter as is.
        errorListAdapter = object : BaseListAdapter<String>(this, R.layout.business_bicycle_item_mark_issue_detail, intent.getStringArrayListExtra("error_list")) {
            // Every row shows the bike number exactly as given, beside the fixed cannot-mark
            // status in red; position is not used.
            fun bindItem(holder: ViewHolder, data: String, position: Int) {
                AppMethodBeat.i(100391);
                holder.setText(R.id.tv_status, getString(R.string.msg_mark_issue_detail_cant_mark))
                holder.setTextColor(R.id.tv_status, ResourceUtils.getColor(R.color.bicycle_standard_red))
                holder.setText(R.id.tv_bike_no, data)
                AppMethodBeat.o(100391);
            }

            // Left empty, so tapping a row has no effect.
            fun onItemClicked(data: String?, position: Int) {
            }

            // convert is the adapter's per-row hook, and it delegates to bindItem.
            public override fun convert(holder: ViewHolder, o: String, position: Int) {
                AppMethodBeat.i(100392);
                bindItem(holder, o, position)
                AppMethodBeat.o(100392);
            }

            public override fun onItemClick(o: String?, position: Int) {
                AppMethodBeat.i(100393);
                onItemClicked(o, position)
                AppMethodBeat.o(100393);
            }
        }
        val lvError = findViewById<ExpandListView>(R.id.lv_error)
        lvError.setAdapter(errorListAdapter)
        // Mirrors the error adapter: same row layout and same empty click handling, with only the
        // can-mark status text and the color_M color differing.
        correctListAdapter = object : BaseListAdapter<String>(this, R.layout.business_bicycle_item_mark_issue_detail, intent.getStringArrayListExtra("correct_list")) {
            fun bindItem(holder: ViewHolder, data: String, position: Int) {
                AppMethodBeat.i(100394);
                holder.setText(R.id.tv_status, getString(R.string.msg_mark_issue_detail_can_mark))
                holder.setTextColor(R.id.tv_status, ResourceUtils.getColor(R.color.color_M))
                holder.setText(R.id.tv_bike_no, data)
                AppMethodBeat.o(100394);
            }

            fun onItemClicked(data: String?, position: Int) {
            }

            public override fun convert(holder: ViewHolder, o: String, position: Int) {
                AppMethodBeat.i(100395);
                bindItem(holder, o, position)
                AppMethodBeat.o(100395);
            }

            public override fun onItemClick(o: String?, position: Int) {
                AppMethodBeat.i(100396);
                onItemClicked(o, position)
                AppMethodBeat.o(100396);
            }
        }
        val lvCorrect = findViewById<ExpandListView>(R.id.lv_correct)
        lvCorrect.setAdapter(correctListAdapter)
        AppMethodBeat.o(100397);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes the activity and its new focus state to the Matrix tracer after the platform
        // handler has run.
        AppMethodBeat.at(this, hasFocus);
    }
}
