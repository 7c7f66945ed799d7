/*
 * Captures the list-of-Int type at runtime for Jackson deserialization.
 */
package com.cytavel.bos.joint.business.zonecreate.activity

import org.codehaus.jackson.type.TypeReference

class IntegerListType:TypeReference<MutableList<Int>?>() {
}
