package com.melvevio.ui.launch

/**
 * VersionComparator used to check versions,
 * ex: 1.5.3 < 1.6.0 is True
 */
object VersionComparator {
    private fun isNumeric(str: String?): Boolean {
        // null or blank
        if (str.isNullOrBlank()) {
            return false
        }

        val sz = str.length
        var i = 0

        // check for sign
        if (str[0] == '-') {
            // lone '-' => not a number
            if (sz == 1) {
                return false
            }

            // check following char
            i++
        }

        while (i < sz) {
            // '/' and ':' sit just below '0' and just above '9', so only ASCII digits pass. A
            // leading '-' was already skipped above.
            if (str[i] <= '/' || str[i] >= ':') {
                return false
            }
            i++
        }

        return true
    }

    /**
     * Returns true if versionA is lower than versionB.
     * Only as many parts as versionB has are compared; missing parts of versionA count as "0".
     * Parts that are not both numeric are compared as text, ignoring case.
     */
    private fun isLowerVersion(originVersionA: String?, originVersionB: String?): Boolean {
        // A null version counts as "0.0".
        val versionB = originVersionB ?: "0.0"
        val versionA = originVersionA ?: "0.0"

        // Trailing empty parts are dropped, so "1.6." splits to ["1","6"]. An empty versionB
        // yields no parts, so the result is false.
        val separatorsB = versionB.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val separatorsA = versionA.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        for (i in separatorsB.indices) {
            val levelB = separatorsB[i]
            val levelA = if (i < separatorsA.size) separatorsA[i] else "0"

            if (isNumeric(levelB) && isNumeric(levelA)) {
                // isNumeric does not bound length, so a part outside Int range makes toInt throw
                // NumberFormatException.
                val numLevelB = levelB.toInt()
                val numLevelA = levelA.toInt()
                if (numLevelA < numLevelB) {
                    return true
                }

                if (numLevelA > numLevelB) {
                    return false
                }
            } else {
                val comparison = levelA.compareTo(levelB, ignoreCase = true)
                if (comparison < 0) {
                    return true
                }

                if (comparison > 0) {
                    return false
                }
            }
        }

        // Every compared part was equal, so equal versions are not lower.
        return false
    }

    /**
     * check if versionA is older (is lower version) than versionB
     *
     * @param versionA  input
     * @param versionB  input
     * @return `true` if versionA is older (smaller) than versionB
     */
    fun isOlderThan(versionA: String?, versionB: String?): Boolean {
        return isLowerVersion(versionA, versionB)
    }
}
