package app.host;

/**
 * Holds the callback that ResultTask kind 0 hands a result to (an app.tasks.ResultCallback).
 */
public class ResultHost {
    public Object callback;
}
