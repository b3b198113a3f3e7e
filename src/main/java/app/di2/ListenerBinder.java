/*
 * Binding that attaches one fixed Listener to each target, which must be a Receiver or the cast
 * throws.
 */
package app.di2;

import u7.Listener;
import u7.Receiver;

public final class ListenerBinder implements Binding {
  public final Listener listener;

  public ListenerBinder(Listener listener) {
    this.listener = listener;
  }

  @Override
  public final void bind(Object target) {
    ((Receiver) target).attachListener(listener);
  }
}
