/*
 * Holds one search history entry, one field per search_his_info column, which SearchHisInfoAdapter
 * fills and reads through these accessors; extending BaseModel lets DBFlow save and load it.
 * Numeric fields start at zero and string fields at null, the same defaults the adapter assigns
 * for missing or NULL columns.
 */
package com.cytavel.android.bos.component.datamanagement.database.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SearchHisInfoEntity
    extends BaseModel
{
  private String address;
  private int biz;
  private double lat;
  private double lng;
  /**
   * name is the table's primary key, so entries sharing a name map to the same row.
   */
  private String name;
  private String searchBikeJson;
  private String searchParkingPointJson;
  private int type;
  /**
   * Kept as a long and bound as a 64-bit integer, unlike type and biz, which are int.
   */
  private long update;

  public String getName()
  {
    return this.name;
  }

  public void setLat(double lat)
  {
    this.lat = lat;
  }

  public void setType(int type)
  {
    this.type = type;
  }

  public void setUpdate(long update)
  {
    this.update = update;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getAddress()
  {
    return this.address;
  }

  public void setLng(double lng)
  {
    this.lng = lng;
  }

  public void setBiz(int biz)
  {
    this.biz = biz;
  }

  public void setAddress(String address)
  {
    this.address = address;
  }

  public double getLat()
  {
    return this.lat;
  }

  public void setSearchBikeJson(String searchBikeJson)
  {
    this.searchBikeJson = searchBikeJson;
  }

  public double getLng()
  {
    return this.lng;
  }

  public void setSearchParkingPointJson(String searchParkingPointJson)
  {
    this.searchParkingPointJson = searchParkingPointJson;
  }

  public int getType()
  {
    return this.type;
  }

  public long getUpdate()
  {
    return this.update;
  }

  public int getBiz()
  {
    return this.biz;
  }

  public String getSearchBikeJson()
  {
    return this.searchBikeJson;
  }

  public String getSearchParkingPointJson()
  {
    return this.searchParkingPointJson;
  }
}
