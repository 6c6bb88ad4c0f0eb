// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager (Firebase datatransport,
// not served by any registry here) under the name v3.j_2: Z = the schema version it creates (the library's constant,
// not in the tree; 7 here); the database of the events.
package v3;

import android.content.Context;

public final class j_2 {
    public static final int Z = 7;

    public final int schemaVersion;
    public final Context context;
    public final String databaseName;

    public j_2(int schemaVersion, Context context, String databaseName) {
        this.schemaVersion = schemaVersion;
        this.context = context;
        this.databaseName = databaseName;
    }
}
