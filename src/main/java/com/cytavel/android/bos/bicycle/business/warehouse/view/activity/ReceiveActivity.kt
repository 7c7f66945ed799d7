/*
 * Shows the accessory details of one repertory as a list with two row kinds, group headers and
 * item rows, and sends every user action to the presenter. The presenter answers through
 * setConfirmBtnState, showList, showStaff and showSum. Init wires the three click targets and
 * builds and attaches the adapter, then asks the presenter to load details for the GUID and name
 * in the intent. The adapter is the shared state: showList writes the presenter's list into it,
 * and item taps, the add view and the confirm view read its current data source back. Results from
 * screens opened from here are forwarded to the presenter unchanged.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.ReceivePresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryDetailPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter
import com.cytavel.bicyclemaintain.R

class ReceiveActivity : BaseBackActivity(), View.OnClickListener, AccessoryDetailPresenter.AccessoryDetailView {

    /**
     * Nullable because it is created in init, and it is read back from inside the adapter's own
     * onItemClick.
     */
    private var mAdapter: MultiItemCommonRecycleAdapter<AccessoryDetail>? = null

    private val mPresenter: AccessoryDetailPresenter by lazy { ReceivePresenterImpl(this, this) }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_receive
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_add).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_receive_staff).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm_pick).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.recycler_pick).layoutManager = LinearLayoutManager(this)
        // onBind tells rows apart by comparing itemViewType with the two layout ids passed here,
        // the group header first and the item row second.
        mAdapter = object : MultiItemCommonRecycleAdapter<AccessoryDetail>(this, R.layout.business_bicycle_item_group_receive, R.layout.business_bicycle_item_receive) {
            override fun onItemClick(view: View, data: AccessoryDetail, position: Int, type: Int): Boolean {
                val list = mAdapter?.dataSource
                if (list != null) {
                    // The whole current list goes along with the tapped item, so the presenter can
                    // work against every row.
                    mPresenter.replaceAccessory(list, data)
                }
                return false
            }

            override fun onBind(holder: CommonViewHolder, data: AccessoryDetail, position: Int, itemViewType: Int) {
                if (itemViewType == R.layout.business_bicycle_item_group_receive) {
                    val vSplit = holder.getView(R.id.v_group_split)
                    // The split view is hidden only at position 0, so the first group header has
                    // no divider above it.
                    vSplit.visibility = if (position == 0) View.GONE else View.VISIBLE
                    holder.setText(R.id.tv_group_text, data.accessoryName)
                } else if (itemViewType == R.layout.business_bicycle_item_receive) {
                    holder.setText(R.id.tv_name, data.accessoryName)
                    holder.setText(R.id.tv_stock_num, data.personalStock.toString())
                    // The received amount is shown with a leading plus sign, for example an amount
                    // of 3 displays as "+3".
                    holder.setText(R.id.tv_receive_num, "+" + data.accessoryAmount.toString())
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_pick).adapter = mAdapter

        // Both extras are assigned to non-null Strings, so the activity must be launched through
        // openActivity, which sets both.
        val repertoryGuid: String = intent.getStringExtra(REPERTORY_GUID)
        val repertoryName: String = intent.getStringExtra(REPERTORY_NAME)
        // Called after the adapter is attached, so a list delivered to showList has an adapter to
        // fill.
        mPresenter.loadDetail(repertoryGuid, repertoryName)
    }

    companion object {
        private const val REPERTORY_GUID = "repertory_guid"
        private const val REPERTORY_NAME = "repertory_name"

        fun openActivity(context: Context, repertoryGuid: String, repertoryName: String) {
            val intent = Intent(context, ReceiveActivity::class.java)
            intent.putExtra(REPERTORY_GUID, repertoryGuid)
            intent.putExtra(REPERTORY_NAME, repertoryName)
            context.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Note the presenter takes data first, then requestCode and resultCode, unlike this
        // override's order.
        mPresenter.onActivityResult(data, requestCode, resultCode)
    }

    override fun setConfirmBtnState(isClickable: Boolean) {
        val confirmBtn = findViewById<TextView>(R.id.tv_confirm_pick)
        confirmBtn.isEnabled = isClickable
    }

    override fun showList(dataList: List<AccessoryDetail>) {
        // On an empty list only visibility changes: the tip is shown, the recycler is hidden and
        // the adapter's data is left as it was.
        if (CollectionUtils.isEmpty(dataList)) {
            findViewById<TextView>(R.id.tv_empty_tip).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycler_pick).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_empty_tip).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_pick).visibility = View.VISIBLE
            // updateData replaces the adapter's rows, and notifyDataSetChanged is what makes the
            // recycler redraw them.
            mAdapter?.updateData(dataList)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * After a staff name is shown, the row's arrow is hidden and the row stops taking clicks, so
     * confirm cannot be triggered from it again.
     */
    override fun showStaff(name: String?) {
        findViewById<TextView>(R.id.tv_staff).text = name
        findViewById<ImageView>(R.id.iv_more_icon).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.ll_receive_staff).isClickable = false
    }

    override fun showSum(text: String) {
        findViewById<TextView>(R.id.tv_pickup_sum).text = text
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            // The add view calls submit and the confirm view calls saveAccessories. Each does so
            // only once the adapter exists, passing its current data source.
            R.id.tv_add -> {
                val list = mAdapter?.dataSource
                if (list != null) {
                    mPresenter.submit(list)
                }
            }
            R.id.ll_receive_staff -> {
                mPresenter.confirm()
            }
            R.id.tv_confirm_pick -> {
                val list = mAdapter?.dataSource
                if (list != null) {
                    mPresenter.saveAccessories(list)
                }
            }
        }
    }
}
