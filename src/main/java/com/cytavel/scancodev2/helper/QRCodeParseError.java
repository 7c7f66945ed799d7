/*
 * An IllegalArgumentException subtype, so it is unchecked and caught by IllegalArgumentException
 * handlers; each constructor forwards to the matching super constructor.
 */
package com.cytavel.scancodev2.helper;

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
