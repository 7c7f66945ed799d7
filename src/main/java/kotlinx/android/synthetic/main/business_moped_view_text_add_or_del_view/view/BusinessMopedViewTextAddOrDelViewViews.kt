package kotlinx.android.synthetic.main.business_moped_view_text_add_or_del_view.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_view_text_add_or_del_view, looked up by id.

val View.layoutDel: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutDel)

val View.ivDel: ImageView get() = findViewById<ImageView>(R.id.ivDel)

val View.etNum: EditText get() = findViewById<EditText>(R.id.etNum)

val View.layoutAdd: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutAdd)

val View.ivAdd: ImageView get() = findViewById<ImageView>(R.id.ivAdd)
