package kotlinx.android.synthetic.main.business_bicycle_foot_view_site_tag.view

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

// The views of layout business_bicycle_foot_view_site_tag, looked up by id in this view.

val View.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)

val View.tvTagCount get() = findViewById<TextView>(R.id.tvTagCount)
