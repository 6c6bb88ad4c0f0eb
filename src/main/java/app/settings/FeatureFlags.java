/*
 * Holds two flags computed lazily from ServiceFactory on first access; isEnabled reads
 * secondaryFlag and unboxes it to a boolean.
 */
package app.settings;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.setup.ServiceFactory;

public abstract class FeatureFlags {

  public static final Lazy enabledFlag = LazyKt.lazy(new ServiceFactory(4));
  public static final Lazy secondaryFlag = LazyKt.lazy(new ServiceFactory(5));

  public static boolean isEnabled() {
    return (Boolean) secondaryFlag.getValue();
  }
}
