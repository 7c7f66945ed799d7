/*
 * Binds the two EditText fields of SearchUserView and attaches click listeners that route
 * tv_clear, tv_confirm and ll_container taps to clear, confirm and clickSpace. Each clicked view
 * is kept in a field so unbind can detach its listener later. One instance serves a single bind
 * and unbind cycle.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchUserView_ViewBinding implements Unbinder {
  private SearchUserView target;

  private View clearView;

  private View confirmView;

  private View containerView;

  @UiThread
  public SearchUserView_ViewBinding(SearchUserView target) {
    this(target, target);
  }

  @UiThread
  public SearchUserView_ViewBinding(final SearchUserView target, View source) {
      AppMethodBeat.i(45108);
    this.target = target;

    View view;
    target.inputNameEt = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'inputNameEt'", EditText.class);
    target.inputPhoneEt = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'inputPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clear'");
    clearView = view;
    // ButterKnife's debouncing listener suppresses a rapid repeat click, so a quick double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          AppMethodBeat.i(45105);
        target.clear();
          AppMethodBeat.o(45105);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          AppMethodBeat.i(45106);
        target.confirm();
          AppMethodBeat.o(45106);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container, "method 'clickSpace'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          AppMethodBeat.i(45107);
        target.clickSpace();
          AppMethodBeat.o(45107);
      }
    });
      AppMethodBeat.o(45108);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(45109);
    SearchUserView target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(45109);
      throw e;
    }
    this.target = null;

    target.inputNameEt = null;
    target.inputPhoneEt = null;

    // Removing each listener drops the anonymous classes' captured reference to target, and
    // clearing the fields releases the views.
    clearView.setOnClickListener(null);
    clearView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    AppMethodBeat.o(45109);
  }
}
