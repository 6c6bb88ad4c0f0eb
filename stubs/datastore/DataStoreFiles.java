// Stand-in for androidx.datastore.DataStoreFile (DataStore, not served by any registry here) under the name
// datastore.DataStoreFiles: dataStoreFile = the file of a data store in the app's files/datastore directory.
package datastore;

import android.content.Context;

import java.io.File;

public final class DataStoreFiles {
    private DataStoreFiles() {
    }

    public static File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
