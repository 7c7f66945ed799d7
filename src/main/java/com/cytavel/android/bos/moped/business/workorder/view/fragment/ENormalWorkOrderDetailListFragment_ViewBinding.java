/*
 * Connects the detail-list fragment's annotated fields to views in the given root and routes taps
 * on the filter icon to doFilter; unbind reverses both. Each method brackets its body in
 * AppMethodBeat.i and AppMethodBeat.o calls with the same id, including on the exception path.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ENormalWorkOrderDetailListFragment_ViewBinding implements Unbinder {
  private com.cytavel.android.bos.moped.business.workorder.view.fragment.ENormalWorkOrderDetailListFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewIvFilter;

  @UiThread public ENormalWorkOrderDetailListFragment_ViewBinding(
      final com.cytavel.android.bos.moped.business.workorder.view.fragment.ENormalWorkOrderDetailListFragment target,
      View source) {
    AppMethodBeat.i(50866);
    this.target = target;

    View view;
    // Required lookups fail when the id is absent or the view has the wrong type, so the
    // fragment's layout must contain all five views.
    target.validTitleTv =
        Utils.findRequiredViewAsType(source, R.id.tv_title_valid, "field 'validTitleTv'",
            TextView.class);
    target.pullLoadRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.prv_list, "field 'pullLoadRecyclerView'",
            PullLoadRecyclerView.class);
    target.tvType =
        Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime =
        Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The filter view is looked up once and serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'doFilter'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    viewIvFilter = view;
    // A debouncing listener drops rapid repeat taps before calling doFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        AppMethodBeat.i(50865);
        target.doFilter();
        AppMethodBeat.o(50865);
      }
    });
    AppMethodBeat.o(50866);
  }

  @Override @CallSuper public void unbind() {
    AppMethodBeat.i(50867);
    com.cytavel.android.bos.moped.business.workorder.view.fragment.ENormalWorkOrderDetailListFragment target =
        this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(50867);
      throw localIllegalStateException;
    }
    this.target = null;

    target.validTitleTv = null;
    target.pullLoadRecyclerView = null;
    target.tvType = null;
    target.tvTime = null;
    target.ivFilter = null;

    // Removing the listener stops the view from calling back into the unbound fragment.
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;

    AppMethodBeat.o(50867);
  }
}
