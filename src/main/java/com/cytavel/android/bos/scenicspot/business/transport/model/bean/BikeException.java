/*
 * Carries one exception record for a bike, made of a text description and an integer code. Unknown
 * JSON properties are ignored when it is deserialized. Two instances are equal, and hash alike,
 * exactly when both fields match.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeException
{
  private String description;
  private int exceptionCode;
  
  /**
   * equals asks the other object's canEqual. A subclass that narrows canEqual can then refuse
   * equality in both directions, which keeps equals symmetric.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof BikeException;
  }
  
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(3483);
    if (other == this)
    {
      AppMethodBeat.o(3483);
      return true;
    }
    if (!(other instanceof BikeException))
    {
      AppMethodBeat.o(3483);
      return false;
    }
    BikeException that = (BikeException)other;
    if (!that.canEqual(this))
    {
      AppMethodBeat.o(3483);
      return false;
    }
    String thisDescription = getDescription();
    String thatDescription = that.getDescription();
    // A null description equals only another null description; otherwise String.equals decides.
    if (thisDescription == null ? thatDescription != null : !thisDescription.equals(thatDescription))
    {
      AppMethodBeat.o(3483);
      return false;
    }
    if (getExceptionCode() != that.getExceptionCode())
    {
      AppMethodBeat.o(3483);
      return false;
    }
    AppMethodBeat.o(3483);
    return true;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public int getExceptionCode()
  {
    return this.exceptionCode;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(3484);
    String description = getDescription();
    // With a null description and code 5, the result is (0 + 59) * 59 + 5 = 3486.
    int result = ((description == null ? 0 : description.hashCode()) + 59) * 59 + getExceptionCode();
    AppMethodBeat.o(3484);
    return result;
  }
  
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public void setExceptionCode(int exceptionCode)
  {
    this.exceptionCode = exceptionCode;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(3485);
    String str = "BikeException(description=" + getDescription() + ", exceptionCode=" + getExceptionCode() + ")";
    AppMethodBeat.o(3485);
    return str;
  }
}
