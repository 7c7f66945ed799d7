/*
 * Connects the filter activity to its layout. The constructor finds lv_filter in the source view,
 * assigns it to the activity's mLvFilter and installs an item click listener. That listener
 * records each tap with ClickTracker and then passes the position to the activity's onItemClick.
 * unbind undoes both steps and can succeed only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.manuallabel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ManualLabelHistoryFilterActivity_ViewBinding implements Unbinder {
  private ManualLabelHistoryFilterActivity target;

  private View lvFilterView;

  @UiThread
  public ManualLabelHistoryFilterActivity_ViewBinding(
          final ManualLabelHistoryFilterActivity target,
          View source) {
    AppMethodBeat.i(93084);
    this.target = target;
    View view =
            Utils.findRequiredView(source, R.id.lv_filter, "field 'mLvFilter' and method 'onItemClick'");
    target.mLvFilter = Utils.castView(view,
            R.id.lv_filter, "field 'mLvFilter'", ListView.class);
    // The view is kept here so unbind can still detach the listener after the activity's field is
    // cleared.
    this.lvFilterView = view;
    ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent,
                              View itemView, int position, long id) {
        AppMethodBeat.i(93083);
        // Tracking runs before the activity handles the tap, so a tap is recorded even though
        // handling may finish the screen.
        ClickTracker.trackItemClick(parent, itemView,
                position);
        target.onItemClick(position);
        AppMethodBeat.o(93083);
      }
    });
    AppMethodBeat.o(93084);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93085);
    ManualLabelHistoryFilterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(93085);
      throw exception;
    }
    // Clearing target first is what makes any later call hit the check above.
    this.target = null;

    target.mLvFilter = null;
    ((AdapterView) this.lvFilterView).setOnItemClickListener(null);
    this.lvFilterView = null;
    AppMethodBeat.o(93085);
  }
}
