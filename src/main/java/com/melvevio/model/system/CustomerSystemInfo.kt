/*
 * Mutable holder of a single csNo string that defaults to empty.
 */
package com.melvevio.model.system

data class CustomerSystemInfo(var csNo: String = "") {

}
