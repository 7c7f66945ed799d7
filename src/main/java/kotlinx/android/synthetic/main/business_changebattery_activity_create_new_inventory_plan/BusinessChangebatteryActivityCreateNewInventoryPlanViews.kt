package kotlinx.android.synthetic.main.business_changebattery_activity_create_new_inventory_plan

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_create_new_inventory_plan, looked up by id.

val Activity.endTimeTextView get() = findViewById<TextView>(R.id.endTimeTextView)

val Activity.inventoryWarehouseTextView get() = findViewById<TextView>(R.id.inventoryWarehouseTextView)

val Activity.createNewInventoryPlanTextView get() = findViewById<TextView>(R.id.createNewInventoryPlanTextView)

val Activity.startTimeTextView get() = findViewById<TextView>(R.id.startTimeTextView)

