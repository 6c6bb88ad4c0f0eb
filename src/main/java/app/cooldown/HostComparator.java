package app.cooldown;

import java.util.Comparator;

import okhttp3.HttpUrl;

/**
 * Orders hosts so that those on the data domain come last; the sort is stable, so the order is
 * otherwise kept. The kind says what is compared: 0 and 2 host names, 1 BaseAddress entries, 3
 * report URLs.
 */
public final class HostComparator implements Comparator {
    public final int kind;

    public HostComparator(int kind) {
        this.kind = kind;
    }

    private String hostOf(Object obj) {
        switch (this.kind) {
            case 1: {
                HttpUrl url = ((BaseAddress) obj).toUrl();
                return url != null ? url.host() : null;
            }
            case 3: {
                HttpUrl url = HttpUrl.parse((String) obj);
                return url != null ? url.host() : null;
            }
            default:
                return (String) obj;
        }
    }

    @Override
    public final int compare(Object a, Object b) {
        return Boolean.compare(HostConfig.isDataHost(hostOf(a)), HostConfig.isDataHost(hostOf(b)));
    }
}
