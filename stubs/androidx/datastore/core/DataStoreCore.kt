// Stand-in for androidx.datastore.core (DataStore, not served by any registry here): a migration and the
// initializer's update call.
package androidx.datastore.core

interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean
    suspend fun migrate(currentData: T): T
    suspend fun cleanUp()
}

interface InitializerApi<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
