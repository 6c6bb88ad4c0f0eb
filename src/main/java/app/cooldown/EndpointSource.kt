package app.cooldown

/**
 * Where WelvarelApp's collector of ServerCache.versionFlow (CollectContinuation) delivers each
 * server-list change; EndpointHolder holds the one instance.
 */
class EndpointSource
