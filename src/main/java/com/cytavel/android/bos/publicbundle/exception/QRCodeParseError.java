/*
 * An IllegalArgumentException subtype for failed QR code parsing; each of its four constructors
 * passes its arguments straight to the superclass.
 */
package com.cytavel.android.bos.publicbundle.exception;

/**
 * 二维码解析异常
 */
public class QRCodeParseError extends IllegalArgumentException {

  public QRCodeParseError() {
    super();
  }

  public QRCodeParseError(String s) {
    super(s);
  }

  public QRCodeParseError(String message, Throwable cause) {
    super(message, cause);
  }

  public QRCodeParseError(Throwable cause) {
    super(cause);
  }
}
