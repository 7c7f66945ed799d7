/*
 * Inflates an item layout into this frame and fills its icon and name from the task_icon and
 * task_name XML attributes when the view is built. Code can later replace the icon and name
 * through setData, which is also the only place the count text is set.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.bicyclemaintain.R

class TaskTypeCountView : FrameLayout {

  private var taskIcon: Drawable? = null
  private var taskName: String? = null

  constructor(context: Context) : this(context, null)

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
      defStyleAttr) {
    // Inflating with attachToRoot false returns the item view itself, which is then added as this
    // frame's only child.
    addView(LayoutInflater.from(context)
        .inflate(R.layout.business_bicycle_item_task_type_count, this, false))
    if (attrs != null) {
      obtainAttrs(attrs)
    }

    // Without attributes both fields stay null, so the icon and name views start empty.
    findViewById<ImageView>(R.id.iv_task_type_icon).setImageDrawable(taskIcon)
    findViewById<TextView>(R.id.tv_task_type_name).text = taskName
  }

  private fun obtainAttrs(attrs: AttributeSet) {
    context.obtainStyledAttributes(attrs, R.styleable.TaskTypeCountView)
        .also {
          taskIcon = it.getDrawable(R.styleable.TaskTypeCountView_task_icon)
          taskName = it.getString(R.styleable.TaskTypeCountView_task_name)
        }.recycle()
  }

  fun setData(icon: Int, typeName: String, countText: String) {
    findViewById<ImageView>(R.id.iv_task_type_icon).setImageResource(icon)
    findViewById<TextView>(R.id.tv_task_type_name).text = typeName
    findViewById<TextView>(R.id.tv_task_count).text = countText
  }
}
