/*
 * Single-method callback handed to the bike row bindings, whose showMessage receives a URL.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.listener;

/**
 * 车辆列表项的回调
 */
public interface OrderDetailCallback {

  void showMessage(String url);
}
