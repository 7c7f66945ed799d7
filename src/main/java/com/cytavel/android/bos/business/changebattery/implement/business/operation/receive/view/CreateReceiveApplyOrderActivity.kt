/*
 * Hosts a form for creating or editing a receive apply order. The launch helpers pack the order
 * fields into an Intent, init reads them back into the form views, and the recycler lists SKU rows
 * whose typed quantities are written into each BorrowOrReceiveApplyInitBean. The submit button
 * hands those beans, the remark and the receiver fields to CreateReceiveApplyOrderPresenterImpl,
 * which calls back through updateList and updateDepotName. Type 1 loads initial data and creates;
 * any other type takes the save wording and submits an edit, though only type 2 reads the order
 * extras from the Intent.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view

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
import com.cytavel.android.bos.business.changebattery.implement.business.operation.watcher.EditTextWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.ReceiveApplyContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl.CreateReceiveApplyOrderPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.basic.view.activity.base.BusinessChangeBatteryBindLifeBaseBackActivity
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.bos.library.ui.FormEditView
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_create_receive_apply_order.*

class CreateReceiveApplyOrderActivity : BusinessChangeBatteryBindLifeBaseBackActivity(), ReceiveApplyContract.ReceiveApplyView {
    // Assigned only in initRecycler, so any use before that call throws; the click listeners read
    // it only when tapped, by which time init has finished.
    private lateinit var adapter: SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>
    // Screen mode from the TYPE extra; stays 1 (create) when the extra is absent or the intent is
    // null.
    private var type = 1
    // Rows appended to the adapter at the end of init; empty unless type 2 replaces it with the
    // SKU_LIST extra.
    private var applySkuVoList: ArrayList<BorrowOrReceiveApplyInitBean> = arrayListOf()
    // Order fields start as empty strings and are overwritten only in type 2, where a missing
    // extra makes them null.
    private var orderNo : String? = ""
    private var depotGuid : String? = ""
    private var depotName : String? = ""
    private var depotAddress : String? = ""
    private var applicantName : String? = ""
    private var applicantPhone : String? = ""
    private var reMark : String? = ""
    private var creatorName : String? = ""

    companion object {

        /**
         * Extra keys shared by both launch overloads and init; renaming a key on one side alone
         * makes init fall back to its defaults.
         */
        private val TYPE = "type"
        private val SKU_LIST = "applySkuVoList"
        private val ORDER_NO = "orderNo"
        private val DEPOT_GUID = "depotGuid"
        private val DEPOT_NAME = "depotName"
        private val REMARK = "remark"
        private val DEPOT_ADDRESS = "depotAddress"
        private val APPLICANT_NAME = "applicantName"
        private val APPLICANT_PHONE = "applicantPhone";
        private val CREATOR_NAME ="creatorName";

        /**
         * Sends only the mode, so no order fields arrive; with type 1 the presenter then loads the
         * initial data.
         */
        fun launch(context: Context, type: Int) {
            AppMethodBeat.i(118675);
            val intent = Intent(context, CreateReceiveApplyOrderActivity::class.java)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
            AppMethodBeat.o(118675);

        }

        /**
         * Packs every field of an existing order for the edit screen; the SKU list travels as a
         * parcelable list extra, so BorrowOrReceiveApplyInitBean has to be Parcelable.
         */
        fun launch(context: Context, type: Int,creatorName: String?, applicantName: String?, applicantPhone: String?,  applySkuVoList: ArrayList<BorrowOrReceiveApplyInitBean>?, depotGuid: String?,depotName: String?
                   ,depotAddress: String? ,remark: String?, orderNo: String?) {
            AppMethodBeat.i(118676);
            val intent = Intent(context, CreateReceiveApplyOrderActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(DEPOT_GUID, depotGuid)
            intent.putExtra(DEPOT_NAME, depotName)
            intent.putExtra(DEPOT_ADDRESS,depotAddress)
            intent.putExtra(REMARK,remark)
            intent.putExtra(ORDER_NO,orderNo)
            intent.putExtra(APPLICANT_NAME,applicantName)
            intent.putExtra(APPLICANT_PHONE,applicantPhone)
            intent.putParcelableArrayListExtra(SKU_LIST, applySkuVoList)
            intent.putExtra(CREATOR_NAME, creatorName)
            context.startActivity(intent)
            AppMethodBeat.o(118676);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_receive_apply_order
    }

    override fun init() {
        AppMethodBeat.i(118697);
        super.init()

        if (intent != null) {
            type = intent.getIntExtra(TYPE, 1)
            // Type 2 opens an existing order for editing
            if(type == 2){
                // The views are filled here, before the mode branch, so the edit screen opens
                // already showing the stored receiver, phone, creator, depot and remark;
                // setFormType(2) is applied to the two receiver fields only.
                applySkuVoList = intent.getParcelableArrayListExtra(SKU_LIST)
                orderNo = intent.getStringExtra(ORDER_NO)
                depotGuid = intent.getStringExtra(DEPOT_GUID)
                depotName = intent.getStringExtra(DEPOT_NAME)
                depotAddress = intent.getStringExtra(DEPOT_ADDRESS)
                applicantName = intent.getStringExtra(APPLICANT_NAME)
                applicantPhone = intent.getStringExtra(APPLICANT_PHONE)
                reMark = intent.getStringExtra(REMARK)
                creatorName = intent.getStringExtra(CREATOR_NAME)

                tvReceivePersonName.setMiddleText(applicantName)
                tvReceivePersonName.setFormType(2)
                tvReceivePersonPhone.setMiddleText(applicantPhone)
                tvReceivePersonPhone.setFormType(2)
                tvApplyPersonName.setMiddleText(creatorName)
                tvReceiveStoreName.setMiddleText(depotName)
                tvMarkLimit.setText(
                        ResourceUtils.getFormattedString(
                                R.string.change_battery_each_battery_remark_limit,
                                reMark?.length
                        )
                )
                // This setText runs before the remark watcher is attached further down, so it does
                // not update the counter itself.
                etRemark.setText(reMark)
            }
        }
        // Only the value 1 takes the create path; 2 or any other value takes the save branch.
        if (type == 1) {
            tvCreateReceive.setText(
                    SpanUtils.colorStringRes(
                            R.string.change_battery_create_order_form,
                            R.color.color_99_white,
                            5,
                            ResourceUtils.getString(R.string.change_battery_create_order_form).length
                    )
            )
            topBar.setTitle(R.string.change_battery_create_receive_apply_order)
            // Create mode only; the presenter's data reaches the list through updateList.
            presenter.loadInitData()
            tvCreateReceive.setOnClickListener {
                // Read at tap time, so the latest edits are sent; adapter.dataSource carries the
                // quantities the row watchers wrote into each bean, and the two lambdas let the
                // presenter show and hide the loading state.
                val remark = etRemark.text.toString()
                val applicantName = tvReceivePersonName.getMiddleEditString()
                val applicantPhone = tvReceivePersonPhone.getMiddleEditString()

                presenter.createOrder(remark, applicantName, applicantPhone,adapter.dataSource,{ showLoading() }, { hideLoading() })
            }
        } else {
            tvCreateReceive.setText(
                    ResourceUtils.getString(R.string.change_battery_save)
            )
            topBar.setTitle(R.string.change_battery_edit_receive_apply_order)
            tvCreateReceive.setOnClickListener {
                // Besides the create fields, edit also sends the order number and the depot id and
                // name kept from the launch extras.
                val orderNo = this.orderNo
                val deliveryStoreID = depotGuid
                val deliveryStoreName = depotName
                val remark = etRemark.text.toString()
                val applicantName = tvReceivePersonName.getMiddleEditString()
                val applicantPhone = tvReceivePersonPhone.getMiddleEditString()
                presenter.submitEditOrder(orderNo,deliveryStoreID,deliveryStoreName,remark,applicantName,applicantPhone,adapter.dataSource,{ showLoading() }, { hideLoading() })
            }
        }

        // Sets the counter by hand because the watcher is not attached yet; in create mode reMark
        // is still empty, so this shows a length of 0.
        tvMarkLimit.setText(
                ResourceUtils.getFormattedString(
                        R.string.change_battery_each_battery_remark_limit,
                        reMark?.length
                )
        )
        // While the remark has text the counter shows its length, e.g. 7 after typing seven
        // characters; once cleared it switches to the plain limit text.
        etRemark.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                AppMethodBeat.i(118687);
                if (editable.length > 0) {
                    tvMarkLimit.setText(
                            ResourceUtils.getFormattedString(
                                    R.string.change_battery_each_battery_remark_limit,
                                    editable.length
                            )
                    )
                } else {
                    tvMarkLimit.setText(
                            ResourceUtils.getString(
                                    R.string.change_battery_battery_remark_limit
                            )
                    )
                }
                AppMethodBeat.o(118687);
            }
        })

        // Depot choice is delegated to the presenter with this activity; the chosen name comes
        // back through updateDepotName.
        tvReceiveStoreName.setOnClickListener{
            presenter.openCitySelect(this)
        }

        // Must run before the adapter calls at the end of init, because it assigns the adapter.
        initRecycler()

        // Outside edit mode the applicant shown is the session user; type 2 keeps the creatorName
        // set above.
        if (type != 2) tvApplyPersonName.setMiddleText(DbUserSessionStore.getInstance().userInfo.userName)

        // Digits only, at most 11 characters; a twelfth digit typed or pasted is dropped by the
        // LengthFilter.
        tvReceivePersonPhone.getMiddleEditView().setInputType(InputType.TYPE_CLASS_NUMBER)
        tvReceivePersonPhone.getMiddleEditView().filters = arrayOf(InputFilter.LengthFilter(11))
        // Appends the start-up rows (none in create mode) and redraws the list.
        adapter.addData(applySkuVoList)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(118697);
    }

    // Every result is forwarded to the presenter; note its argument order puts data first, unlike
    // this method.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(118701);
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data,requestCode,resultCode)
        AppMethodBeat.o(118701);
    }
    // Created on first access, which happens inside init; the activity is passed for all three
    // constructor arguments.
    private val presenter: CreateReceiveApplyOrderPresenterImpl by lazy {
        AppMethodBeat.i(118694);
        CreateReceiveApplyOrderPresenterImpl(
                this,
                this,
                this
        ).apply {
            AppMethodBeat.o(118694);
        }
    }

    // Reports each window focus change to AppMethodBeat along with this activity.
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }


    // Builds a vertical list where each row is a FormEditView showing a SKU name, unit and an
    // editable quantity bound to that row's bean.
    private fun initRecycler() {
        AppMethodBeat.i(118698);
        recycler.layoutManager = LinearLayoutManager(this)
        adapter = object : SingleTypeRecycleAdapter<BorrowOrReceiveApplyInitBean>(this, R.layout.business_changebattery_item_formeditview) {
            override fun onBind(holder: CommonViewHolder?, bean: BorrowOrReceiveApplyInitBean?, position: Int) {
                AppMethodBeat.i(118690);
                holder?.run {
                    // Recycled views keep their listeners, so the quantity watcher from the
                    // previous bind is stored in the edit view's tag under R.id.fevTitle.
                    val middleEdit = (getView(R.id.fevTitle) as FormEditView).getMiddleEditView()
                    val oldWatcher = middleEdit.getTag(R.id.fevTitle) as? TextWatcher
                    // Removed before the text is set below; otherwise showing the new bean's
                    // quantity would fire the old watcher and overwrite the previous bean's num.
                    if (oldWatcher != null) middleEdit.removeTextChangedListener(oldWatcher)
                    (getView(R.id.fevTitle) as FormEditView).setLeftText(bean?.inventorySkuName)
                    (getView(R.id.fevTitle) as FormEditView).setRightUnit(bean?.unit)
                    // An empty quantity clears the field and shows the hint, so a recycled view
                    // never keeps the number of the row it showed before.
                    if (TextUtils.isEmpty(bean?.num)) {
                        (getView(R.id.fevTitle) as FormEditView).setMiddleText("")
                        (getView(R.id.fevTitle) as FormEditView).setMiddleHint(ResourceUtils.getString(R.string.change_battery_procurement_input_number))
                    } else
                        (getView(R.id.fevTitle) as FormEditView).setMiddleText(bean?.num)


                    // EditTextWatcher is added only on a view's first bind, when the tag is still
                    // empty; later binds find a tag and skip it, so it is never stacked on one
                    // view.
                    if (oldWatcher == null) (getView(R.id.fevTitle) as FormEditView).getMiddleEditView().addTextChangedListener(EditTextWatcher((getView(R.id.fevTitle) as FormEditView).getMiddleEditView()))
                    (getView(R.id.fevTitle) as FormEditView).getMiddleEditView().setInputType(InputType.TYPE_CLASS_NUMBER)

                    // Captures this bind's bean and copies every change into bean.num as text,
                    // e.g. typing 1 then 2 leaves num as "12"; it is attached after the text is
                    // set, so the programmatic set does not pass through it.
                    val numWatcher = (object : SimpleTextWatcher() {
                        override fun afterTextChanged(editable: Editable?) {
                            AppMethodBeat.i(118689);
                            if (bean != null) {
                                bean.num = editable.toString()
                            }
                            AppMethodBeat.o(118689);
                        }
                    })
                    // Keeping the watcher in the tag lets the next bind of this view find and
                    // remove it.
                    middleEdit.setTag(R.id.fevTitle, numWatcher)
                    middleEdit.addTextChangedListener(numWatcher)
                }
                AppMethodBeat.o(118690);
            }

            // Returning false leaves row clicks unhandled here; editing happens through the field
            // itself.
            override fun onItemClick(view: View?, data: BorrowOrReceiveApplyInitBean?, position: Int): Boolean {
                return false
            }
        }
        recycler.adapter = adapter
        AppMethodBeat.o(118698);
    }

    // Replaces the whole list with the presenter's data; a null list is passed to updateData as
    // is.
    override fun updateList(data: List<BorrowOrReceiveApplyInitBean>?) {
        AppMethodBeat.i(118699);
        adapter.updateData(data)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(118699);
    }

    // Called by the presenter after a depot is chosen; it only changes the displayed name.
    override fun updateDepotName(depotName: String?) {
        AppMethodBeat.i(118700);
        tvReceiveStoreName.setMiddleText(depotName)
        AppMethodBeat.o(118700);
    }
}
