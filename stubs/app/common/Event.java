// Stand-in for the Firebase components event (com.google.firebase.events.Event) under the name app.common.Event.
package app.common;

public final class Event {
}
