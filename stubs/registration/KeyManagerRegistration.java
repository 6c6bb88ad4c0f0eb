// Stand-in for Tink's KeyTypeManager (internal to Tink) as the app's copy registers it: the key class, its
// primitive factories and the kind of key manager.
package registration;

public final class KeyManagerRegistration {
    public final Class keyClass;
    public final PrimitiveProvider[] factories;
    public final int kind;

    public KeyManagerRegistration(Class keyClass, PrimitiveProvider[] factories, int kind) {
        this.keyClass = keyClass;
        this.factories = factories;
        this.kind = kind;
    }
}
