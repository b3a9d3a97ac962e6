/*
 * Immutable banner data: text, an int image, a link and a label, all required.
 */
package com.melvevio.model

data class WhatsNewBanner(val title: String, val info: String, val bannerImage: Int, val url: String, val analyticsLabel: String, val linkText: String)
