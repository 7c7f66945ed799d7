/*
 * Declares an empty class with no fields or methods.
 */
package com.cytavel.android.bos.moped.business.bikedetail.newbigmap.support;

public class PlaceholderStub{}
