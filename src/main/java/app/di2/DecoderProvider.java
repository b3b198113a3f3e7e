/*
 * Factory whose get pulls an Engine from decoderSource and wraps it in a new EngineWrapper on each
 * call.
 */
package app.di2;

import u8.Engine;

public final class DecoderProvider implements DependencyFactory {
  public final DependencyProvider decoderSource;

  public DecoderProvider(DependencyProvider decoderSource) {
    this.decoderSource = decoderSource;
  }

  @Override
  public final Object get() {
    return new EngineWrapper(
      (Engine) decoderSource.get());
  }
}
