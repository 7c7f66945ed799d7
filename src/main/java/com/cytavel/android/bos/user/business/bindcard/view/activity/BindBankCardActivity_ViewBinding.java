/*
 * Binds BindBankCardActivity's three TextViews by id and sends clicks on the position and bind
 * views to choiceBankPos and bindBankCard, and unbind undoes all of it. Each constructor, click
 * handler and unbind call is bracketed by AppMethodBeat.i and AppMethodBeat.o calls that share one
 * id, for Matrix method tracing.
 */
package com.cytavel.android.bos.user.business.bindcard.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  private BindBankCardActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners without looking
   * them up again.
   */
  private View view7f0b0030;
  private View view7f0b0142;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // This single-argument form searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
      AppMethodBeat.i(101314);
      AppMethodBeat.o(101314);
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
      AppMethodBeat.i(101315);
    this.target = target;

    View view;
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'mBankName'", TextView.class);
    // findRequiredView throws with this description if the id is absent from source, and castView
    // then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.bank_pos, "field 'mBankPos' and method 'choiceBankPos'");
    target.mBankPos = Utils.castView(view, R.id.bank_pos, "field 'mBankPos'", TextView.class);
    view7f0b0030 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          AppMethodBeat.i(101312);
          target.choiceBankPos();
          AppMethodBeat.o(101312);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'bindBankCard'");
    target.mTvBind = Utils.castView(view, R.id.tv_bind, "field 'mTvBind'", TextView.class);
    view7f0b0142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          AppMethodBeat.i(101313);
          target.bindBankCard();
          AppMethodBeat.o(101313);
      }
    });
      AppMethodBeat.o(101315);
  }

  @Override
  @CallSuper
  public void unbind() {
      AppMethodBeat.i(101316);
    BindBankCardActivity target = this.target;
    // A second unbind throws, and AppMethodBeat.o runs before the throw so the trace bracket is
    // still closed.
    if (target == null) {
        IllegalStateException e = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(101316);
        throw e;
    }
    this.target = null;

    // Nulling the fields releases the activity's references to its views after unbinding.
    target.mBankName = null;
    target.mBankPos = null;
    target.mTvBind = null;

    // Listeners are removed before the references are cleared, which stops the views from calling
    // back into the released target.
    view7f0b0030.setOnClickListener(null);
    view7f0b0030 = null;
    view7f0b0142.setOnClickListener(null);
    view7f0b0142 = null;
      AppMethodBeat.o(101316);
  }
}
