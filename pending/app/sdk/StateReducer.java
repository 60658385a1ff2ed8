/*
 * Applies one of seven operations, selected by caseIndex, to the invoke argument, using payload as
 * extra input. Cases 0 to 2 take a screen state and return a new one: wallet notes saved, one
 * balance item marked failed, or gift content built from a GiftCardDto. The remaining cases act on
 * payload, cancelling a Call, storing a Boolean, disposing, or passing on a cancellation, and
 * return bb2.a. The no-argument constructor selects case 4 with a null payload.
 */
package app.sdk;

import com.peltenor.consumer.mobile.shared.data.model.AnimationDto;
import com.peltenor.consumer.mobile.shared.data.model.GiftCardDto;
import com.peltenor.consumer.mobile.shared.data.model.GiftMetadataDto;
import com.peltenor.consumer.mobile.shared.data.model.GiftThemeDto;
import com.peltenor.consumer.mobile.shared.data.model.InnerCardDto;
import com.peltenor.consumer.mobile.shared.data.model.MediaDto;
import com.peltenor.consumer.mobile.shared.data.model.MediaProviderDetailsDto;
import com.peltenor.peltenor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public final class StateReducer implements Function1 {
    /**
     * Fixed at construction; values from 6 upward and negative values fall to the default branch.
     */
    public final int caseIndex;
    /**
     * Its expected type depends on caseIndex and is checked only by the cast in that branch; the
     * field is public and not final, so it can be replaced after construction.
     */
    public Object payload;

    public StateReducer() {
        this.caseIndex = 4;
    }

    public StateReducer(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = obj;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Returns a copy of the state whose card carries the notes from the NotesUpdate
                // payload, or stays null if the card was null, together with RequestStatus.IDLE
                // and the save-notes success string resource.
                WalletCardState walletState = (WalletCardState) obj;
                hH0.y(walletState, "$this$setState");
                WalletCard card = walletState.card;
                return WalletCardState.copy(walletState, null, card != null ? WalletCard.copy(card, null, null, ((NotesUpdate) this.payload).notes, null, null, null, null, null, 8387583) : null, null, null, RequestStatus.IDLE, null, R.string.classic_android_wallet_flow_wallet_save_notes_success, 45);
            case 1:
                CardScreenState screenState = (CardScreenState) obj;
                hH0.y(screenState, "$this$setState");
                Iterable<CardBalanceItem> iterable = (Iterable<CardBalanceItem>) screenState.cardBalanceItems;
                // Rebuilds the list so that every item whose id matches the payload's id under
                // hH0.n becomes a copy with BalanceStatus.FAILED. All other items are kept as the
                // same objects, and if several items share that id, each of them is marked.
                ArrayList arrayList = new ArrayList(CollectionSizer.u0(iterable, 10));
                for (CardBalanceItem item : iterable) {
                    arrayList.add(hH0.n(item.id, ((CardBalanceItem) this.payload).id) ? CardBalanceItem.copy(item, null, null, BalanceStatus.FAILED, 15) : item);
                }
                return CardScreenState.copy(screenState, null, null, null, arrayList, null, null, null, null, null, false, false, false, 4087);
            case 2:
                // The incoming GiftState is only passed to hH0.y. The result is a new GiftState
                // built entirely from the GiftCardDto payload, and each nested lookup yields null
                // whenever any object on its path is null.
                hH0.y((GiftState) obj, "$this$setState");
                GiftCardDto giftCardDto = (GiftCardDto) this.payload;
                hH0.y(giftCardDto, "<this>");
                InnerCardDto innerCard = giftCardDto.getInnerCard();
                InnerCardTheme theme;
                String themeName;
                if (innerCard != null && (theme = innerCard.getTheme()) != null) {
                    themeName = theme.name;
                } else {
                    themeName = null;
                }
                GiftMetadataDto giftMetadata = giftCardDto.getGiftMetadata();
                String senderName = giftMetadata != null ? giftMetadata.getSenderName() : null;
                InnerCardDto innerCard1 = giftCardDto.getInnerCard();
                BalanceData balanceData;
                String amount;
                if (innerCard1 != null && (balanceData = innerCard1.getBalanceData()) != null) {
                    amount = balanceData.amount;
                } else {
                    amount = null;
                }
                InnerCardDto innerCard2 = giftCardDto.getInnerCard();
                BalanceData balanceData1;
                String currency;
                if (innerCard2 != null && (balanceData1 = innerCard2.getBalanceData()) != null) {
                    currency = balanceData1.currency;
                } else {
                    currency = null;
                }
                // amount and currency are passed to BalanceFormatter.format even when one or both
                // are null.
                String balance = BalanceFormatter.format(amount, currency);
                InnerCardDto innerCard3 = giftCardDto.getInnerCard();
                CardMetadata metadata;
                String code;
                if (innerCard3 != null && (metadata = innerCard3.getMetadata()) != null) {
                    code = metadata.code;
                } else {
                    code = null;
                }
                InnerCardDto innerCard4 = giftCardDto.getInnerCard();
                CardMetadata metadata1;
                String label;
                if (innerCard4 != null && (metadata1 = innerCard4.getMetadata()) != null) {
                    label = metadata1.label;
                } else {
                    label = null;
                }
                GiftMetadataDto giftMetadata1 = giftCardDto.getGiftMetadata();
                String giphyId = giftMetadata1 != null ? giftMetadata1.getGiphyId() : null;
                GiftMetadataDto giftMetadata2 = giftCardDto.getGiftMetadata();
                String giphyUrl = giftMetadata2 != null ? giftMetadata2.getGiphyUrl() : null;
                GiftThemeDto giftTheme = giftCardDto.getTheme();
                String thumbImage;
                if (giftTheme != null) {
                    thumbImage = giftTheme.getThumbImage();
                } else {
                    thumbImage = null;
                }
                GiftMetadataDto giftMetadata3 = giftCardDto.getGiftMetadata();
                String message;
                if (giftMetadata3 != null) {
                    message = giftMetadata3.getMessage();
                } else {
                    message = null;
                }
                // Shared default for the media type below. The message also falls back to the
                // empty string, unlike the other text fields here, which stay null.
                String mediaTypeOrEmpty = "";
                if (message == null) {
                    message = "";
                }
                GiftMetadataDto giftMetadata4 = giftCardDto.getGiftMetadata();
                List<MediaDto> mediaList;
                MediaDto mediaDto;
                com.peltenor.flowdata.card.model.MediaDto giftMedia;
                // giftMedia is built only when the metadata, its media list and the element
                // CollectionJoiner.M0 returns from that list are all present; otherwise it is
                // null.
                if (giftMetadata4 != null && (mediaList = giftMetadata4.getMediaList()) != null
                        && (mediaDto = (MediaDto) CollectionJoiner.M0(mediaList)) != null) {
                    String uid = mediaDto.getUid();
                    // Inside this branch every text field defaults to the empty string. Example:
                    // uid "a", media type null and no provider details give a MediaDto with uid a,
                    // an empty type, and provider details made of three empty strings.
                    String uidOrEmpty = uid == null ? "" : uid;
                    String mediaType = mediaDto.getMediaType();
                    if (mediaType != null) {
                        mediaTypeOrEmpty = mediaType;
                    }
                    String provider = mediaDto.getProvider();
                    String providerOrEmpty = provider == null ? "" : provider;
                    MediaProviderDetailsDto providerDetails = mediaDto.getProviderDetails();
                    String accountId;
                    if (providerDetails != null) {
                        accountId = providerDetails.getAccountId();
                    } else {
                        accountId = null;
                    }
                    String accountIdOrEmpty = accountId == null ? "" : accountId;
                    MediaProviderDetailsDto providerDetails1 = mediaDto.getProviderDetails();
                    String playerPolicyKey;
                    if (providerDetails1 != null) {
                        playerPolicyKey = providerDetails1.getPlayerPolicyKey();
                    } else {
                        playerPolicyKey = null;
                    }
                    String playerPolicyKeyOrEmpty = playerPolicyKey == null ? "" : playerPolicyKey;
                    MediaProviderDetailsDto providerDetails2 = mediaDto.getProviderDetails();
                    String videoId;
                    if (providerDetails2 != null) {
                        videoId = providerDetails2.getVideoId();
                    } else {
                        videoId = null;
                    }
                    String videoIdOrEmpty = videoId == null ? "" : videoId;
                    com.peltenor.flowcore.common.model.MediaProviderDetailsDto mediaProviderDetailsDto = new com.peltenor.flowcore.common.model.MediaProviderDetailsDto(accountIdOrEmpty,
                            playerPolicyKeyOrEmpty, videoIdOrEmpty);
                    giftMedia = new com.peltenor.flowdata.card.model.MediaDto(uidOrEmpty, mediaTypeOrEmpty, providerOrEmpty, mediaProviderDetailsDto);
                } else {
                    giftMedia = null;
                }
                GiftMetadataDto giftMetadata5 = giftCardDto.getGiftMetadata();
                // Missing metadata counts as not deleted.
                boolean senderDeleted = giftMetadata5 != null ? giftMetadata5.isSenderDeleted() : false;
                GiftDetails giftDetails = new GiftDetails(themeName, senderName, balance, code, label, giphyId, giphyUrl, thumbImage, message, giftMedia, senderDeleted);
                GiftMetadataDto giftMetadata6 = giftCardDto.getGiftMetadata();
                // The animation DTO is passed through as is, and is null when metadata is absent.
                AnimationDto animation = giftMetadata6 != null ? giftMetadata6.getAnimation() : null;
                GiftContent giftContent = new GiftContent(giftDetails, animation);
                return new GiftState(giftContent);
            // Cancels the okhttp3.Call held in payload and ignores obj.
            case 3:
                ((Call) this.payload).cancel();
                return bb2.a;
            case 4:
                // obj must be a non-null Boolean, because unboxing null throws
                // NullPointerException. The value is written only when payload is non-null, so a
                // reducer from the no-argument constructor stores nothing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FlagHolder flagHolder = (FlagHolder) this.payload;
                if (flagHolder != null) {
                    flagHolder.value = booleanValue;
                }
                return bb2.a;
            // Disposes the P50 held in payload; obj is not read.
            case 5:
                ((P50) this.payload).dispose();
                return bb2.a;
            default:
                // A null throwable does nothing. Otherwise payload's t receives a new
                // CancellationException that carries only the throwable's message, not the
                // throwable itself as cause.
                Throwable th = (Throwable) obj;
                if (th != null) {
                    ((aJ0) this.payload).t(new CancellationException(th.getMessage()));
                }
                return bb2.a;
        }
    }
}
