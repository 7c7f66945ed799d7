/*
 * Holds one person's income entry as non-null strings: an identifier, the name, the office code
 * and name, and the salary text.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.model.bean

import com.cytavel.android.bos.moped.util.NoArgNoFinal

@NoArgNoFinal
data class PersonIncomeBean(
        var guid: String,
        var userName: String,
        var userOffice: String,
        var userOfficeName: String,
        var salaryStr: String)
