/*
 * Contract between the take-list screen and its presenter. The presenter loads pages of operation
 * items per tab and drives the View, which shows tabs, replaces or appends items and reports empty
 * and has-more states. In the implementation, setTab and selectTab use tab numbers 1 and 3, while
 * getTabCode takes 1 and 2.
 */
package com.cytavel.android.bos.scenicspot.business.transport.takelist.presenter;

import android.content.Intent;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.transport.config.BikePutTabType;
import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationItem;

import java.util.List;

public interface TakeListPresenter extends ActivityLifecycle {
  
  int getTabCode(int tab);
  
  void loadTabs();
  
  void createTask();
  
  void openTask(OperationItem model);
  
  void handleActivityResult(int requestCode, int resultCode, Intent data);
  
  void selectTab(int tab);
  
  void refresh();
  
  
  interface View extends ActivityView, ErrorView, LoadingView, MessageView {
    
    void setTab(int tab);
    
    void showTabs(List<BikePutTabType> tabs);
    
    /**
     * Replaces the whole list and is used for the first page only; appendItems adds the later
     * pages.
     */
    void showItems(List<OperationItem> items);
    
    void setEmptyState(boolean isEmpty);
    
    void appendItems(List<OperationItem> items);
    
    /**
     * Set to true when the last page was full, that is, 10 items in the implementation.
     */
    void setHasMore(boolean hasMore);
  }
  
}
