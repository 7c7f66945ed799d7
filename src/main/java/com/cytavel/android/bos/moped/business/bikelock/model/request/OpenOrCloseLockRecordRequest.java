/*
 * Holds the bike number, an int lock type and a user GUID for a request that records a lock event,
 * with EmptyApiResponse as its declared reply type through BaseApiRequest. Its no-argument
 * constructor fixes the operation string, and the void setters fill the three fields. equals and
 * hashCode cover the superclass and those three fields in the same order, so equal requests hash
 * alike.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenOrCloseLockRecordRequest
  extends BaseApiRequest<EmptyApiResponse>
{
  private String bikeNo;
  /**
   * A plain int that starts at 0 and is compared by value in equals.
   */
  private int bosLockType;
  private String userGuid;
  
  public OpenOrCloseLockRecordRequest()
  {
    // Operation string fixed for this request type, passed to the base constructor.
    super("maint.powerbike.addBikeBosLockUserRecord");
  }
  
  @Override
  public boolean canEqual(Object object)
  {
    // equals calls this on the other object so that a subclass narrowing it cannot compare equal
    // to an instance of this class.
    return object instanceof OpenOrCloseLockRecordRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(42875);
    if (object == this)
    {
      AppMethodBeat.o(42875);
      return true;
    }
    if (!(object instanceof OpenOrCloseLockRecordRequest))
    {
      AppMethodBeat.o(42875);
      return false;
    }
    OpenOrCloseLockRecordRequest other = (OpenOrCloseLockRecordRequest)object;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(42875);
      return false;
    }
    // State held by BaseApiRequest must match before the three fields here are compared.
    if (!super.equals(object))
    {
      AppMethodBeat.o(42875);
      return false;
    }
    String thisValue = getBikeNo();
    String otherValue = other.getBikeNo();
    // Two nulls are equal, and a null against a value is not.
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42875);
      return false;
    }
    if (getBosLockType() != other.getBosLockType())
    {
      AppMethodBeat.o(42875);
      return false;
    }
    thisValue = getUserGuid();
    otherValue = other.getUserGuid();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42875);
      return false;
    }
    AppMethodBeat.o(42875);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public int getBosLockType()
  {
    return this.bosLockType;
  }
  
  @Override
  public Class<EmptyApiResponse> getResponseClazz()
  {
    return EmptyApiResponse.class;
  }
  
  public String getUserGuid()
  {
    return this.userGuid;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(42876);
    // Folds each field in as result * 59 + fieldHash. For example, with a superclass hash of 0,
    // null bikeNo, bosLockType 2 and null userGuid, the value goes 59, then 3481, then 205381,
    // then 12117479.
    int result = super.hashCode() + 59;
    String bikeNoValue = getBikeNo();
    result = result * 59 + (bikeNoValue == null ? 0 : bikeNoValue.hashCode());
    result = result * 59 + getBosLockType();
    String userGuidValue = getUserGuid();
    result = result * 59 + (userGuidValue == null ? 0 : userGuidValue.hashCode());
    AppMethodBeat.o(42876);
    return result;
  }
  
  /**
   * Setters return void here, so calls cannot be chained.
   */
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setBosLockType(int bosLockType)
  {
    this.bosLockType = bosLockType;
  }
  
  public void setUserGuid(String userGuid)
  {
    this.userGuid = userGuid;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(42874);
    // Lists only the three fields of this class.
    String str = "OpenOrCloseLockRecordRequest(bikeNo=" + getBikeNo() + ", bosLockType=" + getBosLockType() + ", userGuid=" + getUserGuid() + ")";
    AppMethodBeat.o(42874);
    return str;
  }
}
