/*
 * Contract for a keyword pool: save a batch, draw one at random and clear all.
 */
package com.cytavel.android.bos.component.datamanagement.user.db;

import java.util.List;

public abstract interface KeywordStore
{
  public abstract String pickRandom();
  
  public abstract void saveAll(List<String> keywordList);
  
  public abstract void clear();
}
