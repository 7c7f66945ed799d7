/*
 * Holds a contract-signed state as a nullable Int, which Jackson binds to the JSON key
 * isContractSigned.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult.contractverify

import org.codehaus.jackson.annotate.JsonProperty

data class ContractSignedResult(@JsonProperty("isContractSigned") var contractSigned : Int? = null)
