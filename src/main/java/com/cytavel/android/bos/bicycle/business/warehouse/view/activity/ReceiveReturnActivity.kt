/*
 * Screen for receiving returned accessories. It reads a staff member, a repertory and a list of
 * AccessoryDetail from the launching Intent and hands them to the presenter. It then shows
 * whatever ReturnGoodsInfo list arrives through showList in a RecyclerView with two row layouts.
 * Each item row has two EditTexts whose watchers write the typed counts straight into that row's
 * ReturnGoodsInfo, so the adapter's data source always carries the user's edits. Tapping tv_next
 * passes that data source to bindReturnGoods, and activity results are forwarded to the presenter.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReturnGoodsInfo
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.ReceiveReturnPresenterImpl
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.ReturnGoodsListPresenter
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter
import com.cytavel.bicyclemaintain.R

class ReceiveReturnActivity : BaseBackActivity(), View.OnClickListener, ReturnGoodsListPresenter.ReturnGoodsListView {
    /**
     * Created lazily on first use in init, by which point the activity can serve as both the
     * context and the view passed to the presenter.
     */
    private val mPresenter: ReturnGoodsListPresenter by lazy {
        ReceiveReturnPresenterImpl(this, this)
    }
    private lateinit var mAdapter: MultiItemCommonRecycleAdapter<ReturnGoodsInfo>

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_receive_return
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_next).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv_staff_return).layoutManager = LinearLayoutManager(this)
        val singleLayoutResId = R.layout.business_bicycle_item_receive_return
        val groupLayoutResId = R.layout.business_bicycle_item_group_receive_return
        // onBind compares viewType against the two layout resource ids, so each row's view type is
        // the layout it was inflated from: group header or single item.
        mAdapter = object : MultiItemCommonRecycleAdapter<ReturnGoodsInfo>(this, groupLayoutResId, singleLayoutResId) {
            override fun onBind(holder: CommonViewHolder, data: ReturnGoodsInfo, position: Int, viewType: Int) {
                if (viewType == groupLayoutResId) {
                    val v = holder.getView(R.id.v_group_split)
                    // The split line is hidden only on the first row, so the list does not open
                    // with a divider.
                    v.setVisibility(if (position == 0) View.GONE else View.VISIBLE)
                    holder.setText(R.id.tv_group_text, data.accessoryName)
                } else if (viewType == singleLayoutResId) {
                    holder.setText(R.id.tv_name, data.accessoryName)
                    val availableEt = holder.getView(R.id.et_available) as EditText
                    val unAvailableEt = holder.getView(R.id.et_unavailable) as EditText
                    // Drop the watchers of a recycled view before binding new ones
                    val availableWatcher = availableEt.getTag() as TextWatcher?
                    availableEt.removeTextChangedListener(availableWatcher)
                    val unAvailableWatcher = unAvailableEt.getTag() as TextWatcher?
                    unAvailableEt.removeTextChangedListener(unAvailableWatcher)
                    // Each watcher captures the data object of this bind, so edits land on the
                    // item currently shown in the row.
                    val availableTextWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(s: Editable) {
                            // Empty text stores 0, and "12" stores 12. Text that does not parse,
                            // such as "-" or a value beyond Int range, gives null from toIntOrNull
                            // and also stores 0.
                            data.accessoryAmount = if (TextUtils.isEmpty(s)) 0 else s.toString().toIntOrNull() ?: 0
                        }
                    }
                    val unavailableTextWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                        }

                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                        }

                        override fun afterTextChanged(s: Editable) {
                            data.accessoryDiscardAmount = if (TextUtils.isEmpty(s)) 0 else s.toString().toIntOrNull() ?: 0
                        }
                    }
                    // Each watcher is kept in the EditText's tag so the next bind of this recycled
                    // view can remove it. Otherwise old watchers would keep writing into the
                    // previous item.
                    availableEt.addTextChangedListener(availableTextWatcher)
                    unAvailableEt.addTextChangedListener(unavailableTextWatcher)
                    availableEt.setTag(availableTextWatcher)
                    unAvailableEt.setTag(unavailableTextWatcher)
                    // This runs after the watchers are attached, so setting the text fires them
                    // and stores the value again. A count of 0 or less shows an empty field, and
                    // the watcher then stores 0 for it.
                    availableEt.setText(if (data.accessoryAmount > 0) data.accessoryAmount.toString() else "")
                    unAvailableEt.setText(if (data.accessoryDiscardAmount > 0) data.accessoryDiscardAmount.toString() else "")
                }
            }

            override fun onItemClick(view: View, data: ReturnGoodsInfo, position: Int, type: Int): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.rv_staff_return).adapter = mAdapter

        // getStringExtra gives null for a missing key, and these values go to the presenter
        // unchanged.
        val userGuid = intent.getStringExtra(USER_GUID)
        val userName = intent.getStringExtra(USER_NAME)
        val repertoryGuid = intent.getStringExtra(REPERTORY_GUID)
        val repertoryName = intent.getStringExtra(REPERTORY_NAME)
        val dataList = intent.getParcelableArrayListExtra<AccessoryDetail>(DATA_LIST)
        // Runs on every init. Rows appear only when showList is called.
        mPresenter.submitAccessories(userGuid, userName, repertoryGuid, repertoryName, dataList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter receives the arguments in a different order: data first, then requestCode,
        // then resultCode.
        mPresenter.onActivityResult(data, requestCode, resultCode)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {
                // No separate read of the fields is needed here, because every keystroke has
                // already been written into these objects by the row watchers.
                val data = mAdapter.getDataSource()
                mPresenter.bindReturnGoods(data)
            }
        }
    }

    override fun showList(dataList: MutableList<ReturnGoodsInfo>) {
        // Replaces the whole list and redraws every row. Each visible item row then rebinds its
        // watchers.
        mAdapter.updateData(dataList)
        mAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val USER_GUID = "user_guid"
        private const val USER_NAME = "user_name"
        private const val REPERTORY_GUID = "repertory_guid"
        private const val REPERTORY_NAME = "repertory_name"
        private const val DATA_LIST = "data_list"
        /**
         * The extra keys must match the ones init reads. The strings may be null, while dataList
         * is declared non-null.
         */
        fun openActivityForResult(activity: Activity,
                                  userGuid: String?,
                                  userName: String?,
                                  repertoryGuid: String?,
                                  repertoryName: String?,
                                  dataList: ArrayList<AccessoryDetail>,
                                  requestCode: Int) {
            val intent = Intent(activity, ReceiveReturnActivity::class.java)
            intent.putExtra(USER_GUID, userGuid)
            intent.putExtra(USER_NAME, userName)
            intent.putExtra(REPERTORY_GUID, repertoryGuid)
            intent.putExtra(REPERTORY_NAME, repertoryName)
            intent.putParcelableArrayListExtra(DATA_LIST, dataList)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
