package app.scope;

/** A value source that {@link ScopedProvider} can wrap. */
public interface ScopedSource extends s5.a_2 {
}
