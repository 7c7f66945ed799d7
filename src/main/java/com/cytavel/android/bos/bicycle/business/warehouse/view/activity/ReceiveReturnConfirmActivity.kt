/*
 * Shows a confirmation screen for a goods return. On init it builds a list with two row layouts
 * and hands the user, repertory and goods list from the launching Intent to the presenter through
 * submitReturn. The presenter then calls back showReturnList, showTotalText and showDate to fill
 * the list, the total line and the date. Tapping the confirm button asks the presenter to
 * loadReturnGoods. openActivityForResult writes the same Intent keys that init reads, so the two
 * must change together.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReturnGoodsInfo
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.ReceiveReturnConfirmPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReturnGoodsPresenter
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReturnGoodsPresenter.ReturnGoodsView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_receive_return_confirm.*

class ReceiveReturnConfirmActivity : BaseBackActivity(), View.OnClickListener, ReturnGoodsView {

    // Assigned in init before submitReturn runs, so presenter callbacks that reach showReturnList
    // find it set; touching it before init throws.
    private lateinit var mAdapter: MultiItemCommonRecycleAdapter<ReturnGoodsInfo>

    // Built on first access, which happens at the end of init or on a button tap, and receives
    // this activity for both arguments.
    private val mPresenter: ReturnGoodsPresenter by lazy { ReceiveReturnConfirmPresenterImpl(this, this) }


    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_receive_return_confirm
    }

    override fun init() {
        super.init()

        tv_confirm_return.setOnClickListener(this)

        rv_return.layoutManager = LinearLayoutManager(this)

        // The two layout ids double as the view types, and onBind compares the type against them
        // to choose how to bind a row.
        mAdapter = object : MultiItemCommonRecycleAdapter<ReturnGoodsInfo>(this,
            R.layout.business_bicycle_item_group_receive_return,
            R.layout.business_bicycle_item_receive_return_confirm){

            // Returns false for every row, so taps on items do nothing here.
            override fun onItemClick(view: View, data: ReturnGoodsInfo, position: Int, type: Int): Boolean {
                return false
            }

            override fun onBind(holder: CommonViewHolder, data: ReturnGoodsInfo, position: Int, type: Int) {
                // Group header rows reuse accessoryName as their heading text.
                if (type == R.layout.business_bicycle_item_group_receive_return){
                    // the first group has no divider above it
                    holder.getView(R.id.v_group_split).visibility = if (position == 0) View.GONE else View.VISIBLE
                    holder.setText(R.id.tv_group_text, data.accessoryName)
                } else if (type == R.layout.business_bicycle_item_receive_return_confirm){
                    holder.setText(R.id.tv_name, data.accessoryName)
                    // Only positive counts get a plus sign: 3 shows "+3", 0 shows "0" and -2 shows
                    // "-2"; the available count below follows the same rule.
                    holder.setText(R.id.tv_unavailable, if (data.accessoryDiscardAmount > 0) "+"+ data.accessoryDiscardAmount else data.accessoryDiscardAmount.toString())
                    holder.setText(R.id.tv_available, if (data.accessoryAmount > 0) "+"+ data.accessoryAmount else data.accessoryAmount.toString())
                }
            }

        }
        rv_return.adapter = mAdapter

        // Runs after the adapter is attached so that results can be drawn. getStringExtra yields
        // null for any key the launcher left out, and the companion accepts null values.
        mPresenter.submitReturn(intent.getStringExtra(USER_GUID),intent.getStringExtra(USER_NAME),intent.getStringExtra(REPERTORY_GUID),
            intent.getStringExtra(REPERTORY_NAME),intent.getParcelableArrayListExtra(DATA_LIST))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm_return -> {
                mPresenter.loadReturnGoods()
            }
        }
    }

    override fun showReturnList(dataList: MutableList<ReturnGoodsInfo>) {
        // Replaces the whole data set and redraws every row, not just the changed ones.
        mAdapter.updateData(dataList)
        mAdapter.notifyDataSetChanged()
    }

    override fun showTotalText(available: Int, unavailable: Int) {
        // The format arguments go in the order unavailable, then available, which is the reverse
        // of the parameter order.
        tv_total_txt.text = getString(R.string.warehouse_staff_confirm_total_txt, unavailable, available)
    }

    override fun showDate(date: String) {
        tv_date.text = date
    }

    companion object {
        private const val DATA_LIST = "data_list"
        private const val REPERTORY_GUID = "repertory_guid"
        private const val REPERTORY_NAME = "repertory_name"
        private const val USER_GUID = "user_guid"
        private const val USER_NAME = "user_name"

        /**
         * The extras are written under string literals that equal the companion's private key
         * constants.
         */
        fun openActivityForResult(activity: Activity, userGuid: String?, userName: String?,
                                  repertoryGuid: String?, repertoryName: String?,
                                  dataList: ArrayList<ReturnGoodsInfo>, requestCode: Int) {
            val intent = Intent(activity, ReceiveReturnConfirmActivity::class.java)
            intent.putExtra("user_guid", userGuid)
            intent.putExtra("user_name", userName)
            intent.putExtra("repertory_guid", repertoryGuid)
            intent.putExtra("repertory_name", repertoryName)
            intent.putParcelableArrayListExtra("data_list", dataList)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
