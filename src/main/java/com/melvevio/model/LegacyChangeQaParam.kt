/*
 * Pairs one question number with its answer, defaulting to zero and an empty string.
 */
package com.melvevio.model

data class LegacyChangeQaParam(
    val question1: Int = 0,
    val answer1: String = ""
)
