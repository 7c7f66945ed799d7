/*
 * Pairs the bike number kept by BikeNoKey with a page size fixed at construction.
 */
package com.cytavel.android.bos.evehicle.repository.bike.impl;

public class BikeCountRequest
  extends BikeNoKey
{
  private int pageSize;
  
  public BikeCountRequest(String paramString, int paramInt)
  {
    super(paramString);
    this.pageSize = paramInt;
  }
}
