/*
 * Base model for a card as decoded from JSON by Gson: public fields named by their SerializedName
 * keys, plus query methods that turn those raw, possibly null fields into display text and yes/no
 * capability flags. Most flags reduce to isBlank for strings or Boolean.TRUE.equals for nullable
 * Booleans, so a missing value reads as false. Balance state is the part changed after decoding:
 * update copies a fresh balance and timestamp in, and balanceRecentlyUpdated compares that
 * timestamp with nowAsDate.
 */
package com.peltenor.flowdata.card.model;

import android.content.Context;

import com.peltenor.flowcore.common.model.AbstractPeltenorModel;
import com.peltenor.flowcore.common.model.CardBarcodeFormat;
import com.peltenor.flowcore.common.model.Subtype;
import com.peltenor.flowcore.settings.wallet.data.CheckBalanceAutoCompleteDto;
import com.peltenor.peltenor.R;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Currency;
import java.util.Date;

import app.sdk.LocaleUtils;
import app.sdk.SdkUtils;
import com.google.gson.annotations.SerializedName;
import app.sdk.TextUtilsKt;

public abstract class AbstractCard extends AbstractPeltenorModel {
   /**
    * Null until decoded or updated; getCurrentBalance shows it as zero when null.
    */
   public BigDecimal balance;
   @SerializedName("balance_check_url")
   public String balanceCheckURL;
   @SerializedName("balance_check_url_autocomplete")
   public CheckBalanceAutoCompleteDto balanceCheckUrlAutoComplete;
   @SerializedName("balance_currency")
   public Currency balanceCurrency;
   public Date balance_updated_at;
   @SerializedName("barcode_label")
   public String barcodeLabel;
   @SerializedName("barcode_number")
   public String barcodeNumber;
   @SerializedName("card_barcode_format")
   public CardBarcodeFormat cardBarcodeFormat;
   @SerializedName("sku_display_name")
   public String cardDisplayName;
   @SerializedName("card_label")
   public String cardLabel;
   @SerializedName("card_logo")
   public String cardLogo;
   public Date created_at;
   @SerializedName("default_product_code")
   public String defaultProductCode;
   @SerializedName("default_product_theme_code")
   public String defaultProductThemeCode;
   @SerializedName("default_sku_uid")
   public String defaultSkuId;
   public Boolean donation;
   public Date expiry;
   public String how_to_use;
   @SerializedName("instore_number")
   public String inStoreNumber;
   /**
    * Still decoded, but isLayerCard does not read it; it derives the answer from the two default
    * product codes instead.
    */
   @SerializedName("is_layer")
   @Deprecated
   public Boolean isLayer;
   @SerializedName("merchant_terms")
   public String merchantTerms;
   @SerializedName("notes")
   public String notes;
   @SerializedName("online_number")
   public String onlineNumber;
   @SerializedName("original_balance")
   public BigDecimal originalBalance;
   @SerializedName("original_balance_currency")
   public Currency originalBalanceCurrency;
   public String pin;
   @SerializedName("pin_field_name")
   public String pinFieldName;
   public SKUProductType product_type;
   public String receipt_logo_top;
   public String receipt_text;
   public String redemption_url;
   @SerializedName("sku_uid")
   public String skuUid;
   public String status;
   @SerializedName("subtype")
   public Subtype subtype;
   public Boolean supports_balance_check;
   public Boolean supports_regift;
   public Boolean swap_card;
   @SerializedName("theme_image")
   public String themeImage;
   @SerializedName("theme_key_colour")
   public String themeKeyColour;
   @SerializedName("theme_text_colour")
   public String themeTextColour;
   public String uid;
   public Date updated_at;
   @SerializedName("value")
   public BigDecimal value;
   @SerializedName("value_currency")
   public Currency valueCurrency;

   /**
    * Treats null, empty and whitespace-only text as blank; trim strips characters up to U+0020, so
    * "  \t" is blank while "0" is not.
    */
   public static boolean isBlank(String text) {
      boolean blank;
      if(text != null && !text.trim().isEmpty()) {
         blank = false;
      } else {
         blank = true;
      }

      return blank;
   }

   /**
    * True only when a timestamp exists and is less than 300000 ms older than nowAsDate; an update
    * 4 minutes ago gives 240000 < 300000, true, while exactly 5 minutes gives 300000, which is not
    * less, so false.
    */
   public boolean balanceRecentlyUpdated() {
      boolean defaultResult = false;
      boolean result = defaultResult;
      if(this.balance_updated_at != null) {
         // five minutes in milliseconds
         if(this.nowAsDate().getTime() - this.balance_updated_at.getTime() < 300000L) {
            result = true;
         } else {
            result = defaultResult;
         }
      }

      return result;
   }

   public String getBarcodeNumber() {
      return this.barcodeNumber;
   }

   /**
    * Substitutes BigDecimal.ZERO for a null balance before formatting with the current locale and
    * balanceCurrency, so a card with no balance still shows an amount.
    */
   public String getCurrentBalance() {
      BigDecimal current = this.balance;
      BigDecimal amount = current;
      if(current == null) {
         amount = BigDecimal.ZERO;
      }

      return TextUtilsKt.formatAmount(amount, LocaleUtils.getLocale(), this.balanceCurrency);
   }

   /**
    * Returns the localized no-expiry string resource when expiry is null; otherwise formats with
    * DateFormat's default style and the device default locale, so the text differs by region.
    */
   public String getExpiryDate(Context context) {
      String expiryDate;
      if(this.expiry == null) {
         expiryDate = context.getString(R.string.no_expiry);
      } else {
         expiryDate = DateFormat.getDateInstance().format(this.expiry);
      }

      return expiryDate;
   }

   public String getInStoreNumber() {
      return this.inStoreNumber;
   }

   public String getOnlineNumber() {
      return this.onlineNumber;
   }

   public String getOriginalValue() {
      return TextUtilsKt.formatAmount(this.originalBalance, LocaleUtils.getLocale(), this.originalBalanceCurrency);
   }

   /**
    * Parses themeKeyColour as a hex colour, passing the literal "#E30B17" as the fallback value.
    */
   public int getThemeKeyColour() {
      return SdkUtils.parseHexColorOrDefault(this.themeKeyColour, "#E30B17");
   }

   public String getValue() {
      return TextUtilsKt.formatAmount(this.value, LocaleUtils.getLocale(), this.valueCurrency);
   }

   public boolean hasBalanceCheckURL() {
      boolean result;
      if(!isBlank(this.balanceCheckURL)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasHowToUse() {
      boolean result;
      if(!isBlank(this.how_to_use)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * This check and hasOnlineNumber and hasPIN read through getInStoreNumber, getOnlineNumber and
    * pin rather than the fields, so a subclass overriding those accessors changes the checks too.
    */
   public boolean hasInStoreNumber() {
      boolean result;
      if(!isBlank(this.getInStoreNumber())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasOnlineNumber() {
      boolean result;
      if(!isBlank(this.getOnlineNumber())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasPIN() {
      boolean result;
      if(!isBlank(this.pin())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasRedemptionURL() {
      boolean result;
      if(!isBlank(this.redemption_url)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean hasTermsAndConditions() {
      boolean result;
      if(!isBlank(this.merchantTerms)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Boolean.TRUE.equals treats a null donation field as false, as do the other nullable Boolean
    * checks in this class.
    */
   public boolean isDonationCard() {
      return Boolean.TRUE.equals(this.donation);
   }

   /**
    * True only when both defaultProductCode and defaultProductThemeCode are non-blank; one code
    * alone gives false. The result is boxed but never null.
    */
   public Boolean isLayerCard() {
      boolean defaultResult = false;
      boolean result = defaultResult;
      if(!isBlank(this.defaultProductCode)) {
         result = defaultResult;
         if(!isBlank(this.defaultProductThemeCode)) {
            result = true;
         }
      }

      return result;
   }

   public boolean isPDF417() {
      return CardBarcodeFormat.PDF417.equals(this.cardBarcodeFormat);
   }

   public boolean isSwapCard() {
      return Boolean.TRUE.equals(this.swap_card);
   }

   /**
    * Exact, case-sensitive match, so "VALID" or a null status is not valid.
    */
   public boolean isValid() {
      return "valid".equals(this.status);
   }

   /**
    * Clock used by balanceRecentlyUpdated; being public and non-final, a subclass can supply a
    * fixed time.
    */
   public Date nowAsDate() {
      return new Date();
   }

   public String pin() {
      return this.pin;
   }

   public boolean supportsBalanceCheck() {
      return Boolean.TRUE.equals(this.supports_balance_check);
   }

   /**
    * Needs all three: a non-null format, a format other than NONE, and a non-blank barcode number;
    * a PDF417 format with an empty number gives false.
    */
   public boolean supportsBarcode() {
      CardBarcodeFormat format = this.cardBarcodeFormat;
      boolean result;
      if(format != null && !CardBarcodeFormat.NONE.equals(format) && !isBlank(this.getBarcodeNumber())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True only for a non-blank online number on a card that is neither a swap card nor a donation
    * card; a null swap_card or donation counts as not set.
    */
   public boolean supportsCopyToClipboard() {
      boolean onlineNumberBlank = isBlank(this.onlineNumber);
      boolean defaultResult = false;
      boolean result = defaultResult;
      if(!onlineNumberBlank) {
         result = defaultResult;
         if(!this.isSwapCard()) {
            result = defaultResult;
            if(!this.isDonationCard()) {
               result = true;
            }
         }
      }

      return result;
   }

   public boolean supportsReceipt() {
      boolean result;
      if(!isBlank(this.receipt_text)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean supportsRegift() {
      return Boolean.TRUE.equals(this.supports_regift);
   }

   /**
    * Replaces balance and timestamp together, reading CardBalance's package-private fields
    * directly; null values are copied as they are, and a null cardBalance throws
    * NullPointerException.
    */
   public void update(CardBalance cardBalance) {
      this.balance = cardBalance.balance;
      this.balance_updated_at = cardBalance.balance_updated_at;
   }
}
