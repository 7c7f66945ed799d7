/*
 * Map marker view that shows a parking count as "N / P" in parkingCountView and shows it larger
 * while selected. The constructors all chain to the four-argument one, which inflates the parking
 * layout into this view. onFinishInflate records the text size and top padding so that setSelected
 * can switch between 20sp with 9dp padding and those recorded values.
 */
package com.cytavel.android.bos.moped.business.galaxy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cytavel.android.bos.moped.extension.dpToPx
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_view_marker_parking.view.*

class GalaxyParkingMarkerView : FrameLayout {
  // These starting values only hold when the view is built in code: onFinishInflate runs only when
  // the view comes from XML, and it then overwrites them from the layout.
  var defaultTextSize = 13F
  var defaultPaddingTop = 6.dpToPx().toInt()

  constructor(context: Context) : this(context, null) {
    AppMethodBeat.i(55557);
    AppMethodBeat.o(55557);
  }
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    AppMethodBeat.i(55558);
    AppMethodBeat.o(55558);
  }
  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int
  ) : this(context, attrs, defStyleAttr, 0) {
    AppMethodBeat.i(55559);
    AppMethodBeat.o(55559);
  }
  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int
  ) : super(
      context,
      attrs,
      defStyleAttr,
      defStyleRes
  ) {
    AppMethodBeat.i(55560);
    View.inflate(context, R.layout.business_moped_view_marker_parking, this);
    AppMethodBeat.o(55560);
  }

  override fun onFinishInflate() {
    AppMethodBeat.i(55554);
    super.onFinishInflate()
    // textSize is in pixels, but the float setter used in setSelected takes sp, so it is divided
    // back to sp. For example, 39px at scaledDensity 3 gives 13sp.
    defaultTextSize = parkingCountView.textSize / resources.displayMetrics.scaledDensity
    defaultPaddingTop = parkingCountView.paddingTop
    AppMethodBeat.o(55554);
  }

  fun setCount(count: Number) {
    AppMethodBeat.i(55555);
    // For example, a count of 5 gives "5 / P". Because the type is Number, a count of 2.0 gives
    // "2.0 / P".
    parkingCountView.text = "$count / P"
    AppMethodBeat.o(55555);
  }

  override fun setSelected(selected: Boolean) {
    AppMethodBeat.i(55556);
    if (selected) {
      parkingCountView.textSize = 20f
      parkingCountView.setPadding(0, 9.dpToPx().toInt(), 0, 0)
    } else {
      parkingCountView.textSize = defaultTextSize
      parkingCountView.setPadding(0, defaultPaddingTop, 0, 0)
    }
    // The size and padding change before super, so both are in place when the selected state
    // reaches the children.
    super.setSelected(selected)
    AppMethodBeat.o(55556);
  }
}
