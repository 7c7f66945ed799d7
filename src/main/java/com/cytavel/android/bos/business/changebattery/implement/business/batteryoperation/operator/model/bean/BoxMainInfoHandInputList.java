/*
 * Concrete ArrayList of EmptyInitPageBean with no added members, giving that list its own class.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.util.ArrayList;

public class BoxMainInfoHandInputList extends ArrayList<EmptyInitPageBean> {
}
