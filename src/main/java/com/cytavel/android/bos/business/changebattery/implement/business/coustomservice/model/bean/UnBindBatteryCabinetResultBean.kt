/*
 * Carries a single read-only integer result, with no other state or behavior.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

class UnBindBatteryCabinetResultBean(val result: Int)
