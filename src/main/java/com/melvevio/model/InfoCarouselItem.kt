/*
 * One carousel entry: an Int icon, a label, a URL and an analytics label, all required.
 */
package com.melvevio.model

data class InfoCarouselItem(val icon: Int, val label: String, val url: String, val analyticsLabel: String)
