package com.peltenor.flowdata.gift.model;

import com.peltenor.flowcore.common.model.AbstractPeltenorModel;
import com.peltenor.flowdata.card.model.MediaDto;

import app.sdk.HL1;
import app.sdk.RuntimeMarker;

@RuntimeMarker
public class Gift extends AbstractPeltenorModel
{
   public GiftInnerCard card;

   public String message, status, sender_name, uid;
   public MediaDto[] media;
   public GiftThemeDto theme;

   @HL1("order_number") public String orderNumber;
   @HL1("pin_status") public String pin_status;

   @HL1("exchange_history")
   public Gift[] exchangeHistory;

   @HL1("is_sender_deleted")
   public Boolean isSenderDeleted;

   @HL1("giphy_id")
   public String giphyId;

   @HL1("giphy_url")
   public String giphyUrl;

   /**
    * True only for a sent gift that has at least one exchange history entry.
    */
   public boolean isAnonymous()
   {
      // Calling equals on the literal keeps a null status from throwing.
      return ("sent".equals(status) && exchangeHistory != null && exchangeHistory.length > 0);
   }

   public boolean isMediaAvailable()
   {
      // A null or empty array both count as unavailable.
      return (media != null && media.length > 0);
   }

   public boolean isClaimed()
   {
      return "claimed".equals(status);
   }

}
