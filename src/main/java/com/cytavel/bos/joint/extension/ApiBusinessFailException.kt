/*
 * An exception that carries a numeric business failure code together with an optional message.
 */
package com.cytavel.bos.joint.extension

class ApiBusinessFailException(val code :Int, msg :String?):Exception(msg)
