package kotlinx.android.synthetic.main.business_moped_activity_maintain_manual_label

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_activity_maintain_manual_label, looked up by id.

val Activity.mTvBikeNo get() = findViewById<TextView>(R.id.mTvBikeNo)
val Activity.mTvBikeDetail get() = findViewById<TextView>(R.id.mTvBikeDetail)
val Activity.mTvAddress get() = findViewById<TextView>(R.id.mTvAddress)
val Activity.mTagLayout get() = findViewById<BikeFaultTagView>(R.id.mTagLayout)
val Activity.mRvMaintainPart get() = findViewById<ImageBatchView>(R.id.mRvMaintainPart)
val Activity.etRemarksView get() = findViewById<EditText>(R.id.etRemarksView)
val Activity.tvRemarkLimitView get() = findViewById<TextView>(R.id.tvRemarkLimitView)
val Activity.mTvSubmit get() = findViewById<TextView>(R.id.mTvSubmit)
