/*
 * Declares an empty class with no properties, constructor parameters or members.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

class ChargingRackBean
