/*
 * Shows the depot orders for one statistic type of a depot, either store-in, store-out or lack,
 * chosen by the extras that openPage sets. init reads the extras, sets the title and tag text,
 * builds a StatisDetailPresenter with the guid and type, and then wires the recycler. onResume
 * forwards to the presenter, which sends its results back through updateRecyclerData. Tapping a
 * row hands that bean to presenter.addOrder.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotOrderView
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotOrderBean
import com.cytavel.android.bos.moped.business.stroehouse.presenter.StatisDetailPresenter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_activity_type_store_order.*

class TypeStoreOrderActivity : BaseBackActivity(), DepotOrderView.OrderListView {

    private lateinit var mAdapter: SingleTypeRecycleAdapter<DepotOrderBean>
    private lateinit var presenter: StatisDetailPresenter
    private val instance by lazy { this }

    companion object {
        const val EXTRA_ORDER_TYPE = "extraOrderType"
        const val EXTRA_DEPOT_GUID = "extraDepotGuid"

        /**
         * These are the values for EXTRA_ORDER_TYPE, and init falls back to ORDER_TYPE_STORE_IN
         * when the extra is absent.
         */
        const val ORDER_TYPE_STORE_IN = 1
        const val ORDER_TYPE_STORE_OUT = 2
        const val ORDER_TYPE_STORE_LACK = 3

        @JvmStatic
        fun openPage(context: Context, orderType: Int, depotGuid: String) {
            AppMethodBeat.i(56474);
            val intent = Intent(context, TypeStoreOrderActivity::class.java)
            intent.putExtra(EXTRA_ORDER_TYPE, orderType)
            intent.putExtra(EXTRA_DEPOT_GUID, depotGuid)
            context.startActivity(intent)
            AppMethodBeat.o(56474)
        }
    }

    private fun initRecycler() {
        AppMethodBeat.i(56484);
        // Each row shows the depot name and the bean's delivery count, formatted into the order
        // number string.
        mAdapter = object : SingleTypeRecycleAdapter<DepotOrderBean>(instance, R.layout.business_moped_item_store_order) {
            override fun onBind(holder: CommonViewHolder, bean: DepotOrderBean, position: Int) {
                AppMethodBeat.i(56475);
                holder.setText(R.id.tv_depot_name, bean.depotName)
                holder.setText(R.id.tv_order_number, getString(R.string.business_moped_order_number, bean.deliveryCount))
                AppMethodBeat.o(56475)
            }

            override fun onItemClick(view: View?, data: DepotOrderBean, position: Int): Boolean {
                AppMethodBeat.i(56477);
                // The tapped bean goes straight to the presenter, and the activity keeps no
                // selection of its own.
                presenter.addOrder(data)
                AppMethodBeat.o(56477)
                return false
            }
        }
        orderRecycler.layoutManager = LinearLayoutManager(instance)
        orderRecycler.adapter = mAdapter
        AppMethodBeat.o(56484)
    }


    override fun init() {
        AppMethodBeat.i(56482);
        super.init()
        // For example, opening with type 2 gives the store-out title and the receiver-store tag.
        // An unknown type such as 5 matches no branch and leaves both texts empty.
        val orderType = intent.getIntExtra(EXTRA_ORDER_TYPE, ORDER_TYPE_STORE_IN)
        var orderName = ""
        var boxInfo = ""
        when (orderType) {
            ORDER_TYPE_STORE_IN -> {
                orderName = getString(R.string.business_title_store_in_make_sure)
                boxInfo = getString(R.string.business_moped_text_send_store)
            }
            ORDER_TYPE_STORE_OUT -> {
                orderName = getString(R.string.business_title_store_out_make_sure)
                boxInfo = getString(R.string.text_receiver_store)
            }
            ORDER_TYPE_STORE_LACK -> {
                orderName = getString(R.string.business_title_store_lack_make_sure)
                boxInfo = getString(R.string.text_receiver_store)
            }
        }
        topBar.setTitle(orderName)
        tvOrderTag.text = boxInfo
        val depotGuid: String = intent.getStringExtra(EXTRA_DEPOT_GUID)
        // This reads the same extra with the same default as orderType, so statisType always
        // equals orderType.
        val statisType: Int = intent.getIntExtra(EXTRA_ORDER_TYPE, ORDER_TYPE_STORE_IN)
        // onResume reads presenter, so init must run first or the lateinit access throws. mAdapter
        // is set only by initRecycler below, so results must not reach updateRecyclerData before
        // that call.
        presenter = StatisDetailPresenter(instance, this, depotGuid, statisType)
        initRecycler()
        AppMethodBeat.o(56482)
    }

    override fun onResume() {
        AppMethodBeat.i(56483);
        super.onResume()
        // Every resume of the page is forwarded to the presenter.
        presenter.onResume()
        AppMethodBeat.o(56483)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun updateRecyclerData(orderList: List<DepotOrderBean>) {
        AppMethodBeat.i(56485);
        // An empty result shows emptyView and also clears the adapter.
        emptyView.visibility = if (orderList.isNotEmpty()) View.GONE else View.VISIBLE
        // updateData takes the new list, and notifyDataSetChanged then rebinds all rows.
        mAdapter.updateData(orderList)
        mAdapter.notifyDataSetChanged()
        AppMethodBeat.o(56485)
    }

    override fun getContentView(): Int = R.layout.business_moped_activity_type_store_order


}
