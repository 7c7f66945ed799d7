package kotlinx.android.synthetic.main.business_changebattery_net_info_layout

import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bos.library.ui.FormEditView
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.NetInfoLayout

// The views of layout business_changebattery_net_info_layout, looked up by id. The three that
// NetInfoLayout reads inside an EditText's apply block take the layout itself as receiver, so
// they are looked up there and not under the EditText.

val View.etNetDotAbilityInfo get() = findViewById<FormEditView>(R.id.etNetDotAbilityInfo)

val View.etNetDotAddressInfo get() = findViewById<FormEditView>(R.id.etNetDotAddressInfo)

val View.etNetDotAreaInfo get() = findViewById<FormEditView>(R.id.etNetDotAreaInfo)

val View.etNetDotBdNameInfo get() = findViewById<FormEditView>(R.id.etNetDotBdNameInfo)

val View.etNetDotBdTelephoneInfo get() = findViewById<FormEditView>(R.id.etNetDotBdTelephoneInfo)

val View.etNetDotCapacitanceInfo get() = findViewById<FormEditView>(R.id.etNetDotCapacitanceInfo)

val View.etNetDotElectricityPriceInfo get() = findViewById<FormEditView>(R.id.etNetDotElectricityPriceInfo)

val NetInfoLayout.etNetDotHeadNameInfo get() = findViewById<FormEditView>(R.id.etNetDotHeadNameInfo)

val View.etNetDotLandlordInfo get() = findViewById<FormEditView>(R.id.etNetDotLandlordInfo)

val NetInfoLayout.etNetDotNameInfo get() = findViewById<FormEditView>(R.id.etNetDotNameInfo)

val View.etNetDotPointInfo get() = findViewById<FormEditView>(R.id.etNetDotPointInfo)

val View.etNetDotSecondConstructionInfo get() = findViewById<FormEditView>(R.id.etNetDotSecondConstructionInfo)

val NetInfoLayout.etNetDotTelephoneInfo get() = findViewById<FormEditView>(R.id.etNetDotTelephoneInfo)

val View.etNetDotTwentyFourInfo get() = findViewById<FormEditView>(R.id.etNetDotTwentyFourInfo)

val View.etNetDotTypeInfo get() = findViewById<FormEditView>(R.id.etNetDotTypeInfo)

val View.photo_door_rv get() = findViewById<ImageBatchView>(R.id.photo_door_rv)

val View.rvElectricityPhoto get() = findViewById<ImageBatchView>(R.id.rvElectricityPhoto)

val View.rvLandlordPhoto get() = findViewById<ImageBatchView>(R.id.rvLandlordPhoto)
