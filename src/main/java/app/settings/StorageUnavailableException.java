package app.settings;

/**
 * The encrypted session storage can't be read right now (keystore locked or busy). Unchecked:
 * SessionStore getters throw it without declaring it; callers treat it as temporary.
 */
public class StorageUnavailableException extends RuntimeException {
    public StorageUnavailableException(String message) {
        super(message);
    }
}
