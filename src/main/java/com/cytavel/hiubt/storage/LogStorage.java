package com.cytavel.hiubt.storage;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LogStorage {

  /**
   * Called just before getBatch each time the record task attempts a batch upload.
   */
  void flush();

  /**
   * Returns the next batch of log entries.
   */
  LogBatch getBatch(int expectedCount);

  /**
   * Append a log entry to the storage.
   */
  void append(byte[] data);

}
