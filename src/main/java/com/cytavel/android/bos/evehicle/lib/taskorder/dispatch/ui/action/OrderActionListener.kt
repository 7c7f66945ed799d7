/*
 * Callbacks for order actions: show an order's details, show its route, or dial a phone number
 * that may be null.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action

import android.content.Context

import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail

interface OrderActionListener {
  fun showOrderDetail(context: Context, detail: DispatchOrderDetail)

  fun callPhone(context: Context, phone: String?)

  fun showOrderRoute(context: Context, detail: DispatchOrderDetail)
}
