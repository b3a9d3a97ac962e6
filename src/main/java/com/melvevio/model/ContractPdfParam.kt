/*
 * Pairs a URL string with a local File as one immutable value.
 */
package com.melvevio.model

import java.io.File

data class ContractPdfParam(val url:String,val file: File)
