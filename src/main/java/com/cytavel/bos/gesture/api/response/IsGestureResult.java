package com.cytavel.bos.gesture.api.response;

/**
 * 获取是否已经设置手势密码的数据结构
 */
public class IsGestureResult {

    //是否已经设置手势密码
    public boolean verifyFlag;
}
