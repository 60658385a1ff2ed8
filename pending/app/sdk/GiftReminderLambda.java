/*
 * Implements a two-argument composable lambda with two bodies, chosen by kind. The first
 * constructor sets kind 0, whose body renders a title with an action area on a background color.
 * The second sets kind 1, whose body renders one tab per list item and marks the tab whose index
 * matches the selection's current index. Both bodies skip their work when the changed bits and the
 * composer allow it, and both return UnitValue.INSTANCE. The value, extra and target fields are
 * typed Object so both shapes fit, and invoke casts them back according to kind.
 */
package app.sdk;

import au.com.peltenor.settings.giftreminders.ui.GiftReminderActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GiftReminderLambda implements ContentBlock {
   /**
    * Holds the title String for kind 0 and the item List for kind 1.
    */
   public final Object value;
   /**
    * Fixed by the constructor that ran: 0 for the title form and 1 for the tab list, which the
    * default branch handles.
    */
   public final int kind;
   public final long backgroundColor;
   public final Object extra;
   public final Object target;
   public final long contentColor;

   public GiftReminderLambda(long backgroundColor, String value, long contentColor, NavigationController extra, GiftReminderActivity target) {
      this.kind = 0;
      this.backgroundColor = backgroundColor;
      this.value = value;
      this.contentColor = contentColor;
      this.extra = extra;
      this.target = target;
   }

   public GiftReminderLambda(List value, CoroutineContextElement extra, long backgroundColor, SelectionState target, long contentColor) {
      this.kind = 1;
      this.value = value;
      this.extra = extra;
      this.backgroundColor = backgroundColor;
      this.target = target;
      this.contentColor = contentColor;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0: {
            ComposerHandle composer = (ComposerHandle) composerArg;
            ComposeState state;
            // When the low two bits of changedArg equal 2 and the composer reports that it is
            // skipping, the whole body is skipped with skipToGroupEnd.
            if ((((Number) changedArg).intValue() & 3) == 2 && (state = (ComposeState) composer).isSkipping()) {
               state.skipToGroupEnd();
            } else {
               float f = 0;
               // The title and the actions are both wrapped with rememberLambda under fixed keys
               // and then passed to render together with the background color.
               RememberedLambda title = Assertions.rememberLambda(53641123, new GiftTitleContent((String) this.value, this.contentColor, 0), composer);
               RememberedLambda actions = Assertions.rememberLambda(1887002792, new ComposeLambda6(4, (NavigationController) this.extra, (GiftReminderActivity) this.target), composer);
               DispatcherFactory.render(title, null, this.backgroundColor, f, null, actions, composer, 199686, 18);
            }

            return UnitValue.INSTANCE;
         }
         default: {
            ComposerHandle composer = (ComposerHandle) composerArg;
            ComposeState skipState;
            if ((((Number) changedArg).intValue() & 3) == 2 && (skipState = (ComposeState) composer).isSkipping()) {
               skipState.skipToGroupEnd();
            } else {
               int index = 0;
               for (Object element : (List) this.value) {
                  int nextIndex = index + 1;
                  // The index turns negative only after int overflow past Integer.MAX_VALUE items,
                  // and that case throws before any tab is emitted.
                  if (index < 0) {
                     CollectionsUtil.throwIndexOverflow();
                     throw null;
                  }

                  GiftCardDto item = (GiftCardItem) element;
                  SelectionState selection = (SelectionState) this.target;
                  boolean selected;
                  // At most one tab is selected, the one whose position equals currentIndex; if
                  // currentIndex matches no position, no tab is.
                  if (((StyleFlags) selection).currentIndex() == index) {
                     selected = true;
                  } else {
                     selected = false;
                  }

                  ComposeState state = (ComposeState) composer;
                  // The theme is read inside its own balanced start/end group; the same read is
                  // repeated below for the content padding.
                  state.startGroup(1054536091);
                  CompositionLocalKey themeKey = ThemeLocals.LocalTheme;
                  ThemeTokens theme = (ThemeTokens) state.consume(themeKey);
                  state.endGroup(false);
                  ShapeModifier shape = ShapeProvider.getShape(theme.cornerSize);
                  CoroutineContextElement clipped = ObservableUtils.applyClip((CoroutineContextElement) this.extra, shape);
                  long color = this.backgroundColor;
                  long background;
                  // The selected tab gets this lambda's background color, and every other tab gets
                  // Palette.unselected.
                  if (selected) {
                     background = color;
                  } else {
                     background = Palette.unselected;
                  }

                  CoroutineContextElement withBackground = androidx.compose.foundation.a.b(clipped, background, Checks.defaultShape);
                  state.startGroup(1054536091);
                  ThemeTokens paddingTheme = (ThemeTokens) state.consume(themeKey);
                  state.endGroup(false);
                  CoroutineContextElement padded = androidx.compose.foundation.layout.c.d(withBackground, paddingTheme.contentPadding);
                  state.startGroup(1041187758);
                  // The semantics lambda is created once and kept in the composer's slot;
                  // ComposerSlots.EMPTY means nothing has been remembered yet.
                  Object semanticsValue = state.rememberedValue();
                  SlotMarker empty = ComposerSlots.EMPTY;
                  if (semanticsValue == empty) {
                     semanticsValue = new SemanticsAction(18);
                     state.updateRememberedValue(semanticsValue);
                  }

                  Function1 semantics = (Function1) semanticsValue;
                  state.endGroup(false);
                  CoroutineContextElement tagged = androidx.compose.ui.platform.a.a(SemanticsHelper.appendSemantics(padded, false, semantics), item.getTestTag());
                  state.startGroup(1041211479);
                  // The click handler is rebuilt whenever index changes, so it always points at
                  // its own position in selection; otherwise the remembered handler is reused.
                  boolean changed = state.changed(index);
                  Object clickValue = state.rememberedValue();
                  if (changed || clickValue == empty) {
                     clickValue = new LambdaDispatcher(selection, index);
                     state.updateRememberedValue(clickValue);
                  }

                  ClickHandler onClick = (ClickHandler) clickValue;
                  state.endGroup(false);
                  // The tab also receives color directly, so the selected tint is passed to every
                  // tab, not only the selected one.
                  TabComposables.tab(selected, onClick, tagged, false, Assertions.rememberLambda(49166795, new GiftTitleContent(item, this.contentColor, 2), state), null, null, color, 0L, state,
                        24576);
                  index = nextIndex;
               }
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
