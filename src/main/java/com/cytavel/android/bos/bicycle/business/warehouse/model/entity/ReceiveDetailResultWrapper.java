/*
 * Wraps one list of ReceiveDetailResult entries and gives it value semantics: two wrappers are
 * equal, and hash alike, exactly when their lists are equal or both null. The equals, hashCode and
 * toString methods each bracket their work with paired AppMethodBeat.i and AppMethodBeat.o calls,
 * with one o call on each return path.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ReceiveDetailResultWrapper
{
  /**
   * Package-private and set by no constructor, so it starts as null, and classes in the same
   * package can read or replace it without the accessors.
   */
  List<ReceiveDetailResult> receiveBackDetails;

  public boolean canEqual(Object other)
  {
    return other instanceof ReceiveDetailResultWrapper;
  }

  public boolean equals(Object other)
  {
    AppMethodBeat.i(85657);
    if (other == this)
    {
      AppMethodBeat.o(85657);
      return true;
    }
    if (!(other instanceof ReceiveDetailResultWrapper))
    {
      AppMethodBeat.o(85657);
      return false;
    }
    ReceiveDetailResultWrapper wrapper = (ReceiveDetailResultWrapper)other;
    // Asking the other object's canEqual keeps equality symmetric if a subclass overrides canEqual
    // to refuse this type.
    if (!wrapper.canEqual(this))
    {
      AppMethodBeat.o(85657);
      return false;
    }
    List<ReceiveDetailResult> details = getReceiveBackDetails();
    List<ReceiveDetailResult> otherDetails = wrapper.getReceiveBackDetails();
    // Null-safe: two null lists match; otherwise the list's own equals decides, which for standard
    // lists compares elements pairwise in order.
    if (details == null ? otherDetails != null : !details.equals(otherDetails))
    {
      AppMethodBeat.o(85657);
      return false;
    }
    AppMethodBeat.o(85657);
    return true;
  }

  public List<ReceiveDetailResult> getReceiveBackDetails()
  {
    return this.receiveBackDetails;
  }

  public int hashCode()
  {
    AppMethodBeat.i(85658);
    List<ReceiveDetailResult> details = getReceiveBackDetails();
    // A null list adds 0, so a wrapper with no list hashes to 59; equal lists give equal hashes,
    // which keeps this consistent with equals.
    int result = 59 + (details == null ? 0 : details.hashCode());
    AppMethodBeat.o(85658);
    return result;
  }

  public void setReceiveBackDetails(List<ReceiveDetailResult> receiveBackDetails)
  {
    this.receiveBackDetails = receiveBackDetails;
  }

  public String toString()
  {
    AppMethodBeat.i(85659);
    String str = "ReceiveDetailResultWrapper(receiveBackDetails=" + getReceiveBackDetails() + ")";
    AppMethodBeat.o(85659);
    return str;
  }
}
