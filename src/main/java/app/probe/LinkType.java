package app.probe;

/**
 * Tier of an auto-pool node. key is the lowercase name the pool file uses in "tier".
 */
public enum LinkType {
    MAIN("main"),
    BRIDGE("bridge"),
    CDN("cdn"),
    LTE("lte");

    public final String key;

    LinkType(String key) {
        this.key = key;
    }
}
