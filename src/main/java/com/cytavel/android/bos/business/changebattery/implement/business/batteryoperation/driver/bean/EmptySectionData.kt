/*
 * Marker type with no fields, used as the data payload of MySection.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class EmptySectionData {
}
