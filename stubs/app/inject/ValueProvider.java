// Stand-in for the Firebase components provider (com.google.firebase.inject.Provider) under the name
// app.inject.ValueProvider.
package app.inject;

public interface ValueProvider {
    Object get();
}
