/*
 * Connects the activity's annotated fields to views found under a source view and wires the bottom
 * operating button to doOperating through a debouncing listener. unbind reverses this: it nulls
 * every bound field, detaches the click listener and forgets the target, so a second unbind
 * throws.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeMarkSiteDetailActivity_ViewBinding implements Unbinder {
  private ElectricBikeMarkSiteDetailActivity target;

  /**
   * Held here so unbind can still detach the click listener after the target's field has been
   * nulled.
   */
  private View operatingBtnView;

  @UiThread
  public ElectricBikeMarkSiteDetailActivity_ViewBinding(final ElectricBikeMarkSiteDetailActivity target, View source) {
    AppMethodBeat.i(43758);
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type; the
    // description string names the field in that error.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.navigationBtn = Utils.findRequiredViewAsType(source, R.id.tv_navigation, "field 'navigationBtn'", TextView.class);
    target.itemOperatorTitleView = Utils.findRequiredViewAsType(source, R.id.tv_item_operator_title, "field 'itemOperatorTitleView'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listRecyclerView'", RecyclerView.class);
    View view;
    // The bottom button is looked up once and serves both as the operatingBtn field and as the
    // doOperating click source.
    view = Utils.findRequiredView(source, R.id.tv_operating_btn, "field 'operatingBtn' and method 'doOperating'");
    target.operatingBtn = Utils.castView(view, R.id.tv_operating_btn, "field 'operatingBtn'", TextView.class);
    operatingBtnView = view;
    // The debouncing listener drops a second click that arrives before it re-enables, so quick
    // double taps reach doOperating once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        AppMethodBeat.i(43757);
        target.doOperating();
        AppMethodBeat.o(43757);
      }
    });
    AppMethodBeat.o(43758);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(43759);
    ElectricBikeMarkSiteDetailActivity target = this.target;
    // A second unbind finds target already null and fails.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // The trace exit is recorded before throwing, so the enter and exit markers stay paired on
      // this path too.
      AppMethodBeat.o(43759);
      throw exception;
    }
    this.target = null;

    target.tv1 = null;
    target.imageBatchView = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.navigationBtn = null;
    target.itemOperatorTitleView = null;
    target.listRecyclerView = null;
    target.operatingBtn = null;

    // Detaching the listener stops the anonymous listener from keeping a reference to the
    // activity.
    operatingBtnView.setOnClickListener(null);
    operatingBtnView = null;
    AppMethodBeat.o(43759);
  }
}
