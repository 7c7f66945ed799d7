package kotlinx.android.synthetic.main.business_joint_view_combine_image_btn.view

import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bos.joint.R

// The views of layout business_joint_view_combine_image_btn, looked up by id.

val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)

val View.imageBatchView: ImageBatchView get() = findViewById<ImageBatchView>(R.id.imageBatchView)
