/*
 * Shows a form for a contract's details: contact person, cooperation dates, site fee, bank
 * settlement data, payee, rebate and power price, plus two photo strips. A caller calls
 * setContractInfo once after construction, choosing between an editable form, with or without
 * prefilled data, and a read-only one. While the form is in use, pickers reached through
 * OnSelectListener and photo capture reached through PhotoStarter push their results back through
 * the set* methods. getInfoBean and the photo getters then read the current view state back out.
 * Every view is fetched through findCachedView, which keeps each id lookup in a map owned by this
 * layout.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.content.Context
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.constraint.ConstraintLayout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.config.PhotoStarter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.AmountFormatWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.CodeFormatWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.DecimalLimitWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.DecimalPointWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.NumberFormatWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ContractCreateInfoBean
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

import java.text.DecimalFormat
import java.util.Date

class ContractInfoLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Maps view ids to looked-up views. It is created on first use by findCachedView and is never
    // cleared, so an entry stays valid only while the inflated children stay the same.
    private var viewCache: HashMap<Int, View>? = null
    // The photo callbacks read this field when the user asks for a photo, not when they are bound,
    // so it may be set before or after setContractInfo. While it is null, the request does
    // nothing.
    private var businessListener: PhotoStarter? = null
    private var contractListener: PhotoStarter? = null
    // The four click handlers read this field when clicked; while it is null, clicks on the
    // selectors do nothing.
    private var selectListener: OnSelectListener? = null

    // Kotlin runs property initializers and init blocks in declaration order, so
    // businessPhotoCallback and contractPhotoCallback are still null here. Only inflation happens
    // at this point, and the callbacks are first used later by setContractInfo.
    init {
        AppMethodBeat.i(116322)
        inflateLayout(context)
        AppMethodBeat.o(116322)
    }

    // Colours the last character of the label (the required-field marker)
    private fun createColoredLabel(@StringRes ids: Int, @ColorRes colorIds: Int): SpannableStringBuilder {
        // The label must be non-empty, because end - 1 is the span start and -1 would make setSpan
        // throw. For a label of length 5, the span covers index 4 to 5, its last character.
        // SPAN_EXCLUSIVE_INCLUSIVE also colours text later appended at the end.
        AppMethodBeat.i(116301)
        val name = ResourceUtils.getString(ids)
        val spannableStringBuilder = SpannableStringBuilder(name)
        val end = name.length
        spannableStringBuilder.setSpan(ForegroundColorSpan(ResourceUtils.getColor(colorIds)), end - 1, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        AppMethodBeat.o(116301)
        return spannableStringBuilder
    }

    // Wires the four selector views to OnSelectListener and gives both photo strips their
    // callbacks. setContractInfo calls it only in the two editable branches, so a read-only form
    // gets the photo callbacks but no selector clicks.
    private fun bindClickListeners() {
        AppMethodBeat.i(116304)
        (findCachedView(R.id.tv_net_dot_end_week_info) as TextView).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(116295)
                ClickTracker.trackClick(v);
                selectListener?.showEndWeek()
                AppMethodBeat.o(116295)
            }
        })
        (findCachedView(R.id.start_time) as SelectDataLayout).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(116296)
                ClickTracker.trackClick(v);
                selectListener?.showStartTime()
                AppMethodBeat.o(116296)
            }
        })
        (findCachedView(R.id.end_time) as SelectDataLayout).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(116297)
                ClickTracker.trackClick(v);
                selectListener?.showEndTime()
                AppMethodBeat.o(116297)
            }
        })
        (findCachedView(R.id.bankCardTypeTextView) as TextView).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(116298)
                ClickTracker.trackClick(v);
                selectListener?.showBankCardType()
                AppMethodBeat.o(116298)
            }
        })
        (findCachedView(R.id.photo_business_rv) as ImageBatchView).setCallback(businessPhotoCallback)
        (findCachedView(R.id.photo_contract_rv) as ImageBatchView).setCallback(contractPhotoCallback)
        AppMethodBeat.o(116304)
    }

    // Inflates with this view as the root and attaches the children, so findViewById on this
    // layout, used by findCachedView, finds the form's views.
    private fun inflateLayout(context: Context) {
        AppMethodBeat.i(116299)
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_contract_info_layout, this)
        AppMethodBeat.o(116299)
    }

    // Both photo callbacks open the same full-size viewer; they differ only in which PhotoStarter
    // they ask for a new photo.
    private val businessPhotoCallback = object : ImageBatchListener {
        override fun showPhotoDialog(thumbnailImageUrls: List<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: List<String>) {
            AppMethodBeat.i(116292)
            // position indexes bigImageUrls, so it relies on the thumbnail and big URL lists being
            // in the same order. setContractInfo builds both from the same photo list.
            PhotoViewDialog.create(this@ContractInfoLayout.context, bigImageUrls, position).show()
            AppMethodBeat.o(116292)
        }

        override fun startGetPhoto() {
            AppMethodBeat.i(116291)
            businessListener?.startPhoto()
            AppMethodBeat.o(116291)
        }

    }
    // Contract counterpart of businessPhotoCallback, routing photo requests to contractListener.
    private val contractPhotoCallback = object : ImageBatchListener {
        override fun showPhotoDialog(thumbnailImageUrls: List<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: List<String>) {
            AppMethodBeat.i(116294)
            PhotoViewDialog.create(this@ContractInfoLayout.context, bigImageUrls, position).show()
            AppMethodBeat.o(116294)
        }

        override fun startGetPhoto() {
            AppMethodBeat.i(116293)
            contractListener?.startPhoto()
            AppMethodBeat.o(116293)
        }

    }

    // Copies the bean into the views. A null bean leaves everything unchanged. Nullable numeric,
    // date and type fields are written only when present, so a missing value keeps whatever the
    // view already shows.
    private fun fillFields(businessBean: ContractCreateInfoBean?) {
        AppMethodBeat.i(116303)
        businessBean?.run {
            (findCachedView(R.id.et_net_dot_headname_info) as EditText).setText(responsiblePersonName)
            (findCachedView(R.id.et_net_dot_telephone_info) as EditText).setText(responsiblePersonMobile)
            // The timestamp drives both the shown text and the stored Date of the selector,
            // because getInfoBean checks the text and then reads the Date.
            cooperateStartDate?.also(){
                (findCachedView(R.id.start_time) as SelectDataLayout).setDateText(
                        DateTimeUtils.getFormat(DateTimeUtils.getTimeStampToDate(it), ResourceUtils.getString(R.string.change_battery_date_show_str_pattern_2))
                )
                (findCachedView(R.id.start_time) as SelectDataLayout).setStartDate(DateTimeUtils.getTimeStampToDate(it))
            }
            cooperateEndDate?.also(){
                (findCachedView(R.id.end_time) as SelectDataLayout).setDateText(
                        DateTimeUtils.getFormat(DateTimeUtils.getTimeStampToDate(it), ResourceUtils.getString(R.string.change_battery_date_show_str_pattern_2))
                )
                (findCachedView(R.id.end_time) as SelectDataLayout).setEndDate(DateTimeUtils.getTimeStampToDate(it))
            }
            // venueFee is written back through toString; getInfoBean later produces it as a
            // two-decimal string.
            venueFee?.also { fee ->
                (findCachedView(R.id.et_net_dot_site_price_info) as EditText).setText(fee.toString())
            }
            (findCachedView(R.id.et_net_dot_bank_account_info) as EditText).setText(settlementBankCardNo)
            (findCachedView(R.id.openAccountBankEditText) as EditText).setText(settlementBankName)
            (findCachedView(R.id.et_net_dot_open_point_info) as EditText).setText(settlementBankBranchName)
            (findCachedView(R.id.tv_net_dot_end_week_info) as TextView).text = settlementCycle
            // The stored card type is turned into a display name here, and getInfoBean turns that
            // name back through getBankCardType, so both mappings must agree for a round trip.
            bankcardType?.also {
                (findCachedView(R.id.bankCardTypeTextView) as TextView).text = getBankCardTypeName(it)
            }
            comboRebateFeeStr?.also {
                (findCachedView(R.id.packageRebateEditText) as EditText).setText(it)
            }
            electricityPriceStr?.also {
                (findCachedView(R.id.powerPriceEditText) as EditText).setText(it)
            }
            (findCachedView(R.id.payeeNameEditText) as EditText).setText(payeePersonName)
        }
        AppMethodBeat.o(116303)
    }

    // Makes the text fields unfocusable, both by keyboard and by touch, so the user cannot edit
    // them while setText still works. The date, cycle and card type selectors are not touched
    // here; they stay inert in read-only mode because no click listeners are bound to them.
    private fun disableEditFocus() {
        AppMethodBeat.i(116305)
        findCachedView(R.id.et_net_dot_headname_info).isFocusable = false
        findCachedView(R.id.et_net_dot_headname_info).isFocusableInTouchMode = false
        findCachedView(R.id.et_net_dot_telephone_info).isFocusable = false
        findCachedView(R.id.et_net_dot_telephone_info).isFocusableInTouchMode = false
        findCachedView(R.id.et_net_dot_site_price_info).isFocusable = false
        findCachedView(R.id.et_net_dot_site_price_info).isFocusableInTouchMode = false
        findCachedView(R.id.et_net_dot_bank_account_info).isFocusable = false
        findCachedView(R.id.et_net_dot_bank_account_info).isFocusableInTouchMode = false
        findCachedView(R.id.openAccountBankEditText).isFocusable = false
        findCachedView(R.id.openAccountBankEditText).isFocusableInTouchMode = false
        findCachedView(R.id.et_net_dot_open_point_info).isFocusable = false
        findCachedView(R.id.et_net_dot_open_point_info).isFocusableInTouchMode = false

        findCachedView(R.id.packageRebateEditText).isFocusable = false
        findCachedView(R.id.packageRebateEditText).isFocusableInTouchMode = false
        findCachedView(R.id.powerPriceEditText).isFocusable = false
        findCachedView(R.id.powerPriceEditText).isFocusableInTouchMode = false
        findCachedView(R.id.payeeNameEditText).isFocusable = false
        findCachedView(R.id.payeeNameEditText).isFocusableInTouchMode = false
        AppMethodBeat.o(116305)
    }

    // Looks a view up by id once and keeps it for later calls
    fun findCachedView(resId: Int): View {
        AppMethodBeat.i(116323)
        // The map is created on the first lookup rather than at construction.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A missing entry and a stored null are both treated as a miss, so a null result is looked
        // up again on the next call.
        val view = viewCache!![resId]
        if (view == null) {
            val newViewToCache = this.findViewById<View>(resId)
            viewCache!![resId] = newViewToCache
            // The matching o call is made before this early return as well, so every i on entry is
            // paired with one o on each exit path.
            AppMethodBeat.o(116323)
            return newViewToCache
        }

        AppMethodBeat.o(116323)
        return view
    }

    // Implemented by the host to open pickers. Results come back through setEndWeekInfo,
    // setStartTime, setEndTime and setBankCardType.
    interface OnSelectListener{
        fun showEndWeek()
        fun showStartTime()
        fun showEndTime()
        fun showBankCardType()
    }

    // Picks one of three modes: editable with data, editable without data, or read-only, which
    // also accepts a null bean. Every mode then colours the required-field markers of the labels
    // and attaches input-format watchers. The watchers are added after fillFields, so prefilled
    // text does not pass through them. Each call adds another set of watchers, so calling this
    // twice stacks them.
    fun setContractInfo(businessBean: ContractCreateInfoBean?, isEdit: Boolean) {
        AppMethodBeat.i(116300)
        if (businessBean != null && isEdit) {
            bindClickListeners()
            fillFields(businessBean)
            val businessShowUrlList = ArrayList<String>()
            val businessBigUrlList = ArrayList<String>()
            // Thumbnail and full-size URLs are collected in two passes over the same list, so
            // index i in both lists refers to the same photo. For example, two photos give lists
            // [t0, t1] and [u0, u1].
            businessBean.businessLicensePhotos.forEach { item ->
                businessShowUrlList.add(item.thumbnail)
            }
            businessBean.businessLicensePhotos.forEach { item ->
                businessBigUrlList.add(item.url)
            }
            (findCachedView(R.id.photo_business_rv) as ImageBatchView).setImageShowUrls(businessShowUrlList)
            (findCachedView(R.id.photo_business_rv) as ImageBatchView).setBigImageShowUrls(businessBigUrlList)

            val contractShowUrlList = ArrayList<String>()
            val contractBigUrlList = ArrayList<String>()
            businessBean.contractPhotos.forEach { item ->
                contractShowUrlList.add(item.thumbnail)
            }
            businessBean.contractPhotos.forEach { item ->
                contractBigUrlList.add(item.url)
            }
            (findCachedView(R.id.photo_contract_rv) as ImageBatchView).setImageShowUrls(contractShowUrlList)
            (findCachedView(R.id.photo_contract_rv) as ImageBatchView).setBigImageShowUrls(contractBigUrlList)
        } else if (isEdit) {
            // Editable but without data: only the click handlers are bound
            bindClickListeners()
        } else {
            // Read-only branch: fields are locked before filling. Only the photo callbacks are
            // bound, so the full-size viewer still works, and both strips get setMode(1), which
            // happens only in this branch.
            disableEditFocus()
            fillFields(businessBean)
            (findCachedView(R.id.photo_business_rv) as ImageBatchView).setCallback(businessPhotoCallback)
            (findCachedView(R.id.photo_contract_rv) as ImageBatchView).setCallback(contractPhotoCallback)

            // Here the bean may be null; the safe calls then leave both lists empty, so the strips
            // are given empty lists.
            val businessShowUrlList = ArrayList<String>()
            val businessBigUrlList = ArrayList<String>()
            businessBean?.businessLicensePhotos?.forEach { item ->
                businessShowUrlList.add(item.thumbnail)
            }
            businessBean?.businessLicensePhotos?.forEach { item ->
                businessBigUrlList.add(item.url)
            }
            (findCachedView(R.id.photo_business_rv) as ImageBatchView).setMode(1)
            (findCachedView(R.id.photo_business_rv) as ImageBatchView).setImageShowUrls(businessShowUrlList)
            (findCachedView(R.id.photo_business_rv) as ImageBatchView).setBigImageShowUrls(businessBigUrlList)

            val contractShowUrlList = ArrayList<String>()
            val contractBigUrlList = ArrayList<String>()
            businessBean?.contractPhotos?.forEach { item ->
                contractShowUrlList.add(item.thumbnail)
            }
            businessBean?.contractPhotos?.forEach { item ->
                contractBigUrlList.add(item.url)
            }
            (findCachedView(R.id.photo_contract_rv) as ImageBatchView).setMode(1)
            (findCachedView(R.id.photo_contract_rv) as ImageBatchView).setImageShowUrls(contractShowUrlList)
            (findCachedView(R.id.photo_contract_rv) as ImageBatchView).setBigImageShowUrls(contractBigUrlList)
        }

        (findCachedView(R.id.tv_net_dot_headname) as TextView).text = createColoredLabel(R.string.change_battery_net_dot_contract_head_name, R.color.color_e60012)
        (findCachedView(R.id.tv_net_dot_telephone) as TextView).text = createColoredLabel(R.string.change_battery_net_dot_contract_head_phone, R.color.color_e60012)
        (findCachedView(R.id.tv_net_dot_bank_account) as TextView).text = createColoredLabel(R.string.change_battery_net_dot_contract_bank_account, R.color.color_e60012)
        (findCachedView(R.id.tv_contract) as TextView).text = createColoredLabel(R.string.change_battery_net_dot_contract_photo, R.color.color_e60012)
        (findCachedView(R.id.bankCardTypeLabel) as TextView).text = createColoredLabel(R.string.change_battery_bank_card_type, R.color.color_e60012)
        (findCachedView(R.id.payeeNameLabel) as TextView).text = createColoredLabel(R.string.change_battery_payee_name, R.color.color_e60012)
        (findCachedView(R.id.openAccountBankTextView) as TextView).text = createColoredLabel(R.string.change_battery_net_dot_contract_open_bank, R.color.color_e60012)
        (findCachedView(R.id.openAccountPointLabel) as TextView).text = createColoredLabel(R.string.change_battery_net_dot_contract_open_point, R.color.color_e60012)
        (findCachedView(R.id.netDotSiteFeeTextView) as TextView).text = createColoredLabel(R.string.change_battery_site_price, R.color.color_e60012)
        (findCachedView(R.id.packageRebateTextView) as TextView).text = createColoredLabel(R.string.change_battery_package_rebate_fee, R.color.color_e60012)
        (findCachedView(R.id.powerPrice) as TextView).text = createColoredLabel(R.string.change_battery_power_price, R.color.color_e60012)

        (findCachedView(R.id.et_net_dot_headname_info) as EditText).addTextChangedListener(CodeFormatWatcher(findCachedView(R.id.et_net_dot_headname_info) as EditText))
        (findCachedView(R.id.et_net_dot_telephone_info) as EditText).addTextChangedListener(NumberFormatWatcher(findCachedView(R.id.et_net_dot_telephone_info) as EditText))
        (findCachedView(R.id.et_net_dot_site_price_info) as EditText).addTextChangedListener(DecimalPointWatcher(findCachedView(R.id.et_net_dot_site_price_info) as EditText))
        (findCachedView(R.id.openAccountBankEditText) as EditText).addTextChangedListener(AmountFormatWatcher(findCachedView(R.id.openAccountBankEditText) as EditText))
        (findCachedView(R.id.et_net_dot_open_point_info) as EditText).addTextChangedListener(AmountFormatWatcher(findCachedView(R.id.et_net_dot_open_point_info) as EditText))
        (findCachedView(R.id.payeeNameEditText) as EditText).addTextChangedListener(CodeFormatWatcher(findCachedView(R.id.payeeNameEditText) as EditText))
        (findCachedView(R.id.packageRebateEditText) as EditText).addTextChangedListener(DecimalLimitWatcher(findCachedView(R.id.packageRebateEditText) as EditText))
        (findCachedView(R.id.powerPriceEditText) as EditText).addTextChangedListener(DecimalLimitWatcher(findCachedView(R.id.powerPriceEditText) as EditText, 2, 2))
        AppMethodBeat.o(116300)
    }

    // Returns the business strip's current full-size URL list as the view holds it, including
    // photos added through setBusinessPhoto.
    fun getBusinessBigPhoto(): List<String>? {
        AppMethodBeat.i(116308)
        val photos = (findCachedView(R.id.photo_business_rv) as ImageBatchView).bigImageUrls
        AppMethodBeat.o(116308)
        return photos
    }

    // Thumbnail counterpart of getBusinessBigPhoto, read from the same strip.
    fun getBusinessPhoto(): List<String>? {
        AppMethodBeat.i(116307)
        val photos = (findCachedView(R.id.photo_business_rv) as ImageBatchView).imageShowUrls
        AppMethodBeat.o(116307)
        return photos
    }

    // The two contract getters mirror the business ones but read the contract strip.
    fun getContractBigPhoto(): List<String>? {
        AppMethodBeat.i(116310)
        val photos = (findCachedView(R.id.photo_contract_rv) as ImageBatchView).bigImageUrls
        AppMethodBeat.o(116310)
        return photos
    }

    fun getContractPhoto(): List<String>? {
        AppMethodBeat.i(116309)
        val photos = (findCachedView(R.id.photo_contract_rv) as ImageBatchView).imageShowUrls
        AppMethodBeat.o(116309)
        return photos
    }

    fun getInfoBean(): ContractCreateInfoBean {
        AppMethodBeat.i(116306)
        val infoBean = ContractCreateInfoBean()
        if (!TextUtils.isEmpty((findCachedView(R.id.et_net_dot_headname_info) as EditText).text.toString())) {
            infoBean.responsiblePersonName = (findCachedView(R.id.et_net_dot_headname_info) as EditText).text.toString()
        }
        if (!TextUtils.isEmpty((findCachedView(R.id.et_net_dot_telephone_info) as EditText).text.toString())) {
            infoBean.responsiblePersonMobile = (findCachedView(R.id.et_net_dot_telephone_info) as EditText).text.toString()
        }
        if (!TextUtils.isEmpty((findCachedView(R.id.et_net_dot_site_price_info) as EditText).text.toString())) {
            // Normalises the fee to two decimals: "12.5" becomes "12.50" and "3" becomes "3.00".
            val df = DecimalFormat("0.00")
            infoBean.venueFee = df.format((findCachedView(R.id.et_net_dot_site_price_info) as EditText).text.toString().toDouble())
        }
        if (!TextUtils.isEmpty((findCachedView(R.id.et_net_dot_bank_account_info) as EditText).text.toString())) {
            infoBean.settlementBankCardNo = (findCachedView(R.id.et_net_dot_bank_account_info) as EditText).text.toString()
        }
        if (!TextUtils.isEmpty((findCachedView(R.id.openAccountBankEditText) as EditText).text.toString())) {
            infoBean.settlementBankName = (findCachedView(R.id.openAccountBankEditText) as EditText).text.toString()
        }
        if (!TextUtils.isEmpty((findCachedView(R.id.et_net_dot_open_point_info) as EditText).text.toString())) {
            infoBean.settlementBankBranchName = (findCachedView(R.id.et_net_dot_open_point_info) as EditText).text.toString()
        }

        if (!TextUtils.isEmpty((findCachedView(R.id.tv_net_dot_end_week_info) as TextView).text.toString())) {
            infoBean.settlementCycle = (findCachedView(R.id.tv_net_dot_end_week_info) as TextView).text.toString()
        }

        // The text decides whether a date is present, and the stored Date supplies the value as
        // epoch milliseconds. setStartTime, setEndTime and fillFields always set both together.
        if (!TextUtils.isEmpty((findCachedView(R.id.start_time) as SelectDataLayout).getDateText())) {
            infoBean.cooperateStartDate = (findCachedView(R.id.start_time) as SelectDataLayout).getStartDate().time
        }

        if (!TextUtils.isEmpty((findCachedView(R.id.end_time) as SelectDataLayout).getDateText())) {
            infoBean.cooperateEndDate = (findCachedView(R.id.end_time) as SelectDataLayout).getEndDate().time
        }

        // The visible name is mapped back to a type through the bean's getBankCardType, the
        // reverse of getBankCardTypeName in fillFields.
        if (!TextUtils.isEmpty((findCachedView(R.id.bankCardTypeTextView) as TextView).text)) {
            infoBean.bankcardType = infoBean.getBankCardType((findCachedView(R.id.bankCardTypeTextView) as TextView).text.toString())
        }

        if (!TextUtils.isEmpty((findCachedView(R.id.et_net_dot_open_point_info) as EditText).text)) {
            infoBean.settlementBankBranchName = (findCachedView(R.id.et_net_dot_open_point_info) as EditText).text.toString()
        }
        if (!TextUtils.isEmpty((findCachedView(R.id.packageRebateEditText) as EditText).text)) {
            // The rebate and power price are read as Doubles here, while fillFields fills them
            // from the bean's string fields.
            infoBean.comboRebateFee = (findCachedView(R.id.packageRebateEditText) as EditText).text.toString().toDouble()
        }
        if (!TextUtils.isEmpty((findCachedView(R.id.powerPriceEditText) as EditText).text)) {
            infoBean.electricityPrice = (findCachedView(R.id.powerPriceEditText) as EditText).text.toString().toDouble()
        }
        if (!TextUtils.isEmpty((findCachedView(R.id.payeeNameEditText) as EditText).text)) {
            infoBean.payeePersonName = (findCachedView(R.id.payeeNameEditText) as EditText).text.toString()
        }
        AppMethodBeat.o(116306)
        return infoBean
    }

    // Sets the shown card type name. getInfoBean later maps this exact text back to a type, so it
    // should be a name the bean recognises.
    fun setBankCardType(typeName: String) {
        AppMethodBeat.i(116314)
        (findCachedView(R.id.bankCardTypeTextView) as TextView).setText(typeName)
        AppMethodBeat.o(116314)
    }

    // Adds one photo to the business strip; it becomes visible through getBusinessPhoto and
    // getBusinessBigPhoto.
    fun setBusinessPhoto(photoUrl: String) {
        AppMethodBeat.i(116311)
        (findCachedView(R.id.photo_business_rv) as ImageBatchView).addImage(photoUrl)
        AppMethodBeat.o(116311)
    }

    // Adds one photo to the contract strip; it becomes visible through getContractPhoto and
    // getContractBigPhoto.
    fun setContranctPhoto(photoUrl: String) {
        AppMethodBeat.i(116312)
        (findCachedView(R.id.photo_contract_rv) as ImageBatchView).addImage(photoUrl)
        AppMethodBeat.o(116312)
    }

    // Uses the same date pattern as fillFields and sets both the text and the Date, which
    // getInfoBean relies on.
    fun setEndTime(date: Date) {
        AppMethodBeat.i(116316)
        (findCachedView(R.id.end_time) as SelectDataLayout).setDateText(
                DateTimeUtils.getFormat(date, ResourceUtils.getString(R.string.change_battery_date_show_str_pattern_2))
        )
        (findCachedView(R.id.end_time) as SelectDataLayout).setEndDate(date)
        AppMethodBeat.o(116316)
    }

    // Sets the settlement cycle text, which getInfoBean copies into settlementCycle when
    // non-empty.
    fun setEndWeekInfo(name: String) {
        AppMethodBeat.i(116313)
        (findCachedView(R.id.tv_net_dot_end_week_info) as TextView).text = name
        AppMethodBeat.o(116313)
    }

    // Can be set at any time, since businessPhotoCallback reads the field on each photo request.
    fun setOnBusinessClickListener(listener: PhotoStarter) {
        AppMethodBeat.i(116317)
        this@ContractInfoLayout.businessListener = listener
        AppMethodBeat.o(116317)
    }

    fun setOnContractClickListener(listener: PhotoStarter) {
        AppMethodBeat.i(116318)
        this@ContractInfoLayout.contractListener = listener
        AppMethodBeat.o(116318)
    }

    // Replaces the listener used by all four selector clicks; it takes effect on the next click.
    fun setOnSelectListener(listener: OnSelectListener) {
        AppMethodBeat.i(116319)
        this@ContractInfoLayout.selectListener = listener
        AppMethodBeat.o(116319)
    }

    // Start-date counterpart of setEndTime, with the same pattern and the same pairing of text and
    // Date.
    fun setStartTime(date: Date) {
        AppMethodBeat.i(116315)
        (findCachedView(R.id.start_time) as SelectDataLayout).setDateText(
                DateTimeUtils.getFormat(date, ResourceUtils.getString(R.string.change_battery_date_show_str_pattern_2))
        )
        (findCachedView(R.id.start_time) as SelectDataLayout).setStartDate(date)
        AppMethodBeat.o(116315)
    }
}
