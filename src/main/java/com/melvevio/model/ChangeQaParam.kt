/*
 * Carries one security question and its answer, both empty by default.
 */
package com.melvevio.model

data class ChangeQaParam(
    val question1: String = "",
    val answer1: String = ""
)
