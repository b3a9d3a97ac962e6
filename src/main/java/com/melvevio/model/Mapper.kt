package com.melvevio.model

/**
 * Two-way conversion between entity type E and data type D.
 */
interface Mapper <E, D> {

    fun mapFromData(model: D): E
    fun mapToData(entity: E): D
}
