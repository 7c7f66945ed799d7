package com.cytavel.android.bos.bicycle.exception

/**
 * 搜不到地址异常
 */
class AddressNotFoundException(val code: Int) : RuntimeException()
