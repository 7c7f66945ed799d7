/*
 * Carries a bill view's pre-upload outcome back to the caller that started that step.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills

interface StoreBillViewCallback {

    /**
     * 返回请求是否成功, 错误信息
     */
    fun doUploadData(isPreSuccess: Boolean, errmsg: String)

}
