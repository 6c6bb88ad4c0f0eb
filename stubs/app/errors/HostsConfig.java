// Stand-in for com.google.zxing.FormatException (final in ZXing) under the name app.errors.HostsConfig: the shared
// instance getInstance returns.
package app.errors;

public final class HostsConfig extends Exception {
    private static final HostsConfig INSTANCE = new HostsConfig();

    public static HostsConfig getInstance() {
        return INSTANCE;
    }
}
