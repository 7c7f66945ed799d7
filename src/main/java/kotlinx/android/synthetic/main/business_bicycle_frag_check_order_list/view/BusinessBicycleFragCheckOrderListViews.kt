package kotlinx.android.synthetic.main.business_bicycle_frag_check_order_list.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.publicbundle.widget.pullview.XListView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_frag_check_order_list under a view, looked up by id.

val View.et_search_input get() = findViewById<EditText>(R.id.et_search_input)

val View.iv_clear_input get() = findViewById<ImageView>(R.id.iv_clear_input)

val View.tv_search_btn get() = findViewById<TextView>(R.id.tv_search_btn)

val View.tv_search_type get() = findViewById<TextView>(R.id.tv_search_type)

val View.xlv_grid_list get() = findViewById<XListView>(R.id.xlv_grid_list)
