package app.tunnel;

/**
 * Why a held resource (the tun fd, the core) is released.
 */
public interface ReleaseKind {
}
