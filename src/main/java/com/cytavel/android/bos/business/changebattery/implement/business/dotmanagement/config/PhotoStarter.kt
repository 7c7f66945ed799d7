/*
 * Defines a single-method contract; implementers decide what starting a photo does.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.config

interface PhotoStarter {
    /**
     * 尝试开始照相
     */
    fun startPhoto()
}
