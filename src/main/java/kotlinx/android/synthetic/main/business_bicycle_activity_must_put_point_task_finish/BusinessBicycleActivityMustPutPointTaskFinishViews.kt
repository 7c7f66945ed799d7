package kotlinx.android.synthetic.main.business_bicycle_activity_must_put_point_task_finish

import android.app.Activity
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_activity_must_put_point_task_finish, looked up by id.

val Activity.gatask_comments_finish_btn get() = findViewById<TextView>(R.id.gatask_comments_finish_btn)

val Activity.gatask_comments_finish_photo_image get() = findViewById<ImageBatchView>(R.id.gatask_comments_finish_photo_image)

val Activity.tvPutBikeNumber get() = findViewById<TextView>(R.id.tvPutBikeNumber)
