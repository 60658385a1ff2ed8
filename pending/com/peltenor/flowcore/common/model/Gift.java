package com.peltenor.flowcore.common.model;

import com.peltenor.flowcore.settings.myorder.order.model.GiftThemeDto;

import mdi.sdk.m29;

public class Gift extends AbstractPeltenorModel {

    @m29("order_number")
    public String orderNumber;

    public String uid;

    @m29("is_sender_deleted")
    public Boolean isSenderDeleted;

    public MediaDto[] media;

    public GiftThemeDto theme;

    public String sender_name;

    @m29("pin_status")
    public String pin_status;

    public String message;

    public String status;

    public GiftInnerCard card;

    @m29("exchange_history")
    public Gift[] exchangeHistory;

    @m29("giphy_id")
    public String giphyId;

    @m29("giphy_url")
    public String giphyUrl;

    /**
     * True only for a "sent" gift that has at least one exchange history entry.
     */
    public boolean isAnonymous() {
        return "sent".equals(status) && exchangeHistory != null && exchangeHistory.length > 0;
    }

    public boolean isClaimed() {
        return "claimed".equals(status);
    }

    /**
     * Guards against both a null and an empty media array.
     */
    public boolean isMediaAvailable() {
        return media != null && media.length > 0;
    }
}
