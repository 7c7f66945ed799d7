/*
 * Turns Bluetooth lock error codes into user-facing text taken from string resources. A code with
 * no entry falls back to the unknown-error text, then a full-width colon, a space and the raw
 * code.
 */
package com.cytavel.android.bos.evehicle.equipment.lock;

import android.content.Context;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class LockMessages
{
  public static String getConnectErrorMessage(Context context, int code)
  {
    AppMethodBeat.i(122647);
    String message;
    // Codes 10, 11 and 12 each pick their own resource; any other code, for example 7, gives the
    // unknown text followed by "： 7".
    switch (code)
    {
    default: 
      message = context.getString(R.string.evehicle_lock_bluetooth_toast_unknown) + "： " + code;
      AppMethodBeat.o(122647);
      return message;
    case 10: 
      message = context.getString(R.string.evehicle_lock_bluetooth_toast_connect_failed);
      AppMethodBeat.o(122647);
      return message;
    case 11: 
      message = context.getString(R.string.evehicle_lock_bluetooth_toast_connect_timeout);
      AppMethodBeat.o(122647);
      return message;
    case 12: 
      message = context.getString(R.string.evehicle_lock_bluetooth_toast_not_connect);
      AppMethodBeat.o(122647);
      return message;
    }
  }
  
  public static String getScanErrorMessage(Context context, int code)
  {
    AppMethodBeat.i(122648);
    String message;
    // Only code 11 is recognised for scans, and it yields the scan-timeout resource here, not the
    // connect-timeout resource it maps to in getConnectErrorMessage.
    if (code != 11)
    {
      message = context.getString(R.string.evehicle_lock_bluetooth_toast_unknown) + "： " + code;
      AppMethodBeat.o(122648);
      return message;
    }
    message = context.getString(R.string.evehicle_lock_bluetooth_toast_scan_timeout);
    AppMethodBeat.o(122648);
    return message;
  }
}
