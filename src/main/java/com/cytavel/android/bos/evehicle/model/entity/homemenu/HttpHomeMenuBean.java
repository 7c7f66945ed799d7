/*
 * A public class with no fields or methods, so its instances carry no data.
 */
package com.cytavel.android.bos.evehicle.model.entity.homemenu;

public class HttpHomeMenuBean {
}
