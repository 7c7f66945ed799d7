/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

public class CreateTaskBean {
}
