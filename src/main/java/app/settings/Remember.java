package app.settings;

/**
 * Single shared instance, exposed as ParseResult.Companion. It has no members.
 */
public final class Remember {
    public static final Remember INSTANCE = new Remember();
}
