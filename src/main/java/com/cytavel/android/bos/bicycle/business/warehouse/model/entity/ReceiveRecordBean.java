/*
 * Holds one ReceiveRecordResult together with an update-date string as an AdapterItem subclass,
 * with value-style equals, hashCode and toString. Equality first requires the other side's
 * canEqual and the inherited AdapterItem equals to agree, then compares the date string and the
 * record. hashCode folds the inherited hash in the same way, so the two stay consistent. toString
 * lists only the two own fields, not inherited state.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.cytavel.android.component.common.adapter.inter.AdapterItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReceiveRecordBean extends AdapterItem
{
  /**
   * Both fields are package-private and start as null, since no constructor sets them.
   */
  ReceiveRecordResult recordResult;
  String updateDate;

  public boolean canEqual(Object other)
  {
    return other instanceof ReceiveRecordBean;
  }

  public boolean equals(Object other)
  {
    AppMethodBeat.i(85661);
    if (other == this)
    {
      AppMethodBeat.o(85661);
      return true;
    }
    if (!(other instanceof ReceiveRecordBean))
    {
      AppMethodBeat.o(85661);
      return false;
    }
    ReceiveRecordBean bean = (ReceiveRecordBean)other;
    if (!bean.canEqual(this))
    {
      AppMethodBeat.o(85661);
      return false;
    }
    // Runs after the canEqual check so the parent's state also counts; the outcome here rests
    // wholly on AdapterItem's equals, so beans with equal own fields can still be unequal if the
    // parent says so.
    if (!super.equals(other))
    {
      AppMethodBeat.o(85661);
      return false;
    }
    String date = getUpdateDate();
    String otherDate = bean.getUpdateDate();
    if (date == null ? otherDate != null : !date.equals(otherDate))
    {
      AppMethodBeat.o(85661);
      return false;
    }
    ReceiveRecordResult result = getRecordResult();
    ReceiveRecordResult otherResult = bean.getRecordResult();
    if (result == null ? otherResult != null : !result.equals(otherResult))
    {
      AppMethodBeat.o(85661);
      return false;
    }
    AppMethodBeat.o(85661);
    return true;
  }

  public ReceiveRecordResult getRecordResult()
  {
    return this.recordResult;
  }

  public String getUpdateDate()
  {
    return this.updateDate;
  }

  public int hashCode()
  {
    AppMethodBeat.i(85662);
    // Starts from the inherited hash so it matches the inherited equality check above; null fields
    // add 0, and the int arithmetic wraps silently on overflow.
    int hash = super.hashCode() + 59;
    String date = getUpdateDate();
    hash = hash * 59 + (date == null ? 0 : date.hashCode());
    ReceiveRecordResult result = getRecordResult();
    hash = hash * 59 + (result == null ? 0 : result.hashCode());
    AppMethodBeat.o(85662);
    return hash;
  }

  public void setRecordResult(ReceiveRecordResult recordResult)
  {
    this.recordResult = recordResult;
  }

  public void setUpdateDate(String updateDate)
  {
    this.updateDate = updateDate;
  }

  public String toString()
  {
    AppMethodBeat.i(85660);
    String str = "ReceiveRecordBean(updateDate=" + getUpdateDate() + ", recordResult=" + getRecordResult() + ")";
    AppMethodBeat.o(85660);
    return str;
  }
}
