package kotlinx.android.synthetic.main.business_bicycle_activity_no_code_bike_change_lock

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain.widget.ChangeLockTakePhotoView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_no_code_bike_change_lock, looked up by id.

val Activity.frameChangeLockPhotoView get() = findViewById<ChangeLockTakePhotoView>(R.id.frameChangeLockPhotoView)

val Activity.headChangeLockPhotoView get() = findViewById<ChangeLockTakePhotoView>(R.id.headChangeLockPhotoView)

val Activity.lockChangeLockPhotoView get() = findViewById<ChangeLockTakePhotoView>(R.id.lockChangeLockPhotoView)

val Activity.tv_change_lock_btn get() = findViewById<TextView>(R.id.tv_change_lock_btn)
