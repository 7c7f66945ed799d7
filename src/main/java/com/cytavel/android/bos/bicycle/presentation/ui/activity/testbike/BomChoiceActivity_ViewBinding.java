/*
 * Connects BomChoiceActivity's annotated fields and handlers to views in a layout, and later
 * disconnects them. The constructor finds each required view by id, casts it to the field's type
 * and assigns it on the target. It also installs listeners that call onChoiceItemClick and
 * onConfirmClick, and keeps those two listener views here so unbind can remove the listeners.
 * unbind may run only once: it nulls the target's fields, then detaches the listeners and drops
 * the saved views.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.testbike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 测试车 版本选择列表
 */

public class BomChoiceActivity_ViewBinding implements Unbinder {

  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BomChoiceActivity target;

  private View choiceListView;
  private View confirmView;

  @UiThread
  public BomChoiceActivity_ViewBinding(BomChoiceActivity target, View source) {
    AppMethodBeat.i(94306);
    this.target = target;

    View view;
    //绑定控件
    view = Utils.findRequiredView(source, R.id.choice_list, "field 'choiceListView' and method 'onChoiceItemClick'");
    target.choiceListView = Utils.castView(view, R.id.choice_list, "field 'choiceListView'", ListView.class);
    choiceListView = view;
    ((AdapterView) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Instrumented
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AppMethodBeat.i(94304);
        // Row taps are not debounced; the tracker sees each one before the activity updates the
        // selection.
        ClickTracker.trackItemClick(adapterView, view, i);
        target.onChoiceItemClick(i);
        AppMethodBeat.o(94304);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmTV' and method 'onConfirmClick'");
    target.confirmTV = Utils.castView(view, R.id.confirm, "field 'confirmTV'", TextView.class);
    confirmView = view;
    // Debouncing ignores further taps until the main thread has handled the current one, so a
    // quick double tap sends confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        AppMethodBeat.i(94305);
        target.onConfirmClick();
        AppMethodBeat.o(94305);
      }
    });

    //绑定控件
    target.emptyMsgTV = Utils.findRequiredViewAsType(source, R.id.list_empty_msg, "field 'emptyMsgTV'", TextView.class);
    AppMethodBeat.o(94306);
  }

  @CallSuper
  @Override
  public void unbind() {
    AppMethodBeat.i(94307);
    BomChoiceActivity target = this.target;
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before the throw, so the entry mark at the top still gets its
      // matching exit.
      AppMethodBeat.o(94307);
      throw illegalStateException;
    }
    this.target = null;

    //解除绑定控件
    target.choiceListView = null;
    target.confirmTV = null;

    //解除绑定控件
    target.emptyMsgTV = null;

    ((AdapterView) choiceListView).setOnItemClickListener(null);
    choiceListView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    AppMethodBeat.o(94307);
  }
}
