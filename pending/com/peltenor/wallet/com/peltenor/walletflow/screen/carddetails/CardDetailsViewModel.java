/*
 * Runs the card details screen. onEvent matches the event's type and does one of three things:
 * sets state through a reducer, sends an effect, or hands a block to ifb.S0. A load event reads
 * the card from the repository's local store, builds a CardDetailsUiModel from it, and applies it
 * with CardLoadedReducer. Scheme cards then get a RefreshCardBlock as well. Refresh and redeem
 * events read the card held in the current state, so they do nothing until a card has loaded.
 */
package com.peltenor.wallet.com.peltenor.walletflow.screen.carddetails;

import com.peltenor.flowdata.card.data.CardRepository;
import com.peltenor.flowdata.card.model.CardDto;
import com.peltenor.flowdata.card.model.CardDtoKt;
import com.peltenor.flowdata.common.model.BarcodeFormatDto;
import com.peltenor.peltenor.R;

import java.util.Date;

import mdi.sdk.BalanceStatus;
import mdi.sdk.BarcodeFormat;
import mdi.sdk.CardDetailsActionBlock;
import mdi.sdk.CardDetailsActionEvent;
import mdi.sdk.CardDetailsBackEffect;
import mdi.sdk.CardDetailsBackEvent;
import mdi.sdk.CardDetailsCloseEvent;
import mdi.sdk.CardDetailsEvent;
import mdi.sdk.CardDetailsEventReducer;
import mdi.sdk.CardDetailsFieldEvent;
import mdi.sdk.CardDetailsReducers;
import mdi.sdk.CardDetailsTabEvent;
import mdi.sdk.CardDetailsToggleEvent;
import mdi.sdk.CardDetailsUiModel;
import mdi.sdk.CardDetailsUiState;
import mdi.sdk.CardLoadStatus;
import mdi.sdk.CardLoadedReducer;
import mdi.sdk.CloseCardDetailsEffect;
import mdi.sdk.CollapseCardEvent;
import mdi.sdk.ExpandCardEvent;
import mdi.sdk.LoadCardEvent;
import mdi.sdk.MviViewModel;
import mdi.sdk.OpenUrlEffect;
import mdi.sdk.RedeemCardEvent;
import mdi.sdk.RefreshCardBlock;
import mdi.sdk.RefreshCardEvent;
import mdi.sdk.SendEffectBlock;
import mdi.sdk.TabsUseCase;
import mdi.sdk.ToggleReducer;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;
import mdi.sdk.gs9;
import mdi.sdk.ifb;
import mdi.sdk.iu3;
import mdi.sdk.ncb;
import mdi.sdk.tsa;

public final class CardDetailsViewModel extends MviViewModel {

    public static final int STABILITY = 0;

    public final TabsUseCase tabsUseCase;

    public final CardRepository cardRepository;

    /**
     * Only tabsUseCase is checked with tsa.D0; cardRepository is stored as given.
     */
    public CardDetailsViewModel(TabsUseCase tabsUseCase, CardRepository cardRepository) {
        tsa.D0(tabsUseCase, "tabsUseCase");
        this.tabsUseCase = tabsUseCase;
        this.cardRepository = cardRepository;
    }

    @Override
    public final UiState initialState() {
        // Both the card and balance statuses start as IDLE, and the card slot is null.
        // RefreshCardEvent and RedeemCardEvent check that slot.
        return new CardDetailsUiState(null, null, null, CardLoadStatus.IDLE, BalanceStatus.IDLE, null);
    }

    @Override
    public final void onEvent(UiEvent uiEvent) {
        // A non-CardDetailsEvent fails this cast before the tsa.D0 check runs.
        CardDetailsEvent event = (CardDetailsEvent) uiEvent;
        tsa.D0(event, "event");
        if (event instanceof CardDetailsCloseEvent) {
            // Close and back send their effects through SendEffectBlock via ifb.S0. Redeem, by
            // contrast, calls sendEffect directly.
            ifb.S0(ncb.V0(this), null, 0, new SendEffectBlock(this, CloseCardDetailsEffect.INSTANCE, null), 3);
        } else if (event instanceof CardDetailsBackEvent) {
            ifb.S0(ncb.V0(this), null, 0, new SendEffectBlock(this, CardDetailsBackEffect.INSTANCE, null), 3);
        } else if (event instanceof LoadCardEvent) {
            String cardId = ((LoadCardEvent) event).cardId;
            CardRepository cardRepository = this.cardRepository;
            // Only the local lookup is used. A null result leaves the state unchanged, with no
            // effect and no refresh.
            CardDto localCardById = cardRepository.getLocalCardById(cardId);
            if (localCardById != null) {
                String str = localCardById.getUid();
                String skuDisplayName = localCardById.getSkuDisplayName();
                String backgroundColor = localCardById.getThemeKeyColour();
                String instoreNumber = localCardById.getInstoreNumber();
                // The number becomes null when it is null or when gs9.o2 returns true for it;
                // otherwise it is kept as is.
                String instoreCardNumber = instoreNumber != null ? gs9.o2(instoreNumber) ? null : instoreNumber : null;
                String onlineNumber = localCardById.getOnlineNumber();
                String onlineCardCode = onlineNumber != null ? gs9.o2(onlineNumber) ? null : onlineNumber : null;
                String pinCode = localCardById.getPin();
                String pinText = localCardById.getPinFieldName();
                String cardNotes = localCardById.getNotes();
                Date expiry = localCardById.getExpiry();
                String howToUseNote = localCardById.getHowToUse();
                boolean isSchemeCard = localCardById.isSchemeCard();
                BarcodeFormatDto cardBarcodeFormat = localCardById.getCardBarcodeFormat();
                BarcodeFormat barcodeFormat;
                if (cardBarcodeFormat != null) {
                    // NONE and UNKNOWN both map to BarcodeFormat.NONE. Any other constant not
                    // listed here reaches default and throws iu3.
                    switch (cardBarcodeFormat) {
                        case CODE128:
                            barcodeFormat = BarcodeFormat.CODE128;
                            break;
                        case PDF417:
                            barcodeFormat = BarcodeFormat.PDF417;
                            break;
                        case QR:
                            barcodeFormat = BarcodeFormat.QR;
                            break;
                        case CODE39:
                            barcodeFormat = BarcodeFormat.CODE39;
                            break;
                        case EAN13:
                            barcodeFormat = BarcodeFormat.EAN13;
                            break;
                        case NONE:
                        case UNKNOWN:
                            barcodeFormat = BarcodeFormat.NONE;
                            break;
                        default:
                            throw new iu3();
                    }
                } else {
                    // A missing format stays null rather than becoming NONE.
                    barcodeFormat = null;
                }
                String barcodeNumber = localCardById.getBarcodeNumber();
                // The barcode number follows the same null-or-gs9.o2 rule as the card numbers
                // above.
                String barcodeNumber2 = barcodeNumber != null ? gs9.o2(barcodeNumber) ? null : barcodeNumber : null;
                String redeemUrl = localCardById.getRedemptionUrl();
                String barcodeLabel = localCardById.getBarcodeLabel();
                boolean doesSupportBarcode = CardDtoKt.doesSupportBarcode(localCardById);
                // Field labels and call-to-action text are passed as string resource ids, and two
                // slots are filled with empty strings. The model's id comes from getUid, and later
                // refreshes reuse it.
                CardDetailsUiModel cardDetails = new CardDetailsUiModel(str, skuDisplayName, backgroundColor, R.string.card_detail_in_store_card_number_label, instoreCardNumber, R.string.card_detail_online_card_number_label, R.string.card_detail_in_store_online_card_number_label, onlineCardCode, pinCode, pinText, cardNotes, expiry, howToUseNote, "", "", isSchemeCard, barcodeFormat, barcodeNumber2, barcodeLabel, redeemUrl, doesSupportBarcode, R.string.card_detail_cta_header_gift_card, R.string.card_detail_redeem_gift_card);
                setState(new CardLoadedReducer(cardDetails, this, localCardById, 8));
                // A scheme card is shown from local data first, and then a refresh starts for the
                // same cardId.
                if (cardDetails.isSchemeCard) {
                    ifb.S0(ncb.V0(this), null, 0, new RefreshCardBlock(this, cardId, null), 3);
                }
            }
        } else if (event instanceof CardDetailsActionEvent) {
            // Action events are handled inside CardDetailsActionBlock, not here.
            ifb.S0(ncb.V0(this), null, 0, new CardDetailsActionBlock(this, (CardDetailsActionEvent) event, null), 3);
        } else if (event instanceof ExpandCardEvent) {
            // Expand and collapse use fixed reducers and need no event data.
            setState(CardDetailsReducers.EXPAND);
        } else if (event instanceof CardDetailsTabEvent) {
            // Tab and field events share CardDetailsEventReducer and differ only in the 0 or 1
            // argument passed with the event.
            setState(new CardDetailsEventReducer(event, 0));
        } else if (event instanceof CardDetailsFieldEvent) {
            setState(new CardDetailsEventReducer(event, 1));
        } else if (event instanceof RefreshCardEvent) {
            // The refresh uses the id of the card currently in state, not an id carried by the
            // event. If no card is loaded, nothing is refreshed.
            CardDetailsUiModel currentCard = ((CardDetailsUiState) this.state.a.getValue()).card;
            if (currentCard != null) {
                ifb.S0(ncb.V0(this), null, 0, new RefreshCardBlock(this, currentCard.id, null), 3);
            }
        } else if (event instanceof CardDetailsToggleEvent) {
            // The toggle reducer gets the event and this view model along with the integer 6.
            setState(new ToggleReducer(6, event, this));
        } else if (event instanceof CollapseCardEvent) {
            setState(CardDetailsReducers.COLLAPSE);
        } else if (event instanceof RedeemCardEvent) {
            // An OpenUrlEffect is sent only when a card is loaded and its redemptionUrl is
            // non-null. Otherwise the event is ignored.
            CardDetailsUiModel shownCard = ((CardDetailsUiState) this.state.a.getValue()).card;
            if (shownCard != null) {
                String action = shownCard.redemptionUrl;
                if (action != null) {
                    sendEffect(new OpenUrlEffect(action, 12));
                }
            }
        }
    }
}
