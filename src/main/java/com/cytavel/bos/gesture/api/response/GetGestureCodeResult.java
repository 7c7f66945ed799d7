/*
 * Holds the saved gesture string returned by the gesture fetch request.
 */
package com.cytavel.bos.gesture.api.response;

import lombok.Data;

/**
 * 获取手势密码返回的数据结构
 */
@Data
public class GetGestureCodeResult {

    private String gesture;
}
