// Stand-in for the Firebase components event handler (com.google.firebase.events.EventHandler) under the name
// app.listeners.EventListener.
package app.listeners;

import app.common.Event;

public interface EventListener {
    void onEvent(Event event);
}
