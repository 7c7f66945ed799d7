/*
 * Contract between the maintenance-records screen and its presenter: the view calls refresh for
 * the first page and loadMore for the next, and the presenter answers with show for page 1,
 * showMore with a total for later pages, and loadComplete when a request ends.
 */
package com.cytavel.android.bos.moped.business.polebike.business.fixrecords.contract;

import com.cytavel.android.bos.moped.business.polebike.business.fixrecords.model.MaintenanceRecordsViewModel;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public abstract interface MaintenanceRecordsPresenter
  extends LifecycleCallbacks
{
  public abstract void loadMore();
  
  public abstract void refresh();
  
  public static abstract interface MaintenanceRecordsView
    extends ActivityView, LoadingView, MessageView
  {
    public abstract void loadComplete();
    
    public abstract void show(List<MaintenanceRecordsViewModel> paramList);
    
    public abstract void showMore(List<MaintenanceRecordsViewModel> paramList, int paramInt);
  }
}
