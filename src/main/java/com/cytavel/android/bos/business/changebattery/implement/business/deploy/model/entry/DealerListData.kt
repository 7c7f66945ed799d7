/*
 * Pairs a total count with a nullable list of Dealer records; nothing ties total to the list's
 * size.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.util.ArrayList

@Empty
data class DealerListData(val total: Int,
                          val list: ArrayList<Dealer>?)
