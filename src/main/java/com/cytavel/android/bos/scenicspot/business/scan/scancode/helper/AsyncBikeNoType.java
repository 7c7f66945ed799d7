/*
 * Integer constants for bike-number type codes, used to mark int parameters; -1 stands for an
 * unknown type.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.helper;

public @interface AsyncBikeNoType {
    int CITY = 0;
    int SCENIC = 1;
    int WISDOM = 2;
    int PILES = 3;
    int TOMOYUKI = 4;
    int SCHOOL = 5;
    int UNKNOW = -1;
}
