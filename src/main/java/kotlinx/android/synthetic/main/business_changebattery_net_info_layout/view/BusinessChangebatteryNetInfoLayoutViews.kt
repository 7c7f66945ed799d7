package kotlinx.android.synthetic.main.business_changebattery_net_info_layout.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_net_info_layout, looked up by id in this view.

val View.etNetDotAbilityInfo get() = findViewById<EditText>(R.id.etNetDotAbilityInfo)

val View.etNetDotAddressInfo get() = findViewById<EditText>(R.id.etNetDotAddressInfo)

val View.etNetDotAreaInfo get() = findViewById<EditText>(R.id.etNetDotAreaInfo)

val View.etNetDotBdNameInfo get() = findViewById<EditText>(R.id.etNetDotBdNameInfo)

val View.etNetDotBdTelephoneInfo get() = findViewById<EditText>(R.id.etNetDotBdTelephoneInfo)

val View.etNetDotCapacitanceInfo get() = findViewById<EditText>(R.id.etNetDotCapacitanceInfo)

val View.etNetDotElectricityPriceInfo get() = findViewById<EditText>(R.id.etNetDotElectricityPriceInfo)

val View.etNetDotHeadNameInfo get() = findViewById<EditText>(R.id.etNetDotHeadNameInfo)

val View.etNetDotLandlordInfo get() = findViewById<EditText>(R.id.etNetDotLandlordInfo)

val View.etNetDotNameInfo get() = findViewById<EditText>(R.id.etNetDotNameInfo)

val View.etNetDotPointInfo get() = findViewById<EditText>(R.id.etNetDotPointInfo)

val View.etNetDotSecondConstructionInfo get() = findViewById<EditText>(R.id.etNetDotSecondConstructionInfo)

val View.etNetDotTelephoneInfo get() = findViewById<EditText>(R.id.etNetDotTelephoneInfo)

val View.etNetDotTwentyFourInfo get() = findViewById<EditText>(R.id.etNetDotTwentyFourInfo)

val View.etNetDotTypeInfo get() = findViewById<EditText>(R.id.etNetDotTypeInfo)

val View.photo_door_rv get() = findViewById<RecyclerView>(R.id.photo_door_rv)

val View.rvElectricityPhoto get() = findViewById<RecyclerView>(R.id.rvElectricityPhoto)

val View.rvLandlordPhoto get() = findViewById<RecyclerView>(R.id.rvLandlordPhoto)
