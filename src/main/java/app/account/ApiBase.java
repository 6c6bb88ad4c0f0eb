package app.account;

/**
 * The one setting behind the API base URL of ApiClient and CabinetRequest: the system property
 * "welvarel.api.base" (for example the replacement server on this machine), else the built-in
 * address the caller names. The value ends before the request path, e.g. "https://host/cabinet".
 */
public final class ApiBase {
    public static final String PROPERTY = "welvarel.api.base";

    private ApiBase() {
    }

    public static String url(String builtIn) {
        String configured = System.getProperty(PROPERTY);
        if (configured == null || configured.trim().isEmpty()) {
            return builtIn;
        }
        // A trailing slash would double the one every path starts with.
        String base = configured.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }
}
