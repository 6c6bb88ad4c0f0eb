package query

/**
 * What WelvarelApp's collector of ServerCache.versionFlow runs on each server-list change
 * (WelvarelApp hands it its onChange, a ContextLambda over the app context).
 */
fun interface Query {
    fun onChange()
}
