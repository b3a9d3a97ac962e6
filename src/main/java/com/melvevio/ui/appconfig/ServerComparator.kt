/*
 * Orders servers alphabetically by serverName using compareValues. Every element must be an
 * AcsServerData, and null names sort first.
 */
package com.melvevio.ui.appconfig

import com.melvevio.data.AcsServerData

class ServerComparator<T>: Comparator<T>{
    override fun compare(p0: T?, p1: T?): Int {
        val server1 = p0 as AcsServerData
        val server2 = p1 as AcsServerData
        return compareValues(server1.serverName, server2.serverName)
    }
}
