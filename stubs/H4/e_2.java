// Stand-in for com.google.firebase.messaging.reporting.MessagingClientEventExtension under the name H4.e_2
// (Firebase Messaging): a = the messaging client event.
package H4;

public final class e_2 {
    public final Object a;

    public e_2(Object event) {
        this.a = event;
    }
}
