package com.cytavel.android.bos.moped.hybridge.kernal.utils;

/**
 * The string helpers the bridge's protocol code calls (substringBefore, substringAfter,
 * isNotEmpty), handed on to commons-lang, whose helper CharSequenceUtils stands beside it.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
