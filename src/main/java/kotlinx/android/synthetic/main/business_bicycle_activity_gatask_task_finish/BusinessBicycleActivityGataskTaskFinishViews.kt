package kotlinx.android.synthetic.main.business_bicycle_activity_gatask_task_finish

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R
import com.zhy.view.flowlayout.TagFlowLayout

// The views of layout business_bicycle_activity_gatask_task_finish, looked up by id.

val Activity.top_bar get() = findViewById<TopBar>(R.id.top_bar)

val Activity.comments_scrollView get() = findViewById<ScrollView>(R.id.comments_scrollView)

val Activity.layoutTag get() = findViewById<LinearLayout>(R.id.layoutTag)

val Activity.tagFlowLayout get() = findViewById<TagFlowLayout>(R.id.tagFlowLayout)

val Activity.rl_define_site_bike_count get() = findViewById<LinearLayout>(R.id.rl_define_site_bike_count)

val Activity.kv_bike_count get() = findViewById<KeyValueView>(R.id.kv_bike_count)

val Activity.layoutScheduleBikeNum get() = findViewById<LinearLayout>(R.id.layoutScheduleBikeNum)

val Activity.tvScheduleBikeNum get() = findViewById<TextView>(R.id.tvScheduleBikeNum)

val Activity.tvJumpBikeList get() = findViewById<TextView>(R.id.tvJumpBikeList)

val Activity.gatask_comments_finish_explain_edit get() = findViewById<EditText>(R.id.gatask_comments_finish_explain_edit)

val Activity.gatask_comments_finish_description_num get() = findViewById<TextView>(R.id.gatask_comments_finish_description_num)

val Activity.gatask_comments_finish_photo_image get() = findViewById<ImageBatchView>(R.id.gatask_comments_finish_photo_image)

val Activity.btn_scrollView get() = findViewById<ScrollView>(R.id.btn_scrollView)

val Activity.gatask_comments_finish_btn get() = findViewById<TextView>(R.id.gatask_comments_finish_btn)
