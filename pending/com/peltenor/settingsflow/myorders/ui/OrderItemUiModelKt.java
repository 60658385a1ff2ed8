/*
 * Turns order data into OrderItemUiModel rows for the order list and formats two display strings
 * from a built model. orderBySkuItemsToUiModel makes one row per card, and toUiModel(OrderDto)
 * makes a single row from the first card. Both read the optional gift with a null guard on each
 * field, so a card without a gift gives null recipient, schedule, status and delivery fields.
 * Video media goes through toUiModel(GiftMediaVideoDto). creationDate and value read a finished
 * model back into text for display.
 */
package com.peltenor.settingsflow.myorders.ui;

import com.peltenor.flowcore.common.model.GiftMediaVideoDto;
import com.peltenor.flowdata.gift.model.GiftThemeDto;
import com.peltenor.flowdata.settings.myorder.order.model.GiftDeliveryStatus;
import com.peltenor.flowdata.settings.myorder.order.model.OrderCardDto;
import com.peltenor.flowdata.settings.myorder.order.model.OrderDto;
import com.peltenor.flowdata.settings.myorder.order.model.OrderGiftDto;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

import app.sdk.AndroidCommonUtils;
import app.sdk.CollectionQueries;
import app.sdk.CollectionSizer;
import app.sdk.Intrinsics;
import app.sdk.LocaleUtils;

public final class OrderItemUiModelKt {
   /**
    * Picks a date and prefix by delivery status. SCHEDULED uses the scheduled date, and CANCELLED
    * and PENDING use the creation date. Any other status, including a null one, gives the bare
    * creation date. Each date is formatted with the default-locale date style.
    */
   public static final String creationDate(OrderItemUiModel model) {
      Intrinsics.checkNotNullParameter(model, "<this>");
      String text;
      if (model.getGiftDeliveryStatus() == GiftDeliveryStatus.SCHEDULED) {
         Object scheduledDate = model.getScheduledDate();
         // With no scheduled date this returns "Scheduled for " with a trailing space and no date,
         // rather than failing.
         text = "Scheduled for " + (scheduledDate == null ? "" : DateFormat.getDateInstance().format(scheduledDate));
      } else if (model.getGiftDeliveryStatus() == GiftDeliveryStatus.CANCELLED) {
         // Cancelled and pending rows show when the order was created, not when it was cancelled
         // or became pending.
         text = "Cancelled at " + DateFormat.getDateInstance().format(model.getCreatedAt());
      } else if (model.getGiftDeliveryStatus() == GiftDeliveryStatus.PENDING) {
         text = "Pending from " + DateFormat.getDateInstance().format(model.getCreatedAt());
      } else {
         text = DateFormat.getDateInstance().format(model.getCreatedAt());
         Intrinsics.checkNotNullExpressionValue(text, "format(...)");
      }

      return text;
   }

   /**
    * Expands an order into one row per card. Order-level fields (uid, number, currency, creation
    * time, invoice, payment method, self-purchase flag) are copied into every row. Card fields and
    * gift fields differ per row. For example, an order with two cards worth 25 and 50 gives two
    * rows with the same uid and number and amounts 25 and 50.
    */
   public static final List<OrderItemUiModel> orderBySkuItemsToUiModel(OrderDto order) {
      Intrinsics.checkNotNullParameter(order, "<this>");
      Iterable<OrderCardDto> cards = (Iterable<OrderCardDto>) order.getCards();
      // Sizes the list from the cards, falling back to 10 when no size is available.
      ArrayList<OrderItemUiModel> items = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(cards, 10));

      for (OrderCardDto card : cards) {
         OrderGiftDto gift = card.getGift();
         OrderGiftDto mediaGift = card.getGift();
         // Declared inside the loop, so failed deliveries from one card never carry over to the
         // next card that has no gift.
         ArrayList failedDeliveries = null;
         List media;
         GiftMediaVideoDto videoMedia;
         // Only the first media entry is used, read as a video, and an empty media list gives no
         // media details.
         if (mediaGift != null && (media = mediaGift.getMedia()) != null) {
            videoMedia = (GiftMediaVideoDto) CollectionQueries.firstOrNull(media);
         } else {
            videoMedia = null;
         }

         GiftThemeDto theme;
         String thumbImage;
         // The thumbnail needs both a gift and a theme, otherwise it is null.
         if (gift != null && (theme = gift.getTheme()) != null) {
            thumbImage = theme.getThumbImage();
         } else {
            thumbImage = null;
         }

         String message = gift != null ? gift.getMessage() : null;
         GiftMediaDetailsUiModel mediaDetails = videoMedia != null ? toUiModel(videoMedia) : null;
         // Gift details are always created, even with no gift, in which case all three of their
         // fields are null.
         GiftDetailsUiModel giftDetails = new GiftDetailsUiModel(thumbImage, message, mediaDetails);
         String uid = order.getUid();
         String skuSlug = card.getSkuSlug();
         String skuDefaultSwap = card.getSkuDefaultSwap();
         String number = order.getNumber();
         // Uses the card's own value, so each row shows that card's amount and not the order
         // total.
         BigDecimal value = card.getValue();
         String themeImage = card.getThemeImage();
         Currency currency = order.getAmountCurrency();
         Date createdAt = order.getCreatedAt();
         OrderGiftDto scheduleGift = card.getGift();
         Date scheduledDeliveryAt = scheduleGift != null ? scheduleGift.getScheduledDeliveryAt() : null;
         OrderGiftDto timezoneGift = card.getGift();
         String recipientTimezone = timezoneGift != null ? timezoneGift.getRecipientTimezone() : null;
         OrderGiftDto statusGift = card.getGift();
         GiftDeliveryStatus giftStatus = statusGift != null ? statusGift.getGiftStatus() : null;
         boolean buyForYourSelf = order.isBuyForYourSelf();
         String invoiceUrl = order.getInvoiceUrl();
         String paymentMethod = order.getPaymentMethod();
         OrderGiftDto uidGift = card.getGift();
         String giftUid = uidGift != null ? uidGift.getUid() : null;
         String skuDisplayName = card.getSkuDisplayName();
         OrderGiftDto nameGift = card.getGift();
         String recipientName = nameGift != null ? nameGift.getRecipientName() : null;
         OrderGiftDto emailGift = card.getGift();
         String recipientEmail = emailGift != null ? emailGift.getRecipientEmail() : null;
         OrderGiftDto phoneGift = card.getGift();
         String recipientPhone = phoneGift != null ? phoneGift.getRecipientPhone() : null;
         OrderGiftDto resendGift = card.getGift();
         String resendGiftUrl = resendGift != null ? resendGift.getResendGiftUrl() : null;
         OrderGiftDto deliveriesGift = card.getGift();
         if (deliveriesGift != null) {
            failedDeliveries = deliveriesGift.getFailedDeliveries();
         }

         // Arguments are positional and must stay in the OrderItemUiModel constructor order. The
         // same order is used in toUiModel(OrderDto).
         items.add(new OrderItemUiModel(uid, skuSlug, skuDefaultSwap, themeImage, number, value, currency, createdAt, scheduledDeliveryAt, recipientTimezone, giftStatus, buyForYourSelf, invoiceUrl, paymentMethod, giftUid, skuDisplayName, recipientName, recipientEmail, recipientPhone, resendGiftUrl, giftDetails, failedDeliveries));
      }

      return items;
   }

   /**
    * Copies the provider URL, thumbnail URL and MIME type into the media model that gift details
    * display.
    */
   public static final GiftMediaDetailsUiModel toUiModel(GiftMediaVideoDto media) {
      Intrinsics.checkNotNullParameter(media, "<this>");
      return new GiftMediaDetailsUiModel(media.getProviderDetails().getUrl(), media.getProviderDetails().getThumbUrl(), media.getProviderDetails().getMimeType());
   }

   /**
    * Builds one row for the whole order. Card and gift fields come only from the first card, and
    * any other cards are ignored. The amount comes from the order rather than from that card,
    * which is the difference from the per-card rows of orderBySkuItemsToUiModel.
    */
   public static final OrderItemUiModel toUiModel(OrderDto order) {
      Intrinsics.checkNotNullParameter(order, "<this>");
      OrderGiftDto gift = order.getFirstCard().getGift();
      OrderGiftDto mediaGift = order.getFirstCard().getGift();
      ArrayList noDeliveries = null;
      List media;
      GiftMediaVideoDto videoMedia;
      if (mediaGift != null && (media = mediaGift.getMedia()) != null) {
         videoMedia = (GiftMediaVideoDto) CollectionQueries.firstOrNull(media);
      } else {
         videoMedia = null;
      }

      GiftThemeDto theme;
      String thumbImage;
      if (gift != null && (theme = gift.getTheme()) != null) {
         thumbImage = theme.getThumbImage();
      } else {
         thumbImage = null;
      }

      String message = gift != null ? gift.getMessage() : null;
      GiftMediaDetailsUiModel mediaDetails = videoMedia != null ? toUiModel(videoMedia) : null;
      GiftDetailsUiModel giftDetails = new GiftDetailsUiModel(thumbImage, message, mediaDetails);
      String uid = order.getUid();
      String skuSlug = order.getFirstCard().getSkuSlug();
      String skuDefaultSwap = order.getFirstCard().getSkuDefaultSwap();
      String number = order.getNumber();
      // Order-level value, unlike the per-card value used when expanding cards.
      BigDecimal value = order.getValue();
      String themeImage = order.getFirstCard().getThemeImage();
      Currency currency = order.getAmountCurrency();
      Date createdAt = order.getCreatedAt();
      OrderGiftDto scheduleGift = order.getFirstCard().getGift();
      Date scheduledDeliveryAt = scheduleGift != null ? scheduleGift.getScheduledDeliveryAt() : null;
      OrderGiftDto timezoneGift = order.getFirstCard().getGift();
      String recipientTimezone = timezoneGift != null ? timezoneGift.getRecipientTimezone() : null;
      OrderGiftDto statusGift = order.getFirstCard().getGift();
      GiftDeliveryStatus giftStatus = statusGift != null ? statusGift.getGiftStatus() : null;
      boolean buyForYourSelf = order.isBuyForYourSelf();
      String invoiceUrl = order.getInvoiceUrl();
      String paymentMethod = order.getPaymentMethod();
      OrderGiftDto uidGift = order.getFirstCard().getGift();
      String giftUid = uidGift != null ? uidGift.getUid() : null;
      String skuDisplayName = order.getFirstCard().getSkuDisplayName();
      OrderGiftDto nameGift = order.getFirstCard().getGift();
      String recipientName = nameGift != null ? nameGift.getRecipientName() : null;
      OrderGiftDto emailGift = order.getFirstCard().getGift();
      String recipientEmail = emailGift != null ? emailGift.getRecipientEmail() : null;
      OrderGiftDto phoneGift = order.getFirstCard().getGift();
      String recipientPhone = phoneGift != null ? phoneGift.getRecipientPhone() : null;
      OrderGiftDto resendGift = order.getFirstCard().getGift();
      String resendGiftUrl = resendGift != null ? resendGift.getResendGiftUrl() : null;
      OrderGiftDto deliveriesGift = order.getFirstCard().getGift();
      // Stays null when the first card has no gift.
      ArrayList failedDeliveries = deliveriesGift != null ? deliveriesGift.getFailedDeliveries() : noDeliveries;
      return new OrderItemUiModel(uid, skuSlug, skuDefaultSwap, themeImage, number, value, currency, createdAt, scheduledDeliveryAt, recipientTimezone, giftStatus, buyForYourSelf, invoiceUrl, paymentMethod, giftUid, skuDisplayName, recipientName, recipientEmail, recipientPhone, resendGiftUrl, giftDetails, failedDeliveries);
   }

   /**
    * Formats the row's amount as currency in the current app locale. It returns null when there is
    * no amount, so callers must handle a missing price.
    */
   public static final String value(OrderItemUiModel model) {
      Intrinsics.checkNotNullParameter(model, "<this>");
      BigDecimal amount = model.getAmount();
      return amount != null ? AndroidCommonUtils.formatCurrency(amount, LocaleUtils.getCurrentLocale(), model.getAmountCurrency()) : null;
   }
}
