/*
 * Contract for recording a named event with optional category and properties.
 */
package com.cytavel.hotfix.track

import java.util.HashMap

interface EventTracker {
    fun track(eventId: String, categoryId: String?, props: HashMap<String, String>?)
}
