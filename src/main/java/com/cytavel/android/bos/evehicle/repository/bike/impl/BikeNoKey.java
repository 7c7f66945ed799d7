/*
 * Holds a bike number set once at construction and read through getBikeNo.
 */
package com.cytavel.android.bos.evehicle.repository.bike.impl;

public class BikeNoKey
{
  private String bikeNo;
  
  public BikeNoKey(String paramString)
  {
    this.bikeNo = paramString;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
}
