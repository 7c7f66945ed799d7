/*
 * Contract for search history keyed by bizType and type. It reads recent entries, with or without
 * a type filter, adds one entry and removes entries by biz, by biz and type, or all at once.
 */
package com.cytavel.android.bos.component.datamanagement.user.db;

import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo;

import java.util.ArrayList;

public abstract interface SearchHistoryStore
{
  public abstract ArrayList<SearchHisInfo> queryRecent(int bizType);
  
  public abstract ArrayList<SearchHisInfo> queryRecentFiltered(int bizType, int typeLimit);
  
  public abstract void removeMatching(int bizType, int typeLimit, boolean isHardDelete);
  
  public abstract void removeByType(int bizType, boolean isHardDelete);
  
  public abstract void add(SearchHisInfo info);
}
