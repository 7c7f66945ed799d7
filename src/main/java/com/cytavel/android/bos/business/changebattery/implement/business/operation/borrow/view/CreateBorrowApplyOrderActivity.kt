/*
 * Runs a form screen that creates a new order (type 1) or edits an existing one (any other type,
 * prefilled from extras only when type is 2). The launch overloads pack values into Intent extras,
 * and init reads them back, fills the views, wires the submit button to the matching presenter
 * call and builds the item list. Each list row writes its typed quantity back into its bean, so
 * adapter.dataSource carries the quantities when the form is submitted. The presenter calls back
 * through updateDepotName and updateList, and every onActivityResult is forwarded to it. The
 * return date comes from a CalendarDialog through onSelectDate.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.moped.views.SimpleTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.DepotContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl.CreateBorrowApplyOrderPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.operation.watcher.EditTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_create_borrow_apply_order.*
import java.util.Calendar

class CreateBorrowApplyOrderActivity: BusinessChangeBatteryBindLifeBaseBackActivity(), DepotContract.View,
    CalendarDialog.OnDateSelectedListener {


    /**
     * Extra keys shared by both launch overloads and init; a key renamed on one side only would
     * make init read null for that value.
     */
    companion object {

        private const val TYPE = "type"
        private const val DEPOT_GUID = "depotGuid"
        private const val DEPOT_NAME = "depotName"
        private const val DEPOT_ADDRESS = "depotAddress"
        private const val APPLICANT_NAME = "applicantName"
        private const val APPLICANT_PHONE = "applicantPhone"
        private const val REMARK = "remark"
        private const val SKU_LIST = "applySkuVoList"
        private const val CREATOR_NAME = "creatorName"
        private const val BACK_TIME = "backTime"
        private const val LOGISTICS_SN = "logisticsSn"
        private const val LOGISTICS_NAME = "logisticsName"
        private const val ORDER_NO = "orderNo"

        /**
         * Puts only the type extra; every other field keeps its empty-string default, and init
         * falls back to type 1 when the extra is absent.
         */
        @JvmStatic
        fun launch(context: Context, type: Int) {

            // Each AppMethodBeat.i call is paired with an o call that uses the same id at the end
            // of the method, so the two must stay matched if the body changes.
            AppMethodBeat.i(117655);

            val intent = Intent(context, CreateBorrowApplyOrderActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)

            AppMethodBeat.o(117655);
        }

        /**
         * Used for editing: every value becomes an extra that init reads back when type is 2.
         * putParcelableArrayListExtra requires the list elements to be Parcelable.
         */
        @JvmStatic
        fun launch(context: Context,
                   type: Int,
                   creatorName: String?,
                   applicantName: String?,
                   applicantPhone: String?,
                   applySkuVoList: ArrayList<BorrowOrReceiveApplyInitBean>?,
                   depotGuid: String?,
                   depotName: String?,
                   depotAddress: String?,
                   remark: String?,
                   backTime: String?,
                   logisticsSn: String?,
                   logisticsName: String?,
                   orderNo: String?
        ) {

            AppMethodBeat.i(117656);

            val intent = Intent(context, CreateBorrowApplyOrderActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(DEPOT_GUID, depotGuid)
            intent.putExtra(DEPOT_NAME, depotName)
            intent.putExtra(DEPOT_ADDRESS, depotAddress)
            intent.putExtra(REMARK, remark)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(APPLICANT_NAME, applicantName)
            intent.putExtra(APPLICANT_PHONE, applicantPhone)
            intent.putParcelableArrayListExtra(SKU_LIST, applySkuVoList)
            intent.putExtra(CREATOR_NAME, creatorName)
            intent.putExtra(BACK_TIME, backTime)
            intent.putExtra(LOGISTICS_SN, logisticsSn)
            intent.putExtra(LOGISTICS_NAME, logisticsName)
            context.startActivity(intent)

            AppMethodBeat.o(117656);
        }
    }


    /**
     * Created on first access, which is loadInitData in init for type 1 or a click handler
     * otherwise, so the views already exist by then.
     */
    private val presenter by lazy {
        AppMethodBeat.i(117675);
        val impl = CreateBorrowApplyOrderPresenterImpl(this, this, this)
        AppMethodBeat.o(117675);
        impl
    }

    /**
     * Same default as getIntExtra in init, so a missing extra and an untouched field both mean
     * create mode.
     */
    private var type = 1

    private lateinit var adapter: SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>

    /**
     * Starts empty for create mode; type 2 replaces it with the extra, which is null when the
     * extra was not put.
     */
    private var applySkuVoList: ArrayList<BorrowOrReceiveApplyInitBean>? = ArrayList<BorrowOrReceiveApplyInitBean>()

    /**
     * These public fields are what the edit submit sends as order number, depot id and depot name;
     * they are set only from the extras here.
     */
    var orderNo: String? = ""
    var depotGuid: String? = ""
    var depotName: String? = ""

    private var depotAddress: String? = ""
    private var applicantName: String? = ""
    private var applicantPhone: String? = ""
    private var reMark: String? = ""
    private var creatorName: String? = ""
    private var backTime: String? = ""
    private var logisticsSn: String? = ""
    private var logisticsName: String? = ""

    /**
     * Must run after init has read the extras, because it hands applySkuVoList to the adapter
     * once, at creation.
     */
    private fun initRecycler() {

        AppMethodBeat.i(117681);

        recycler.layoutManager = LinearLayoutManager(this)

        adapter = object : SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>(
            this@CreateBorrowApplyOrderActivity, R.layout.business_changebattery_item_formeditview) {

            override fun onBind(holder: CommonViewHolder?, bean: BorrowOrReceiveApplyInitBean?, position: Int) {

                AppMethodBeat.i(117671);

                holder?.run {

                    // Rows are recycled, so the watchers stored in the tag by the previous bind
                    // are removed first; otherwise setting this row's text would fire them and
                    // write it into the previously bound bean, and watchers would pile up on each
                    // rebind.
                    val oldWatchers = (getView(R.id.fevTitle) as FormEditView).middleEditView.getTag(R.id.fevTitle) as? List<*>
                    oldWatchers?.forEach {
                        (getView(R.id.fevTitle) as FormEditView).middleEditView.removeTextChangedListener(it as TextWatcher)
                    }

                    (getView(R.id.fevTitle) as FormEditView).setLeftText(bean?.inventorySkuName)

                    (getView(R.id.fevTitle) as FormEditView).setRightUnit(bean?.unit)

                    // A recycled row may still show the last item's quantity, so an empty num
                    // clears the text explicitly before showing the hint.
                    if(TextUtils.isEmpty(bean?.num))
                    {
                        (getView(R.id.fevTitle) as FormEditView).setMiddleText("")
                        (getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                    }
                    else
                    {
                        (getView(R.id.fevTitle) as FormEditView).setMiddleText(bean?.num)
                    }

                    // Watchers are attached only after the text is set, so prefilling the quantity
                    // does not trigger them.
                    val formatWatcher = EditTextWatcher((getView(R.id.fevTitle) as FormEditView).middleEditView)
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.addTextChangedListener(formatWatcher)

                    (getView(R.id.fevTitle) as FormEditView).middleEditView.inputType = InputType.TYPE_CLASS_NUMBER

                    // keep the entered quantity on the bound item
                    val numWatcher = object :
                        SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable?) {

                            AppMethodBeat.i(117670);

                            // Stores the raw text, an empty string once the field is cleared; the
                            // same bean objects reach the presenter through adapter.dataSource on
                            // submit.
                            bean?.num = s.toString()

                            AppMethodBeat.o(117670);
                        }
                    }
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.addTextChangedListener(numWatcher)
                    (getView(R.id.fevTitle) as FormEditView).middleEditView.setTag(R.id.fevTitle, listOf(formatWatcher, numWatcher))
                }

                AppMethodBeat.o(117671);
            }

            override fun onItemClick(view: View?, data: BorrowOrReceiveApplyInitBean?, position: Int): Boolean {
                return false
            }
        }

        recycler.adapter = adapter
        // addData appends the initial list; later presenter results replace it through updateList
        // instead.
        adapter.addData(applySkuVoList)
        adapter.notifyDataSetChanged()

        AppMethodBeat.o(117681);
    }

    /**
     * Opens the date picker with the current time passed twice alongside null; the chosen date
     * returns through onSelectDate.
     */
    private fun showTimeDialog() {

        AppMethodBeat.i(117679);

        val now = DateTimeUtils.now()

        CalendarDialog
            .createWithBounds(
                this, null, now,
                now, this)
            .show()

        AppMethodBeat.o(117679);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_borrow_apply_order
    }

    /**
     * Order matters: type and the prefill values are read first, then the type picks the button
     * text, title and submit call, and initRecycler runs last so it sees the final applySkuVoList.
     */
    override fun init() {

        AppMethodBeat.i(117678);
        super.init()

        intent?.let {

            type = it.getIntExtra(TYPE, 1)

            // type 2 edits an existing order: prefill the form from the extras
            if(type == 2)
            {
                // getParcelableArrayListExtra returns null when the key is missing, which replaces
                // the empty default list.
                applySkuVoList = it.getParcelableArrayListExtra(SKU_LIST)

                orderNo = it.getStringExtra((ORDER_NO))

                depotGuid = it.getStringExtra(DEPOT_GUID)

                depotName = it.getStringExtra(DEPOT_NAME)

                depotAddress = it.getStringExtra(DEPOT_ADDRESS)

                applicantName = it.getStringExtra(APPLICANT_NAME)

                applicantPhone = it.getStringExtra(APPLICANT_PHONE)

                reMark = it.getStringExtra(REMARK)

                creatorName = it.getStringExtra(CREATOR_NAME)

                backTime = it.getStringExtra(BACK_TIME)

                logisticsSn = it.getStringExtra(LOGISTICS_SN)

                logisticsName = it.getStringExtra(LOGISTICS_NAME)

                tvBorrowPersonName.setMiddleText(applicantName)

                tvBorrowPersonPhone.setMiddleText(applicantPhone)

                tvApplyPersonName.setMiddleText(creatorName)

                tvBorrowStoreName.setMiddleText(depotName)

                fevCompanyOrder.setMiddleText(logisticsSn)

                fevCompanyName.setMiddleText(logisticsName)

                // The remark text is set before the counter watcher is attached further down, so
                // the counter is filled here by hand; an empty remark still gets the formatted
                // text with length 0 here, while the watcher shows the other string for empty
                // input.
                tvMarkLimit.setText(
                    ResourceUtils.getFormattedString(
                        R.string.change_battery_each_battery_remark_limit, reMark?.length))

                etRemark.setText(reMark)

                tvReturnTime.setMiddleText(backTime)
            }
        }

        // Only exactly 1 takes the create path; any other value, including types that skipped the
        // prefill, goes to the edit branch.
        if(type == 1)
        {
            // Passes 5 and the string's full length as the range arguments for the color span, so
            // the styling depends on the text being longer than 5 characters.
            tvCreateBorrow.text = SpanUtils.colorStringRes(R.string.change_battery_create_order_form, R.color.color_99_white, 5,
                ResourceUtils.getString(R.string.change_battery_create_order_form).length)

            topBar.setTitle(R.string.change_battery_create_borrow_apply_order)

            presenter.loadInitData()

            tvCreateBorrow.setOnClickListener(object : View.OnClickListener{
                @Instrumented
                override fun onClick(v: View) {

                    AppMethodBeat.i(117661);
                    ClickTracker.trackClick(v)

                    // Sends the current field texts and the adapter's beans; the two lambdas let
                    // the presenter show and hide the loading state when it decides.
                    presenter.submitCreateOrder(
                        tvBorrowPersonName.getMiddleEditString(),
                        tvBorrowPersonPhone.getMiddleEditString(),
                        fevCompanyOrder.getMiddleEditString(),
                        fevCompanyName.getMiddleEditString(),
                        tvReturnTime.getMiddleEditString(),
                        etRemark.text.toString(),
                        adapter.dataSource,
                        {
                            AppMethodBeat.i(117658);
                            showLoading()
                            AppMethodBeat.o(117658);
                        },
                        {
                            AppMethodBeat.i(117660);
                            hideLoading()
                            AppMethodBeat.o(117660);
                        })

                    AppMethodBeat.o(117661);
                }
            })
        }
        else
        {
            tvCreateBorrow.text = ResourceUtils.getString(R.string.change_battery_save)

            topBar.setTitle(R.string.change_battery_edit_borrow_apply_order)

            tvCreateBorrow.setOnClickListener(object : View.OnClickListener{
                @Instrumented
                override fun onClick(v: View) {

                    AppMethodBeat.i(117666);
                    ClickTracker.trackClick(v)

                    // Unlike the create call it also sends the public orderNo, depotGuid and
                    // depotName fields; updateDepotName changes only the displayed store name, not
                    // the depotName field.
                    presenter.submitEditOrder(
                        orderNo,
                        depotGuid,
                        depotName,
                        etRemark.text.toString(),
                        tvBorrowPersonName.getMiddleEditString(),
                        tvBorrowPersonPhone.getMiddleEditString(),
                        fevCompanyOrder.getMiddleEditString(),
                        fevCompanyName.getMiddleEditString(),
                        tvReturnTime.getMiddleEditString(),
                        adapter.dataSource,
                        {
                            AppMethodBeat.i(117663);
                            showLoading()
                            AppMethodBeat.o(117663);
                        },
                        {
                            AppMethodBeat.i(117665);
                            hideLoading()
                            AppMethodBeat.o(117665);
                        })

                    AppMethodBeat.o(117666);
                }
            })
        }

        // Keeps the remark counter in step with typing: a non-empty remark shows its length, an
        // empty one shows the plain limit text.
        etRemark.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable) {
                AppMethodBeat.i(117667);
                if (s.isNotEmpty()) {
                    tvMarkLimit.text =
                        ResourceUtils.getFormattedString(R.string.change_battery_each_battery_remark_limit, s.length)
                } else {
                    tvMarkLimit.text = ResourceUtils.getString(R.string.change_battery_battery_remark_limit)
                }
                AppMethodBeat.o(117667);
            }
        })

        tvReturnTime.setOnClickListener(object : View.OnClickListener{
            @Instrumented
            override fun onClick(v: View) {

                AppMethodBeat.i(117668);
                ClickTracker.trackClick(v)

                showTimeDialog()

                AppMethodBeat.o(117668);
            }
        })

        // Starts the depot selection through the presenter; results come back via
        // onActivityResult, which hands every result to the presenter.
        tvBorrowStoreName.setOnClickListener(object : View.OnClickListener{
            @Instrumented
            override fun onClick(v: View) {

                AppMethodBeat.i(117669);
                ClickTracker.trackClick(v)

                presenter.openCitySelect(this@CreateBorrowApplyOrderActivity)

                AppMethodBeat.o(117669);
            }
        })

        // Placed after the prefill so type 2 items appear; for type 1 it runs after loadInitData
        // has been called.
        initRecycler()

        // Outside edit mode the applicant shown is the logged-in user; type 2 keeps the creatorName
        // from the extras.
        if (type != 2) tvApplyPersonName.setMiddleText(DbUserSessionStore.getInstance().userInfo.userName)

        tvBorrowPersonPhone.middleEditView.inputType = InputType.TYPE_CLASS_NUMBER

        fevCompanyOrder.middleEditView.inputType = InputType.TYPE_CLASS_NUMBER

        // Limits the phone field to 11 characters; together with the numeric input type this
        // restricts it to short digit strings.
        tvBorrowPersonPhone.middleEditView.filters = arrayOf(InputFilter.LengthFilter(11))

        AppMethodBeat.o(117678);
    }

    /**
     * Forwards every result, including other request codes and cancellations, letting the
     * presenter filter by code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        AppMethodBeat.i(117684);
        super.onActivityResult(requestCode, resultCode, data)

        // The presenter takes data first, then requestCode and resultCode, in a different order
        // from the platform callback.
        presenter.onActivityResult(data, requestCode, resultCode)

        AppMethodBeat.o(117684);
    }

    /**
     * Receives a 1-based month from the dialog; Calendar months are 0-based, so month 3 with day 5
     * sets Calendar.MONTH to 2 and gives the 5th of March.
     */
    override fun onSelectDate(year: Int, month: Int, day: Int) {

        AppMethodBeat.i(117680);

        // The time of day stays at the current time from getInstance, and only the formatted date
        // shown by the pattern reaches the field.
        val cal = Calendar.getInstance()

        cal.set(Calendar.YEAR, year)

        cal.set(Calendar.MONTH, month - 1)

        cal.set(Calendar.DAY_OF_MONTH, day)

        // The formatted text is what tvReturnTime returns as its middle string when either submit
        // call runs.
        tvReturnTime.setMiddleText(DateTimeUtils.formatTime(cal.timeInMillis, getString(R.string.date_show_str_pattern_2)))

        AppMethodBeat.o(117680);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {

        super.onWindowFocusChanged(hasFocus)

        // Reports focus changes to the method tracer after the platform handling.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Presenter callback after depot selection; it updates only the view, which the create submit
     * does not read.
     */
    override fun updateDepotName(depotName: String?) {

        AppMethodBeat.i(117682);

        tvBorrowStoreName.setMiddleText(depotName)

        AppMethodBeat.o(117682);
    }

    /**
     * Replaces the adapter's data rather than appending; adapter is lateinit, so this callback
     * needs initRecycler to have run before it.
     */
    override fun updateList(data: List<BorrowOrReceiveApplyInitBean>?) {

        AppMethodBeat.i(117683);

        adapter.updateData(data)

        adapter.notifyDataSetChanged()

        AppMethodBeat.o(117683);
    }
}
