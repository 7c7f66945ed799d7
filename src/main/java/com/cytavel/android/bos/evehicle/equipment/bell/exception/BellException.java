/*
 * Unchecked exception for bell failures, so callers need not declare it; each constructor passes
 * straight to RuntimeException, and BellRequesterImpl builds one from a server message with a null
 * cause.
 */
package com.cytavel.android.bos.evehicle.equipment.bell.exception;

public class BellException
  extends RuntimeException
{
  public BellException() {}
  
  public BellException(String message)
  {
    super(message);
  }
  
  public BellException(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  public BellException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
  {
    super(message, cause, enableSuppression, writableStackTrace);
  }
  
  public BellException(Throwable cause)
  {
    super(cause);
  }
}
