package com.cytavel.android.bos.business.changebattery.implement.business.operation.b

/**
 * Holds a string value that is always null.
 */
object EmptyHolder {
    /**
     * Declared as a val, so it can never be reassigned away from null.
     */
    val nullValue: String? = null

}
