/*
 * Connects StoreContainerActivity to its layout: the constructor looks up each view by id, stores
 * it in the activity's fields and routes the clickable ones to onClickFunction, and unbind()
 * undoes all of this. The one-argument constructor searches from the window's decor view, so the
 * activity's content view must already be set. Every lookup is required, so a missing id or a
 * wrong view type fails at bind time with a message that names the field. Each clickable view is
 * also kept in a field here so unbind() can remove its listener, and unbind() may run only once.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreContainerActivity_ViewBinding implements Unbinder {
  /**
   * unbind() sets this back to null, which is how a second unbind is detected.
   */
  private StoreContainerActivity target;

  private View viewStoreActions;

  private View viewStoreCommit;

  private View viewDate;

  private View viewBtnActions;

  private View viewLeftImg;

  @UiThread
  public StoreContainerActivity_ViewBinding(StoreContainerActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(47181);
    AppMethodBeat.o(47181);
  }

  @UiThread
  public StoreContainerActivity_ViewBinding(final StoreContainerActivity target, View source) {
    AppMethodBeat.i(47182);
    this.target = target;

    View view;
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    // The description string appears in the error if the view is missing, and one lookup serves
    // both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_store_actions, "field 'tvStoreActions' and method 'onClickFunction'");
    target.tvStoreActions = Utils.castView(view, R.id.tv_store_actions, "field 'tvStoreActions'", TextView.class);
    viewStoreActions = view;
    // DebouncingOnClickListener filters out quick repeated taps, so a burst of taps does not run
    // onClickFunction several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47176);
        target.onClickFunction(v);
        AppMethodBeat.o(47176);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_commit, "field 'tvStoreCommit' and method 'onClickFunction'");
    target.tvStoreCommit = Utils.castView(view, R.id.tv_store_commit, "field 'tvStoreCommit'", TextView.class);
    viewStoreCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47177);
        target.onClickFunction(v);
        AppMethodBeat.o(47177);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClickFunction'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47178);
        target.onClickFunction(v);
        AppMethodBeat.o(47178);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvShowNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_number, "field 'tvShowNumber'", TextView.class);
    target.tvShowAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_add_number, "field 'tvShowAddNumber'", TextView.class);
    target.tvSendOrReceiver = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tvSendOrReceiver'", TextView.class);
    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_container, "field 'rvContainer'", RecyclerView.class);
    target.layoutShow = Utils.findRequiredViewAsType(source, R.id.layout_show_number, "field 'layoutShow'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_actions, "field 'btnActions' and method 'onClickFunction'");
    target.btnActions = Utils.castView(view, R.id.btn_actions, "field 'btnActions'", Button.class);
    viewBtnActions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47179);
        target.onClickFunction(v);
        AppMethodBeat.o(47179);
      }
    });
    // left_img is looked up only to attach the click handler; the activity has no field for it, so
    // viewLeftImg is the only reference kept.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onClickFunction'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47180);
        target.onClickFunction(v);
        AppMethodBeat.o(47180);
      }
    });
    AppMethodBeat.o(47182);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(47183);
    StoreContainerActivity target = this.target;
    // Throwing here stops a second call from touching fields that are already cleared, and the
    // trace exit is recorded before the throw so the marks stay paired.
    if (target == null) {
      IllegalStateException _e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(47183);
      throw _e;
    }
    this.target = null;

    // Activity fields are set to null so the activity no longer holds the views after unbinding.
    target.tvStoreTitle = null;
    target.tvStoreActions = null;
    target.tvStoreCommit = null;
    target.tvDate = null;
    target.tvTips = null;
    target.tvShowNumber = null;
    target.tvShowAddNumber = null;
    target.tvSendOrReceiver = null;
    target.rvContainer = null;
    target.layoutShow = null;
    target.btnActions = null;

    // Listeners are removed because each anonymous listener captures target, and leaving them on
    // the views would keep the activity reachable from them.
    viewStoreActions.setOnClickListener(null);
    viewStoreActions = null;
    viewStoreCommit.setOnClickListener(null);
    viewStoreCommit = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewBtnActions.setOnClickListener(null);
    viewBtnActions = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
    AppMethodBeat.o(47183);
  }
}
