// Stand-in for the Firebase components lazy set (LazySet) under the name app.components.DeferredSet: providers
// queue until values is made.
package app.components;

import java.util.Set;

import app.inject.ValueProvider;

public final class DeferredSet {
    public final Set<ValueProvider> providers = java.util.concurrent.ConcurrentHashMap.newKeySet();
    public volatile Set<Object> values;
}
