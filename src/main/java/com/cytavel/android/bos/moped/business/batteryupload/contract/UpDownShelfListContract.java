/*
 * Declares a paged list screen for shelf operations. Its presenter side refreshes, loads more
 * pages, checks an item at a position, clears the selection, confirms, and accepts a scanned code.
 * Its view side appends loaded entries, clears them, and is told when loading finishes and whether
 * more can load.
 */
package com.cytavel.android.bos.moped.business.batteryupload.contract;

import com.cytavel.android.bos.moped.business.batteryupload.model.bean.UpAndDownShelfListModel;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

import java.util.List;

public abstract interface UpDownShelfListContract extends LifecycleCallbacks
{

  public static abstract interface UpDownShelfListView extends ActivityView, CancelableLoadingView
  {
    public abstract void addGoodsCheckList(List<UpAndDownShelfListModel> list);

    public abstract void clearData();

    public abstract void onLoadFinish();

    /**
     * Takes a flag so the view can turn further page loading on or off.
     */
    public abstract void onLoadMoreEnable(boolean enable);
  }

  public abstract boolean checkItem(UpAndDownShelfListModel model, int position);

  public abstract void clearSelection();

  public abstract void confirm();

  public abstract void loadMore();

  public abstract void refresh();

  public abstract void scanBattery(String code);
}
