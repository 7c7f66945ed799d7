package com.cytavel.hiubt.impl;

import com.cytavel.hiubt.storage.LogBatch;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Collections;
import java.util.List;

/**
 * An empty {@link LogBatch} returned when the log pool holds no chunks, so callers
 * always get a valid {@link LogBatch} to work with.
 */
public class EmptyLogBatch implements LogBatch {

  /**
   * A single shared instance. It holds no state.
   */
  public static final EmptyLogBatch INSTANCE;

  static {
    AppMethodBeat.i(79759);
    INSTANCE = new EmptyLogBatch();
    AppMethodBeat.o(79759);
  }

  @Override
  public List<byte[]> getRecords() {
    AppMethodBeat.i(79758);
    List emptyList = Collections.emptyList();
    AppMethodBeat.o(79758);
    return emptyList;
  }

  @Override
  public int getCount() {
    return 0;
  }

  @Override
  public boolean delete() {
    // Nothing is deleted, so this reports false.
    return false;
  }
}
