package kotlinx.android.synthetic.main.business_moped_fragment_location_filter

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.cytavel.mopedmaintain.R
import java.util.Optional
import kotlinx.android.synthetic.root

// The views of layout business_moped_fragment_location_filter, looked up by id.

val Fragment.listing get() = Optional.ofNullable(root?.findViewById<RecyclerView>(R.id.listing)).orElse(null)
