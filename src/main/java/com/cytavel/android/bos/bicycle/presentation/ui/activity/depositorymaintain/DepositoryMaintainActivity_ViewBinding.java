/*
 * Connects DepositoryMaintainActivity to its layout by filling its list and root-view fields by
 * id. unbind nulls both, and calling it a second time throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.depositorymaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;

public class DepositoryMaintainActivity_ViewBinding implements Unbinder {
  private DepositoryMaintainActivity target;

  @UiThread
  public DepositoryMaintainActivity_ViewBinding(DepositoryMaintainActivity target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has the wrong view type.
    target.selectListRv = Utils.findRequiredViewAsType(source, R.id.rv_select_list, "field 'selectListRv'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositoryMaintainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectListRv = null;
    target.mRootView = null;
  }
}
