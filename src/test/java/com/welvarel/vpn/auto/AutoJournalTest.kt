/*
 * Decodes stored history JSON with AutoJournal.History's generated serializer and checks each
 * Event field against its short JSON key, such as t for timestamp and ep for endpoint. Two events
 * check that entries keep their stored order and that keys left out take defaults: shadow becomes
 * false and mbps null. An entry without why must be refused with MissingFieldException.
 */
package com.welvarel.vpn.auto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoJournalTest {

    @Suppress("UNCHECKED_CAST")
    private val history = AutoJournal.History.`$serializer`.INSTANCE as KSerializer<AutoJournal.History>

    @Test
    fun historyListsItsEntriesInOrder() {
        val stored = """{"events":[
            {"t":1700000000,"from":"de-1","to":"nl-2","why":"HARD_FAIL","fromName":"Германия","toName":"Нидерланды","ep":"de1.example:443"},
            {"t":1700000300,"from":"nl-2","to":"fi-1","why":"BETTER","shadow":true,"mbps":12.5}
        ]}"""
        val events = Json.decodeFromString(history, stored).events.map { it as AutoJournal.Event }
        assertEquals(listOf("HARD_FAIL", "BETTER"), events.map { it.why })
        assertEquals(listOf("de-1" to "nl-2", "nl-2" to "fi-1"), events.map { it.from to it.to })
        assertEquals(1700000000L, events[0].timestamp)
        assertEquals("de1.example:443", events[0].endpoint)
        assertFalse(events[0].shadow)
        assertNull(events[0].mbps)
        assertTrue(events[1].shadow)
        assertEquals(12.5, events[1].mbps!!, 0.0)
        // The history screen hides shadow events, so only the first one is shown there.
        assertEquals(listOf("HARD_FAIL"), events.filter { !it.shadow }.map { it.why })
    }

    @Test(expected = MissingFieldException::class)
    fun entryWithoutReasonIsRefused() {
        // The entry has t, from and to but no why, so decoding throws before any History is built.
        Json.decodeFromString(history, """{"events":[{"t":1700000000,"from":"de-1","to":"nl-2"}]}""")
    }
}
