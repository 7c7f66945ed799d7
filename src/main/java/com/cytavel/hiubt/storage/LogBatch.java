package com.cytavel.hiubt.storage;

import android.support.annotation.RestrictTo;

import java.util.List;

/**
 * Interface that represents a batch of log entries pulled from the log storage.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LogBatch {

  /**
   * @return the list of log entries
   */
  List<byte[]> getRecords();

  /**
   * @return the number of entries in the batch
   */
  int getCount();

  /**
   * Delete all records in this batch.
   *
   * @return whether the records of this batch were deleted
   */
  boolean delete();

}
