/*
 * Holds a process-wide LogListener used as storage and forwards database start-up to
 * DatabaseHelper.
 */
package com.cytavel.android.bos.component.datamanagement;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.database.DatabaseHelper;
import com.cytavel.android.component.logger.core.NamedStorage;
import com.cytavel.android.component.logger.core.LogListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class DataManager
{
  /**
   * Shared by every caller: setStorage replaces it for all later getStorage calls.
   */
  private static LogListener storage;
  
  static
  {
    // AppMethodBeat.i and o bracket a block for method tracing; every entry is paired with an
    // exit.
    AppMethodBeat.i(9876);
    // The default storage is a NamedStorage built with this prefix until setStorage is called.
    storage = new NamedStorage("HLStorage::");
    AppMethodBeat.o(9876);
  }
  
  public static LogListener getStorage()
  {
    return storage;
  }
  
  public static void init(Context context)
  {
    AppMethodBeat.i(9875);
    DatabaseHelper.init(context);
    AppMethodBeat.o(9875);
  }
  
  public static void setStorage(LogListener logListener)
  {
    storage = logListener;
  }
}
