/*
 * Holds state for AccessSync.performSync between calls; its public fields are left for performSync
 * to fill, and p re-enters performSync with this object after storing the value it is given.
 */
package app.settings;

import android.content.Context;

import app.account2.SessionStore;

import com.welvarel.vpn.api.SubscriptionInfo;

public final class SubscriptionSyncContinuation extends z5.c_2 {
  public int label;
  public SubscriptionInfo subscription;
  public Context context;
  public long startTime;
  public Object pendingResult;
  public Object result;
  public String firstValue;
  public String secondValue;
  public SessionStore handler;

  @Override
  public final Object p(Object value) {
    result = value;
    // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves label's low bits unchanged.
    this.label |= Integer.MIN_VALUE;
    Z5.c_2 scope = AccessSync.scope;
    return AccessSync.performSync(null, this);
  }

  public SubscriptionSyncContinuation(x5.c_2 completion) {
    super(completion);
  }
}
