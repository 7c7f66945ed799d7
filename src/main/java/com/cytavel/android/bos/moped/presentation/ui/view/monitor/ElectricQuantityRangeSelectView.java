/*
 * Declares an empty view class with no fields or methods.
 */
package com.cytavel.android.bos.moped.presentation.ui.view.monitor;

public class ElectricQuantityRangeSelectView{
}
