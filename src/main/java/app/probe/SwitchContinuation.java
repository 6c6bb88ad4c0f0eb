/*
 * Holds the suspended state of retryUntilReady, so that the call can be resumed later through p.
 */
package app.probe;

/** Continuation state of AutoSwitchHelper.retryUntilReady. */
public final class SwitchContinuation extends z5.c_2 {
  public H5.c_2 L$0;
  public H5.a_2 L$1;
  public H5.c_2 L$2;
  public int label;
  public Object result;
  public int flags;
  public final AutoSwitchHelper controller;

  public SwitchContinuation(final AutoSwitchHelper controller, final z5.c_2 completion) {
    super(completion);
    this.controller = controller;
  }

  @Override
  public final Object p(final Object result) {
    this.result = result;
    this.flags |= Integer.MIN_VALUE;
    return this.controller.retryUntilReady(null, null, null, this);
  }
}
