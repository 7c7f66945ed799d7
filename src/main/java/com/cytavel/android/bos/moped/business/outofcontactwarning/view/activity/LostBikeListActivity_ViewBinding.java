/*
 * Binds the four view fields of LostBikeListActivity by id and clears them again. The one-argument
 * constructor uses the window's decor view as the lookup root, so the content view must already be
 * set.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;

public class LostBikeListActivity_ViewBinding implements Unbinder {
  private LostBikeListActivity target;

  @UiThread
  public LostBikeListActivity_ViewBinding(LostBikeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LostBikeListActivity_ViewBinding(LostBikeListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws, naming the field in the
    // message.
    target.listTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_list_title, "field 'listTitleLayout'", LinearLayout.class);
    target.userScanTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_user_scan_time_title, "field 'userScanTimeTitleTv'", TextView.class);
    target.pullLoadRecyclerView = Utils.findRequiredViewAsType(source, R.id.plrv_list, "field 'pullLoadRecyclerView'", PullLoadRecyclerView.class);
    target.pageMsgTv = Utils.findRequiredViewAsType(source, R.id.tv_page_msg, "field 'pageMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind throws "Bindings already cleared."
    // instead of repeating the work.
    LostBikeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listTitleLayout = null;
    target.userScanTimeTitleTv = null;
    target.pullLoadRecyclerView = null;
    target.pageMsgTv = null;
  }
}
