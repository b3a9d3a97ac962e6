/*
 * Carries a single csNo string, which is empty unless one is given.
 */
package com.melvevio.model

data class MonitoringCertificateParam(
    val csNo: String = ""
)
