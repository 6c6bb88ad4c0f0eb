/*
 * Shared supertype of results such as LinkToken, exposing one companion singleton.
 */
package app.settings;

public interface ParseResult {
    public static final Remember Companion = Remember.INSTANCE;
}
