/*
 * Lets the user search and pick one result, which is returned to the calling activity. start()
 * launches this screen for a result and passes a field guid. init() reads that guid back and hands
 * it to SearchUserPresentImpl. Typing or the keyboard search action calls present.search, and the
 * presenter sends matches back through showResults into the list. Tapping a row sets RESULT_OK
 * with the chosen bean and the same guid, so the caller can tell which of its fields asked.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.inputmethod.EditorInfo

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseActivity
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean
import com.cytavel.bos.joint.business.zonecreate.presenter.FieldSearchAltContract
import com.cytavel.bos.joint.business.zonecreate.presenter.SearchUserPresentImpl
import com.cytavel.bos.joint.extension.addTextChangedCallback
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_joint_dialog_search_things.*

class SearchUserActivity : JointBaseActivity(), FieldSearchAltContract.FieldSearchAltView {
    // Built in setupRecycler(), which init() runs before any search can be started, so showResults
    // always finds it set.
    private lateinit var mAdapter: SingleTypeRecycleAdapter<FieldSearchBean>

    private lateinit var present: FieldSearchAltContract

    // Stays null when the caller passed no guid; it is echoed back unchanged in the result Intent.
    private var fieldGuid: String? = null

    companion object {
        @JvmStatic
        fun start(context: Activity, requestCode: Int, fieldGuid: String?) {
            AppMethodBeat.i(24347);
            // The "extraFieldGuid" key must match the one init() reads and the one onItemClick
            // puts back in the result.
            context.startActivityForResult(Intent(context, SearchUserActivity::class.java).apply {
                putExtra("extraFieldGuid", fieldGuid)
            }, requestCode)
            AppMethodBeat.o(24347);
        }
    }

    private fun setupRecycler() {
        AppMethodBeat.i(24360);
        thingRecycler.run {
            layoutManager = LinearLayoutManager(this@SearchUserActivity)
            mAdapter = object : SingleTypeRecycleAdapter<FieldSearchBean>(this@SearchUserActivity, R.layout.business_joint_item_thing_search) {
                override fun onItemClick(view: View, data: FieldSearchBean, position: Int): Boolean {
                    AppMethodBeat.i(24357);
                    // The calling activity reads "searchResult" and "extraFieldGuid" from this
                    // Intent to update the field it launched the search for.
                    Intent().let {
                        it.putExtra("searchResult", data)
                        it.putExtra("extraFieldGuid", fieldGuid)
                        setResult(Activity.RESULT_OK, it)
                    }
                    finish()
                    AppMethodBeat.o(24357);
                    return false
                }

                override fun onBind(holder: CommonViewHolder, data: FieldSearchBean, position: Int) {
                    AppMethodBeat.i(24355);
                    holder.setText(R.id.thingName, data.name)
                    AppMethodBeat.o(24355);
                }

            }
            adapter = mAdapter
        }
        AppMethodBeat.o(24360);
    }

    // A null or empty list is ignored, so the previous matches stay on screen instead of being
    // cleared.
    override fun showResults(items: List<FieldSearchBean>?) {
        AppMethodBeat.i(24361);
        items?.run {
            if (this.isNotEmpty()) {
                mAdapter.updateData(this)
                mAdapter.notifyDataSetChanged()
            }
        }
        AppMethodBeat.o(24361);
    }

    override fun getContentView(): Int = R.layout.business_joint_dialog_search_things

    override fun init() {
        AppMethodBeat.i(24359);
        super.init()
        setupRecycler()

        etSearch.addTextChangedCallback {
            AppMethodBeat.i(24349);
            // Empty text only hides the clear button and starts no search. Any other change
            // searches the trimmed text at once, e.g. "  ab " searches "ab".
            when (it.isEmpty()) {
                true -> ivSearchCancel.visibility = View.GONE
                else -> {
                    ivSearchCancel.visibility = View.VISIBLE
                    present.search(it.toString().trim())
                }
            }
            AppMethodBeat.o(24349);
        }
        tvCancel.setOnSafeClickListener {
            AppMethodBeat.i(24351);
            finish()
            AppMethodBeat.o(24351);
        }
        ivSearchCancel.setOnSafeClickListener {
            AppMethodBeat.i(24353);
            // Setting empty text fires the text callback above, which hides this clear button
            // again.
            etSearch.setText("")
            AppMethodBeat.o(24353);
        }
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            AppMethodBeat.i(24354);
            // Returning true consumes only the IME search action; any other action falls through
            // to the default editor handling.
            val result = when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    present.search(etSearch.text.toString().trim())
                    true
                }
                else -> false
            }
            AppMethodBeat.o(24354);
            result
        }

        // The guid must be read before the presenter is built, because the presenter takes it as a
        // constructor argument.
        when (intent.hasExtra("extraFieldGuid")) {
            true -> fieldGuid = intent.getStringExtra("extraFieldGuid")
            false -> {}
        }

        // Created last; the listeners above only reach present once the user types or taps, which
        // happens after init() returns.
        present = SearchUserPresentImpl(this, this, fieldGuid)
        AppMethodBeat.o(24359);
    }

}
