/*
 * Holds the editable fields of a dealer contract form and converts the bank card type between its
 * int code and a display label. Both labels are read from string resources when each instance is
 * built. getBankCardType maps a label to 0 or 1, and getBankCardTypeName maps a code back to its
 * label.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * Being a data class, equals, hashCode, copy and toString cover only the constructor properties,
 * so the two resource labels declared in the body never affect comparisons.
 */
data class ContractCreateInfoBean(
        var id: String = "",// 加盟申请id
        var dealerId: String = "",// 网点id
        // 网点换电服务费
        var venueFee: String? = null,
        var comboRebateFee: Double? = null,
        // 每块电池折扣费用
        var comboRebateFeeStr: String? = null,
        // 电价
        var electricityPriceStr: String? = null,
        var electricityPrice: Double? = null,
        var cooperateEndDate: Long? = null,
        // 合作开始时间
        var cooperateStartDate: Long? = null,
        // 联系人
        var responsiblePersonName: String = "",
        // 联系方式
        var responsiblePersonMobile: String = "",
        // 营业执照
        var businessLicensePhotoUrl: String = "",
        // 资料审核状态
        // -1: 初始状态
        var verifyStatus: Int = TYPE_NONE,
        // 合同
        var contractPhotoUrls: String = "",
        var settlementBankBranchName: String = "",
        // 0：个人 1：对公 -1:无效
        var bankcardType: Int? = null,
        var payeePersonName: String = "",
        // 银行
        var settlementBankName: String = "",
        var settlementCycle: String = "",
        // 银行帐号
        var settlementBankCardNo: String = "",
        // 营业执照图片
        var businessLicensePhotos: ArrayList<ImageItem> = arrayListOf(),
        // 合同图片
        var contractPhotos: ArrayList<ImageItem> = arrayListOf()
) {
    companion object {
        /**
         * Also serves as the default verifyStatus, so a fresh instance reports the initial review
         * state.
         */
        private const val TYPE_NONE = -1
        private const val TYPE_PERSONAL = 0
        private const val TYPE_COMPANY = 1
    }

    /**
     * 个人卡的标识字符串
     */
    private val personalType = ResourceUtils.getString(R.string.change_battery_personal_bank_card)


    /**
     * 对公卡的标识字符串
     */
    private val companyType = ResourceUtils.getString(R.string.change_battery_company_blank_card)


    /**
     * 根据银行卡类型库字符串判断银行卡类型对应的int值
     * @param typeName String
     * @return Int
     */
    fun getBankCardType(typeName: String): Int {
        // Matches by string equality against the resource labels, so a label that differs in any
        // character, such as trailing whitespace, falls through to -1.
        return when (typeName) {
            personalType -> {
                TYPE_PERSONAL
            }
            companyType -> {
                TYPE_COMPANY
            }
            else -> {
                TYPE_NONE
            }
        }
    }


    /**
     * 根据类型int值获取对应的字符串描述
     * @param type Int
     * @return String
     */
    fun getBankCardTypeName(type: Int): String {
        // Codes other than 0 and 1, including -1, give an empty string rather than a label, so a
        // round trip from an unknown label returns "" and not the original text.
        return when (type) {
            TYPE_PERSONAL -> {
                personalType
            }
            TYPE_COMPANY -> {
                companyType
            }
            else -> {
                ""
            }
        }
    }
}
