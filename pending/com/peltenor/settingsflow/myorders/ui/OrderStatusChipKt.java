/*
 * Draws the colored status chip for one gift delivery status. Each of the seven statuses maps to a
 * label string, an icon and a tint/background pair that are passed to ChipLabel. Recomposition is
 * skipped when the status is unchanged, and a restart block is registered so the chip can be
 * redrawn later with the same status and flags.
 */
package com.peltenor.settingsflow.myorders.ui;

import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus;
import com.peltenor.peltenor.R;

import app.sdk.ChipLabelKt;
import app.sdk.ColorPalette;
import app.sdk.ComposableRestartLambda;
import app.sdk.ComposeFlags;
import app.sdk.Composer;
import app.sdk.ComposerImpl;
import app.sdk.Intrinsics;
import app.sdk.NoWhenBranchMatchedException;
import app.sdk.Painter;
import app.sdk.PainterResources;
import app.sdk.RecomposeScopeImpl;
import app.sdk.StringExtKt;
import app.sdk.Unit;

public final class OrderStatusChipKt {
   /**
    * The status must be non-null, because the switch has no null case. $changed carries the
    * caller's change flags, and it is reused when the chip restarts.
    */
   public static final void OrderStatusChip(GiftDeliveryStatus statusGift, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(statusGift, "statusGift");
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.startRestartGroup(796090620);
      int $dirty = $changed;
      // When the caller has not already reported the status's state in these bits, the composer
      // compares it with the last value: 4 marks it changed and 2 marks it the same.
      if (($changed & 6) == 0) {
         $dirty = (composer.changed(statusGift) ? 4 : 2) | $changed;
      }

      // Skip recomposition when the status is unchanged and the composer allows skipping.
      if (($dirty & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String label;
         Painter icon;
         long tint;
         // Each branch runs in its own replace group with a distinct key, so switching status
         // swaps the chip's content instead of reusing the other branch's slots.
         switch (statusGift) {
            case OPENED:
               composer.startReplaceGroup(-87314092);
               label = StringExtKt.getComposeString(composer, R.string.my_account_order_history_status_opened);
               icon = PainterResources.painterResource(R.drawable.ic_opened, composer, 0);
               tint = ColorPalette.openedTint;
               ChipLabelKt.ChipLabel(label, ColorPalette.openedBackground, icon, tint, composer, 0, 0);
               composer.end(false);
               break;
            case DELIVERED:
               composer.startReplaceGroup(-86528459);
               label = StringExtKt.getComposeString(composer, R.string.my_account_order_history_status_delivered);
               icon = PainterResources.painterResource(R.drawable.ic_delivered, composer, 0);
               tint = ColorPalette.deliveredTint;
               ChipLabelKt.ChipLabel(label, ColorPalette.deliveredBackground, icon, tint, composer, 0, 0);
               composer.end(false);
               break;
            case SCHEDULED:
               composer.startReplaceGroup(-86920330);
               label = StringExtKt.getComposeString(composer, R.string.my_account_order_history_status_scheduled);
               icon = PainterResources.painterResource(R.drawable.ic_scheduled, composer, 0);
               tint = ColorPalette.scheduledTint;
               ChipLabelKt.ChipLabel(label, ColorPalette.scheduledBackground, icon, tint, composer, 0, 0);
               composer.end(false);
               break;
            // FAILED and CANCELLED share the error tint and background and differ only in label
            // and icon.
            case FAILED:
               composer.startReplaceGroup(-87701096);
               label = StringExtKt.getComposeString(composer, R.string.my_account_order_history_status_failed);
               icon = PainterResources.painterResource(R.drawable.ic_failed, composer, 0);
               tint = ColorPalette.errorTint;
               ChipLabelKt.ChipLabel(label, ColorPalette.errorBackground, icon, tint, composer, 0, 0);
               composer.end(false);
               break;
            // RESENDING reuses the delivered icon and colors and differs only in its label.
            case RESENDING:
               composer.startReplaceGroup(-85486859);
               label = StringExtKt.getComposeString(composer, R.string.my_account_order_history_status_resending);
               icon = PainterResources.painterResource(R.drawable.ic_delivered, composer, 0);
               tint = ColorPalette.deliveredTint;
               ChipLabelKt.ChipLabel(label, ColorPalette.deliveredBackground, icon, tint, composer, 0, 0);
               composer.end(false);
               break;
            case CANCELLED:
               composer.startReplaceGroup(-86135596);
               label = StringExtKt.getComposeString(composer, R.string.my_account_order_history_status_canceled);
               icon = PainterResources.painterResource(R.drawable.ic_canceled, composer, 0);
               tint = ColorPalette.errorTint;
               ChipLabelKt.ChipLabel(label, ColorPalette.errorBackground, icon, tint, composer, 0, 0);
               composer.end(false);
               break;
            // PENDING shares the scheduled colors with SCHEDULED.
            case PENDING:
               composer.startReplaceGroup(-85748034);
               label = StringExtKt.getComposeString(composer, R.string.my_account_order_history_status_pending);
               tint = ColorPalette.scheduledTint;
               // No icon: the defaults mask lets the chip use its default icon slot.
               ChipLabelKt.ChipLabel(label, ColorPalette.scheduledBackground, null, tint, composer, 0, 4);
               composer.end(false);
               break;
            // Reached only for a status outside the listed seven. The group is opened and closed
            // before throwing, so nothing is left open in the composer.
            default:
               composer.startReplaceGroup(1798286724);
               composer.end(false);
               throw new NoWhenBranchMatchedException();
         }
      }

      RecomposeScopeImpl scope = composer.endRestartGroup();
      // When no scope is returned, no restart block is set.
      if (scope != null) {
         // Re-run this chip when its scope is invalidated.
         scope.block = new ComposableRestartLambda(statusGift, $changed, 2);
      }
   }

   /**
    * Re-invokes the chip with the original status, setting the lowest bit of the original flags
    * before passing them through ComposeFlags.updateChangedFlags.
    */
   private static final Unit OrderStatusChip$lambda$0(GiftDeliveryStatus status, int changed, Composer composer, int force) {
      OrderStatusChip(status, composer, ComposeFlags.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   // Entry point used by the restart lambda to recompose the chip.
   public static Unit recomposeOrderStatusChip(GiftDeliveryStatus status, int changed, Composer composer, int force) {
      return OrderStatusChip$lambda$0(status, changed, composer, force);
   }
}
