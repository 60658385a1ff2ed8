/*
 * Gift model with public fields filled from JSON. Its three helpers test the status string and the
 * media array.
 */
package com.peltenor.flowdata.gift.model;

import com.peltenor.flowcore.common.model.AbstractPeltenorModel;
import com.peltenor.flowdata.card.model.MediaDto;

import com.google.gson.annotations.SerializedName;
import app.sdk.RuntimeMarker;

@RuntimeMarker
public class Gift extends AbstractPeltenorModel
{
   public GiftInnerCard card;

   public String message, status, sender_name, uid;
   public MediaDto[] media;
   public GiftThemeDto theme;

   @SerializedName("order_number") public String orderNumber;
   @SerializedName("pin_status") public String pin_status;

   /**
    * Entries are Gift objects themselves, so the structure nests recursively.
    */
   @SerializedName("exchange_history")
   public Gift[] exchangeHistory;

   @SerializedName("is_sender_deleted")
   public Boolean isSenderDeleted;

   @SerializedName("giphy_id")
   public String giphyId;

   @SerializedName("giphy_url")
   public String giphyUrl;

   public boolean isAnonymous()
   {
      // True only for status "sent" with at least one history entry. A null status yields false
      // without throwing because the literal calls equals.
      return ("sent".equals(status) && exchangeHistory != null && exchangeHistory.length > 0);
   }

   public boolean isMediaAvailable()
   {
      // A null array and an empty array both count as no media.
      return (media != null && media.length > 0);
   }

   public boolean isClaimed()
   {
      return "claimed".equals(status);
   }

}
