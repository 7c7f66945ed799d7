/*
 * Validates a bike against storage rules on the maintenance API. The caller fills depotId, type,
 * bikeNo and receiveInStore through setters; callApi, given login info and an ApiCallback, picks
 * one of two request method names from receiveInStore and sends the request with the login token.
 * A success response is cast and forwarded to onCheckSuccess. A failure with code -1 goes to
 * onCheckFailure, and every other failure falls back to the base class handling. equals and
 * hashCode use depotId, type and bikeNo only.
 */
package com.cytavel.android.bos.evehicle.storage2;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.platform.command.base.ApiCommand;
import com.cytavel.android.bos.component.platform.net.ApiCallback;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractMustLoginApiCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.cytavel.android.bos.evehicle.model.api.request.storage.CheckStorageBikeNoRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.CheckStorageBikeNoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class CheckStorageBikeNoCommand extends AbstractMustLoginApiCommand
{
  private String depotId;
  private String type;
  private String bikeNo;
  /**
   * Defaults to false, which selects validateBikeStoreStatus; true selects
   * validateBikeReceiveInStore. It is left out of equals and hashCode.
   */
  private boolean receiveInStore;

  @Inject
  public CheckStorageBikeNoCommand(CommonComponents components)
  {
    super(components);
  }

  /**
   * Returns this so the flag can be set inline; the plain setters below return void and cannot be
   * chained.
   */
  public CheckStorageBikeNoCommand setReceiveInStore(boolean receiveInStore)
  {
    this.receiveInStore = receiveInStore;
    return this;
  }

  @Override
  protected void callApi(LoginInfo loginInfo, ApiCallback callback)
  {
    AppMethodBeat.i(122248);
    // receiveInStore changes only the method name; bike number, type, depot id and token go out
    // the same way in both cases, and any field never set is sent as null.
    CheckStorageBikeNoRequest request = new CheckStorageBikeNoRequest(this.receiveInStore ? "rent.power.validateBikeReceiveInStore" : "rent.power.validateBikeStoreStatus");
    request.setBikeNo(this.bikeNo);
    request.setType(this.type);
    request.setDepotId(this.depotId);
    request.setToken(loginInfo.getToken());
    this.checkApiData = false;
    this.config.getPlatformComponent().send(this.config.getAppConfig().getMaintApiUrl(), request, callback);
    AppMethodBeat.o(122248);
  }

  /**
   * Lets a subclass refuse equality: equals asks the other object's canEqual about this one, so
   * both sides must accept.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof CheckStorageBikeNoCommand;
  }

  /**
   * Compares depotId, type and bikeNo with null-safe string equality, returning at the first
   * mismatch. Commands differing only in receiveInStore compare equal. Every return is preceded by
   * AppMethodBeat.o with the same id given to AppMethodBeat.i, keeping trace entry and exit
   * paired.
   */
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(122252);
    if (other == this)
    {
      AppMethodBeat.o(122252);
      return true;
    }
    if (!(other instanceof CheckStorageBikeNoCommand))
    {
      AppMethodBeat.o(122252);
      return false;
    }
    CheckStorageBikeNoCommand command = (CheckStorageBikeNoCommand)other;
    if (!command.canEqual(this))
    {
      AppMethodBeat.o(122252);
      return false;
    }
    String thisDepotId = getDepotId();
    String otherDepotId = command.getDepotId();
    if (thisDepotId == null ? otherDepotId != null : !thisDepotId.equals(otherDepotId))
    {
      AppMethodBeat.o(122252);
      return false;
    }
    String thisType = getType();
    String otherType = command.getType();
    if (thisType == null ? otherType != null : !thisType.equals(otherType))
    {
      AppMethodBeat.o(122252);
      return false;
    }
    String thisBikeNo = getBikeNo();
    String otherBikeNo = command.getBikeNo();
    if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo))
    {
      AppMethodBeat.o(122252);
      return false;
    }
    AppMethodBeat.o(122252);
    return true;
  }

  public String getBikeNo()
  {
    return this.bikeNo;
  }

  public String getDepotId()
  {
    return this.depotId;
  }

  public String getType()
  {
    return this.type;
  }

  /**
   * With no callback registered, the response is dropped silently; otherwise the callback must
   * implement CheckStorageBikeNoCallback, or the cast throws ClassCastException.
   */
  protected void handleSuccess(CheckStorageBikeNoResponse response)
  {
    AppMethodBeat.i(122249);
    if (getCallback() == null)
    {
      AppMethodBeat.o(122249);
      return;
    }
    ((CheckStorageBikeNoCallback)getCallback()).onCheckSuccess(response);
    AppMethodBeat.o(122249);
  }

  // A response code of -1 is reported to the callback instead of the default failure handling.
  protected boolean handleFailure(@Nullable CheckStorageBikeNoResponse response)
  {
    AppMethodBeat.i(122250);
    boolean handled;
    // A null response, any other code, or a missing callback all defer to super.onApiFailed and
    // return its answer; only code -1 with a callback returns true here.
    if (response != null && response.getCode() == -1 && getCallback() != null)
    {
      ((CheckStorageBikeNoCallback)getCallback()).onCheckFailure(response);
      handled = true;
    }
    else
    {
      handled = super.onApiFailed(response);
    }
    AppMethodBeat.o(122250);
    return handled;
  }

  /**
   * Mixes the same three fields as equals, with multiplier 59 and 43 for a null field; with all
   * three null the result is 43+59=102, then 102*59+43=6061, then 6061*59+43=357642.
   */
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122253);
    String thisDepotId = getDepotId();
    int result = (thisDepotId == null ? 43 : thisDepotId.hashCode()) + 59;
    String thisType = getType();
    result = result * 59 + (thisType == null ? 43 : thisType.hashCode());
    String thisBikeNo = getBikeNo();
    result = result * 59 + (thisBikeNo != null ? thisBikeNo.hashCode() : 43);
    AppMethodBeat.o(122253);
    return result;
  }

  /**
   * A null response passes the cast as null, and handleFailure's null check then routes it to the
   * base class.
   */
  @Override
  protected boolean onApiFailed(@Nullable ApiResponse response)
  {
    AppMethodBeat.i(122254);
    boolean handled = handleFailure((CheckStorageBikeNoResponse)response);
    AppMethodBeat.o(122254);
    return handled;
  }

  /**
   * The cast is unchecked, so a response that is not a CheckStorageBikeNoResponse throws
   * ClassCastException here.
   */
  @Override
  protected void onApiSuccess(ApiResponse response)
  {
    AppMethodBeat.i(122255);
    handleSuccess((CheckStorageBikeNoResponse)response);
    AppMethodBeat.o(122255);
  }

  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }

  public void setDepotId(String depotId)
  {
    this.depotId = depotId;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(122251);
    String str = "CheckStorageBikeNoStatusCommand(storeId=" + getDepotId() + ", type=" + getType() + ", bikeNo=" + getBikeNo() + ")";
    AppMethodBeat.o(122251);
    return str;
  }

  /**
   * Two outcomes: onCheckSuccess for a successful check, and onCheckFailure only for failures
   * whose code is -1.
   */
  public static abstract interface CheckStorageBikeNoCallback extends ApiCommand.ApiCommandListener
  {
    public abstract void onCheckSuccess(CheckStorageBikeNoResponse response);

    public abstract void onCheckFailure(CheckStorageBikeNoResponse response);
  }
}
