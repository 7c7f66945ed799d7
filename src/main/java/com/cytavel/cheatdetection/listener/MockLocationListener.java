package com.cytavel.cheatdetection.listener;

/**
 * 检测到模拟定位时回调
 */
public interface MockLocationListener {

    void onMockLocationDetected();
}
