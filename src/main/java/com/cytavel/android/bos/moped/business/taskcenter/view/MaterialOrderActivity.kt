/*
 * Builds a material order: the user picks a plan date, enters an owner name and a remark, and
 * edits a list of material rows with amounts, and the presenter then receives them for submission.
 * The presenter is created in init and calls back through the view interface, adding rows via
 * addMaterial and asking checkSubmitEnable whether submitting is allowed. The adapter's dataSource
 * is the one list read and changed by the row callbacks, the delete dialog, the add-button limit
 * and the submit handler. Each change made to it here is followed by notifyPageStatus, which
 * refreshes the list title and the add button.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.view.View
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialOrderBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.MaterialConfirmPickingPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MaterialOrderPresenter
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.TimeIntervalType
import com.cytavel.android.bos.moped.business.taskcenter.widget.wheelpicker.WheelDatePicker
import com.cytavel.android.bos.moped.extension.DialogConfig
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.presentation.ui.view.TextAddOrDelView
import com.cytavel.android.bos.moped.util.DateUtils
import com.cytavel.android.bos.moped.util.DialogUtil
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_activity_material_order.*
import java.util.Calendar

class MaterialOrderActivity: BaseBackActivity(), MaterialOrderPresenter.MaterialOrderView {

    private lateinit var presenter: MaterialOrderPresenter

    /**
     * Holds the plan date in epoch millis and is sent as planTime on submit; it stays 0 until
     * initDateWindows sets it to the current time.
     */
    private var createTimeStamp = 0L

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_material_order
    }

    internal lateinit var mAdapter: SingleTypeRecycleAdapter<MaterialOrderBean>

    override fun init() {
        super.init()
        // onCreate calls presenter.onCreate after super.onCreate, so the presenter must already be
        // assigned by then, or the lateinit read throws.
        presenter = MaterialConfirmPickingPresenter(this, this)

        // Must run before notifyPageStatus and the submit handler, which read the lateinit
        // mAdapter.
        initRv()
        initDateWindows()
        flAddMaterial.setOnNoDoubleClickListener {
            presenter.clearMaterials()
        }
        tvSubmit.setOnNoDoubleClickListener {
            // This is the depot guid that launch put in the intent, and it is null if the extra is
            // missing.
            val orderNo = intent.getStringExtra(DEPOT_GUID_EXTRA)
            val planTime = createTimeStamp
            // Only the owner is trimmed; the remark is sent exactly as typed.
            val owner = etName.text.trim().toString()
            val remark = etMark.text.toString()
            val list = mAdapter.dataSource
            presenter.submitMaterials(orderNo, planTime, owner, remark, list)
        }
        tvTime.setOnNoDoubleClickListener {
            showTimeSelector()
        }

        etMark.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                tvMarkCount.text = getString(R.string.business_moped_most_input_number_100, etMark.text.length.toString())
            }
        })
        // Sets the starting state while the list is empty: clTitle is hidden and the add button is
        // enabled only if the presenter's material count is above 0.
        notifyPageStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onRightAction() {
        super.onRightImgAction()
        presenter.setOrderNo(intent.getStringExtra(DEPOT_GUID_EXTRA))
    }

    /**
     * Returns false if any row holds the cleared-input marker, and true for an empty list. For
     * example, amounts [2, -1] give false.
     */
    private fun checkAmount(): Boolean {
        var check = true
        mAdapter.dataSource.forEach {
            if (it.amount == DEFAULT_NULL_AMOUNT) {
                check = false
            }
        }
        return check
    }

    /**
     * For example, a name of "  " trims to empty, so submitting is refused even when every row has
     * an amount.
     */
    override fun checkSubmitEnable(): Boolean {
        return etName.text.trim().isNotEmpty() && mAdapter.dataSource.isNotEmpty() && checkAmount()
    }



    private lateinit var datePicker: WheelDatePicker

    private fun initDateWindows() {
        datePicker = WheelDatePicker(this)
        datePicker.attachTo(rootView)
        datePicker.setCyclic(false)
        datePicker.setIndicatorVisible(false)
        val startCalendar = Calendar.getInstance()
        val nowDate = DateTimeUtils.now()
        // The starting timestamp includes the time of day, while dates picked later are parsed
        // from year, month and day only.
        tvTime.text = DateTimeUtils.formatDate(nowDate, getString(R.string.ebike_date_time_yyhhmm))
        createTimeStamp = nowDate.time
        startCalendar.time = nowDate
        // Calendar.MONTH counts from 0, so the picker is given months 1 to 12.
        datePicker.setSelectedDate(
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH) + 1,
            startCalendar.get(Calendar.DAY_OF_MONTH)
        )
        // LAST_DAY is -6, so the earliest selectable date is six days before today; for example,
        // today the 10th gives a minimum of the 4th.
        startCalendar.time = DateTimeUtils.addDays(nowDate, LAST_DAY)
        datePicker.setMinDate(
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH) + 1,
            startCalendar.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.setDatePickListener(object : WheelDatePicker.DatePickedHandler {
            override fun onDatePicked(s1: String?, s2: String?, s3: String?, type: TimeIntervalType?) {
                val text = ResourceUtils.getFormattedString(R.string.calendar_Date_txt, s1, s2, s3)
                tvTime.text = text
                // The three picked parts are joined as year-month-day and parsed to millis,
                // replacing the timestamp that will be submitted.
                createTimeStamp = DateUtils.parseDateToMillis("$s1-$s2-$s3")
            }
        })
    }


    private fun initRv() {
        rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = object : SingleTypeRecycleAdapter<MaterialOrderBean>(this, R.layout.business_moped_item_add_material_order) {
            override fun onItemClick(view: View?, data: MaterialOrderBean?, position: Int): Boolean {
                return false
            }

            override fun onBind(holder: CommonViewHolder, bean: MaterialOrderBean?, position: Int) {
                holder.setText(R.id.tvName, bean?.materialsName)
                // If the view is not a TextAddOrDelView, the amount display and both amount
                // callbacks are skipped for that row.
                val textAddOrDelView: TextAddOrDelView? = holder.getView(R.id.tvNum) as? TextAddOrDelView
                textAddOrDelView?.setEditNum(bean?.amount.toString())

                // Reads holder.adapterPosition when the callback fires, so the row updated is the
                // one currently shown even after other rows were inserted.
                textAddOrDelView?.numChangeClick = {
                    mAdapter.dataSource[holder.adapterPosition].amount = it
                    notifyPageStatus()
                }

                // Only empty text is handled here: the row gets the cleared-input marker, and
                // checkAmount then keeps submission disabled until a number is set.
                textAddOrDelView?.textListener = {
                    if (it.isEmpty()) {
                        mAdapter.dataSource[holder.adapterPosition].amount = DEFAULT_NULL_AMOUNT
                        notifyPageStatus()
                    }
                }

                holder.getView(R.id.tvDel).setOnNoDoubleClickListener {
                    // Passes the position captured when the row was bound, not the holder's
                    // current adapter position.
                    showDelDialog(position)
                }
            }
        }
        rvList.setAdapter(mAdapter)
    }

    internal fun showDelDialog(delDataPosition: Int) {
        val msg =  (getString(R.string.business_moped_confirm_del_material))
        val config = DialogConfig().apply {
            firstText = getString(R.string.confirm)
            secondText = getString(R.string.cancel)
            // On confirm, the row is removed, the title and add button are refreshed, and then the
            // whole list is redrawn.
            firstAction = {
                mAdapter.dataSource.removeAt(delDataPosition)
                notifyPageStatus()
                mAdapter.notifyDataSetChanged()
            }
        }
        DialogUtil.show(this,
            "",
            msg,
            config.firstText,
            config.secondText,
            config.firstAction,
            config.secondAction,
            config.thirdAction)
    }




    private fun showTimeSelector() {
        datePicker.show()
    }



    override fun addMaterial(materialBean: MaterialOrderBean) {
        mAdapter.dataSource.add(materialBean)
        // After the add, the new row is last; for example, a third row gives size 3 and insert
        // index 2.
        mAdapter.notifyItemInserted(mAdapter.dataSource.size - 1)
        notifyPageStatus()
    }




    private fun notifyAddButtonEnable() {
        // Enabled while rows are fewer than the presenter's material count; for example, a count
        // of 5 with 5 rows disables both views.
        flAddMaterial.isEnabled = mAdapter.dataSource.size < presenter.getMaterialCount()
        tvAddMaterial.isEnabled = mAdapter.dataSource.size < presenter.getMaterialCount()
    }

    private fun notifyListTitle() {
        clTitle.visibility = if (mAdapter.dataSource.isEmpty()) View.GONE else View.VISIBLE
    }

    internal fun notifyPageStatus() {
        notifyListTitle()
        notifyAddButtonEnable()
    }


    companion object {
        /**
         * Starts this screen with the depot guid stored under DEPOT_GUID_EXTRA, which the submit
         * handler and onRightAction read back.
         */
        @JvmStatic
        fun launch(context: Context, depotGuid: String) {
            val intent = Intent(context, MaterialOrderActivity::class.java)
            intent.putExtra(DEPOT_GUID_EXTRA, depotGuid)
            context.startActivity(intent)
        }

        const val DEPOT_GUID_EXTRA = "depot_guid_extra"
        // Offset in days of the earliest selectable date
        private const val LAST_DAY = -6
        // Amount marking an item whose amount input was cleared
        private const val DEFAULT_NULL_AMOUNT = -1
    }


}
