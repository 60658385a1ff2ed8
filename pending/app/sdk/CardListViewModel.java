/*
 * Drives a card list screen in an MVI style. The constructor stores its collaborators and hands a
 * StartupTask to aY0.b0. handleEvent turns each CardListEvent into a reducer passed to
 * reduceState, a task passed to aY0.b0, or both. Branches that need data read the current
 * CardScreenState from stateReader.a when the event arrives rather than keeping a copy. Most card
 * events act only when findItem matches a uid in that state.
 */
package app.sdk;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowdata.card.data.CardRepository;
import com.peltenor.flowdata.card.model.CardDto;

import java.util.Iterator;

public final class CardListViewModel extends MviViewModel {
    public final CardRepository cardRepository;
    public final FeatureManager featureManager;
    public final RemoteConfigDataSource remoteConfig;
    public final AnalyticsTracker tracker;
    public final AccountStore walletRepository;

    public CardListViewModel(CardRepository cardRepository, RemoteConfigDataSource remoteConfig, AnalyticsTracker tracker, FeatureManager featureManager, AccountStore walletRepository) {
        hH0.y(remoteConfig, "remoteConfig");
        hH0.y(tracker, "tracker");
        hH0.y(featureManager, "featureManager");
        hH0.y(walletRepository, "walletRepository");
        this.cardRepository = cardRepository;
        this.remoteConfig = remoteConfig;
        this.tracker = tracker;
        this.featureManager = featureManager;
        this.walletRepository = walletRepository;
        // Runs last so StartupTask is built with every field already assigned; moving it above the
        // assignments would hand it a partly set up instance.
        aY0.b0(aY0.J(this), null, null, new StartupTask(this, null), 3);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        CardListEvent event = (CardListEvent) uiEvent;
        hH0.y(event, "event");
        if (event instanceof CardDetailClicked) {
            // The reducer runs before the request is handed off, so state already reflects the
            // click when ShowPdfEffect is created; cardId and navType come straight from the
            // event.
            reduceState(new EventReducer(event, 0));
            CardDetailClicked clicked = (CardDetailClicked) event;
            PdfPrintRequest pdfPrintRequest = new PdfPrintRequest(clicked.cardId, clicked.navType);
            aY0.b0(aY0.J(this), null, null, new ShowPdfEffect(this, pdfPrintRequest, null), 3);
            return;
        }
        xv1 stateReader = this.stateReader;
        if (event instanceof ConfigState) {
            // ConfigState is acted on only when the current state has a first name; otherwise the
            // event is dropped with no state change.
            if (((CardScreenState) ((GV1) stateReader.a).getValue()).hasFirstName()) {
                aY0.b0(aY0.J(this), null, null, new StateEventHandler(this, (ConfigState) event, null), 3);
            }
        } else if (event instanceof CardMenuClicked) {
            CardMenuClicked menuClicked = (CardMenuClicked) event;
            CardMenuOption[] options = CardMenuOption.$VALUES;
            String str = menuClicked.cardId;
            int i = menuClicked.option;
            // Menu options: 1 fetches the card's PDF through CardPdfLoader, 2 replays the gift
            // unwrapping, 3 and 4 only reduce state, 5 hands the card id to CardLoadCoroutine, and
            // any other value does nothing.
            if (i != 1) {
                if (i == 2) {
                    CardListItemUiModel findItem = findItem(str);
                    if (findItem != null) {
                        String giftId = findItem.giftId;
                        if (giftId != null) {
                            PdfPrintRequest pdfPrintRequest2 = new PdfPrintRequest(giftId, PdfAction.REPLAY_GIFT_UNWRAPPING);
                            aY0.b0(aY0.J(this), null, null, new ShowPdfEffect(this, pdfPrintRequest2, null), 3);
                        }
                    }
                } else if (i == 3) {
                    CardListItemUiModel findItem2 = findItem(str);
                    if (findItem2 != null) {
                        reduceState(new CardItemReducer(findItem2, 0));
                    }
                } else if (i == 4) {
                    reduceState(new EventReducer(event, 2));
                } else if (i == 5) {
                    aY0.b0(aY0.J(this), null, null, new CardLoadCoroutine(this, str, null), 3);
                }
            } else {
                CardListItemUiModel findItem3 = findItem(str);
                if (findItem3 != null) {
                    String pdfUrl = findItem3.pdfUrl;
                    if (pdfUrl != null) {
                        // For a pdfUrl of "cards/7" the request goes to "cards/7?as_pdf=true", and
                        // a display name " Joe's card " becomes the file name "Joe_s_card".
                        String pdfDownloadUrl = pdfUrl.concat("?as_pdf=true");
                        // File name from the trimmed display name with spaces and apostrophes replaced
                        String fileName = pX1.Q(pX1.Q(iX1.N0(findItem3.skuDisplayName).toString(), " ", "_"), "'", "_");
                        // State is reduced with mode 16 before the loader is handed off, and
                        // neither step happens when the card is missing or has no pdfUrl.
                        reduceState(new unnamed.StateReducer(16));
                        aY0.b0(aY0.J(this), null, null, new CardPdfLoader(this, pdfDownloadUrl, fileName, null), 3);
                    }
                }
            }
        } else if (event instanceof CloseDialogClicked) {
            reduceState(new unnamed.StateReducer(17));
        } else if (event instanceof AuthResultReceived) {
            AuthResultReceived authResult = (AuthResultReceived) event;
            // The follow-up task needs both a success flag and a non-null orderId, but the reducer
            // at the end of this branch runs for every result, successful or not.
            if (authResult.success) {
                String orderId = authResult.orderId;
                if (orderId != null) {
                    aY0.b0(aY0.J(this), null, null, new AuthResultCoroutine(this, orderId, null), 3);
                }
            }
            reduceState(new unnamed.StateReducer(18));
        } else if (event instanceof BalanceItemClicked) {
            BalanceItemClicked balanceClicked = (BalanceItemClicked) event;
            // Linear search for the first balance item whose id matches the clicked id under
            // hH0.n; when the list runs out next is set to null, so an unknown id returns without
            // touching state.
            Iterator it = ((Iterable) ((CardScreenState) ((GV1) stateReader.a).getValue()).cardBalanceItems).iterator();
            String id;
            Object next;
            do {
                boolean hasNext = it.hasNext();
                id = balanceClicked.id;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!hH0.n(((ListItem) next).id, id));
            ListItem listItem = (ListItem) next;
            if (listItem == null) {
                return;
            }
            // State is reduced with the found item before ResultDispatch receives both the id and
            // the item.
            reduceState(new LambdaDispatcher(listItem, 7));
            aY0.b0(aY0.J(this), null, null, new ResultDispatch(this, id, listItem, null), 3);
        } else if (event instanceof ToastDismissed) {
            reduceState(new unnamed.StateReducer(19));
        } else if (event instanceof SheetDismissed) {
            reduceState(new unnamed.StateReducer(20));
        } else if (event instanceof HowToUseClicked) {
            CardListItemUiModel findItem4 = findItem(((HowToUseClicked) event).cardId);
            if (findItem4 != null) {
                reduceState(new DispatchLambda(3, findItem4, this));
            }
        } else if (event instanceof CardInfoClicked) {
            CardListItemUiModel findItem5 = findItem(((CardInfoClicked) event).cardId);
            if (findItem5 != null) {
                reduceState(new CardItemReducer(findItem5, 1));
            }
        } else if (event instanceof SelectionChanged) {
            reduceState(new EventReducer(event, 1));
        } else if (event instanceof TermsClicked) {
            PdfPrintRequest pdfPrintRequest3 = new PdfPrintRequest("", PdfAction.LAYER_TERMS_WEB_VIEW);
            aY0.b0(aY0.J(this), null, null, new ShowPdfEffect(this, pdfPrintRequest3, null), 3);
        } else if (event instanceof ScreenViewed) {
            // Tracks the wallet screen when the state has a first name and the guest variant
            // otherwise.
            boolean zHasFirstName = ((CardScreenState) ((GV1) stateReader.a).getValue()).hasFirstName();
            AnalyticsTracker analyticsTracker = this.tracker;
            if (zHasFirstName) {
                ((AnalyticsTrackerImpl) analyticsTracker).track(AnalyticsScreen.WALLET_SCREEN);
            } else {
                ((AnalyticsTrackerImpl) analyticsTracker).track(AnalyticsScreen.WALLET_GUEST_SCREEN);
            }
        }
    }

    @Override
    public final UiState createInitialState() {
        // The screen starts with all three lists set to Bb0.a, refresh state PULL_REFRESH_LOADING,
        // the other fields null and all three flags false.
        Bb0 emptyList = Bb0.a;
        RefreshState refreshState = RefreshState.PULL_REFRESH_LOADING;
        return new CardScreenState(null, null, emptyList, emptyList, emptyList, refreshState, null, null, null, false, false, false);
    }

    /**
     * Scans cardItems in order and returns the first item whose uid equals itemUid, or null when
     * none does; a null itemUid never matches, since equals with null is false.
     */
    public final CardListItemUiModel findItem(String itemUid) {
        Iterator it = ((Iterable) ((CardScreenState) ((GV1) this.stateReader.a).getValue()).cardItems).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((CardListItemUiModel) next).uid.equals(itemUid)) {
                    return (CardListItemUiModel) next;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Same first-match scan over cardDtoItems, comparing getUid() with hH0.n after uid passes
     * through hH0.y; returns null when no card matches.
     */
    public final CardDto findCard(String uid) {
        hH0.y(uid, "uid");
        Iterator it = ((Iterable) ((CardScreenState) ((GV1) this.stateReader.a).getValue()).cardDtoItems).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (hH0.n(((CardDto) next).getUid(), uid)) {
                    return (CardDto) next;
                }
            } else {
                return null;
            }
        }
    }
}
