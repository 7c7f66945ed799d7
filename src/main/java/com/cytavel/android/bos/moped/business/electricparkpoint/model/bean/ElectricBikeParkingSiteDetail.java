/*
 * Extends ElectricParkPointItem with a site's address, images, tags, area numbers, flags and
 * outline points, and lets the whole object travel through an Android Parcel. Parceling is split
 * between the two classes: each writeToParcel and Parcel constructor handles the superclass fields
 * first, then this class's own fields. A Parcel holds no field names, so the read order must
 * mirror the write order field for field. getImageItem pairs each image URL with its thumbnail
 * from thumbnailMap to build ImageItem lists.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElectricBikeParkingSiteDetail
  extends ElectricParkPointItem
  implements Parcelable
{
  /**
   * Android looks up this static field by name to rebuild instances from a Parcel; the static
   * block below assigns it.
   */
  public static final Parcelable.Creator<ElectricBikeParkingSiteDetail> CREATOR;
  
  static
  {
    AppMethodBeat.i(44115);
    CREATOR = new Parcelable.Creator<ElectricBikeParkingSiteDetail>()
    {
      @Override
      public ElectricBikeParkingSiteDetail createFromParcel(Parcel paramAnonymousParcel)
      {
        AppMethodBeat.i(44109);
        ElectricBikeParkingSiteDetail localDetail = new ElectricBikeParkingSiteDetail(paramAnonymousParcel);
        AppMethodBeat.o(44109);
        return localDetail;
      }
      
      @Override
      public ElectricBikeParkingSiteDetail[] newArray(int paramAnonymousInt)
      {
        // Returns an array of nulls of the requested size, as Parcelable.Creator requires for
        // typed arrays.
        return new ElectricBikeParkingSiteDetail[paramAnonymousInt];
      }
    };
    AppMethodBeat.o(44115);
  }
  
  private String address;
  private String cityGuid;
  private String controlPersonGuid;
  private String controlPersonName;
  private boolean isDelete;
  private boolean isTemporary;
  private long jobDate;
  private String largeAreaNumber;
  private boolean noticeUser;
  private List<ParkTagInfo> parkTagInfo;
  private List<NearByParkTagItem> parkingTag;
  private String remark;
  private String smallAreaNumber;
  private List<String> thumbnails;
  private List<PosLatLng> outSquarePoint;
  private List<String> images;
  /**
   * Maps an image URL taken from images to its thumbnail URL; getImageItem reads it with the URL
   * as key.
   */
  private Map<String, String> thumbnailMap;
  
  public ElectricBikeParkingSiteDetail() {}
  
  protected ElectricBikeParkingSiteDetail(Parcel paramParcel)
  {
    // Must come first, because writeToParcel writes the superclass fields before this class's
    // fields.
    super(paramParcel);
    AppMethodBeat.i(44112);
    this.cityGuid = paramParcel.readString();
    this.address = paramParcel.readString();
    this.images = paramParcel.createStringArrayList();
    this.thumbnails = paramParcel.createStringArrayList();
    // Reads back the map written by writeMap, passing HashMap's class loader to resolve the stored
    // values.
    this.thumbnailMap = paramParcel.readHashMap(HashMap.class.getClassLoader());
    this.controlPersonGuid = paramParcel.readString();
    this.controlPersonName = paramParcel.readString();
    this.largeAreaNumber = paramParcel.readString();
    this.smallAreaNumber = paramParcel.readString();
    // Each boolean was written as one byte, 1 for true and 0 for false, and any non-zero byte
    // reads back as true.
    this.isDelete = paramParcel.readByte() != 0;
    this.isTemporary = paramParcel.readByte() != 0;
    // Each typed list is rebuilt with its element type's CREATOR, which must match the list that
    // writeTypedList wrote at this position.
    this.outSquarePoint = paramParcel.createTypedArrayList(PosLatLng.CREATOR);
    this.parkingTag = paramParcel.createTypedArrayList(NearByParkTagItem.CREATOR);
    this.noticeUser = paramParcel.readByte() != 0;
    this.jobDate = paramParcel.readLong();
    this.remark = paramParcel.readString();
    this.parkTagInfo = paramParcel.createTypedArrayList(ParkTagInfo.CREATOR);
    AppMethodBeat.o(44112);
  }
  
  /**
   * Builds one ImageItem per entry of images, in list order, setting the URL and looking up the
   * thumbnail in thumbnailMap by that URL. A URL with no map entry gets a null thumbnail. A null
   * or empty images list yields a new empty list rather than null.
   */
  public static List<ImageItem> getImageItem(ElectricBikeParkingSiteDetail paramElectricBikeParkingSiteDetail)
  {
    AppMethodBeat.i(44114);
    if ((paramElectricBikeParkingSiteDetail.getImages() == null) || (paramElectricBikeParkingSiteDetail.getImages().isEmpty()))
    {
      ArrayList<ImageItem> localEmptyList = new ArrayList<ImageItem>();
      AppMethodBeat.o(44114);
      return localEmptyList;
    }
    ArrayList<ImageItem> localArrayList = new ArrayList<ImageItem>();
    for (String str : paramElectricBikeParkingSiteDetail.getImages())
    {
      ImageItem localImageItem = new ImageItem();
      localImageItem.setUrl(str);
      localImageItem.setThumbnail((String)paramElectricBikeParkingSiteDetail.getThumbnailMap().get(str));
      localArrayList.add(localImageItem);
    }
    AppMethodBeat.o(44114);
    return localArrayList;
  }
  
  @Override
  public int describeContents()
  {
    // 0 declares that the parceled content has no special kinds such as file descriptors.
    return 0;
  }
  
  public String getAddress()
  {
    return this.address;
  }
  
  public String getCityGuid()
  {
    return this.cityGuid;
  }
  
  public String getControlPersonGuid()
  {
    return this.controlPersonGuid;
  }
  
  public String getControlPersonName()
  {
    return this.controlPersonName;
  }
  
  public List<String> getImages()
  {
    return this.images;
  }
  
  public boolean getIsDelete()
  {
    return this.isDelete;
  }
  
  public boolean getIsTemporary()
  {
    return this.isTemporary;
  }
  
  public long getJobDate()
  {
    return this.jobDate;
  }
  
  public String getLargeAreaNumber()
  {
    return this.largeAreaNumber;
  }
  
  public List<PosLatLng> getOutSquarePoint()
  {
    return this.outSquarePoint;
  }
  
  public List<ParkTagInfo> getParkTagInfo()
  {
    return this.parkTagInfo;
  }
  
  public List<NearByParkTagItem> getParkingTag()
  {
    return this.parkingTag;
  }
  
  public String getRemark()
  {
    return this.remark;
  }
  
  public String getSmallAreaNumber()
  {
    return this.smallAreaNumber;
  }
  
  public Map<String, String> getThumbnailMap()
  {
    return this.thumbnailMap;
  }
  
  public List<String> getThumbnails()
  {
    return this.thumbnails;
  }
  
  /**
   * isDelete and getIsDelete return the same field, as do isTemporary and getIsTemporary, so both
   * accessor styles see one value.
   */
  public boolean isDelete()
  {
    return this.isDelete;
  }
  
  public boolean isNoticeUser()
  {
    return this.noticeUser;
  }
  
  public boolean isTemporary()
  {
    return this.isTemporary;
  }
  
  public void setAddress(String paramString)
  {
    this.address = paramString;
  }
  
  public void setCityGuid(String paramString)
  {
    this.cityGuid = paramString;
  }
  
  public void setControlPersonGuid(String paramString)
  {
    this.controlPersonGuid = paramString;
  }
  
  public void setControlPersonName(String paramString)
  {
    this.controlPersonName = paramString;
  }
  
  /**
   * setDelete and setIsDelete both write isDelete, and setTemporary and setIsTemporary both write
   * isTemporary.
   */
  public void setDelete(boolean paramBoolean)
  {
    this.isDelete = paramBoolean;
  }
  
  public void setImages(List<String> paramList)
  {
    this.images = paramList;
  }
  
  public void setIsDelete(boolean paramBoolean)
  {
    this.isDelete = paramBoolean;
  }
  
  public void setIsTemporary(boolean paramBoolean)
  {
    this.isTemporary = paramBoolean;
  }
  
  public void setJobDate(long paramLong)
  {
    this.jobDate = paramLong;
  }
  
  public void setLargeAreaNumber(String paramString)
  {
    this.largeAreaNumber = paramString;
  }
  
  public void setNoticeUser(boolean paramBoolean)
  {
    this.noticeUser = paramBoolean;
  }
  
  public void setOutSquarePoint(List<PosLatLng> paramList)
  {
    this.outSquarePoint = paramList;
  }
  
  public void setParkTagInfo(List<ParkTagInfo> paramList)
  {
    this.parkTagInfo = paramList;
  }
  
  public void setParkingTag(List<NearByParkTagItem> paramList)
  {
    this.parkingTag = paramList;
  }
  
  public void setRemark(String paramString)
  {
    this.remark = paramString;
  }
  
  public void setSmallAreaNumber(String paramString)
  {
    this.smallAreaNumber = paramString;
  }
  
  public void setTemporary(boolean paramBoolean)
  {
    this.isTemporary = paramBoolean;
  }
  
  public void setThumbnailMap(Map<String, String> paramMap)
  {
    this.thumbnailMap = paramMap;
  }
  
  public void setThumbnails(List<String> paramList)
  {
    this.thumbnails = paramList;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    AppMethodBeat.i(44113);
    // Writes the superclass fields first; the Parcel constructor reads them back through
    // super(paramParcel) at the same position.
    super.writeToParcel(paramParcel, paramInt);
    paramParcel.writeString(this.cityGuid);
    paramParcel.writeString(this.address);
    paramParcel.writeStringList(this.images);
    paramParcel.writeStringList(this.thumbnails);
    paramParcel.writeMap(this.thumbnailMap);
    paramParcel.writeString(this.controlPersonGuid);
    paramParcel.writeString(this.controlPersonName);
    paramParcel.writeString(this.largeAreaNumber);
    paramParcel.writeString(this.smallAreaNumber);
    // Each boolean becomes one byte, 1 or 0, which the constructor turns back into a boolean with
    // a non-zero test.
    paramParcel.writeByte((byte)(this.isDelete ? 1 : 0));
    paramParcel.writeByte((byte)(this.isTemporary ? 1 : 0));
    paramParcel.writeTypedList(this.outSquarePoint);
    paramParcel.writeTypedList(this.parkingTag);
    paramParcel.writeByte((byte)(this.noticeUser ? 1 : 0));
    paramParcel.writeLong(this.jobDate);
    paramParcel.writeString(this.remark);
    paramParcel.writeTypedList(this.parkTagInfo);
    AppMethodBeat.o(44113);
  }
}
