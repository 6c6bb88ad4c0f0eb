package app.cooldown;

import java.util.Objects;

import okhttp3.HttpUrl;

/**
 * One API or cabinet base from the hosts config or the built-in list: the base URL without a
 * trailing slash and, optionally, the IP its host is pinned to.
 */
public final class BaseAddress {
    public final String base;
    public final String ip;

    public BaseAddress(String base, String ip) {
        this.base = base;
        this.ip = ip;
    }

    public final String getUrl() {
        return this.base;
    }

    // Null when the base is not a valid http(s) URL.
    public final HttpUrl toUrl() {
        return HttpUrl.parse(this.base);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseAddress)) {
            return false;
        }
        BaseAddress address = (BaseAddress) other;
        return Objects.equals(this.base, address.base) && Objects.equals(this.ip, address.ip);
    }

    @Override
    public final int hashCode() {
        return (this.base.hashCode() * 31) + (this.ip == null ? 0 : this.ip.hashCode());
    }

    @Override
    public final String toString() {
        return "BaseAddress(base=" + this.base + ", ip=" + this.ip + ")";
    }
}
