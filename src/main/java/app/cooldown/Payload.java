package app.cooldown;

import java.util.List;

/**
 * A parsed hosts config: its sequence number, issue and expiry times (seconds), the api, sub and
 * download bases (BaseAddress lists) and the site URLs.
 */
public final class Payload {
    public final long seq;
    public final long issued;
    public final long expires;
    public final List api;
    public final List sub;
    public final List downloads;
    public final List site;

    public Payload(long seq, long issued, long expires, List api, List sub, List downloads, List site) {
        this.seq = seq;
        this.issued = issued;
        this.expires = expires;
        this.api = api;
        this.sub = sub;
        this.downloads = downloads;
        this.site = site;
    }
}
