/*
 * Bundles a site registration parameter with a location name as one value.
 */
package com.melvevio.model

import com.melvevio.model.registration.SiteRegistrationParam

data class AddLocationParam(
        val siteRegistrationParam: SiteRegistrationParam,
        val locationName: String)
