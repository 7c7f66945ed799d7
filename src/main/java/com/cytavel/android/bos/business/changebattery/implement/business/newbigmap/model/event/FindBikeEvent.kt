/*
 * Declares a class with no members, so instances carry only their type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.model.event

class FindBikeEvent
