/*
 * Plain value record for one receive entry: two strings identifying an item, an operator name, two
 * int counts and a long date, all settable and defaulting to null or zero. equals checks canEqual
 * on the other side, then compares the fields in a fixed order and returns at the first mismatch.
 * hashCode mixes the same six fields in the same order with the multiplier 59, so equal objects
 * always hash alike. Each traced method pairs AppMethodBeat.i with AppMethodBeat.o before every
 * return.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReceiveRecordResult
{
  private String accessoryGuid;
  private String accessoryName;
  private int backCount;
  private String operatorName;
  private int receiveCount;
  /**
   * Stored as a raw long; no unit or range is enforced here, and equality compares it exactly.
   */
  private long receiveDate;

  public boolean canEqual(Object other)
  {
    return other instanceof ReceiveRecordResult;
  }

  public boolean equals(Object other)
  {
    AppMethodBeat.i(85663);
    if (other == this)
    {
      AppMethodBeat.o(85663);
      return true;
    }
    if (!(other instanceof ReceiveRecordResult))
    {
      AppMethodBeat.o(85663);
      return false;
    }
    ReceiveRecordResult result = (ReceiveRecordResult)other;
    // Asking the other side's canEqual keeps equality symmetric when a subclass overrides canEqual
    // to refuse this type.
    if (!result.canEqual(this))
    {
      AppMethodBeat.o(85663);
      return false;
    }
    String guid = getAccessoryGuid();
    String otherGuid = result.getAccessoryGuid();
    if (guid == null ? otherGuid != null : !guid.equals(otherGuid))
    {
      AppMethodBeat.o(85663);
      return false;
    }
    String name = getAccessoryName();
    String otherName = result.getAccessoryName();
    if (name == null ? otherName != null : !name.equals(otherName))
    {
      AppMethodBeat.o(85663);
      return false;
    }
    // Primitive counts compare with != directly; only the String fields need the null-safe form
    // used above.
    if (getBackCount() != result.getBackCount())
    {
      AppMethodBeat.o(85663);
      return false;
    }
    String operator = getOperatorName();
    String otherOperator = result.getOperatorName();
    if (operator == null ? otherOperator != null : !operator.equals(otherOperator))
    {
      AppMethodBeat.o(85663);
      return false;
    }
    if (getReceiveCount() != result.getReceiveCount())
    {
      AppMethodBeat.o(85663);
      return false;
    }
    if (getReceiveDate() != result.getReceiveDate())
    {
      AppMethodBeat.o(85663);
      return false;
    }
    AppMethodBeat.o(85663);
    return true;
  }

  public String getAccessoryGuid()
  {
    return this.accessoryGuid;
  }

  public String getAccessoryName()
  {
    return this.accessoryName;
  }

  public int getBackCount()
  {
    return this.backCount;
  }

  public String getOperatorName()
  {
    return this.operatorName;
  }

  public int getReceiveCount()
  {
    return this.receiveCount;
  }

  public long getReceiveDate()
  {
    return this.receiveDate;
  }

  public int hashCode()
  {
    AppMethodBeat.i(85664);
    String guid = getAccessoryGuid();
    int hash = (guid == null ? 0 : guid.hashCode()) + 59;
    String name = getAccessoryName();
    // Worked example: with guid and name null and backCount 2, hash goes 59, then 59 * 59 + 0 =
    // 3481, then 3481 * 59 + 2 = 205381.
    hash = (hash * 59 + (name == null ? 0 : name.hashCode())) * 59 + getBackCount();
    String operator = getOperatorName();
    hash = (hash * 59 + (operator == null ? 0 : operator.hashCode())) * 59 + getReceiveCount();
    long date = getReceiveDate();
    AppMethodBeat.o(85664);
    // The long is folded into an int by XOR-ing its high 32 bits onto its low 32, the same scheme
    // as Long.hashCode; a date of 0 gives 0 and a date of 1L << 32 gives 1. The exit call sits
    // before the return because the final value is computed in the return expression.
    return hash * 59 + (int)(date >>> 32 ^ date);
  }

  public void setAccessoryGuid(String accessoryGuid)
  {
    this.accessoryGuid = accessoryGuid;
  }

  public void setAccessoryName(String accessoryName)
  {
    this.accessoryName = accessoryName;
  }

  public void setBackCount(int backCount)
  {
    this.backCount = backCount;
  }

  public void setOperatorName(String operatorName)
  {
    this.operatorName = operatorName;
  }

  public void setReceiveCount(int receiveCount)
  {
    this.receiveCount = receiveCount;
  }

  public void setReceiveDate(long receiveDate)
  {
    this.receiveDate = receiveDate;
  }

  public String toString()
  {
    AppMethodBeat.i(85665);
    String str = "ReceiveRecordResult(accessoryGuid=" + getAccessoryGuid() + ", accessoryName=" + getAccessoryName() + ", backCount=" + getBackCount() + ", operatorName=" + getOperatorName() + ", receiveCount=" + getReceiveCount() + ", receiveDate=" + getReceiveDate() + ")";
    AppMethodBeat.o(85665);
    return str;
  }
}
