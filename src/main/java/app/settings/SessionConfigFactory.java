/*
 * Builds a camera2 SessionConfiguration straight from its four arguments; that class exists only
 * from API level 28.
 */
package app.settings;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class SessionConfigFactory {
  public static SessionConfiguration createSessionConfiguration(int i, ArrayList arrayList, Executor executor, z.n_2 stateCallback) {
    return new SessionConfiguration(i, arrayList, executor, stateCallback);
  }
}
