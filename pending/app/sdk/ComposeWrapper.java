/*
 * Holds the arguments for one of two composable render calls and replays that call when invoked
 * with a composer and a changed-flags value. kind, fixed by the constructor used, picks
 * ComposeFunctions.render (kind 0) or CallUtils.render (kind 1). first, second and third are
 * stored as Object and cast back to the types the chosen call expects.
 */
package app.sdk;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeWrapper implements SuspendFunction2 {
  public final int kind;

  public final CoroutineContextElement owner;

  public final Object first;
  public final String tag;
  public final Object second;
  public final Function1 content;
  public final boolean enabled;
  public final Object third;
  public final int flags;

  public ComposeWrapper(
      CoroutineContextElement owner,
      SelectionChange first,
      String tag,
      ComposeTarget second,
      Function1 content,
      boolean enabled,
      ComposeParams third,
      int flags) {
      this.kind=1;
    this.owner = owner;
    this.first = first;
    this.tag = tag;
    this.second = second;
    this.content = content;
    this.enabled = enabled;
    this.third = third;
    this.flags = flags;
  }

  public ComposeWrapper(
          CoroutineContextElement owner,
          boolean enabled,
          String tag,
          String first,
          String second,
          List third,
          Function1 content,
          int flags) {
    this.kind=0;
    this.owner = owner;
    this.enabled = enabled;
    this.tag = tag;
    this.first = first;
    this.second = second;
    this.third = third;
    this.content = content;
    this.flags = flags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    switch(this.kind) {
      case 0:
          ComposeHost composer = (ComposeHost) composerArg;
          ((Integer) changedArg).getClass();
          // Sets the lowest bit of the stored flags before passing them through
          // ErrorKeys.updateChangedFlags; stored flags of 6, for example, go in as 7.
          int updatedChangedFlags =
                  ErrorKeys.updateChangedFlags(flags | 1);

          ComposeFunctions.render(
                  owner,
                  enabled,
                  tag,
                  ((String) first),
                  ((String) second),
                  ((List) third),
                  ((Function1) content),
                  composer,
                  updatedChangedFlags);

          return UnitValue.INSTANCE;

      default:
        ComposeHost composer0 = (ComposeHost) composerArg;
        ((Integer) changedArg).getClass();
        // This branch does the same Integer check and low-bit flag step as the kind 0 branch, then
        // forwards to CallUtils.render in that call's own parameter order.
        int updatedChangedFlags0 = ErrorKeys.updateChangedFlags(flags | 1);
        CallUtils.render(
            owner,
            ((SelectionChange) first),
            tag,
            ((ComposeTarget) second),
            (content),
            enabled,
            ((ComposeParams) third),
            composer0,
            updatedChangedFlags0
            );
        return UnitValue.INSTANCE;
    }
  }
}
