/*
 * Request asking whether a battery is bound. The annotation sets the action, a custom
 * deserializer, and Boolean as the reply type, and unknown JSON properties are ignored. It holds
 * one battery number and defines equals, hashCode and toString over it.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.battery;

import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.lib.network.deserializer.EVehicleMessageFieldDeserializer;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Request(action="rent.power.battery.bindResult", deserializer=EVehicleMessageFieldDeserializer.class, target=Boolean.class)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GetBatteryBindStatusRequestV2
{
  private String batteryNo;
  
  public GetBatteryBindStatusRequestV2() {}
  
  /**
   * equals calls this on the other object so that a subclass overriding it can refuse equality
   * both ways.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof GetBatteryBindStatusRequestV2;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Every return path below calls AppMethodBeat.o with the same id that was passed to i on
    // entry.
    AppMethodBeat.i(122983);
    if (other == this)
    {
      AppMethodBeat.o(122983);
      return true;
    }
    if (!(other instanceof GetBatteryBindStatusRequestV2))
    {
      AppMethodBeat.o(122983);
      return false;
    }
    GetBatteryBindStatusRequestV2 that = (GetBatteryBindStatusRequestV2)other;
    if (!that.canEqual(this))
    {
      AppMethodBeat.o(122983);
      return false;
    }
    String batteryNo = getBatteryNo();
    String otherBatteryNo = that.getBatteryNo();
    // Two null battery numbers count as equal, and a null is never equal to a non-null one.
    if (batteryNo == null ? otherBatteryNo != null : !batteryNo.equals(otherBatteryNo))
    {
      AppMethodBeat.o(122983);
      return false;
    }
    AppMethodBeat.o(122983);
    return true;
  }
  
  public String getBatteryNo()
  {
    return batteryNo;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122984);
    String str = getBatteryNo();
    // A null battery number gives 59 + 43 = 102; otherwise the result is 59 plus the String hash
    // code.
    int i = 59 + (str == null ? 43 : str.hashCode());
    AppMethodBeat.o(122984);
    return i;
  }
  
  public GetBatteryBindStatusRequestV2 setBatteryNo(String batteryNo)
  {
    this.batteryNo = batteryNo;
    return this;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(122982);
    // A null battery number prints as the text "null", for example
    // GetBatteryBindStatusRequestV2(batteryNo=null).
    String str = "GetBatteryBindStatusRequestV2(batteryNo=" + getBatteryNo() + ")";
    AppMethodBeat.o(122982);
    return str;
  }
}
