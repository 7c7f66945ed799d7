/*
 * Binds MaintainHistoryActivity's list, empty-message text and add-record button from a view
 * hierarchy. Debounced taps on the button go to onClickAddMaintainRecord. The button is kept in
 * addRecordClickView so unbind can detach its listener. unbind clears the three fields and throws
 * if it is called a second time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.XListView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaintainHistoryActivity_ViewBinding implements Unbinder {
  private MaintainHistoryActivity target;
  /**
   * The same view as addMaintainRecordBtn, held here so unbind can still reach it after nulling
   * the activity's field.
   */
  private View addRecordClickView;

  @UiThread
  public MaintainHistoryActivity_ViewBinding(MaintainHistoryActivity target, View source) {
    AppMethodBeat.i(105313);
    this.target = target;

    View view;
    target.maintainHistoryListView = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.xlv_maintain_history_list, "field 'maintainHistoryListView'", XListView.class);
    target.emptyMsgTv = Utils.findRequiredViewAsType(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_empty_msg, "field 'emptyMsgTv'", TextView.class);
    // Found once untyped and then cast, so one reference serves the field, the listener and
    // unbind.
    view = Utils.findRequiredView(source, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_add_maintain_record, "field 'addMaintainRecordBtn' and method 'onClickAddMaintainRecord'");
    target.addMaintainRecordBtn = Utils.castView(view, com.cytavel.android.bos.business.changebattery.implement.R.id.tv_add_maintain_record, "field 'addMaintainRecordBtn'", TextView.class);
    addRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        AppMethodBeat.i(105312);
        target.onClickAddMaintainRecord();
        AppMethodBeat.o(105312);
      }
    });
    AppMethodBeat.o(105313);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(105314);
    MaintainHistoryActivity target = this.target;
    // This is a second unbind call; the trace exit marker is recorded before the exception is
    // thrown.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(105314);
      throw localIllegalStateException;
    }
    this.target = null;

    target.maintainHistoryListView = null;
    target.emptyMsgTv = null;
    target.addMaintainRecordBtn = null;

    addRecordClickView.setOnClickListener(null);
    addRecordClickView = null;
    AppMethodBeat.o(105314);
  }
}
