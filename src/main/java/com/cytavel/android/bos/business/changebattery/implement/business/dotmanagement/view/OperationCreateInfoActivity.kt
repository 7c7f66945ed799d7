/*
 * Runs a screen that creates, shows or edits one operation record keyed by a switchPowerId, made
 * of an OperationInfoLayout form and an ElectricCabinetLayout list. User actions go to
 * OperationCreatePresenter, which reports back through the view contract methods updateTitle,
 * updateData, updateArea, updatePointAddress and addImageShowUrl. The launch type picks the path:
 * type 1 asks the presenter to fetch the record, and any other type rebuilds it from a JSON extra
 * in edit mode. Listeners are attached only once the mode is known: initListener wires the form
 * and commit button, and initEleListener wires the cabinet actions. The AppMethodBeat i/o pairs
 * are Matrix trace markers around each method.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.OperationCreateContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.config.PhotoStarter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.OperationCreateInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.PhotoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter.OperationCreatePresenter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.ElectricCabinetLayout
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.OperationInfoLayout
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.SelectTimeDialog
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class OperationCreateInfoActivity : BusinessChangeBatteryBaseBackActivity(), OperationCreateContract.OperationCreateView {
    companion object {
        private const val ID = "switchPowerId"
        private const val JUMP_TYPE = "type"
        private const val EDIT_BEAN = "editBean"


        /**
         * Opens the screen without a bean, so only type 1 has data to show; other types reach the
         * edit branch with nothing decodable.
         */
        fun openActivity(context: Context, type: Int, id: String?) {
            AppMethodBeat.i(116227);
            openActivity(context, type, id, null)
            AppMethodBeat.o(116227);
        }

        /**
         * The bean is passed as a JSON string. In init, type 1 ignores it and any other type
         * decodes it back into OperationCreateInfoBean.
         */
        fun openActivity(context: Context, type: Int, id: String?, bean: OperationCreateInfoBean?) {
            AppMethodBeat.i(116228);
            val beanStr = JacksonUtils.toJson(bean)
            val intent = Intent(context, OperationCreateInfoActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(JUMP_TYPE, type)
            intent.putExtra(EDIT_BEAN, beanStr)
            context.startActivity(intent)
            AppMethodBeat.o(116228);
        }
    }

    /**
     * Created lazily on first use, so it is never built before the activity exists; the activity
     * serves as both context and contract view.
     */
    val presenter by lazy {
        AppMethodBeat.i(116236);
        val presenter = OperationCreatePresenter(this, this)
        AppMethodBeat.o(116236);
        presenter
    }
    /**
     * Read from the ID extra in init and passed to fetch, submit and the right action unchanged;
     * it may be null.
     */
    private var powerId: String? = null
    /**
     * Set only in the edit branch of init, and only when the EDIT_BEAN extra is non-empty.
     */
    private var operationBean: OperationCreateInfoBean? = null
    /**
     * Holds the launch mode; init overwrites the 0 default with the extra, or with 1 if the extra
     * is absent.
     */
    private var type = 0


    /**
     * Cabinet row actions forwarded to the presenter; attached only in detail mode through
     * initEleListener.
     */
    private val eleClickListener = object : ElectricCabinetLayout.OperationListener {
        override fun changeStatus(primaryStatus: Int, cabinetNumber: String) {
            AppMethodBeat.i(116229);
            presenter.confirmCabinetState(primaryStatus, cabinetNumber)
            AppMethodBeat.o(116229);
        }

        override fun deleteBattery(guid: String, cabinetNo: String) {
            AppMethodBeat.i(116230);
            presenter.deleteCabinet(guid, cabinetNo)
            AppMethodBeat.o(116230);
        }

        override fun addBattery() {
            AppMethodBeat.i(116231);
            presenter.showCreateCabinetDialog(supportFragmentManager)
            AppMethodBeat.o(116231);
        }

    }

    /**
     * Writes the picked option name into the form; the position argument is not used.
     */
    private val innerListener = object : TitleSheetDialog.OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            AppMethodBeat.i(116233);
            findViewById<OperationInfoLayout>(R.id.operation_info_layout).setInnerInfo(name)
            AppMethodBeat.o(116233);
        }
    }

    /**
     * Registered in initListener; the photo chosen here reaches the form later through
     * addImageShowUrl.
     */
    private val operationPhotoListener = object : PhotoStarter {
        override fun startPhoto() {
            AppMethodBeat.i(116234);
            // 4 marks the operation photo request, matched again in addImageShowUrl
            presenter.showPhotoDialog(supportFragmentManager, type = 4)
            AppMethodBeat.o(116234);
        }
    }

    /**
     * Same pattern as innerListener but fills the type field instead.
     */
    private val typeListener = object : TitleSheetDialog.OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            AppMethodBeat.i(116245);
            findViewById<OperationInfoLayout>(R.id.operation_info_layout).setEleType(name)
            AppMethodBeat.o(116245);
        }
    }

    /**
     * Start and end times each get their own listener, so one SelectTimeDialog class can fill
     * either field.
     */
    private val showStartTimeListener = object : SelectTimeDialog.OnTimeSelectListener {
        override fun selectTime(time: String) {
            AppMethodBeat.i(116244);
            findViewById<OperationInfoLayout>(R.id.operation_info_layout).setStartTime(time)
            AppMethodBeat.o(116244);
        }
    }
    private val showEndTimeListener = object : SelectTimeDialog.OnTimeSelectListener {
        override fun selectTime(time: String) {
            AppMethodBeat.i(116243);
            findViewById<OperationInfoLayout>(R.id.operation_info_layout).setEndTime(time)
            AppMethodBeat.o(116243);
        }
    }

    /**
     * Handles taps on form fields. Option lists come from string arrays and open in
     * TitleSheetDialog, times open in SelectTimeDialog, and map and area picking are left to the
     * presenter.
     */
    private val selectListener = object : OperationInfoLayout.SelectListener {
        override fun isInner() {
            AppMethodBeat.i(116237);
            val list = ResourceUtils.getStringArray(R.array.net_dot_net_cooperation).toList()
            TitleSheetDialog.newInstance(list, ResourceUtils.getString(R.string.change_battery_select_operation_ele_is_inner))
                    .setCallback(innerListener).showDialog(supportFragmentManager)
            AppMethodBeat.o(116237);
        }

        override fun showStartTime() {
            AppMethodBeat.i(116238);
            SelectTimeDialog()
                    .apply { this.setListener(showStartTimeListener) }
                    .showDialog(supportFragmentManager)
            AppMethodBeat.o(116238);
        }

        override fun showEndTime() {
            AppMethodBeat.i(116239);
            SelectTimeDialog()
                    .apply { this.setListener(showEndTimeListener) }
                    .showDialog(supportFragmentManager)
            AppMethodBeat.o(116239);
        }

        override fun showEleType() {
            AppMethodBeat.i(116240);
            val list = ResourceUtils.getStringArray(R.array.net_dot_ele_type).toList()
            TitleSheetDialog.newInstance(list, ResourceUtils.getString(R.string.change_battery_select_ele_type))
                    .setCallback(typeListener).showDialog(supportFragmentManager)
            AppMethodBeat.o(116240);
        }

        override fun intent() {
            AppMethodBeat.i(116241);
            presenter.openDotMap()
            AppMethodBeat.o(116241);
        }

        override fun chooseArea() {
            AppMethodBeat.i(116242);
            presenter.openCityPicker()
            AppMethodBeat.o(116242);
        }

    }


    /**
     * Only results tagged 4, the operation photo, update the form; every other tag is ignored
     * here.
     */
    override fun addImageShowUrl(uploadImageInfoBean: PhotoBean, which: Int) {
        AppMethodBeat.i(116255);
        if (which == 4) {
            findViewById<OperationInfoLayout>(R.id.operation_info_layout).setPhoto(uploadImageInfoBean.photoUrl)
        }
        AppMethodBeat.o(116255);
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_operation_info
    }

    /**
     * Type 1 only triggers a fetch, so the title, form and listeners for that path depend on later
     * presenter callbacks. Every other type builds the edit screen here at once.
     */
    override fun init() {
        AppMethodBeat.i(116248);
        super.init()
        powerId = intent.getStringExtra(ID)
        type = intent.getIntExtra(JUMP_TYPE, 1)
        if (type == 1) {
            presenter.fetchOperationInfo(powerId)
        } else {
            val beanStr = intent.getStringExtra(EDIT_BEAN)
            if (!TextUtils.isEmpty(beanStr)) {
                // The district guid and name go into the presenter as well as the form, so they
                // sit in presenter state from the start.
                operationBean = JacksonUtils.fromJson<OperationCreateInfoBean>(beanStr, OperationCreateInfoBean::class.java)
                presenter.setDistrictGuid(operationBean?.districtGuid)
                presenter.setDistrictName(operationBean?.districtName)
            }
            // The true flag matches the create path in updateTitle; updateData uses false. When no
            // bean was decoded, this passes null.
            findViewById<OperationInfoLayout>(R.id.operation_info_layout).updateInfo(operationBean, true)
            // Cabinets are shown in edit mode, but hideAddButton below removes adding, and no
            // cabinet listener is set on this path.
            operationBean?.cabinets?.let {
                findViewById<ElectricCabinetLayout>(R.id.eletric_cabinet_layout).setCabinets(it)
            }
            presenter.bindOperationInfo(operationBean)
            initListener()
            findViewById<TopBar>(R.id.top_bar).setTitle(ResourceUtils.getString(R.string.change_battery_net_dot_operation_edit_title))
            findViewById<ElectricCabinetLayout>(R.id.eletric_cabinet_layout).hideAddButton()
        }
        AppMethodBeat.o(116248);
    }

    /**
     * Joins the two parts with no separator, for example city "A" and area "B" give "AB".
     */
    override fun updateArea(city: String?, area: String) {
        AppMethodBeat.i(116249);
        findViewById<OperationInfoLayout>(R.id.operation_info_layout).setArea(city + area)
        AppMethodBeat.o(116249);
    }

    /**
     * Fills the form in non-editable mode (false) and replaces the cabinet list only when the bean
     * carries cabinets.
     */
    override fun updateData(bean: OperationCreateInfoBean?) {
        AppMethodBeat.i(116252);
        findViewById<OperationInfoLayout>(R.id.operation_info_layout).updateInfo(bean, false)
        bean?.cabinets?.let {
            findViewById<ElectricCabinetLayout>(R.id.eletric_cabinet_layout).setCabinets(it)
        }
        AppMethodBeat.o(116252);
    }

    /**
     * In create mode the form is reset with null, the cabinet section is hidden and the form
     * listeners are attached. In detail mode the top bar gains an edit action, commit is hidden,
     * and only the cabinet listeners are attached, so the form pickers stay unwired.
     */
    override fun updateTitle(isCreate: Boolean) {
        AppMethodBeat.i(116250);
        if (isCreate) {
            findViewById<TopBar>(R.id.top_bar).setTitle(ResourceUtils.getString(R.string.change_battery_net_dot_operation_create_title))
            findViewById<OperationInfoLayout>(R.id.operation_info_layout).updateInfo(null, true)
            findViewById<ElectricCabinetLayout>(R.id.eletric_cabinet_layout).visibility = View.GONE
            initListener()
        } else {
            findViewById<TopBar>(R.id.top_bar).setTitle(ResourceUtils.getString(R.string.change_battery_net_dot_operation_detail_title))
            findViewById<TopBar>(R.id.top_bar).setRightAction(ResourceUtils.getString(R.string.change_battery_edit))
            findViewById<TextView>(R.id.tv_commit).visibility = View.GONE
            initEleListener()
        }
        AppMethodBeat.o(116250);
    }

    /**
     * Reports window focus to Matrix after the framework has handled it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);

    }

    /**
     * Kept apart from initListener so detail mode can enable cabinet actions without enabling form
     * editing.
     */
    private fun initEleListener() {
        AppMethodBeat.i(116251);
        findViewById<ElectricCabinetLayout>(R.id.eletric_cabinet_layout).setOnElectricClickListener(eleClickListener)
        AppMethodBeat.o(116251);
    }

    /**
     * Attaching the commit listener here, and nowhere else, limits submission to create and edit
     * modes.
     */
    private fun initListener() {
        AppMethodBeat.i(116253);
        findViewById<OperationInfoLayout>(R.id.operation_info_layout).setOnPhotoClickListener(operationPhotoListener)
        findViewById<OperationInfoLayout>(R.id.operation_info_layout).setOnSelectListener(selectListener)
        findViewById<TextView>(R.id.tv_commit).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(view: View?) {
                AppMethodBeat.i(116232);
                ClickTracker.trackClick(view)
                // Reads the form fields, the photo and the big photo at click time, so the
                // presenter validates whatever is on screen when commit is tapped.
                val infoBean = findViewById<OperationInfoLayout>(R.id.operation_info_layout).getInfoBean()
                val photoInfo = findViewById<OperationInfoLayout>(R.id.operation_info_layout).getPhoto()
                val bigPhoto = findViewById<OperationInfoLayout>(R.id.operation_info_layout).getBigPhoto()
                presenter.validateAndSubmit(powerId, infoBean, photoInfo, bigPhoto)
                AppMethodBeat.o(116232);
            }
        })
        AppMethodBeat.o(116253);
    }

    override fun updatePointAddress(address: String) {
        AppMethodBeat.i(116254);
        findViewById<OperationInfoLayout>(R.id.operation_info_layout).setMapAddress(address)
        AppMethodBeat.o(116254);
    }

    /**
     * Every activity result is forwarded to the presenter; note that it takes data first, then
     * requestCode and resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(116256);
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(116256);
    }

    /**
     * Triggered by the edit action that updateTitle adds in detail mode; it passes the same
     * powerId to the presenter's openOperationCreateInfo.
     */
    override fun onRightAction() {
        AppMethodBeat.i(116257);
        super.onRightAction()
        presenter.openOperationCreateInfo(powerId)
        AppMethodBeat.o(116257);
    }

}
