/*
 * Lets the user search for cities, tick several of them, and hand the picks back to the activity
 * that started it. The launcher passes a field id in "extraFieldGuid", and init hands it to the
 * search presenter. Typed or submitted text goes to the presenter's search, and showResults loads
 * whatever comes back into the list. Ticks are kept in selectedCities, which survives each new
 * result list. Confirming returns that list and the same field id, with the list under
 * "citySearchResult" and RESULT_OK.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.base.JointBaseActivity
import com.cytavel.bos.joint.business.zonecreate.model.bean.FieldSearchBean
import com.cytavel.bos.joint.business.zonecreate.presenter.FieldSearchContract
import com.cytavel.bos.joint.business.zonecreate.presenter.SearchCityPresentImpl
import com.cytavel.bos.joint.extension.addTextChangedCallback
import com.cytavel.bos.joint.extension.setOnSafeClickListener
import kotlinx.android.synthetic.main.business_joint_activity_multi_city_search.*
import kotlin.jvm.JvmStatic

class SearchCityActivity : JointBaseActivity(), FieldSearchContract.FieldSearchView {

    /**
     * Assigned in init after initListeners runs; the listeners only read it when they fire, so
     * that order works.
     */
    private lateinit var present: FieldSearchContract
    private var fieldGuid: String? = null
    /**
     * Holds the cities picked across all searches; the list rows are replaced on each search, so
     * this list decides which rows show a tick and what gets returned.
     */
    private val selectedCities: ArrayList<FieldSearchBean> = ArrayList()
    private lateinit var mAdapter: SingleTypeRecycleAdapter<FieldSearchBean>

    override fun getContentView(): Int {
        return R.layout.business_joint_activity_multi_city_search
    }

    override fun init() {
        super.init()
        initListeners()
        fieldGuid = intent.getStringExtra("extraFieldGuid")
        present = SearchCityPresentImpl(this, this, fieldGuid)
    }

    private fun initListeners() {
        tvCancel.setOnSafeClickListener { finish() }
        tvConfirm.setOnSafeClickListener {
            val intent = Intent()
            intent.putParcelableArrayListExtra("citySearchResult", selectedCities)
            intent.putExtra("extraFieldGuid", fieldGuid)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The clear icon resets the search and also drops every selection, leaving the total label
        // formatted with an empty name list.
        ivSearchCancel.setOnSafeClickListener {
            etSearch.setText("")
            mAdapter.dataSource.forEach { it.checked = false }
            selectedCities.clear()
            mAdapter.notifyDataSetChanged()
            tvCityTotal.text = ResourceUtils.getFormattedString(R.string.joint_city_total, StringBuilder())
        }
        thingRecycler.layoutManager = LinearLayoutManager(this)
        mAdapter = object : SingleTypeRecycleAdapter<FieldSearchBean>(this, R.layout.business_joint_item_city_choose) {

            override fun onBind(holder: CommonViewHolder, bean: FieldSearchBean, position: Int) {
                // Re-applies the tick to a row whose id is already selected, so a city picked in
                // an earlier search shows as ticked when it reappears in new results; this loop
                // never unticks a row.
                for (alreadyChoosedThing in selectedCities) {
                    if (alreadyChoosedThing.id == bean.id) {
                        bean.checked = true
                    }
                }
                holder.setImage(R.id.ivChoose, if (bean.checked) R.drawable.business_joint_icon_checked_bg else R.drawable.business_joint_icon_uncheck_bg)
                holder.setText(R.id.tvCityName, highlightKeyword(bean.name))
            }

            override fun onItemClick(view: View, bean: FieldSearchBean, position: Int): Boolean {
                // Keep the selected list in sync with the item's checked state before toggling it
                if (selectedCities.size == 0) {
                    if (!bean.checked) {
                        selectedCities.add(bean)
                    }
                } else {
                    // For a ticked row, the bean object itself is removed once an entry with its
                    // id is found; for an unticked row, the bean is appended once the loop meets
                    // an entry with a different id.
                    if (bean.checked) {
                        for (alreadyChoosedThing in selectedCities) {
                            if (alreadyChoosedThing.id == bean.id) {
                                selectedCities.remove(bean)
                                break
                            }
                        }
                    } else {
                        for (alreadyChoosedThing in selectedCities) {
                            if (alreadyChoosedThing.id != bean.id) {
                                selectedCities.add(bean)
                                break
                            }
                        }
                    }
                }
                // The flip happens after the list update, so the branches above read the state
                // from before the tap.
                bean.checked = !bean.checked
                mAdapter.notifyItemChanged(position)
                // Clearing the box fires the text callback with empty text, which hides the clear
                // icon without starting a search.
                etSearch.setText("")
                // Joins the picked names with slashes, for example Beijing then Shanghai gives
                // "Beijing/Shanghai", and formats the result into the total label.
                var stringBuilder = StringBuilder()
                var count = 0
                for (city in selectedCities) {
                    if (count > 0) {
                        stringBuilder.append("/")
                    }
                    stringBuilder.append(city.name)
                    count++
                }
                tvCityTotal.text = ResourceUtils.getFormattedString(R.string.joint_city_total, stringBuilder)
                return false
            }
        }
        thingRecycler.adapter = mAdapter
        etSearch.addTextChangedCallback { s ->
            if (s.isEmpty()) {
                ivSearchCancel.visibility = View.GONE
            } else {
                ivSearchCancel.visibility = View.VISIBLE
                present.search(s.toString().trim())
            }
        }
        // The keyboard's search key runs the same search on demand; any other editor action
        // returns false and is not consumed here.
        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                present.search(etSearch.text.toString().trim())
                true
            } else false
        }
    }

    override fun showResults(searchThingResults: List<FieldSearchBean>?) {
        mAdapter.updateData(searchThingResults)
        mAdapter.notifyDataSetChanged()
    }

    // Colours the current search text inside the given city name
    private fun highlightKeyword(rawTxt: String?): SpannableString? {
        if (rawTxt == null) {
            return null
        }
        val result = SpannableString(rawTxt)
        val highlightSpan = ForegroundColorSpan(ResourceUtils.getColor4(R.color.color_0084FF))
        // Matches against the untrimmed box text. For example, the name "Shenzhen" with "zhen"
        // typed gives start 4, so characters 4 to 8 are coloured. When there is no match, the name
        // is left plain.
        val start = rawTxt.indexOf(etSearch.text.toString())
        if (start >= 0) {
            result.setSpan(highlightSpan, start,
                    start + etSearch.text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    companion object {

        @JvmStatic
        fun start(context: Activity, requestCode: Int, fieldGuid: String?) {
            val intent = Intent(context, SearchCityActivity::class.java)
            intent.putExtra("extraFieldGuid", fieldGuid)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
