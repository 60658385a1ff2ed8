/*
 * Runs a caller-supplied block against a fresh ConfigScope built over the host's current provider
 * config. Every mode value takes the same path, so mode does not change behaviour.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ConfigurableInvoker implements NoArgFunction {
  public final int mode;
  public final Function1 block;
  public final ConfigHost host;

  public ConfigurableInvoker(Function1 function1, ConfigHost host, int i) {
    this.mode = i;
    this.block = function1;
    this.host = host;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        // A new scope is built on each call, so the block sees the config as it is at invoke time,
        // not at construction.
        ConfigScope ta = new ConfigScope(this.host.provider.config);
        this.block.invoke(ta);
        return UnitValue.INSTANCE;
      case 1:
        ConfigScope ta2 = new ConfigScope(this.host.provider.config);
        this.block.invoke(ta2);
        return UnitValue.INSTANCE;
      default:
        ConfigScope ta3 = new ConfigScope(this.host.provider.config);
        this.block.invoke(ta3);
        return UnitValue.INSTANCE;
    }
  }
}
