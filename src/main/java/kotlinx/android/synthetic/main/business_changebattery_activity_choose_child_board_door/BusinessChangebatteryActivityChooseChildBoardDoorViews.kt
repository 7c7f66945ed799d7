package kotlinx.android.synthetic.main.business_changebattery_activity_choose_child_board_door

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R

// The views of layout business_changebattery_activity_choose_child_board_door, looked up by id.

val Activity.recycler get() = findViewById<RecyclerView>(R.id.recycler)

val Activity.text_cabinet_id get() = findViewById<TextView>(R.id.text_cabinet_id)
