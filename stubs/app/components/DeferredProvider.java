// Stand-in for the Firebase components deferred provider (OptionalProvider) under the name
// app.components.DeferredProvider: EMPTY until provide() sets the delegate; handler is what waits for it (none: a no-op).
package app.components;

import app.inject.ValueProvider;

public final class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;
    public volatile ValueProvider delegate = EMPTY;
    public Handler handler = provider -> { };

    public interface Handler {
        void handle(ValueProvider provider);
    }
}
