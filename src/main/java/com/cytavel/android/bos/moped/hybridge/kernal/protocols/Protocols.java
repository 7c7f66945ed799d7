/*
 * Constants for the bridge URL scheme and the javascript: prefix that ProtocolUtils uses when
 * reading and building bridge strings.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.protocols;

public class Protocols {
    public static final String SCHEMA = "cytavel://";
    public static final String JS_SCHEMA = "javascript:";
    public static final String EMPTY_STR = "";
    public static final String SPLIT_MARK = "/";
}
