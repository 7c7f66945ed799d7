/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.config;

public class MonitorConfig {
}
