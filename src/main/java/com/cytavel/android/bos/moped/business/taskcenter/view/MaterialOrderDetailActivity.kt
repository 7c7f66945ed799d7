/*
 * Shows the details of one material picking order: a list of materials with their amounts,
 * followed by a footer that holds the order number, date, user and remark. init builds the adapter
 * and footer, then creates MaterialOrderDetailPresenter and passes it the guid that open stored in
 * the intent. The presenter then fills the page through setPageData, which writes the footer text
 * and replaces the list rows.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialOrderBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialTitleBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.MaterialOrderDetailPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MaterialTitlePresenter
import com.cytavel.android.bos.moped.util.DateUtils
import com.cytavel.android.bos.moped.views.HeaderFooterAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_material_order_detail.*
import java.util.Date

class MaterialOrderDetailActivity : BaseBackActivity(), MaterialTitlePresenter.MaterialTitleView {

    private lateinit var mAdapter: HeaderFooterAdapter<MaterialOrderBean>
    private lateinit var presenter: MaterialTitlePresenter
    /**
     * This footer TextView and the three below it are assigned only in initFooterView, so
     * setPageData must not run before init has called initRv.
     */
    private lateinit var tvMaterialDate: TextView
    private lateinit var tvMaterialMark: TextView
    private lateinit var tvMaterialNo: TextView
    private lateinit var tvMaterialUsername: TextView

    /**
     * Inflates with no parent, so the layout params are set by hand: -1 and -2 are MATCH_PARENT
     * width and WRAP_CONTENT height, which gives the footer the full list width.
     */
    private fun initFooterView(): View {
        AppMethodBeat.i(57473)
        val view = View.inflate(this, R.layout.business_moped_item_footer_material_detail, null)
        tvMaterialNo = view.findViewById(R.id.tvMaterialNo)
        tvMaterialDate = view.findViewById(R.id.tvMaterialDate)
        tvMaterialUsername = view.findViewById(R.id.tvMaterialUsername)
        tvMaterialMark = view.findViewById(R.id.tvMaterialMark)
        view.layoutParams = ViewGroup.LayoutParams(-1, -2)
        AppMethodBeat.o(57473)
        return view
    }

    private fun initRv() {
        AppMethodBeat.i(57471)
        rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = object : HeaderFooterAdapter<MaterialOrderBean>(this, R.layout.business_moped_item_material_detail) {
            override fun onBind(holder: CommonViewHolder?, bean: MaterialOrderBean?, position: Int) {
                AppMethodBeat.i(57467)
                holder?.setText(R.id.tvName, bean?.materialsName)
                // Kotlin's toString on a nullable value yields the text "null" when bean or amount
                // is null, so such a row shows that word rather than an empty field.
                holder?.setText(R.id.tvCount, bean?.amount.toString())
                AppMethodBeat.o(57467)
            }

            override fun onItemClick(view: View?, data: MaterialOrderBean?, position: Int): Boolean {
                return false
            }
        }
        // The footer is attached before the adapter is set on the list, and building it assigns
        // the four footer TextViews.
        mAdapter.setFooterView(initFooterView())
        rvList.adapter = mAdapter
        AppMethodBeat.o(57471)
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_material_order_detail
    }

    override fun init() {
        AppMethodBeat.i(57470)
        super.init()
        initRv()
        // The presenter is created after initRv so the footer views already exist if it calls
        // setPageData; getStringExtra returns null if the activity was started without going
        // through open.
        presenter = MaterialOrderDetailPresenter(this, this)
        presenter.setTitleKey(intent.getStringExtra(MATERIAL_GUID))
        AppMethodBeat.o(57470)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun setPageData(data: MaterialTitleBean?) {
        AppMethodBeat.i(57472)
        tvMaterialNo.text = getString(R.string.business_moped_material_order_no_ph, data?.pickingNo)
        // The date line is written only when pickingDate is present, and the value is read as
        // epoch milliseconds; otherwise the date TextView keeps its previous text.
        data?.pickingDate?.let {
            tvMaterialDate.text = getString(R.string.business_moped_material_pick_date_ph,
                    DateUtils.formatDate(Date(it), getString(R.string.ebike_date_time_yyhhmm)))
        }
        tvMaterialUsername.text = getString(R.string.business_moped_material_username_ph, data?.pickingUserName)
        tvMaterialMark.text = getString(R.string.business_moped_material_marker_ph, data?.userRemark)
        // Replaces the material rows with the order's list, and notifyDataSetChanged redraws them
        // together with the footer.
        mAdapter.updateData(data?.materialsList)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(57472)
    }

    companion object {
        private const val MATERIAL_GUID = "material_guid"

        init {
            AppMethodBeat.i(57474)
            AppMethodBeat.o(57474)
        }

        /**
         * Starts this screen from any Context, storing the guid under the private MATERIAL_GUID
         * key that init reads back.
         */
        @JvmStatic
        fun open(context: Context, materialGuid: String) {
            AppMethodBeat.i(57466)
            val intent = Intent(context, MaterialOrderDetailActivity::class.java)
            intent.putExtra(MATERIAL_GUID, materialGuid)
            context.startActivity(intent)
            AppMethodBeat.o(57466)
        }
    }
}
