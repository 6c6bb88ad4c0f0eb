package app.settings

// Push "sync": PushSyncJob runs the push_sync app sync.
data object SyncAction : PushAction
