/*
 * Models a three-level region tree in which provinces hold cities and cities hold areas, each
 * level keyed by name and guid and nullable throughout. Every level implements IPickerViewData, so
 * its list can feed a picker directly.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.contrarywind.interfaces.IPickerViewData

class CityModel {
    var provinces: List<ProvincesBean>? = null

    class ProvincesBean : IPickerViewData {
        var name: String? = null
        var guid: String? = null
        var child: List<CityBean>? = null

        /**
         * The picker label is the name unchanged, so a null name is passed through as null.
         */
        override fun getPickerViewText(): String? {
            return name
        }

        class CityBean : IPickerViewData {
            var name: String? = null
            var guid: String? = null
            var child: List<AreaBean>? = null

            override fun getPickerViewText(): String? {
                return name
            }

            class AreaBean : IPickerViewData {
                var name: String? = null
                var guid: String? = null

                override fun getPickerViewText(): String? {
                    return name
                }
            }
        }
    }
}
