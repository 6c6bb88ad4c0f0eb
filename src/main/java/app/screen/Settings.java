package app.screen;

/**
 * The second module AppComponent is built from. Nothing in the tree builds an AppComponent or reads this module, so
 * what it holds cannot be told; it declares nothing.
 */
public final class Settings {
}
