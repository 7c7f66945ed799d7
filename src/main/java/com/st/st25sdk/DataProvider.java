package com.st.st25sdk;

/**
 * Interface for data providers.
 */
public interface DataProvider {
  /**
   * Failures to produce data are reported as STException.
   */
  public abstract byte[] read() throws STException;
}
