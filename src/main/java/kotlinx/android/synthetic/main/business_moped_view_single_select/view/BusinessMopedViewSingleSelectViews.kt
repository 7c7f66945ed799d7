package kotlinx.android.synthetic.main.business_moped_view_single_select.view

import android.support.v7.widget.RecyclerView
import android.view.View
import com.cytavel.mopedmaintain.R

// The views of layout business_moped_view_single_select, looked up by id in this view.

val View.selfLayout get() = findViewById<View>(R.id.selfLayout)

val View.singleRecycler get() = findViewById<RecyclerView>(R.id.singleRecycler)
