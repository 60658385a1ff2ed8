/*
 * Gift model in which annotated fields read snake_case JSON keys and the rest keep their field
 * names. The three helpers derive flags from status, exchangeHistory and media.
 */
package com.peltenor.flowcore.common.model;

import com.peltenor.flowcore.settings.myorder.order.model.GiftThemeDto;
import com.peltenor.flowdata.card.model.MediaDto;

import com.google.gson.annotations.SerializedName;

public class Gift extends AbstractPeltenorModel {

    @SerializedName("order_number")
    public String orderNumber;

    public String uid;

    @SerializedName("is_sender_deleted")
    public Boolean isSenderDeleted;

    public MediaDto[] media;

    public GiftThemeDto theme;

    public String sender_name;

    @SerializedName("pin_status")
    public String pin_status;

    public String message;

    public String status;

    public GiftInnerCard card;

    @SerializedName("exchange_history")
    public Gift[] exchangeHistory;

    @SerializedName("giphy_id")
    public String giphyId;

    @SerializedName("giphy_url")
    public String giphyUrl;

    /**
     * Status matching is exact and case-sensitive, and a null status gives false. A "sent" gift
     * with a null or empty exchangeHistory is not anonymous.
     */
    public boolean isAnonymous() {
        return "sent".equals(status) && exchangeHistory != null && exchangeHistory.length > 0;
    }

    public boolean isClaimed() {
        return "claimed".equals(status);
    }

    /**
     * A null media array and an empty one both count as unavailable.
     */
    public boolean isMediaAvailable() {
        return media != null && media.length > 0;
    }
}
