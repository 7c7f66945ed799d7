/*
 * Lets the user pick an address from a list of past picks or from search results, and returns the
 * pick to the caller. A caller starts it through startActivity with a request code and a biz
 * number, and init passes that number into PoiSearchPresenter. showHistory and showResults are the
 * view-side entry points that fill the two lists. Typing calls search on each text change, while
 * the keyboard search action calls onQueryChanged. Tapping a row in either list saves it to
 * history and finishes with RESULT_OK, carrying the pick under "searchResult".
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseActivity
import com.cytavel.bos.joint.business.zonecreate.presenter.PoiSearchPresenter
import com.cytavel.bos.joint.business.zonecreate.presenter.SearchHistoryContract
import com.cytavel.bos.joint.extension.addTextChangedCallback
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.tencent.matrix.trace.core.AppMethodBeat
import java.io.Serializable

/**
 * 选择/搜索地址
 * */
class SearchAddressActivity: JointBaseActivity(), SearchHistoryContract.SearchHistoryView {
    /**
     * Declared as the contract type but built as PoiSearchPresenter in init; every button, text
     * and editor event in this screen is forwarded to it.
     */
    private lateinit var searchPresenter: SearchHistoryContract
    /**
     * Backs the history list; resultAdapter below backs the search results list, and both bind the
     * same two-line row and finish on tap.
     */
    private lateinit var hisAdapter: SingleTypeRecycleAdapter<SearchHisInfo>
    private lateinit var resultAdapter: SingleTypeRecycleAdapter<SearchHisInfo>


    override fun getContentView(): Int {
        return R.layout.business_joint_activity_search
    }


    override fun init() {
        AppMethodBeat.i(24293);
        super.init()

        // Falls back to 0 when the intent carries no "biz" extra, which happens if the screen is
        // started without the companion helper.
        val biz = intent.getIntExtra("biz", 0)
        searchPresenter = PoiSearchPresenter(this, biz, this)

        findViewById<TextView>(R.id.tvCancel).setOnSafeClickListener {
            AppMethodBeat.i(24279);
            searchPresenter.close()
            AppMethodBeat.o(24279);
        }

        findViewById<TextView>(R.id.tvTextClear).setOnSafeClickListener {
            AppMethodBeat.i(24281);
            searchPresenter.clearHistory()
            AppMethodBeat.o(24281);
        }

        // Runs on each text change with trimmed text, so typing "  ab " searches for "ab".
        findViewById<EditText>(R.id.searchEdit).addTextChangedCallback {
            AppMethodBeat.i(24283);
            searchPresenter.search(it.toString().trim())
            AppMethodBeat.o(24283);
        }

        // Only IME_ACTION_SEARCH is consumed and returns true; any other action returns false so
        // the default editor handling still runs.
        findViewById<EditText>(R.id.searchEdit).setOnEditorActionListener { v, actionId, event ->
            AppMethodBeat.i(24284);
            var result = false
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchPresenter.onQueryChanged(findViewById<EditText>(R.id.searchEdit).text.toString().trim())
                result = true
            }
            AppMethodBeat.o(24284);
            result
        }

        // The adapters must be assigned before loadHistory, since showHistory writes to hisAdapter
        // and an unassigned lateinit field would throw.
        setupRecyclers()
        searchPresenter.loadHistory()

        AppMethodBeat.o(24293);
    }

    private fun setupRecyclers() {
        AppMethodBeat.i(24294);

        val context = this@SearchAddressActivity
        findViewById<RecyclerView>(R.id.historyRecycler).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.resultRecycler).layoutManager = LinearLayoutManager(context)

        // Binds name to tvTitle and address to tvMessage; a tap on any row ends the screen with
        // that row's data.
        hisAdapter = object : SingleTypeRecycleAdapter<SearchHisInfo>(context, R.layout.business_joint_item_two_tv_vertical) {
            override fun onBind(holder: CommonViewHolder, data: SearchHisInfo, position: Int) {
                AppMethodBeat.i(24285);
                val name = data.name
                val addr = data.address
                holder.setText(R.id.tvTitle, name)
                holder.setText(R.id.tvMessage, addr)
                AppMethodBeat.o(24285);
            }

            override fun onItemClick(view: View, data: SearchHisInfo, position: Int): Boolean {
                AppMethodBeat.i(24287);
                finishWithResult(data)
                AppMethodBeat.o(24287);
                return false
            }
        }

        resultAdapter = object : SingleTypeRecycleAdapter<SearchHisInfo>(context, R.layout.business_joint_item_two_tv_vertical) {
            override fun onBind(holder: CommonViewHolder, data: SearchHisInfo, position: Int) {
                AppMethodBeat.i(24289);
                val name = data.name
                val addr = data.address
                holder.setText(R.id.tvTitle, name)
                holder.setText(R.id.tvMessage, addr)
                AppMethodBeat.o(24289);
            }

            override fun onItemClick(view: View, data: SearchHisInfo, position: Int): Boolean {
                AppMethodBeat.i(24291);
                finishWithResult(data)
                AppMethodBeat.o(24291);
                return false
            }
        }

        findViewById<RecyclerView>(R.id.historyRecycler).adapter = hisAdapter
        findViewById<RecyclerView>(R.id.resultRecycler).adapter = resultAdapter

        AppMethodBeat.o(24294);
    }

    /**
     * 选择好地址，关闭页面并返回
     * @param data
     * */
    private fun finishWithResult(data: SearchHisInfo) {
        AppMethodBeat.i(24295);
        // The pick is stored in history before the result is set, so it is offered again the next
        // time this screen opens.
        searchPresenter.saveHistory(data)
        val intent = Intent()
        // The cast selects the Serializable overload of putExtra; the caller reads the pick back
        // under the same "searchResult" key.
        intent.putExtra("searchResult", data as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
        AppMethodBeat.o(24295);
    }

    override fun showHistory(data: ArrayList<SearchHisInfo>?) {
        AppMethodBeat.i(24296);
        // A null or empty list hides the whole layoutSearch container; the adapter keeps its
        // previous rows but they are not shown.
        if (!data.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.layoutSearch).visibility = View.VISIBLE
            hisAdapter.updateData(data)
            hisAdapter.notifyDataSetChanged()
        } else {
            findViewById<LinearLayout>(R.id.layoutSearch).visibility = View.GONE
        }
        AppMethodBeat.o(24296);
    }

    override fun showResults(data: ArrayList<SearchHisInfo>?) {
        AppMethodBeat.i(24297);
        // Unlike showHistory, an empty result hides only the result recycler, leaving other views
        // visible.
        if (!data.isNullOrEmpty()) {
            findViewById<RecyclerView>(R.id.resultRecycler).visibility = View.VISIBLE
            resultAdapter.updateData(data)
            resultAdapter.notifyDataSetChanged()
        } else {
            findViewById<RecyclerView>(R.id.resultRecycler).visibility = View.GONE
        }
        AppMethodBeat.o(24297);
    }


    companion object {
        @JvmStatic
        fun startActivity(activity: Activity, requestCode: Int, biz: Int) {
            AppMethodBeat.i(24277);
            val intent = Intent(activity, SearchAddressActivity::class.java)
            intent.putExtra("biz", biz)
            // The chosen address arrives in the calling activity's onActivityResult with this
            // requestCode and RESULT_OK.
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(24277);
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The platform handler runs first, then the focus change is passed on to AppMethodBeat.
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
