/*
 * Holds a shared default Integer constant in a nested interface.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

public class ConstantHolder {

    public interface  DefaultValues{
        Integer defaultValue = 1;
    }

}
