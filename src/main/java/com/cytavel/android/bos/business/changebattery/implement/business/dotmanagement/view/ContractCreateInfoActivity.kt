/*
 * Drives a screen that creates, shows or edits a contract for the power id it is started with,
 * keeping the form in contract_info_layout and handing loading, photo handling, date picking and
 * submission to ContractCreateInfoPresenter. openActivity packs the mode, the power id and an
 * optional bean (as JSON) into the Intent, and init unpacks them. The presenter reports back
 * through the ContractCreateView overrides, which write into the layout or change the title bar.
 * Photo slots are identified by code 2 for the business photo and 3 for the contract photo, and
 * the same code must be used in showPhotoDialog, uploadImages and addImageShowUrl.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.config.PhotoStarter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ContractCreateInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.PhotoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.ContractCreateContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter.ContractCreateInfoPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.ContractInfoLayout
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_create_contract_info.*
import java.util.Date

class ContractCreateInfoActivity : BusinessChangeBatteryBaseBackActivity(), ContractCreateContract.ContractCreateView {
    /**
     * Set only in edit mode, from the JSON extra; stays null when that extra is empty or missing.
     */
    private var contractCreateInfoBean: ContractCreateInfoBean? = null
    /**
     * Built on first access and given this activity twice, once as context and once as the view
     * that receives the callbacks below.
     */
    val presenter: ContractCreateInfoPresenter by lazy { ContractCreateInfoPresenter(this, this) }
    /**
     * The field starts at 0, but init reads the extra with a default of 1, so a missing extra
     * means load mode.
     */
    private var type: Int = 0
    private var powerId: String? = null

    companion object {
        private const val ID = "switchPowerId"
        private const val JUMP_TYPE = "type"
        private const val EDIT_BEAN = "editBean"
        /**
         * Starts the screen with no bean; init only uses a bean when the mode is not 1.
         */
        fun openActivity(context: Context, type: Int, powerId: String?) {
            AppMethodBeat.i(116103);
            openActivity(context, type, powerId, null)
            AppMethodBeat.o(116103);
        }

        fun openActivity(context: Context, type: Int, powerId: String?, contractCreateInfoBean: ContractCreateInfoBean?) {
            AppMethodBeat.i(116104);
            // The bean travels as a JSON string extra and is parsed back in init; init skips
            // parsing when the string is empty.
            val editBean = JacksonUtils.toJson(contractCreateInfoBean)
            val intent = Intent(context, ContractCreateInfoActivity::class.java)
            intent.putExtra(ID, powerId)
            intent.putExtra(JUMP_TYPE, type)
            intent.putExtra(EDIT_BEAN, editBean)
            context.startActivity(intent)
            AppMethodBeat.o(116104);
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_contract_info
    }

    override fun init() {
        AppMethodBeat.i(116118);
        super.init()
        powerId = intent.getStringExtra(ID)
        // Load mode registers no listeners here; they are added only in edit mode below or by
        // updateTitle(true).
        type = intent.getIntExtra(JUMP_TYPE, 1)
        // type 1 loads the contract by power id, any other type edits the bean passed in
        if (type == 1)
            presenter.loadContractInfo(powerId)
        else {
            val editBean = intent.getStringExtra(EDIT_BEAN)
            // With no usable bean, the layout is filled with null, and the presenter's contract id
            // is never set.
            if (!TextUtils.isEmpty(editBean)) {
                contractCreateInfoBean = JacksonUtils.fromJson(editBean, ContractCreateInfoBean::class.java)
            }
            // true is what create mode also passes, while updateData passes false for the
            // read-only detail view.
            contract_info_layout.setContractInfo(contractCreateInfoBean, true)
            if (contractCreateInfoBean != null) {
                presenter.setContractId(contractCreateInfoBean?.id)
            }
            initListener()
            top_bar.setTitle(ResourceUtils.getResourceString(R.string.change_battery_net_dot_contract_edit_title))
        }
        AppMethodBeat.o(116118);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(116127);
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes the arguments in the order data, requestCode, resultCode, unlike the
        // framework method.
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(116127);
    }

    private fun initListener() {
        AppMethodBeat.i(116120);
        contract_info_layout.setOnBusinessClickListener(businessListener)
        contract_info_layout.setOnContractClickListener(contractListener)
        contract_info_layout.setOnSelectListener(onSelectListener)
        // Submission starts by uploading the business photo under code 2, not by calling
        // submitContract directly.
        commitLayout.setOnClickListener {
            AppMethodBeat.i(116108);
            presenter.uploadImages(contract_info_layout.getBusinessPhoto(), 2)
            AppMethodBeat.o(116108);
        }
        AppMethodBeat.o(116120);
    }

    /**
     * true shows an empty editable form and wires its listeners. false shows the detail view: it
     * adds an edit action, which reaches onRightAction, hides the commit button and registers no
     * listeners, so the form's pickers stay inactive.
     */
    override fun updateTitle(isCreate: Boolean) {
        AppMethodBeat.i(116119);
        if (isCreate) {
            top_bar.setTitle(ResourceUtils.getResourceString(R.string.change_battery_net_dot_contract_create_title))
            contract_info_layout.setContractInfo(null, true)
            initListener()
        } else {
            top_bar.setTitle(ResourceUtils.getResourceString(R.string.change_battery_net_dot_contract_detail_title))
            top_bar.setRightAction(ResourceUtils.getResourceString(R.string.change_battery_edit))
            commitLayout.visibility = View.GONE
        }
        AppMethodBeat.o(116119);
    }

    /**
     * Uploads the contract photo under code 3, matching the contract slot in addImageShowUrl.
     */
    override fun uploadContractPhoto() {
        AppMethodBeat.i(116121);
        presenter.uploadImages(contract_info_layout.getContractPhoto(), 3)
        AppMethodBeat.o(116121);
    }

    /**
     * Sends the power id, the form fields and both photo slots, each as a normal and a big photo,
     * in a single submitContract call.
     */
    override fun commit() {
        AppMethodBeat.i(116122);
        presenter.submitContract(powerId, contract_info_layout.getInfoBean(), contract_info_layout.getBusinessPhoto(), contract_info_layout.getBusinessBigPhoto(),
                contract_info_layout.getContractPhoto(), contract_info_layout.getContractBigPhoto())
        AppMethodBeat.o(116122);
    }

    /**
     * false puts the layout in the same mode as the detail view from updateTitle(false).
     */
    override fun updateData(contractCreateInfoBean: ContractCreateInfoBean) {
        AppMethodBeat.i(116123);
        contract_info_layout.setContractInfo(contractCreateInfoBean, false)
        AppMethodBeat.o(116123);
    }

    override fun setEndTime(date: Date) {
        AppMethodBeat.i(116124);
        contract_info_layout.setEndTime(date)
        AppMethodBeat.o(116124);
    }

    override fun setStartTime(date: Date) {
        AppMethodBeat.i(116125);
        contract_info_layout.setStartTime(date)
        AppMethodBeat.o(116125);
    }

    override fun addImageShowUrl(photoBean: PhotoBean, startType: Int) {
        AppMethodBeat.i(116126);
        // Codes other than 2 and 3 fall through the when and leave the photo slots unchanged.
        when (startType) {
            2 -> contract_info_layout.setBusinessPhoto(photoBean.photoUrl)
            3 -> contract_info_layout.setContranctPhoto(photoBean.photoUrl)
        }
        AppMethodBeat.o(116126);
    }

    /**
     * The edit action added by updateTitle(false) lands here, and the presenter opens the edit
     * page for the same power id.
     */
    override fun onRightAction() {
        AppMethodBeat.i(116128);
        super.onRightAction()
        presenter.openContractEditPage(powerId)
        AppMethodBeat.o(116128);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Photo dialog for the business slot, using code 2.
     */
    private val businessListener = object : PhotoStarter {
        override fun startPhoto() {
            AppMethodBeat.i(116105);
            presenter.showPhotoDialog(supportFragmentManager, 2)
            AppMethodBeat.o(116105);
        }
    }

    /**
     * Photo dialog for the contract slot, using code 3.
     */
    private val contractListener = object : PhotoStarter {
        override fun startPhoto() {
            AppMethodBeat.i(116106);
            presenter.showPhotoDialog(supportFragmentManager, 3)
            AppMethodBeat.o(116106);
        }
    }

    /**
     * Writes the chosen end-week name into the form; the position argument is not used.
     */
    private val endWeekListener = object : TitleSheetDialog.OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            AppMethodBeat.i(116107);
            contract_info_layout.setEndWeekInfo(name)
            AppMethodBeat.o(116107);
        }
    }

    /**
     * Writes the chosen bank card type name into the form; the position argument is not used.
     */
    private val selectBankCardTypeListener = object : TitleSheetDialog.OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            AppMethodBeat.i(116115);
            contract_info_layout.setBankCardType(name)
            AppMethodBeat.o(116115);
        }
    }


    /**
     * Date choices go through the presenter, whose results come back through setStartTime and
     * setEndTime. The end-week and bank card type choices open local sheets instead.
     */
    private val onSelectListener = object : ContractInfoLayout.OnSelectListener {
        override fun showStartTime() {
            AppMethodBeat.i(116109);
            presenter.showStartDatePicker()
            AppMethodBeat.o(116109);
        }

        override fun showEndTime() {
            AppMethodBeat.i(116110);
            presenter.showEndDatePicker()
            AppMethodBeat.o(116110);
        }

        override fun showEndWeek() {
            AppMethodBeat.i(116111);
            // Each sheet lists the entries of a string array resource under a title string, and
            // its callback receives the tapped name.
            TitleSheetDialog.newInstance(ResourceUtils.getStringArray(R.array.net_dot_contract_end_week).toList(),
                    ResourceUtils.getResourceString(R.string.change_battery_select_contract_end_week)).setCallback(endWeekListener).showDialog(supportFragmentManager)
            AppMethodBeat.o(116111);
        }

        override fun showBankCardType() {
            AppMethodBeat.i(116112);
            TitleSheetDialog.newInstance(ResourceUtils.getStringArray(R.array.bank_card_type).toList(),
                    ResourceUtils.getResourceString(R.string.change_battery_select_bank_card_type)).setCallback(selectBankCardTypeListener).showDialog(supportFragmentManager)
            AppMethodBeat.o(116112);
        }
    }
}
