/*
 * Holds an order id, an integer order status and free-text notes as a mutable value object
 * compared by its fields. equals, hashCode and toString all read the fields through the getters.
 * Each traced method calls AppMethodBeat.o with the same id it passed to AppMethodBeat.i on every
 * return path.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeliveryEvent {
  private String notes;
  private String orderId;
  private int orderStatus;

  public DeliveryEvent(String orderId, int orderStatus, String notes)
  {
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.notes = notes;
  }

  /**
   * Lets equals reject an object whose class overrides this to refuse the match; here any
   * DeliveryEvent, subclasses included, is accepted.
   */
  public boolean canEqual(Object o)
  {
    return o instanceof DeliveryEvent;
  }

  /**
   * Compares notes, then orderId, then orderStatus; two null strings count as equal, and the first
   * mismatch returns false.
   */
  public boolean equals(Object o)
  {
    AppMethodBeat.i(128454);
    if (o == this) {
      AppMethodBeat.o(128454);
      return true;
    }
    if (!(o instanceof DeliveryEvent))
    {
      AppMethodBeat.o(128454);
      return false;
    }
    DeliveryEvent other = (DeliveryEvent)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(128454);
      return false;
    }
    String thisNotes = getNotes();
    String otherNotes = other.getNotes();
    if (thisNotes == null)
    {
      if (otherNotes != null)
      {
        AppMethodBeat.o(128454);
        return false;
      }
    }
    else if (!thisNotes.equals(otherNotes))
    {
      AppMethodBeat.o(128454);
      return false;
    }
    String thisOrderId = getOrderId();
    String otherOrderId = other.getOrderId();
    if (thisOrderId == null)
    {
      if (otherOrderId != null)
      {
        AppMethodBeat.o(128454);
        return false;
      }
    }
    else if (!thisOrderId.equals(otherOrderId))
    {
      AppMethodBeat.o(128454);
      return false;
    }
    if (getOrderStatus() != other.getOrderStatus())
    {
      AppMethodBeat.o(128454);
      return false;
    }
    AppMethodBeat.o(128454);
    return true;
  }

  public String getNotes()
  {
    return this.notes;
  }

  public String getOrderId()
  {
    return this.orderId;
  }

  public int getOrderStatus()
  {
    return this.orderStatus;
  }

  /**
   * Folds the fields equals compares, so equal events hash alike; a null string counts as 43. With
   * both strings null and status 2: 43+59=102, then (102*59+43)*59+2=357601. Overflow wraps
   * silently. The setters change these fields, so changing one after storing the event in a
   * hash-based collection changes its hash.
   */
  public int hashCode()
  {
    AppMethodBeat.i(128455);
    String localNotes = getNotes();
    int result = (localNotes == null ? 43 : localNotes.hashCode()) + 59;
    String localOrderId = getOrderId();
    result = (result * 59 + (localOrderId == null ? 43 : localOrderId.hashCode())) * 59 + getOrderStatus();
    AppMethodBeat.o(128455);
    return result;
  }

  public void setNotes(String notes)
  {
    this.notes = notes;
  }

  public void setOrderId(String orderId)
  {
    this.orderId = orderId;
  }

  public void setOrderStatus(int orderStatus)
  {
    this.orderStatus = orderStatus;
  }

  public String toString()
  {
    AppMethodBeat.i(128456);
    // orderStatus is labelled status here, and null strings print as null.
    String str = "DeliveryEvent(notes=" + getNotes() + ", orderId=" + getOrderId() + ", status=" + getOrderStatus() + ")";
    AppMethodBeat.o(128456);
    return str;
  }
}
