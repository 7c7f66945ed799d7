/*
 * Carries a bike number and a latitude and longitude for the "maint.bike.bell" call, whose reply
 * is read as an EmptyApiResponse. The coordinates are primitives, so they are always present and
 * default to 0.0. equals compares bikeNo first and then both coordinates with Double.compare.
 * hashCode folds each coordinate's 64-bit pattern into an int.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips any JSON property with no matching field when reading into this class, instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CallBikeBellRequest
  extends BaseApiRequest<EmptyApiResponse>
{
  /**
   * An unset coordinate and a real 0.0 look the same, because primitives have no null.
   */
  private double lat;
  private double lng;
  private String bikeNo;
  
  public CallBikeBellRequest()
  {
    super("maint.bike.bell");
  }
  
  @Override
  public Class<EmptyApiResponse> getResponseClazz()
  {
    return EmptyApiResponse.class;
  }
  
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof CallBikeBellRequest;
  }
  
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(88267);
    if (other == this)
    {
      AppMethodBeat.o(88267);
      return true;
    }
    if (!(other instanceof CallBikeBellRequest))
    {
      AppMethodBeat.o(88267);
      return false;
    }
    // Identity, type, the other side's canEqual and the base class equals are all checked before
    // bikeNo and the coordinates.
    CallBikeBellRequest request = (CallBikeBellRequest)other;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(88267);
      return false;
    }
    if (!super.equals(other))
    {
      AppMethodBeat.o(88267);
      return false;
    }
    String str = getBikeNo();
    String otherBikeNo = request.getBikeNo();
    if (str == null)
    {
      if (otherBikeNo != null)
      {
        AppMethodBeat.o(88267);
        return false;
      }
    }
    else if (!str.equals(otherBikeNo))
    {
      AppMethodBeat.o(88267);
      return false;
    }
    // Double.compare treats two NaN values as equal and 0.0 as different from -0.0, which keeps
    // equals in step with the bit-based hash below.
    if (Double.compare(getLat(), request.getLat()) != 0)
    {
      AppMethodBeat.o(88267);
      return false;
    }
    if (Double.compare(getLng(), request.getLng()) != 0)
    {
      AppMethodBeat.o(88267);
      return false;
    }
    AppMethodBeat.o(88267);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public double getLat()
  {
    return this.lat;
  }
  
  public double getLng()
  {
    return this.lng;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(88268);
    int j = super.hashCode();
    String bikeNo = getBikeNo();
    int i = bikeNo == null ? 0 : bikeNo.hashCode();
    i = (j + 59) * 59 + i;
    // The 64-bit pattern is folded by XOR of its high and low halves. For -0.0 the bits are
    // 0x8000000000000000, which gives -2147483648, while 0.0 gives 0.
    long l = Double.doubleToLongBits(getLat());
    j = (int)(l ^ l >>> 32);
    l = Double.doubleToLongBits(getLng());
    AppMethodBeat.o(88268);
    // Adds the folded lng to (the running value * 59 + folded lat) * 59, so each coordinate lands
    // at a different weight.
    return (int)(l >>> 32 ^ l) + (i * 59 + j) * 59;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setLat(double lat)
  {
    this.lat = lat;
  }
  
  public void setLng(double lng)
  {
    this.lng = lng;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88266);
    String str = "CallBikeBellRequest(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ")";
    AppMethodBeat.o(88266);
    return str;
  }
}
