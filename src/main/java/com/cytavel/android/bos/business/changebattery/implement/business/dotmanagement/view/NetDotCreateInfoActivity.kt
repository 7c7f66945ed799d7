/*
 * Runs one screen for creating, viewing or editing a net dot form, picking the mode from an int
 * extra. Type 1 starts a blank editable form, type 2 loads an existing dot by id and shows it
 * read-only with an edit action, and type 3 fills the form from a JSON bean passed in the intent
 * and keeps it editable. The activity handles the form widget, its picker dialogs and the commit
 * button, and it sends uploads, submission, map, city picker and photo dialogs to
 * NetDotCreatePresenter. Photo requests carry a start code (1, 5 or 6), and the same code comes
 * back to choose which photo slot to fill.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.config.PhotoStarter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.NetDotCreateInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.PhotoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.SelectMoreBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.NetDotCreateInfoContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter.NetDotCreatePresenter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.NetInfoLayout.SelectListener
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.SelectMoreDialog
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog.OnTitleItemClickListener
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import kotlinx.android.synthetic.main.business_changebattery_activity_create_net_dot_info.*

class NetDotCreateInfoActivity : BusinessChangeBatteryBaseBackActivity(), NetDotCreateInfoContract.NetDotCreateInfoView {

    // Created lazily on first use, with the activity passed both times, so it exists only once
    // init or a callback first touches it.
    val presenter by lazy { NetDotCreatePresenter(this, this) }

    // Falls back to 1 when the extra is missing, and both when blocks in init switch on it.
    private var type = 1
    // Read only for types 2 and 3, so it stays null on create and reaches submitNetDot and
    // openEditPage unchanged.
    private var powerId: String? = null
    // Filled with three unselected options by initMoreDialogData and passed to SelectMoreDialog.
    private var list = arrayListOf<SelectMoreBean>()
    // Assigned only in type 3, and only when the edit extra is non-empty.
    private lateinit var createInfoBean: NetDotCreateInfoBean
    private var deployPlanId: String? = null

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_net_dot_info
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        super.init()
        // The first when only reads extras and the second builds the UI, so the edit bean is
        // decoded before setInfo uses it in type 3.
        type = intent.getIntExtra(JUMP_TYPE, 1)
        deployPlanId = intent.getStringExtra(DEPLOY_PLAN_ID)
        when (type) {
            2 -> powerId = intent.getStringExtra(ID)
            3 -> {
                powerId = intent.getStringExtra(ID)

                val editInfo = intent.getStringExtra(EDIT_BEAN)
                if (!TextUtils.isEmpty(editInfo)) {
                    // The presenter is given the stored coordinates and district so an unchanged
                    // edit keeps the existing location and area.
                    createInfoBean = JacksonUtils.fromJson(editInfo, NetDotCreateInfoBean::class.java)
                    presenter.setLocation(createInfoBean.latitude, createInfoBean.longitude)
                    presenter.setDistrictGuid(createInfoBean.districtGuid)
                    presenter.setDistrictName(createInfoBean.districtName)
                }
            }
        }
        when (type) {
            1 -> {
                top_bar.setTitle(ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_create_title))
                isEdit()
                // A null bean with true gives an empty form that can be edited.
                net_info_layout.setInfo(null, true)
            }
            2 -> {
                top_bar.setTitle(ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_detail_title))
                top_bar.setRightAction(ResourceUtils.getResourceString(R.string.change_battery_edit))
                // isEdit is not called here, so the commit button and pickers stay unwired;
                // updateData later shows a bean with false and hides tv_commit.
                presenter.loadNetDotInfo(powerId)
            }
            3 -> {
                top_bar.setTitle(ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_edit_title))
                isEdit()

                net_info_layout.setInfo(createInfoBean, true)
            }
        }
        // Runs for every type, even when deployPlanId is null.
        presenter.setPlanId(deployPlanId)
    }

    // Sets up everything an editable form needs: the commit chain, the options for the
    // multi-select dialog, the three photo starters, the field pickers and a visible commit
    // button.
    private fun isEdit() {
        // Commit does not submit right away; it first uploads the door photo under code 1, and
        // uploadLandlordPhoto (5), uploadPowerPhoto (6) and commit carry the chain through the
        // remaining photos to submission.
        tv_commit.setOnClickListener {
            presenter.uploadImages(net_info_layout.getPhoto(), 1)
        }
        initMoreDialogData()

        net_info_layout.setOnStartPhotoClickListener(doorPhotoListener)
        net_info_layout.setOnStartLandlordClickListener(landlordPhotoListener)
        net_info_layout.setOnStartElectricityClickListener(powerBillPhotoListener)
        net_info_layout.setOnSelectListener(selectListener)

        tv_commit.visibility = View.VISIBLE
    }

    // Each starter passes its own code to showPhotoDialog; for example, a landlord tap sends 5,
    // addImageShowUrl(bean, 5) comes back, and setLandlordPhoto takes the URL.
    private val doorPhotoListener = object : PhotoStarter {
        override fun startPhoto() {
            presenter.showPhotoDialog(supportFragmentManager, 1)
        }
    }

    // startType: 1 = door photo, 5 = landlord photo, 6 = power bill photo
    override fun addImageShowUrl(photoBean: PhotoBean, startType: Int) {
        // Codes other than 1, 5 and 6 fall through and change nothing.
        when (startType) {
            1 -> net_info_layout.setPhoto(photoBean.photoUrl)
            5 -> net_info_layout.setLandlordPhoto(photoBean.photoUrl)
            6 -> net_info_layout.setElectricityPhoto(photoBean.photoUrl)
        }
    }

    private val landlordPhotoListener = object : PhotoStarter {
        override fun startPhoto() {
            presenter.showPhotoDialog(supportFragmentManager, 5)
        }
    }

    private val powerBillPhotoListener = object : PhotoStarter {
        override fun startPhoto() {
            presenter.showPhotoDialog(supportFragmentManager, 6)
        }
    }

    override fun updatePointAddress(address: String) {
        net_info_layout.setPointAddress(address)
    }

    private fun initMoreDialogData() {
        // The format argument is an empty string, and all three options start unselected (false).
        list.add(SelectMoreBean(ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_is_new_car, ""), false))
        list.add(SelectMoreBean(ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_is_change_car, ""), false))
        list.add(SelectMoreBean(ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_is_change_ele, ""), false))
    }

    override fun uploadLandlordPhoto() {
        // Uses the same code 5 that the landlord photo dialog uses.
        presenter.uploadImages(net_info_layout.getLandlordPhoto(), 5)
    }

    override fun uploadPowerPhoto() {
        // Uses code 6, the power bill photo code.
        presenter.uploadImages(net_info_layout.getElectricityPhoto(), 6)
    }

    override fun commit() {
        // Sends powerId, null when creating, along with the form bean and both the normal and big
        // URL of each of the three photos.
        presenter.submitNetDot(powerId, net_info_layout.getInfoBean(), net_info_layout.getPhoto(), net_info_layout.getBigPhoto(), net_info_layout.getLandlordPhoto(), net_info_layout.getLandlordBigPhoto(), net_info_layout.getElectricityPhoto(), net_info_layout.getElectricityBigPhoto())
    }

    override fun updateData(createInfoBean: NetDotCreateInfoBean) {
        // Passing false makes the fields read-only, and hiding the button stops a commit in view
        // mode.
        net_info_layout.setInfo(createInfoBean, false)
        tv_commit.visibility = View.GONE
    }

    override fun updateArea(city: String?, area: String) {
        // The two parts are joined with no separator, so "CityA" and "Area1" become "CityA1"-style
        // text "CityAArea1".
        net_info_layout.setArea(city + area)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded after super, with the argument order changed to data,
        // requestCode and then resultCode.
        presenter.onActivityResult(data, requestCode, resultCode)
    }

    private val onMoreListener = object : SelectMoreDialog.OnSelectMoreListener {
        // The dialog reports one name string, and that string becomes the ability field.
        override fun onItemClick(name: String) {
            net_info_layout.setAbility(name)
        }
    }

    // Like the other sheet listeners, this one ignores position and stores only the chosen text.
    private val typeListener = object : OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            net_info_layout.setNetType(name)
        }

    }

    private val landlordListener = object : OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            net_info_layout.setLandlord(name)
        }
    }

    private val hourListener = object : OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            net_info_layout.setIsTwentyFour(name)
        }
    }

    private val electricityListener = object : OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            net_info_layout.setNetDotElectricityPrice(name)
        }
    }

    private val capacitanceListener = object : OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            net_info_layout.setNetDotCapacitanceInfo(name)
        }

    }

    private val constructionListener = object : OnTitleItemClickListener {
        override fun onItemClick(name: String, position: Int) {
            net_info_layout.setNetDotSecondConstructionInfo(name)
        }

    }

    // Each select method opens a sheet with a string array and a title, and the listener it passes
    // decides which field gets the answer; yes_or_no serves three different questions.
    private val selectListener = object : SelectListener {
        override fun selectType() {
            TitleSheetDialog.newInstance(ResourceUtils.getStringArray(R.array.net_dot_net_type).asList(), ResourceUtils.getResourceString(R.string.change_battery_select_net_type))
                    .setCallback(typeListener)
                    .showDialog(supportFragmentManager)
        }

        override fun selectLandlord() {
            TitleSheetDialog.newInstance(ResourceUtils.getStringArray(R.array.yes_or_no).asList(), ResourceUtils.getResourceString(R.string.change_battery_hint_is_one_landlord))
                    .setCallback(landlordListener)
                    .showDialog(supportFragmentManager)
        }

        override fun selectIsTwentyFourHours() {
            TitleSheetDialog.newInstance(ResourceUtils.getStringArray(R.array.yes_or_no).asList(), ResourceUtils.getResourceString(R.string.change_battery_is_twenty_four_electricity))
                    .setCallback(hourListener)
                    .showDialog(supportFragmentManager)

        }

        override fun selectElectricityPriceMethod() {
            TitleSheetDialog.newInstance(ResourceUtils.getStringArray(R.array.electricity_pricing_method).asList(), ResourceUtils.getResourceString(R.string.change_battery_electricity_pricing_method))
                    .setCallback(electricityListener)
                    .showDialog(supportFragmentManager)
        }

        override fun selectMore() {
            // The same list field is passed in on every open.
            SelectMoreDialog.newInstance(list)
                    .setListener(onMoreListener)
                    .showDialog(supportFragmentManager)
        }

        override fun selectSecondConstruction() {
            TitleSheetDialog.newInstance(ResourceUtils.getStringArray(R.array.yes_or_no).asList(), ResourceUtils.getResourceString(R.string.change_battery_hint_is_second_construction))
                    .setCallback(constructionListener)
                    .showDialog(supportFragmentManager)
        }

        override fun selectCapacitance() {
            TitleSheetDialog.newInstance(ResourceUtils.getStringArray(R.array.capacitance_info).asList(), ResourceUtils.getResourceString(R.string.change_battery_capacitance_info))
                    .setCallback(capacitanceListener)
                    .showDialog(supportFragmentManager)
        }

        // The city picker and the map are both handled fully by the presenter.
        override fun chooseArea() {
            presenter.openCityPicker()

        }

        override fun intent() {
            presenter.openMap()
        }
    }

    // The right action is set only in type 2, so this opens the edit page for the dot currently
    // shown.
    override fun onRightAction() {
        super.onRightAction()
        presenter.openEditPage(powerId)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


    // These keys are shared by openActivity when writing extras and by init when reading them.
    companion object {
        private const val ID = "switchPowerId"
        private const val JUMP_TYPE = "type"
        private const val EDIT_BEAN = "editBean"
        private const val DEPLOY_PLAN_ID = "deployPlanId"

        /**
         * Gives Java callers overloads that leave out the trailing defaulted arguments.
         */
        @JvmOverloads
        fun openActivity(context: Context, type: Int, powerId: String? = null, deployPlanId: String? = null, createInfoBean: NetDotCreateInfoBean? = null) {
            // The bean is serialized and put in the intent for every type, but init reads it only
            // for type 3 and skips it when empty.
            val editInfo = JacksonUtils.toJson(createInfoBean)
            val intent = Intent(context, NetDotCreateInfoActivity::class.java)
            intent.putExtra(JUMP_TYPE, type)
            intent.putExtra(ID, powerId)
            intent.putExtra(DEPLOY_PLAN_ID, deployPlanId)
            intent.putExtra(EDIT_BEAN, editInfo)
            context.startActivity(intent)
        }
    }
}
