/*
 * Carries an order id, a bike number and an integer order status, and can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes the three fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 * equals, hashCode and toString treat the same three fields as a value. Traced methods pair
 * AppMethodBeat.i and AppMethodBeat.o with one id on every return path.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class StartDeliveryEvent
  implements Parcelable
{
  /**
   * The Parcelable contract has the platform read this static field to rebuild instances. It is
   * assigned in the static block below, where the untyped createFromParcel and newArray delegate
   * to typed helpers.
   */
  public static final Parcelable.Creator<StartDeliveryEvent> CREATOR;
  private String bikeNo;
  private String orderId;
  private int orderStatus;

  static
  {
    AppMethodBeat.i(128465);
    CREATOR = new Parcelable.Creator()
    {
      public StartDeliveryEvent createFromParcelTyped(Parcel parcel)
      {
        AppMethodBeat.i(128457);
        StartDeliveryEvent event = new StartDeliveryEvent(parcel);
        AppMethodBeat.o(128457);
        return event;
      }

      @Override
      public Object createFromParcel(Parcel parcel)
      {
        AppMethodBeat.i(128459);
        StartDeliveryEvent event = createFromParcelTyped(parcel);
        AppMethodBeat.o(128459);
        return event;
      }

      // Returns an array of the requested size whose slots all start as null.
      public StartDeliveryEvent[] newArrayTyped(int size)
      {
        return new StartDeliveryEvent[size];
      }

      @Override
      public Object[] newArray(int size)
      {
        AppMethodBeat.i(128458);
        StartDeliveryEvent[] events = newArrayTyped(size);
        AppMethodBeat.o(128458);
        return events;
      }
    };
    AppMethodBeat.o(128465);
  }

  /**
   * Reads orderId, bikeNo, then orderStatus, mirroring writeToParcel. Parcel values are
   * positional, so reordering either side would put the bike number into orderId or misread the
   * int.
   */
  protected StartDeliveryEvent(Parcel parcel)
  {
    AppMethodBeat.i(128460);
    this.orderId = parcel.readString();
    this.bikeNo = parcel.readString();
    this.orderStatus = parcel.readInt();
    AppMethodBeat.o(128460);
  }

  public StartDeliveryEvent(String orderId, int orderStatus, String bikeNo)
  {
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.bikeNo = bikeNo;
  }

  public boolean canEqual(Object o)
  {
    return o instanceof StartDeliveryEvent;
  }

  /**
   * Zero declares that the parcelled form holds no special objects such as file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }

  /**
   * Checks orderId, bikeNo, then orderStatus; null matches only null, and canEqual lets a subclass
   * refuse the match.
   */
  public boolean equals(Object o)
  {
    AppMethodBeat.i(128462);
    if (o == this) {
      AppMethodBeat.o(128462);
      return true;
    }
    if (!(o instanceof StartDeliveryEvent))
    {
      AppMethodBeat.o(128462);
      return false;
    }
    StartDeliveryEvent other = (StartDeliveryEvent)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(128462);
      return false;
    }
    String thisOrderId = getOrderId();
    String otherOrderId = other.getOrderId();
    if (thisOrderId == null)
    {
      if (otherOrderId != null)
      {
        AppMethodBeat.o(128462);
        return false;
      }
    }
    else if (!thisOrderId.equals(otherOrderId))
    {
      AppMethodBeat.o(128462);
      return false;
    }
    String thisBikeNo = getBikeNo();
    String otherBikeNo = other.getBikeNo();
    if (thisBikeNo == null)
    {
      if (otherBikeNo != null)
      {
        AppMethodBeat.o(128462);
        return false;
      }
    }
    else if (!thisBikeNo.equals(otherBikeNo))
    {
      AppMethodBeat.o(128462);
      return false;
    }
    if (getOrderStatus() != other.getOrderStatus())
    {
      AppMethodBeat.o(128462);
      return false;
    }
    AppMethodBeat.o(128462);
    return true;
  }

  public String getBikeNo()
  {
    return this.bikeNo;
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
   * A null string counts as 43. With orderId and bikeNo null and status 1: 43+59=102, then
   * (102*59+43)*59+1=357600. Equal events give equal hashes since the same fields are used.
   */
  public int hashCode()
  {
    AppMethodBeat.i(128463);
    String localOrderId = getOrderId();
    int result = (localOrderId == null ? 43 : localOrderId.hashCode()) + 59;
    String localBikeNo = getBikeNo();
    result = (result * 59 + (localBikeNo == null ? 43 : localBikeNo.hashCode())) * 59 + getOrderStatus();
    AppMethodBeat.o(128463);
    return result;
  }

  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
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
    AppMethodBeat.i(128464);
    // orderStatus appears under the label status.
    String str = "StartDeliveryEvent(orderId=" + getOrderId() + ", bikeNo=" + getBikeNo() + ", status=" + getOrderStatus() + ")";
    AppMethodBeat.o(128464);
    return str;
  }

  /**
   * flags is not read; the write order must stay in step with the Parcel constructor.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    AppMethodBeat.i(128461);
    parcel.writeString(this.orderId);
    parcel.writeString(this.bikeNo);
    parcel.writeInt(this.orderStatus);
    AppMethodBeat.o(128461);
  }
}
