/*
 * Declares a second empty class with no members or behavior.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.placeholder

class WorkOrderPlaceholderB
