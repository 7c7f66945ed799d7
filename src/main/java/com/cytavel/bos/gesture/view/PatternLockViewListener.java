/*
 * Callbacks for a pattern lock view: start, each progress step with the dots so far, completion
 * with the full pattern, and clearing.
 */
package com.cytavel.bos.gesture.view;

import java.util.List;

/**
 * Listener interface for PatternLockView
 */
public interface PatternLockViewListener {
    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
