package app.tunnel;

/** Result of a connect attempt. */
public interface ConnectResult {
}
