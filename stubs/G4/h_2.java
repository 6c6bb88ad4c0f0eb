// Stand-in for com.google.firebase.messaging.EnhancedIntentService (Firebase messaging, not served by any registry
// here) under the R8 name G4.h_2: b = handleIntent.
package G4;

import android.app.Service;
import android.content.Intent;

public abstract class h_2 extends Service {
    public abstract void b(Intent intent);
}
