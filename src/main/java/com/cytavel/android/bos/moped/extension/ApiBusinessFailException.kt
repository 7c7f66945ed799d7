/*
 * Exception that keeps the numeric result code of a failed business response next to its message.
 */
package com.cytavel.android.bos.moped.extension

class ApiBusinessFailException(val code: Int, msg: String?) : Exception(msg)
