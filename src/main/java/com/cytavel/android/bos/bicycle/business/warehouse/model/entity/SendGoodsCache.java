/*
 * Bundles a list of AccessoryDetail entries with four strings (a selected GUID, a remark, a
 * logistics number and a logistics company) as a mutable value object. There is no constructor, so
 * every field starts null and is filled through its setter. equals checks the other side's
 * canEqual, then compares the four strings and finally the list, returning false at the first
 * mismatch. hashCode combines the same five fields in the same order with the multiplier 59, which
 * keeps it consistent with equals.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SendGoodsCache
{
  /**
   * The setter stores the caller's list reference as is, so later changes to that list show up in
   * this object's equals, hashCode and toString.
   */
  private List<AccessoryDetail> accessoryPutRepertoryRecordList;
  private String logisticsCompany;
  private String logisticsNumber;
  private String remark;
  private String selectedRepertoryGuid;

  public boolean canEqual(Object other)
  {
    return other instanceof SendGoodsCache;
  }

  public boolean equals(Object other)
  {
    AppMethodBeat.i(85672);
    if (other == this)
    {
      AppMethodBeat.o(85672);
      return true;
    }
    if (!(other instanceof SendGoodsCache))
    {
      AppMethodBeat.o(85672);
      return false;
    }
    SendGoodsCache cache = (SendGoodsCache)other;
    // Asking the other side's canEqual keeps equality symmetric when a subclass overrides
    // canEqual.
    if (!cache.canEqual(this))
    {
      AppMethodBeat.o(85672);
      return false;
    }
    String repertoryGuid = getSelectedRepertoryGuid();
    String otherRepertoryGuid = cache.getSelectedRepertoryGuid();
    // Each string uses the same null-safe test: null equals only null, otherwise String.equals,
    // which is case-sensitive.
    if (repertoryGuid == null ? otherRepertoryGuid != null : !repertoryGuid.equals(otherRepertoryGuid))
    {
      AppMethodBeat.o(85672);
      return false;
    }
    String thisRemark = getRemark();
    String otherRemark = cache.getRemark();
    if (thisRemark == null ? otherRemark != null : !thisRemark.equals(otherRemark))
    {
      AppMethodBeat.o(85672);
      return false;
    }
    String number = getLogisticsNumber();
    String otherNumber = cache.getLogisticsNumber();
    if (number == null ? otherNumber != null : !number.equals(otherNumber))
    {
      AppMethodBeat.o(85672);
      return false;
    }
    String company = getLogisticsCompany();
    String otherCompany = cache.getLogisticsCompany();
    if (company == null ? otherCompany != null : !company.equals(otherCompany))
    {
      AppMethodBeat.o(85672);
      return false;
    }
    List<AccessoryDetail> records = getAccessoryPutRepertoryRecordList();
    List<AccessoryDetail> otherRecords = cache.getAccessoryPutRepertoryRecordList();
    // The list is compared last, with its own equals, so for standard lists both element order and
    // each AccessoryDetail's equals matter.
    if (records == null ? otherRecords != null : !records.equals(otherRecords))
    {
      AppMethodBeat.o(85672);
      return false;
    }
    AppMethodBeat.o(85672);
    return true;
  }

  public List<AccessoryDetail> getAccessoryPutRepertoryRecordList()
  {
    return this.accessoryPutRepertoryRecordList;
  }

  public String getLogisticsCompany()
  {
    return this.logisticsCompany;
  }

  public String getLogisticsNumber()
  {
    return this.logisticsNumber;
  }

  public String getRemark()
  {
    return this.remark;
  }

  public String getSelectedRepertoryGuid()
  {
    return this.selectedRepertoryGuid;
  }

  public int hashCode()
  {
    AppMethodBeat.i(85673);
    String repertoryGuid = getSelectedRepertoryGuid();
    // Worked example: with every field null, the hash runs 59, 3481, 205379, 12117361, 714924299,
    // so two fresh instances are equal and share that hash.
    int hash = (repertoryGuid == null ? 0 : repertoryGuid.hashCode()) + 59;
    String thisRemark = getRemark();
    hash = hash * 59 + (thisRemark == null ? 0 : thisRemark.hashCode());
    String number = getLogisticsNumber();
    hash = hash * 59 + (number == null ? 0 : number.hashCode());
    String company = getLogisticsCompany();
    hash = hash * 59 + (company == null ? 0 : company.hashCode());
    List<AccessoryDetail> records = getAccessoryPutRepertoryRecordList();
    hash = hash * 59 + (records == null ? 0 : records.hashCode());
    AppMethodBeat.o(85673);
    return hash;
  }

  public void setAccessoryPutRepertoryRecordList(List<AccessoryDetail> accessoryPutRepertoryRecordList)
  {
    this.accessoryPutRepertoryRecordList = accessoryPutRepertoryRecordList;
  }

  public void setLogisticsCompany(String logisticsCompany)
  {
    this.logisticsCompany = logisticsCompany;
  }

  public void setLogisticsNumber(String logisticsNumber)
  {
    this.logisticsNumber = logisticsNumber;
  }

  public void setRemark(String remark)
  {
    this.remark = remark;
  }

  public void setSelectedRepertoryGuid(String selectedRepertoryGuid)
  {
    this.selectedRepertoryGuid = selectedRepertoryGuid;
  }

  public String toString()
  {
    AppMethodBeat.i(85674);
    // Prints the list through its own toString, so the output is only as readable as
    // AccessoryDetail's toString.
    String str = "SendGoodsCache(selectedRepertoryGuid=" + getSelectedRepertoryGuid() + ", remark=" + getRemark() + ", logisticsNumber=" + getLogisticsNumber() + ", logisticsCompany=" + getLogisticsCompany() + ", accessoryPutRepertoryRecordList=" + getAccessoryPutRepertoryRecordList() + ")";
    AppMethodBeat.o(85674);
    return str;
  }
}
