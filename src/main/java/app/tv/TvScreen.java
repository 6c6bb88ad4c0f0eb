package app.tv;

/**
 * The screen the TV shows over its tabs; Home is the tabbed home itself, and Back on another screen returns to it.
 */
public enum TvScreen {
    Home
}
