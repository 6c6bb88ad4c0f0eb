// Stand-in for a library listener under the name app.service.ServiceState: whether it is retained.
package app.service;

public final class ServiceState {
    public boolean retained;
}
