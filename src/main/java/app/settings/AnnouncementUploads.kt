package app.settings

// The book after an announcement event reached the server: the event is no longer pending.
internal fun markEventUploaded(items: AnnouncementBook, announcementId: Long, state: String, revision: Int): AnnouncementBook =
    items.removeSeen(listOf(SeenEvent(revision, announcementId, state)))
