/*
 * Routes two lifecycle events to the MyApplication receiver: ON_START calls onMoveToForeground and
 * ON_PAUSE calls onMoveToBackground. Every other event does nothing. When a MethodCallsLogger is
 * passed, each call happens only if the logger's approveCall accepts that method name.
 */
package krn.ranchodwebi.easyscreenshot.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
  /**
   * The MyApplication whose callbacks are invoked. It is set once in the constructor.
   */
  final MyApplication receiver;

  MyApplication_LifecycleAdapter(MyApplication receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Dispatches flagged onAny are skipped because neither callback here listens to every event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        receiver.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
        receiver.onMoveToBackground();
      }
      return;
    }
  }
}
