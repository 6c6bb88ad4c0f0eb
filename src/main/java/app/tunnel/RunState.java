/*
 * Three run states; the enum carries no data or behaviour.
 */
package app.tunnel;

public enum RunState {

    RUNNING,
    STOPPED,
    UNKNOWN;

}
