package app.cooldown;

import java.util.Comparator;

import okhttp3.HttpUrl;

/**
 * Orders hosts so that those on the data domain (HostConfig.isDataHost) come last; the sort is
 * stable, so the order is kept otherwise. Kinds 0 and 2 compare host names, kind 1 BaseAddress
 * entries by their URL's host.
 */
public final class HostComparator implements Comparator {
    public final int kind;

    public HostComparator(int kind) {
        this.kind = kind;
    }

    private String host(Object value) {
        if (this.kind != 1) {
            return (String) value;
        }
        HttpUrl url = ((BaseAddress) value).toUrl();
        return url != null ? url.host() : null;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Boolean.compare(HostConfig.isDataHost(host(a)), HostConfig.isDataHost(host(b)));
    }
}
