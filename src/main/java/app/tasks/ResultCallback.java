/*
 * Receives a result with its request code, or a reset notice.
 */
package app.tasks;

import java.io.Serializable;

public interface ResultCallback {

   void onResult(int requestCode, Serializable data);

   void onReset();
}
