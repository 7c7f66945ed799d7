/*
 * An empty class with no fields or methods, holding no state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.holder;

public class PoleMapFinderHolder {
}
