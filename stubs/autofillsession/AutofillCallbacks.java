// Stand-in for Compose UI's AndroidAutofillManager (Compose UI, not served by any registry here) under the name
// autofillsession.AutofillCallbacks: callbacks = the callbacks by semantics id.
package autofillsession;

import java.util.HashMap;

public final class AutofillCallbacks {
    public final HashMap<Integer, Object> callbacks = new HashMap<>();
}
