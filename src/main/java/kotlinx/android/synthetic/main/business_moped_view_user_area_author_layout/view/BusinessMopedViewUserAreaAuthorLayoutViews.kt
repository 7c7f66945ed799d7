package kotlinx.android.synthetic.main.business_moped_view_user_area_author_layout.view

import android.view.View
import android.widget.RadioGroup
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_view_user_area_author_layout, looked up by id.

val View.tabContainView get() = findViewById<RadioGroup>(R.id.tabContainView)
