/*
 * Declares a class with no fields or methods.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.util

public class PullEleTaskUtils {}
