// Stand-in for libXray.DialerController (gomobile interface of the Go core, no registry serves it):
// the core hands each socket it dials or listens on to protectFd before use.
package libXray;

public interface DialerController {
    boolean protectFd(long fd);
}
