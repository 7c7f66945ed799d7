/*
 * Holds one page of task records, a total count plus a list of ListBean entries, each with names,
 * depot, order type and status, five timestamps and a battery list. Jackson fills instances from
 * JSON through the no-arg constructor and setters; Android rebuilds them from a Parcel through the
 * static CREATOR objects. The outer writeToParcel writes total and then the list, and
 * writeTypedList calls each ListBean.writeToParcel; reading mirrors that order through
 * ListBean.CREATOR, so both sides must change together. equals and hashCode cover every declared
 * field and descend into the list and battery entries.
 */
package com.cytavel.android.bos.moped.business.pulleletask.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of raising an error,
 * so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class PullEleTaskListBean
  implements Parcelable
{
  /**
   * The Parcel framework uses this to rebuild instances; it must stay public static and named
   * CREATOR.
   */
  public static final Parcelable.Creator<PullEleTaskListBean> CREATOR;
  /**
   * May be null; equals, hashCode and writeToParcel all accept null, and a null list written with
   * writeTypedList reads back as null.
   */
  private List<ListBean> list;
  /**
   * Set independently of list, so nothing here keeps it equal to list.size().
   */
  private int total;

  static
  {
    // Each AppMethodBeat.i in this class is matched by an o with the same id before every return,
    // early returns in equals included; a new exit path needs its own o call to keep the trace
    // balanced.
    AppMethodBeat.i(46126);
    CREATOR = new Parcelable.Creator<PullEleTaskListBean>()
    {
      public PullEleTaskListBean createFromParcel(Parcel parcel)
      {
        AppMethodBeat.i(46109);
        // Delegates to the protected constructor, which reads fields in the order writeToParcel
        // wrote them.
        PullEleTaskListBean bean = new PullEleTaskListBean(parcel);
        AppMethodBeat.o(46109);
        return bean;
      }

      public PullEleTaskListBean[] newArray(int size)
      {
        AppMethodBeat.i(46110);
        // Returns an array of nulls of the requested size; the framework fills it.
        PullEleTaskListBean[] beans = new PullEleTaskListBean[size];
        AppMethodBeat.o(46110);
        return beans;
      }
    };
    AppMethodBeat.o(46126);
  }

  /**
   * Needed by Jackson, which constructs an empty bean and then calls the setters.
   */
  public PullEleTaskListBean()
  {
  }

  protected PullEleTaskListBean(Parcel parcel)
  {
    AppMethodBeat.i(46121);
    // Read order must match writeToParcel exactly: the int total first, then the typed list.
    this.total = parcel.readInt();
    // Returns null if a null list was written, otherwise a new ArrayList built entry by entry
    // through ListBean.CREATOR.
    this.list = parcel.createTypedArrayList(PullEleTaskListBean.ListBean.CREATOR);
    AppMethodBeat.o(46121);
  }

  /**
   * Called on the other object from equals, so a subclass that overrides this can refuse equality
   * with a plain instance and keep equals symmetric.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof PullEleTaskListBean;
  }

  public int describeContents()
  {
    // Zero because no file descriptors are written to the parcel.
    return 0;
  }

  public boolean equals(Object other)
  {
    AppMethodBeat.i(46124);
    if (other == this)
    {
      AppMethodBeat.o(46124);
      return true;
    }
    if (!(other instanceof PullEleTaskListBean))
    {
      AppMethodBeat.o(46124);
      return false;
    }
    PullEleTaskListBean bean = (PullEleTaskListBean)other;
    // Checks from the other side too; an instanceof test alone would let a subclass equal its
    // parent in one direction only.
    if (!bean.canEqual(this))
    {
      AppMethodBeat.o(46124);
      return false;
    }
    if (getTotal() != bean.getTotal())
    {
      AppMethodBeat.o(46124);
      return false;
    }
    List<ListBean> thisList = getList();
    List<ListBean> otherList = bean.getList();
    // Null-safe comparison: two nulls are equal, one null is not, otherwise List.equals compares
    // entries pairwise with ListBean.equals.
    if (thisList == null ? otherList != null : !thisList.equals(otherList))
    {
      AppMethodBeat.o(46124);
      return false;
    }
    AppMethodBeat.o(46124);
    return true;
  }

  public List<ListBean> getList()
  {
    return this.list;
  }

  public int getTotal()
  {
    return this.total;
  }

  public int hashCode()
  {
    AppMethodBeat.i(46125);
    // Starts at 1 and folds in each field times 59, with null as 0; for total 2 and a null list,
    // 1*59+2 = 61, then 61*59+0 = 3599.
    int result = 1;
    result = result * 59 + getTotal();
    List<ListBean> thisList = getList();
    result = result * 59 + (thisList == null ? 0 : thisList.hashCode());
    AppMethodBeat.o(46125);
    return result;
  }

  public void setList(List<ListBean> list)
  {
    this.list = list;
  }

  public void setTotal(int total)
  {
    this.total = total;
  }

  public String toString()
  {
    AppMethodBeat.i(46123);
    // The list's toString calls each ListBean.toString, so the text grows with the number of
    // entries.
    String str = "PullEleTaskListBean(total=" + getTotal() + ", list=" + getList() + ")";
    AppMethodBeat.o(46123);
    return str;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    AppMethodBeat.i(46122);
    // Write order defines the parcel layout that the Parcel constructor reads back.
    parcel.writeInt(this.total);
    parcel.writeTypedList(this.list);
    AppMethodBeat.o(46122);
  }

  /**
   * One task record, usable anywhere a MultiViewType is expected; like the outer class it is
   * filled by Jackson or by a Parcel.
   */
  @JsonIgnoreProperties(ignoreUnknown=true)
  public static class ListBean extends MultiViewType
    implements Parcelable
  {
    public static final Parcelable.Creator<ListBean> CREATOR;
    private String areaName;
    /**
     * The five long date fields default to 0 when missing from JSON or never set; nothing in this
     * class interprets their unit.
     */
    private long arriveDate;
    /**
     * May be null, and null survives a parcel round trip just as the outer list does.
     */
    private ArrayList<AddBatteryBean> batteryList;
    private long createDate;
    private String createName;
    private long departDate;
    private String depotGuid;
    private String depotName;
    private String driverName;
    private long finishDate;
    private String guid;
    private long loadDate;
    private String orderNo;
    private int orderStatus;
    private int orderType;

    static
    {
      AppMethodBeat.i(46120);
      CREATOR = new Parcelable.Creator<ListBean>()
      {
        public PullEleTaskListBean.ListBean createFromParcel(Parcel parcel)
        {
          AppMethodBeat.i(46112);
          PullEleTaskListBean.ListBean bean = new PullEleTaskListBean.ListBean(parcel);
          AppMethodBeat.o(46112);
          return bean;
        }

        public PullEleTaskListBean.ListBean[] newArray(int size)
        {
          AppMethodBeat.i(46113);
          PullEleTaskListBean.ListBean[] beans = new PullEleTaskListBean.ListBean[size];
          AppMethodBeat.o(46113);
          return beans;
        }
      };
      AppMethodBeat.o(46120);
    }

    public ListBean()
    {
    }

    protected ListBean(Parcel parcel)
    {
      AppMethodBeat.i(46115);
      // Reads guid, orderType, createName, driverName, the five dates, areaName, depotName,
      // depotGuid, orderStatus, orderNo, batteryList, in the order writeToParcel uses; a type
      // mismatch at any step would misread every later field.
      this.guid = parcel.readString();
      this.orderType = parcel.readInt();
      this.createName = parcel.readString();
      this.driverName = parcel.readString();
      this.createDate = parcel.readLong();
      this.loadDate = parcel.readLong();
      this.departDate = parcel.readLong();
      this.arriveDate = parcel.readLong();
      this.finishDate = parcel.readLong();
      this.areaName = parcel.readString();
      this.depotName = parcel.readString();
      this.depotGuid = parcel.readString();
      this.orderStatus = parcel.readInt();
      this.orderNo = parcel.readString();
      // Builds the battery entries with AddBatteryBean.CREATOR, or yields null if null was
      // written.
      this.batteryList = parcel.createTypedArrayList(AddBatteryBean.CREATOR);
      AppMethodBeat.o(46115);
    }

    public boolean canEqual(Object other)
    {
      return other instanceof ListBean;
    }

    public int describeContents()
    {
      return 0;
    }

    /**
     * Compares fields in parcel order and returns false at the first difference, so an unequal
     * guid ends the check immediately.
     */
    public boolean equals(Object other)
    {
      AppMethodBeat.i(46118);
      if (other == this)
      {
        AppMethodBeat.o(46118);
        return true;
      }
      if (!(other instanceof ListBean))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      ListBean bean = (ListBean)other;
      if (!bean.canEqual(this))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      String thisGuid = getGuid();
      String otherGuid = bean.getGuid();
      // The null-safe pattern used for every String and list field: two nulls match, one null does
      // not.
      if (thisGuid == null ? otherGuid != null : !thisGuid.equals(otherGuid))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      if (getOrderType() != bean.getOrderType())
      {
        AppMethodBeat.o(46118);
        return false;
      }
      String thisCreateName = getCreateName();
      String otherCreateName = bean.getCreateName();
      if (thisCreateName == null ? otherCreateName != null : !thisCreateName.equals(otherCreateName))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      String thisDriverName = getDriverName();
      String otherDriverName = bean.getDriverName();
      if (thisDriverName == null ? otherDriverName != null : !thisDriverName.equals(otherDriverName))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      // Primitive fields, including the long dates, are compared with != directly.
      if (getCreateDate() != bean.getCreateDate())
      {
        AppMethodBeat.o(46118);
        return false;
      }
      if (getLoadDate() != bean.getLoadDate())
      {
        AppMethodBeat.o(46118);
        return false;
      }
      if (getDepartDate() != bean.getDepartDate())
      {
        AppMethodBeat.o(46118);
        return false;
      }
      if (getArriveDate() != bean.getArriveDate())
      {
        AppMethodBeat.o(46118);
        return false;
      }
      if (getFinishDate() != bean.getFinishDate())
      {
        AppMethodBeat.o(46118);
        return false;
      }
      String thisAreaName = getAreaName();
      String otherAreaName = bean.getAreaName();
      if (thisAreaName == null ? otherAreaName != null : !thisAreaName.equals(otherAreaName))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      String thisDepotName = getDepotName();
      String otherDepotName = bean.getDepotName();
      if (thisDepotName == null ? otherDepotName != null : !thisDepotName.equals(otherDepotName))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      String thisDepotGuid = getDepotGuid();
      String otherDepotGuid = bean.getDepotGuid();
      if (thisDepotGuid == null ? otherDepotGuid != null : !thisDepotGuid.equals(otherDepotGuid))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      if (getOrderStatus() != bean.getOrderStatus())
      {
        AppMethodBeat.o(46118);
        return false;
      }
      String thisOrderNo = getOrderNo();
      String otherOrderNo = bean.getOrderNo();
      if (thisOrderNo == null ? otherOrderNo != null : !thisOrderNo.equals(otherOrderNo))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      ArrayList<AddBatteryBean> thisBatteryList = getBatteryList();
      ArrayList<AddBatteryBean> otherBatteryList = bean.getBatteryList();
      // ArrayList.equals compares size and then each AddBatteryBean pairwise with equals.
      if (thisBatteryList == null ? otherBatteryList != null : !thisBatteryList.equals(otherBatteryList))
      {
        AppMethodBeat.o(46118);
        return false;
      }
      AppMethodBeat.o(46118);
      return true;
    }

    public String getAreaName()
    {
      return this.areaName;
    }

    public long getArriveDate()
    {
      return this.arriveDate;
    }

    public ArrayList<AddBatteryBean> getBatteryList()
    {
      return this.batteryList;
    }

    public long getCreateDate()
    {
      return this.createDate;
    }

    public String getCreateName()
    {
      return this.createName;
    }

    public long getDepartDate()
    {
      return this.departDate;
    }

    public String getDepotGuid()
    {
      return this.depotGuid;
    }

    public String getDepotName()
    {
      return this.depotName;
    }

    public String getDriverName()
    {
      return this.driverName;
    }

    public long getFinishDate()
    {
      return this.finishDate;
    }

    public String getGuid()
    {
      return this.guid;
    }

    public long getLoadDate()
    {
      return this.loadDate;
    }

    public String getOrderNo()
    {
      return this.orderNo;
    }

    public int getOrderStatus()
    {
      return this.orderStatus;
    }

    public int getOrderType()
    {
      return this.orderType;
    }

    public int hashCode()
    {
      AppMethodBeat.i(46119);
      // Uses the same fields as equals, so equal beans always get equal hashes.
      int result = 1;
      String thisGuid = getGuid();
      result = result * 59 + (thisGuid == null ? 0 : thisGuid.hashCode());
      result = result * 59 + getOrderType();
      String thisCreateName = getCreateName();
      result = result * 59 + (thisCreateName == null ? 0 : thisCreateName.hashCode());
      String thisDriverName = getDriverName();
      result = result * 59 + (thisDriverName == null ? 0 : thisDriverName.hashCode());
      long thisCreateDate = getCreateDate();
      // Shift binds tighter than XOR, so this is v ^ (v >>> 32): for v = 2^32+1, v>>>32 is 1, the
      // XOR gives 2^32, and the int cast leaves 0.
      result = result * 59 + (int)(thisCreateDate ^ thisCreateDate >>> 32);
      long thisLoadDate = getLoadDate();
      result = result * 59 + (int)(thisLoadDate ^ thisLoadDate >>> 32);
      long thisDepartDate = getDepartDate();
      result = result * 59 + (int)(thisDepartDate ^ thisDepartDate >>> 32);
      long thisArriveDate = getArriveDate();
      result = result * 59 + (int)(thisArriveDate ^ thisArriveDate >>> 32);
      long thisFinishDate = getFinishDate();
      result = result * 59 + (int)(thisFinishDate ^ thisFinishDate >>> 32);
      String thisAreaName = getAreaName();
      result = result * 59 + (thisAreaName == null ? 0 : thisAreaName.hashCode());
      String thisDepotName = getDepotName();
      result = result * 59 + (thisDepotName == null ? 0 : thisDepotName.hashCode());
      String thisDepotGuid = getDepotGuid();
      result = result * 59 + (thisDepotGuid == null ? 0 : thisDepotGuid.hashCode());
      result = result * 59 + getOrderStatus();
      String thisOrderNo = getOrderNo();
      result = result * 59 + (thisOrderNo == null ? 0 : thisOrderNo.hashCode());
      ArrayList<AddBatteryBean> thisBatteryList = getBatteryList();
      // ArrayList.hashCode combines each AddBatteryBean hash; a null list adds 0.
      result = result * 59 + (thisBatteryList == null ? 0 : thisBatteryList.hashCode());
      AppMethodBeat.o(46119);
      return result;
    }

    public void setAreaName(String areaName)
    {
      this.areaName = areaName;
    }

    public void setArriveDate(long arriveDate)
    {
      this.arriveDate = arriveDate;
    }

    public void setBatteryList(ArrayList<AddBatteryBean> batteryList)
    {
      this.batteryList = batteryList;
    }

    public void setCreateDate(long createDate)
    {
      this.createDate = createDate;
    }

    public void setCreateName(String createName)
    {
      this.createName = createName;
    }

    public void setDepartDate(long departDate)
    {
      this.departDate = departDate;
    }

    public void setDepotGuid(String depotGuid)
    {
      this.depotGuid = depotGuid;
    }

    public void setDepotName(String depotName)
    {
      this.depotName = depotName;
    }

    public void setDriverName(String driverName)
    {
      this.driverName = driverName;
    }

    public void setFinishDate(long finishDate)
    {
      this.finishDate = finishDate;
    }

    public void setGuid(String guid)
    {
      this.guid = guid;
    }

    public void setLoadDate(long loadDate)
    {
      this.loadDate = loadDate;
    }

    public void setOrderNo(String orderNo)
    {
      this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus)
    {
      this.orderStatus = orderStatus;
    }

    public void setOrderType(int orderType)
    {
      this.orderType = orderType;
    }

    public String toString()
    {
      AppMethodBeat.i(46117);
      // Includes batteryList, whose toString lists every battery entry.
      String str = "PullEleTaskListBean.ListBean(guid=" + getGuid() + ", orderType=" + getOrderType() + ", createName=" + getCreateName() + ", driverName=" + getDriverName() + ", createDate=" + getCreateDate() + ", loadDate=" + getLoadDate() + ", departDate=" + getDepartDate() + ", arriveDate=" + getArriveDate() + ", finishDate=" + getFinishDate() + ", areaName=" + getAreaName() + ", depotName=" + getDepotName() + ", depotGuid=" + getDepotGuid() + ", orderStatus=" + getOrderStatus() + ", orderNo=" + getOrderNo() + ", batteryList=" + getBatteryList() + ")";
      AppMethodBeat.o(46117);
      return str;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
      AppMethodBeat.i(46116);
      // This order is the parcel layout that the Parcel constructor reads; add new fields at the
      // same position on both sides.
      parcel.writeString(this.guid);
      parcel.writeInt(this.orderType);
      parcel.writeString(this.createName);
      parcel.writeString(this.driverName);
      parcel.writeLong(this.createDate);
      parcel.writeLong(this.loadDate);
      parcel.writeLong(this.departDate);
      parcel.writeLong(this.arriveDate);
      parcel.writeLong(this.finishDate);
      parcel.writeString(this.areaName);
      parcel.writeString(this.depotName);
      parcel.writeString(this.depotGuid);
      parcel.writeInt(this.orderStatus);
      parcel.writeString(this.orderNo);
      // writeTypedList calls each AddBatteryBean.writeToParcel, or writes a null marker when
      // batteryList is null.
      parcel.writeTypedList(this.batteryList);
      AppMethodBeat.o(46116);
    }
  }
}
