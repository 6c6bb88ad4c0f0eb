// Stand-in for the Firebase components deferred provider (OptionalProvider) under the name
// app.components.DeferredProvider: EMPTY until provide() sets the delegate.
package app.components;

import app.inject.ValueProvider;

public final class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;
    public volatile ValueProvider delegate = EMPTY;
    public Object handler;
}
