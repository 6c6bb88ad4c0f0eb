package app.tunnel;

/**
 * What a tile click asks of the service; REDRAW only refreshes the tile.
 */
public enum ServiceCommand {
    CONNECT,
    DISCONNECT,
    REDRAW
}
