package app.sdk;

/**
 * Built once when the class loads. Options are copied into a snapshot after they are set, so later
 * changes to options do not reach config.
 */
public final class DefaultConfig {
   public static final ConfigWrapper config;

   static {
      SourceFactory source = SourceFactory.DEFAULT;
      SinkFactory sink = SinkFactory.DEFAULT;
      FactoryPair factories = new FactoryPair(source, sink);
      ParentWriter writer = new ParentWriter(28);
      MutableOptions options = (MutableOptions)writer.options;
      // Level 2 and source index 0 are set together with the factory pair and preview mode.
      options.setOption(OptionKeys.LEVEL, 2);
      options.setOption(SourceOptionKeys.INDEX, 0);
      options.setOption(SourceOptionKeys.FACTORIES, factories);
      options.setOption(OptionKeys.MODE, Mode.PREVIEW);
      config = new ConfigWrapper(OptionsSnapshot.of(options));
   }
}
