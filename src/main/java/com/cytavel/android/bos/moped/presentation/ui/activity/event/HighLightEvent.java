package com.cytavel.android.bos.moped.presentation.ui.activity.event;

/**
 * Asks the monitor filter screen to show its first-use guide over the filter (its blank layer).
 */
public class HighLightEvent {
}
