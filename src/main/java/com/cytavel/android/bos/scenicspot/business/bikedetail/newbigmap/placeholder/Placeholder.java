/*
 * Empty class with no fields or methods of its own.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.placeholder;

public class Placeholder {
}
