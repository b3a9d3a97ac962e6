/*
 * Holds one question-and-answer pair, sent under the JSON keys question1 and answer1.
 */
package com.melvevio.networklibrary.melvevio.model

import com.google.gson.annotations.SerializedName

data class ChangeQaParamModel (

    @SerializedName("question1")
    val question1: String? = "",

    @SerializedName("answer1")
    val answer1: String? = ""
)
