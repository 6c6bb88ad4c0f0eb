package app.settings

// Push "endpoints": PushSyncJob runs the push_endpoints app sync.
data object EndpointsAction : PushAction
