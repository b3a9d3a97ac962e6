package com.melvevio.ui.launch

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The version gate: the app's "3.5.0.10461" against the config's minimum. */
class VersionComparatorTest {
    @Test
    fun comparesPartByPart() {
        assertTrue(VersionComparator.isOlderThan("3.5.0.10461", "3.6.0"))
        assertTrue(VersionComparator.isOlderThan("3.5.0.10461", "3.10"))
        assertFalse(VersionComparator.isOlderThan("3.5.0.10461", "3.5.0"))
        assertFalse(VersionComparator.isOlderThan("3.5.0.10461", "3.0.0"))
        assertFalse(VersionComparator.isOlderThan("3.5.0.10461", null))
        // parts that are not numbers are compared as text, in the same direction
        assertTrue(VersionComparator.isOlderThan("3.5.a", "3.5.b"))
        assertFalse(VersionComparator.isOlderThan("3.5.b", "3.5.a"))
    }
}
