/*
 * Turns an ErrorCode into display text, preferring a caller-supplied message when it holds any
 * non-whitespace character.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation.action;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ErrorMessages {

  /**
   * Same lookup with no override message, so the result always comes from the switch.
   */
  public static String getMessage(@ErrorCode int errCode){
    AppMethodBeat.i(125255);
    String message = getMessage(errCode, null);
    AppMethodBeat.o(125255);
    return message;
  }

  /**
   * A message that is null, empty or only spaces counts as absent: getMessage(NET_FAIL, "  ")
   * falls through to the switch and returns the NET_FAIL text, while getMessage(NET_FAIL,
   * "offline") returns "offline" unchanged.
   */
  public static String getMessage(@ErrorCode int errCode, String message){
    AppMethodBeat.i(125256);
    // Every return path closes the AppMethodBeat trace opened on entry, so the early return needs
    // its own o call.
    if (message != null && !message.trim().isEmpty()) {
      AppMethodBeat.o(125256);
      return message;
    }
    // Each ErrorCode value has its own case mapping to one fixed string.
    switch (errCode) {
      case ErrorCode.GET_KEY_FAIL:
        message = "";
        break;
      case ErrorCode.NET_FAIL:
        message = "网络操作失败";
        break;
      case ErrorCode.NET_RESULT_TIMEOUT:
        message = "轮询结果超时";
        break;

      case ErrorCode.CANCEL_BLE_WHEN_NET_FAIL:
        message = "网络失败用户取消";
        break;

      case ErrorCode.BLE_NOT_SUPPORT:
        message = "";
        break;
      case ErrorCode.BLE_DISABLE:
        message = "";
        break;
      case ErrorCode.BLE_ENABLE_FAIL:
        message = "蓝牙开启失败";
        break;
      case ErrorCode.BLE_CLOSED:
        message = "";
        break;
      case ErrorCode.BLE_CONNECT_TIMEOUT:
        message = "蓝牙连接超时";
        break;
      case ErrorCode.BLE_SCAN_TIMEOUT:
        message = "蓝牙扫描超时";
        break;
      case ErrorCode.BLE_CONNECT_FAIL:
        message = "";
        break;
      case ErrorCode.BLE_NOTIFY_TIMEOUT:
        message = "蓝牙开启通知超时";
        break;
      case ErrorCode.BLE_NOTIFY_FAIL:
        message = "蓝牙开启通知失败";
        break;

      case ErrorCode.BLE_DEVICE_OPERATION_FAIL:
        message = "蓝牙设备操作失败";
        break;

      case ErrorCode.BLE_WRITE_TIMEOUT:
        message = "蓝牙写入超时";
        break;

      case ErrorCode.BLE_READ_TIMEOUT:
        message = "蓝牙读取超时";
        break;

      case ErrorCode.BLE_WRITE_FAIL:
        message = "";
        break;

      case ErrorCode.BLE_READ_FAIL:
        message = "";
        break;

      case ErrorCode.BLE_READ_DATA_CRC_FAIL:
        message = "";
        break;

      case ErrorCode.BLE_READ_DATA_OUT_OF_LENGTH:
        message = "";
        break;

      case ErrorCode.BLE_READ_DATA_PARSE_FAIL:
        message = "";
        break;

      // An int outside ErrorCode, for example 0, lands here.
      default:
        message = "";
        break;
    }
    AppMethodBeat.o(125256);
    return message;
  }
}
