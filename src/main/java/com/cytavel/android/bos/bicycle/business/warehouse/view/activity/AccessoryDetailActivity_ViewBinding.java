/*
 * Fills the AccessoryDetailActivity's annotated view fields from a root view, connects the three
 * button clicks to its onViewClicked, and undoes both in unbind. The one-argument constructor uses
 * the window's decor view as that root. Each lookup is a required one, so a missing id or a view
 * of the wrong type makes ButterKnife throw during construction. The three button views are kept
 * in fields so that unbind can detach their listeners after the target's own fields are cleared.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.ItemEditView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryDetailActivity_ViewBinding implements Unbinder
{
  /**
   * unbind sets this to null, and a null here marks the bindings as already cleared.
   */
  private AccessoryDetailActivity target;
  private View confirmPickView;
  private View usedView;
  private View continueView;

  @UiThread
  public AccessoryDetailActivity_ViewBinding(AccessoryDetailActivity target)
  {
    // The decor view is the window's top-level view, so the ids of the activity's content are
    // searched beneath it.
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(86230);
    AppMethodBeat.o(86230);
  }

  @UiThread
  public AccessoryDetailActivity_ViewBinding(final AccessoryDetailActivity target, View source)
  {
    AppMethodBeat.i(86231);
    this.target = target;
    target.mIvDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'mIvDetail'", ImageView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    // The view is found once, then cast to TextView, kept as confirmPickView and given its
    // listener; the same local variable is reused for the next two buttons.
    View view = Utils.findRequiredView(source, R.id.tv_confirm_pick, "field 'mTvConfirmPick' and method 'onViewClicked'");
    target.mTvConfirmPick = Utils.castView(view, R.id.tv_confirm_pick, "field 'mTvConfirmPick'", TextView.class);
    this.confirmPickView = view;
    // The three click listeners all forward to onViewClicked. DebouncingOnClickListener drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(86227);
        target.onViewClicked(clickedView);
        AppMethodBeat.o(86227);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_used, "field 'mTvUsed' and method 'onViewClicked'");
    target.mTvUsed = Utils.castView(view, R.id.tv_used, "field 'mTvUsed'", TextView.class);
    this.usedView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(86228);
        target.onViewClicked(clickedView);
        AppMethodBeat.o(86228);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'mTvContinue' and method 'onViewClicked'");
    target.mTvContinue = Utils.castView(view, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
    this.continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(86229);
        target.onViewClicked(clickedView);
        AppMethodBeat.o(86229);
      }
    });
    // The amount editor gets no click handler, so no extra field holds it.
    target.mItemEditView = Utils.findRequiredViewAsType(source, R.id.item_edit_view, "field 'mItemEditView'", ItemEditView.class);
    AppMethodBeat.o(86231);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(86232);
    AccessoryDetailActivity target = this.target;
    // A second call to unbind throws; AppMethodBeat.o is called before the throw to keep the trace
    // pair matched.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(86232);
      throw exception;
    }
    this.target = null;
    target.mIvDetail = null;
    target.mTvDetail = null;
    target.mTvConfirmPick = null;
    target.mTvUsed = null;
    target.mTvContinue = null;
    target.mItemEditView = null;
    // Listeners are removed through the saved views because the target's fields for the same views
    // were nulled above.
    this.confirmPickView.setOnClickListener(null);
    this.confirmPickView = null;
    this.usedView.setOnClickListener(null);
    this.usedView = null;
    this.continueView.setOnClickListener(null);
    this.continueView = null;
    AppMethodBeat.o(86232);
  }
}
