/*
 * An unchecked exception with a fixed message, signalling a disallowed instantiation.
 */
package com.cytavel.android.bos.publicbundle.exception;

/**
 * 非法实例化异常
 */
public class SingletonIllegalInstantiationException extends RuntimeException {

  public SingletonIllegalInstantiationException() {
    super("illegal instantiation!!!");
  }

}
