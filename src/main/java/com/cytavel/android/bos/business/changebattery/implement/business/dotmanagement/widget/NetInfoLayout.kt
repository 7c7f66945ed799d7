/*
 * Shows a network-dot record as a form, fills it from a NetDotCreateInfoBean and reads the current
 * field texts back into a new bean. setInfo picks one of three modes. With a bean on the create
 * page it binds click listeners, fills the form and loads photos. On the create page without a
 * bean it binds listeners and prefills the BD fields from the session user. Otherwise it shows a
 * read view with form type 2 and photo mode 1. Choice fields hold only their localized label text,
 * so the getters recover codes by comparing that text with the same string resources fillForm
 * writes. Picking values and photos is handed to the host through SelectListener and PhotoStarter,
 * and the host pushes results back through the set methods.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.config.PhotoStarter
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.AmountFormatWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.CodeFormatWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal.NumberFormatWatcher
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.NetDotCreateInfoBean
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import kotlinx.android.synthetic.main.business_changebattery_net_info_layout.*

class NetInfoLayout : FrameLayout {

  // Runs when the door-photo strip asks for a new photo; it is read at tap time, so it may be set
  // before or after setInfo.
  private var photoListener: PhotoStarter? = null
  private var landlordListener: PhotoStarter? = null
  private var electricityListener: PhotoStarter? = null
  // Receives every choice-field tap wired by bindListeners; while it is null, taps do nothing.
  private var selectListener: SelectListener? = null
  // Session user captured once at construction; the create page without a bean uses it to prefill
  // the BD name and phone.
  private var userInfo: UserInfo? = null
  // Scratch buffer that fillForm rebuilds from the bean's service codes on each call.
  private var abilityText = ""
  // Passed as the format argument to each service label when the ability text is built.
  private val separator = "/"


  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  // All constructors end here, so the layout is always inflated before any of the view's own
  // methods can touch the synthetic child views.
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
      : super(context, attrs, defStyleAttr) {
    initInputFilters(context)
  }

  // Wires each choice field to its SelectListener callback and each photo strip to its callback.
  // Only the create-page branches of setInfo call it, so read-only views get no selection taps.
  private fun bindListeners() {
    etNetDotTypeInfo.setOnClickListener {
      selectListener?.selectType()
    }
    etNetDotAbilityInfo.setOnClickListener {
      selectListener?.selectMore()
    }
    etNetDotPointInfo.setOnClickListener {
      selectListener?.intent()
    }
    etNetDotAreaInfo.setOnClickListener {
      selectListener?.chooseArea()
    }
    etNetDotLandlordInfo.setOnClickListener {
      selectListener?.selectLandlord()
    }
    etNetDotTwentyFourInfo.setOnClickListener {
      selectListener?.selectIsTwentyFourHours()
    }
    etNetDotElectricityPriceInfo.setOnClickListener {
      selectListener?.selectElectricityPriceMethod()
    }
    etNetDotCapacitanceInfo.setOnClickListener {
      selectListener?.selectCapacitance()
    }
    etNetDotSecondConstructionInfo.setOnClickListener {
      selectListener?.selectSecondConstruction()
    }
    // Registers the photo callbacks here because the create branches never call setCallback
    // themselves.
    photo_door_rv.setCallback(doorPhotoCallback)
    rvLandlordPhoto.setCallback(landlordPhotoCallback)
    rvElectricityPhoto.setCallback(electricityPhotoCallback)
  }

  private fun initInputFilters(context: Context) {
    // Inflating with this as the root attaches the children to this FrameLayout; every synthetic
    // field reference below depends on this running first.
    LayoutInflater.from(context).inflate(R.layout.business_changebattery_net_info_layout, this)
    // Read once per view; a user change after construction is not picked up.
    userInfo = DbUserSessionStore.getInstance().userInfo
    //站点名称
    etNetDotNameInfo.getMiddleEditView().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(40))
    //设备投放区域
    etNetDotAreaInfo.getMiddleTextView().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(80))
    //负责人姓名
    etNetDotHeadNameInfo.getMiddleEditView().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
    //负责人电话
    etNetDotTelephoneInfo.getMiddleEditView().inputType = InputType.TYPE_CLASS_NUMBER
    // Setting filters replaces any filters already present, so the telephone field ends up with
    // only this 11-character limit on top of numeric input.
    etNetDotTelephoneInfo.getMiddleEditView().filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
  }

  // Writes each non-null bean value into its field; a null bean leaves the form untouched, and any
  // code outside the mapped ranges leaves that field's current text as it is.
  private fun fillForm(netDotCreateInfoBean: NetDotCreateInfoBean?) {
    if (netDotCreateInfoBean != null) {
      etNetDotNameInfo.setMiddleText(netDotCreateInfoBean.name)
      // Type codes 1 to 4 become labels; getNetDotType maps the same labels back to 1 to 4.
      when (netDotCreateInfoBean.type) {
        1 -> etNetDotTypeInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_community))
        2 -> etNetDotTypeInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_school))
        3 -> etNetDotTypeInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_business_circle))
        4 -> etNetDotTypeInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_other))
      }
      etNetDotHeadNameInfo.setMiddleText(netDotCreateInfoBean.principalName)
      etNetDotTelephoneInfo.setMiddleText(netDotCreateInfoBean.principalMobile)
      etNetDotBdNameInfo.setMiddleText(netDotCreateInfoBean.bdName)
      etNetDotBdTelephoneInfo.setMiddleText(netDotCreateInfoBean.bdMobile)
      etNetDotAddressInfo.setMiddleText(netDotCreateInfoBean.address)
      // Province, city and district are joined with no separator. getInfoBean later stores this
      // whole joined text in districtName alone.
      etNetDotAreaInfo.setMiddleText(
          netDotCreateInfoBean.provinceName + netDotCreateInfoBean.cityName + netDotCreateInfoBean.districtName)
      etNetDotPointInfo.setMiddleText(netDotCreateInfoBean.mapAddress)
      // Reset first so a repeated fill does not append to the labels from an earlier call.
      abilityText = ""
      // Each service code 0, 1 or 2 appends its label formatted with separator, in the bean's list
      // order, so [2, 0] shows the code-2 label before the code-0 label; any other code adds
      // nothing.
      for (type in netDotCreateInfoBean.services) {
        when (type) {
          0 -> abilityText += ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_is_new_car, separator)
          1 -> abilityText += ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_is_change_car, separator)
          2 -> abilityText += ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_is_change_ele, separator)
        }
      }
      // With no recognized services the field keeps whatever text it had instead of being cleared.
      if (!TextUtils.isEmpty(abilityText)) {
        etNetDotAbilityInfo.setMiddleText(abilityText)
      }
      // A null flag leaves the field unset, which getLandlordFlag later reads back as null; the
      // same holds for the next two flags.
      netDotCreateInfoBean.originLandlord?.apply {
        if (this) etNetDotLandlordInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_yes))
        else etNetDotLandlordInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_no))
      }
      netDotCreateInfoBean.fullDayPowered?.apply {
        if (this) etNetDotTwentyFourInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_yes))
        else etNetDotTwentyFourInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_no))
      }
      netDotCreateInfoBean.secondaryConstruction?.apply {
        if (this) etNetDotSecondConstructionInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_yes))
        else etNetDotSecondConstructionInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_no))
      }
      when (netDotCreateInfoBean.powerBillingType) {
        1 -> etNetDotElectricityPriceInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_electricity_pricing_method_one_price))
        2 -> etNetDotElectricityPriceInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_electricity_pricing_method_ladder))
      }
      // Capacitance 0 shares the "other" label with type 4, but each is compared only against its
      // own field, so the codes do not mix.
      when (netDotCreateInfoBean.capacitance) {
        0 -> etNetDotCapacitanceInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_other))
        1 -> etNetDotCapacitanceInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_capacitance_one))
        2 -> etNetDotCapacitanceInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_capacitance_two))
        3 -> etNetDotCapacitanceInfo.setMiddleText(ResourceUtils.getResourceString(R.string.change_battery_capacitance_three))
      }
    }
  }

  // Switches the twelve editable or selectable fields to form type 2 in the read-only branch; the
  // BD name, BD phone and map point fields are left as they are.
  private fun setFormTypes() {
    etNetDotAreaInfo.setFormType(2)
    etNetDotTypeInfo.setFormType(2)
    etNetDotAbilityInfo.setFormType(2)
    etNetDotNameInfo.setFormType(2)
    etNetDotAddressInfo.setFormType(2)
    etNetDotHeadNameInfo.setFormType(2)
    etNetDotTelephoneInfo.setFormType(2)
    etNetDotLandlordInfo.setFormType(2)
    etNetDotTwentyFourInfo.setFormType(2)
    etNetDotCapacitanceInfo.setFormType(2)
    etNetDotSecondConstructionInfo.setFormType(2)
    etNetDotElectricityPriceInfo.setFormType(2)
  }

  // Door-photo strip callback. A thumbnail tap opens a dialog over the full-size URL list at the
  // tapped position, and an add request goes to photoListener. The next two callbacks do the same
  // for the landlord and electricity strips.
  private val doorPhotoCallback = object : ImageBatchListener {
    override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>,
                                 thumbnailImageUrl: String, position: Int,
                                 bigImageUrls: MutableList<String>) {
      // context here is the outer view's context, since the anonymous object has none of its own.
      PhotoViewDialog.create(context, bigImageUrls, position).show()
    }

    override fun startGetPhoto() {
      photoListener?.startPhoto()
    }
  }

  private val landlordPhotoCallback = object : ImageBatchListener {
    override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>,
                                 thumbnailImageUrl: String, position: Int,
                                 bigImageUrls: MutableList<String>) {
      PhotoViewDialog.create(context, bigImageUrls, position).show()
    }

    override fun startGetPhoto() {
      landlordListener?.startPhoto()
    }
  }

  private val electricityPhotoCallback = object : ImageBatchListener {
    override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>,
                                 thumbnailImageUrl: String, position: Int,
                                 bigImageUrls: MutableList<String>) {
      PhotoViewDialog.create(context, bigImageUrls, position).show()
    }

    override fun startGetPhoto() {
      electricityListener?.startPhoto()
    }
  }


  // Maps the shown label to true or false by substring match, testing "yes" first; it returns null
  // when neither label appears, for example when the field is untouched.
  private fun getLandlordFlag(): Boolean? {
    return when {
      etNetDotLandlordInfo.getMiddleTextString()
          .contains(ResourceUtils.getResourceString(R.string.change_battery_yes)) -> {
        true
      }
      etNetDotLandlordInfo.getMiddleTextString()
          .contains(ResourceUtils.getResourceString(R.string.change_battery_no)) -> {
        false
      }
      else -> null
    }
  }

  private fun getTwentyFourFlag(): Boolean? {
    return when {
      etNetDotTwentyFourInfo.getMiddleTextString()
          .contains(ResourceUtils.getResourceString(R.string.change_battery_yes)) -> {
        true
      }
      etNetDotTwentyFourInfo.getMiddleTextString()
          .contains(ResourceUtils.getResourceString(R.string.change_battery_no)) -> {
        false
      }
      else -> null
    }
  }

  private fun getSecondConstructionFlag(): Boolean? {
    return when {
      etNetDotSecondConstructionInfo.getMiddleTextString()
          .contains(ResourceUtils.getResourceString(R.string.change_battery_yes)) -> {
        true
      }
      etNetDotSecondConstructionInfo.getMiddleTextString()
          .contains(ResourceUtils.getResourceString(R.string.change_battery_no)) -> {
        false
      }
      else -> null
    }
  }

  // Unlike the flag getters, this needs an exact text match, so extra characters around a label
  // yield null.
  private fun getCapacitance(): Int? {
    return when {
      etNetDotCapacitanceInfo.getMiddleTextString() == ResourceUtils.getResourceString(R.string.change_battery_other) -> 0
      etNetDotCapacitanceInfo.getMiddleTextString() ==
          ResourceUtils.getResourceString(R.string.change_battery_capacitance_one) -> 1
      etNetDotCapacitanceInfo.getMiddleTextString() ==
          ResourceUtils.getResourceString(R.string.change_battery_capacitance_two) -> 2
      etNetDotCapacitanceInfo.getMiddleTextString() ==
          ResourceUtils.getResourceString(R.string.change_battery_capacitance_three) -> 3
      else -> null
    }
  }

  // Formats each service label with an empty argument and searches for it in the shown text. The
  // result therefore always lists codes in ascending order 0, 1, 2, with no duplicates, whatever
  // order the labels appear in. It is an empty list when nothing matches.
  private fun getNetDotAbility(): ArrayList<Int> {
    val services = ArrayList<Int>()
    if (etNetDotAbilityInfo.getMiddleTextString()
            .contains(ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_is_new_car, ""))) {
      services.add(0)
    }
    if (etNetDotAbilityInfo.getMiddleTextString()
            .contains(ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_is_change_car, ""))) {
      services.add(1)
    }
    if (etNetDotAbilityInfo.getMiddleTextString()
            .contains(ResourceUtils.getResourceString(R.string.change_battery_net_dot_net_is_change_ele, ""))) {
      services.add(2)
    }
    return services
  }

  // Substring match to billing codes 1 or 2; null when neither label is present.
  private fun getNetDotElectricityPrice(): Int? {
    return when {
      etNetDotElectricityPriceInfo.getMiddleTextString()
          .contains(ResourceUtils.getResourceString(R.string.change_battery_electricity_pricing_method_one_price)) -> {
        1
      }
      etNetDotElectricityPriceInfo.getMiddleTextString()
          .contains(ResourceUtils.getResourceString(R.string.change_battery_electricity_pricing_method_ladder)) -> {
        2
      }
      else -> null
    }
  }

  // Exact match of the shown label; unlike the other getters it never returns null and falls back
  // to 0.
  private fun getNetDotType(): Int {
    return when (etNetDotTypeInfo.getMiddleTextString()) {
      ResourceUtils.getResourceString(R.string.change_battery_community) -> 1
      ResourceUtils.getResourceString(R.string.change_battery_school) -> 2
      ResourceUtils.getResourceString(R.string.change_battery_business_circle) -> 3
      ResourceUtils.getResourceString(R.string.change_battery_other) -> 4
      else -> 0
    }
  }

  // Sets the view up for one of three cases. A bean on the create page, or no bean on the create
  // page, keeps the fields selectable. Any other call, including a null bean off the create page,
  // gives the read view.
  fun setInfo(netDotCreateInfoBean: NetDotCreateInfoBean?, isCreatePage: Boolean) {
    if (netDotCreateInfoBean != null && isCreatePage) {
      bindListeners()
      fillForm(netDotCreateInfoBean)
      val thumbnailPhotoUrls = ArrayList<String>()
      val photoUrls = ArrayList<String>()
      // Thumbnail and full-size lists are built from the same source list in the same order, so
      // index i of one matches index i of the other. PhotoViewDialog relies on this when it opens
      // at the tapped position.
      thumbnailPhotoUrls.apply {
        netDotCreateInfoBean.storePhotos.forEach {
          this.add(it.thumbnail)
        }
      }
      photoUrls.apply {
        netDotCreateInfoBean.storePhotos.forEach {
          add(it.url)
        }
      }
      val thumbnailLandLordPhotoUrls = ArrayList<String>()
      val landLordPhotoUrls = ArrayList<String>()
      thumbnailLandLordPhotoUrls.apply {
        netDotCreateInfoBean.landlordImages.forEach {
          add(it.thumbnail)
        }
      }
      landLordPhotoUrls.apply {
        netDotCreateInfoBean.landlordImages.forEach {
          add(it.url)
        }
      }
      val thumbnailRenoBillPhotoUrls = ArrayList<String>()
      val renoBillPhotoUrls = ArrayList<String>()
      thumbnailRenoBillPhotoUrls.apply {
        netDotCreateInfoBean.powerBillingImages.forEach {
          add(it.thumbnail)
        }
      }
      renoBillPhotoUrls.apply {
        netDotCreateInfoBean.powerBillingImages.forEach {
          add(it.url)
        }
      }
      // Fills each strip with its thumbnail list for display and its full-size list for the
      // dialog.
      photo_door_rv.setImageShowUrls(thumbnailPhotoUrls)
      photo_door_rv.setBigImageShowUrls(photoUrls)
      rvLandlordPhoto.setImageShowUrls(thumbnailLandLordPhotoUrls)
      rvLandlordPhoto.setBigImageShowUrls(landLordPhotoUrls)
      rvElectricityPhoto.setImageShowUrls(thumbnailRenoBillPhotoUrls)
      rvElectricityPhoto.setBigImageShowUrls(renoBillPhotoUrls)
    } else if (isCreatePage) {
      bindListeners()
      etNetDotBdNameInfo.setMiddleText(userInfo?.userName)
      etNetDotBdTelephoneInfo.setMiddleText(userInfo?.userPhone)
    } else {
      setFormTypes()
      fillForm(netDotCreateInfoBean)
      val thumbnailPhotosUrls = ArrayList<String>()
      val photoUrls = ArrayList<String>()
      netDotCreateInfoBean?.storePhotos?.forEach {
        thumbnailPhotosUrls.add(it.thumbnail)
      }
      netDotCreateInfoBean?.storePhotos?.forEach {
        photoUrls.add(it.url)
      }
      val thumbnailLandLordPhotoUrls = ArrayList<String>()
      val landLordPhotoUrls = ArrayList<String>()
      netDotCreateInfoBean?.landlordImages?.forEach {
        thumbnailLandLordPhotoUrls.add(it.thumbnail)
      }
      netDotCreateInfoBean?.landlordImages?.forEach {
        landLordPhotoUrls.add(it.url)
      }
      val thumbnailRenoBillPhotoUrls = ArrayList<String>()
      val renoBillPhotoUrls = ArrayList<String>()
      netDotCreateInfoBean?.powerBillingImages?.forEach {
        thumbnailRenoBillPhotoUrls.add(it.thumbnail)
      }
      netDotCreateInfoBean?.powerBillingImages?.forEach {
        renoBillPhotoUrls.add(it.url)
      }
      // Sets the strips to mode 1 and attaches their callbacks here, because bindListeners is not
      // called in this branch.
      photo_door_rv.setMode(1)
      photo_door_rv.setImageShowUrls(thumbnailPhotosUrls)
      photo_door_rv.setBigImageShowUrls(photoUrls)
      photo_door_rv.setCallback(doorPhotoCallback)
      rvLandlordPhoto.setMode(1)
      rvLandlordPhoto.setImageShowUrls(thumbnailLandLordPhotoUrls)
      rvLandlordPhoto.setBigImageShowUrls(landLordPhotoUrls)
      rvLandlordPhoto.setCallback(landlordPhotoCallback)
      rvElectricityPhoto.setMode(1)
      rvElectricityPhoto.setImageShowUrls(thumbnailRenoBillPhotoUrls)
      rvElectricityPhoto.setBigImageShowUrls(renoBillPhotoUrls)
      rvElectricityPhoto.setCallback(electricityPhotoCallback)
    }
    // These watchers are added after every branch and on every call, so a second setInfo call
    // stacks a second watcher on each of these three fields.
    etNetDotTelephoneInfo.getMiddleEditView().apply {
      addTextChangedListener(NumberFormatWatcher(etNetDotTelephoneInfo.getMiddleEditView()))
    }
    etNetDotHeadNameInfo.getMiddleEditView().apply {
      addTextChangedListener(CodeFormatWatcher(etNetDotHeadNameInfo.getMiddleEditView()))
    }
    etNetDotNameInfo.getMiddleEditView().apply {
      addTextChangedListener(AmountFormatWatcher(etNetDotNameInfo.getMiddleEditView()))
    }
  }

  // Returns the door strip's full-size URL list, which grows through setPhoto; getPhoto returns
  // its thumbnail list.
  fun getBigPhoto(): List<String>? {
    return photo_door_rv.bigImageUrls
  }

  fun getPhoto(): List<String>? {
    return photo_door_rv.imageShowUrls
  }

  // Builds a fresh bean from the current field texts. Empty text fields keep the bean's default
  // values. The choice fields are always assigned, even when their getter returns null, so
  // nullable getters can write null into the bean.
  fun getInfoBean(): NetDotCreateInfoBean {
    val netDotCreateInfoBean = NetDotCreateInfoBean()
    if (!TextUtils.isEmpty(etNetDotNameInfo.getMiddleEditString())) {
      netDotCreateInfoBean.name = etNetDotNameInfo.getMiddleEditString()
    }
    netDotCreateInfoBean.services = getNetDotAbility()
    netDotCreateInfoBean.type = getNetDotType()
    netDotCreateInfoBean.originLandlord = getLandlordFlag()
    netDotCreateInfoBean.fullDayPowered = getTwentyFourFlag()
    netDotCreateInfoBean.powerBillingType = getNetDotElectricityPrice()
    netDotCreateInfoBean.secondaryConstruction = getSecondConstructionFlag()
    netDotCreateInfoBean.capacitance = getCapacitance()
    // The shown area text, which fillForm built from three names, is stored whole in districtName;
    // provinceName and cityName are not set.
    if (!TextUtils.isEmpty(etNetDotAreaInfo.getMiddleTextString())) {
      netDotCreateInfoBean.districtName = etNetDotAreaInfo.getMiddleTextString()
    }
    if (!TextUtils.isEmpty(etNetDotAddressInfo.getMiddleEditString())) {
      netDotCreateInfoBean.address = etNetDotAddressInfo.getMiddleEditString()
    }
    if (!TextUtils.isEmpty(etNetDotPointInfo.getMiddleTextString())) {
      netDotCreateInfoBean.mapAddress = etNetDotPointInfo.getMiddleTextString()
    }
    if (!TextUtils.isEmpty(etNetDotHeadNameInfo.getMiddleEditString())) {
      netDotCreateInfoBean.principalName = etNetDotHeadNameInfo.getMiddleEditString()
    }
    if (!TextUtils.isEmpty(etNetDotTelephoneInfo.getMiddleEditString())) {
      netDotCreateInfoBean.principalMobile = etNetDotTelephoneInfo.getMiddleEditString()
    }
    // The BD fields are read from the text view, while name, address and principal fields are read
    // from the edit view.
    if (!TextUtils.isEmpty(etNetDotBdNameInfo.getMiddleTextString())) {
      netDotCreateInfoBean.bdName = etNetDotBdNameInfo.getMiddleTextString()
    }
    if (!TextUtils.isEmpty(etNetDotBdTelephoneInfo.getMiddleTextString())) {
      netDotCreateInfoBean.bdMobile = etNetDotBdTelephoneInfo.getMiddleTextString()
    }
    return netDotCreateInfoBean
  }

  // The set methods from here on write the text of a choice the host picked. The text must contain
  // or equal the matching resource label, or the getters read it back as null or 0.
  fun setArea(area: String) {
    etNetDotAreaInfo.setMiddleText(area)
  }

  // The ability text is parsed back by getNetDotAbility through label substrings, so any order or
  // separator between labels works.
  fun setAbility(ability: String) {
    etNetDotAbilityInfo.setMiddleText(ability)
  }

  fun setNetType(type: String) {
    etNetDotTypeInfo.setMiddleText(type)
  }

  fun setLandlord(type: String) {
    etNetDotLandlordInfo.setMiddleText(type)
  }

  fun setIsTwentyFour(type: String) {
    etNetDotTwentyFourInfo.setMiddleText(type)
  }

  fun setNetDotElectricityPrice(type: String) {
    etNetDotElectricityPriceInfo.setMiddleText(type)
  }

  fun setNetDotSecondConstructionInfo(construction: String) {
    etNetDotSecondConstructionInfo.setMiddleText(construction)
  }

  fun setNetDotCapacitanceInfo(capacitance: String) {
    etNetDotCapacitanceInfo.setMiddleText(capacitance)
  }

  fun setPointAddress(address: String) {
    etNetDotPointInfo.setMiddleText(address)
  }

  // Stored for doorPhotoCallback; the two methods below feed the landlord and electricity strips
  // the same way.
  fun setOnStartPhotoClickListener(listener: PhotoStarter) {
    this.photoListener = listener
  }

  fun setOnStartLandlordClickListener(listener: PhotoStarter) {
    this.landlordListener = listener
  }

  fun setOnStartElectricityClickListener(listener: PhotoStarter) {
    this.electricityListener = listener
  }

  // Called at tap time through bindListeners, so replacing it later redirects later taps.
  fun setOnSelectListener(listener: SelectListener) {
    this.selectListener = listener
  }

  fun getLandlordPhoto(): List<String>? {
    return rvLandlordPhoto.imageShowUrls
  }

  fun getLandlordBigPhoto(): List<String>? {
    return rvLandlordPhoto.bigImageUrls
  }

  fun getElectricityPhoto(): List<String>? {
    return rvElectricityPhoto.imageShowUrls
  }

  fun getElectricityBigPhoto(): List<String>? {
    return rvElectricityPhoto.bigImageUrls
  }

  // Adds one URL to the landlord strip; setPhoto and setElectricityPhoto do the same for the door
  // and electricity strips.
  fun setLandlordPhoto(photoUrl: String) {
    rvLandlordPhoto.addImage(photoUrl)
  }

  fun setPhoto(photoUrl: String) {
    photo_door_rv.addImage(photoUrl)
  }

  fun setElectricityPhoto(photoUrl: String) {
    rvElectricityPhoto.addImage(photoUrl)
  }

  // One callback per selectable field tap, wired in bindListeners. A picked value reaches the form
  // only through the matching set method, such as setNetType for selectType.
  interface SelectListener {
    fun selectType()

    fun selectMore()

    fun intent()

    fun chooseArea()

    fun selectLandlord()

    fun selectElectricityPriceMethod()

    fun selectIsTwentyFourHours()

    fun selectSecondConstruction()

    fun selectCapacitance()
  }

}
