/*
 * Holds the card list screen state and turns incoming card list events into state updates, one-off
 * effects, or coroutines launched in the view model's own scope. Building the view model starts an
 * init coroutine at once. The event handler and the lookup helpers read the latest state snapshot
 * from the store's state flow, so searches see whatever the last applied update left there.
 * Screen-view events choose a signed-in or guest analytics screen before updating state.
 */
package com.peltenor.wallet.com.peltenor.walletflow.screen.cardlist;

import com.peltenor.appconfig.remote.RemoteConfigDataSource;
import com.peltenor.flowcore.common.model.Card;
import com.peltenor.flowdata.card.data.CardRepository;
import com.peltenor.flowdata.customer.data.CustomerRepository;
import com.peltenor.flowdata.gift.model.GiftDto;

import java.util.Iterator;

import mdi.sdk.AnalyticsScreen;
import mdi.sdk.BackEvent;
import mdi.sdk.BaseViewModel;
import mdi.sdk.CardEntry;
import mdi.sdk.CardItem;
import mdi.sdk.CardListEffects;
import mdi.sdk.CardListEvent;
import mdi.sdk.CardListReducers;
import mdi.sdk.CardListState;
import mdi.sdk.Checks;
import mdi.sdk.CloseSheetCoroutine;
import mdi.sdk.CoroutineBuilders;
import mdi.sdk.DialogDismissedEvent;
import mdi.sdk.EmptyValues;
import mdi.sdk.EntrySelectedEvent;
import mdi.sdk.EntryStateUpdate;
import mdi.sdk.EventEffect;
import mdi.sdk.EventStateUpdate;
import mdi.sdk.FeatureManager;
import mdi.sdk.InitCoroutine;
import mdi.sdk.ItemActionCoroutine;
import mdi.sdk.ItemActionEvent;
import mdi.sdk.ItemDetailsEvent;
import mdi.sdk.ItemOpenedEvent;
import mdi.sdk.ItemStateUpdate;
import mdi.sdk.ItemViewModelUpdate;
import mdi.sdk.LoadCoroutine;
import mdi.sdk.LoadEvent;
import mdi.sdk.LoadOrigin;
import mdi.sdk.ScreenViewedEvent;
import mdi.sdk.SelectEntryCoroutine;
import mdi.sdk.SheetClosedEvent;
import mdi.sdk.ShowDialogEvent;
import mdi.sdk.ShowSheetEvent;
import mdi.sdk.StartEvent;
import mdi.sdk.Tracker;
import mdi.sdk.TrackerImpl;
import mdi.sdk.UiEvent;
import mdi.sdk.UiState;
import mdi.sdk.UpdateEvent;
import mdi.sdk.ViewModelScopes;
import mdi.sdk.ViewModelUpdate;

public final class CardListViewModel extends BaseViewModel {
    public final CustomerRepository customerRepository;
    public final CardRepository cardRepository;
    public final RemoteConfigDataSource remoteConfigDataSource;

    public final Tracker tracker;
    public final FeatureManager featureManager;

    /**
     * Only remoteConfig, tracker and featureManager go through Checks.checkParameter here; the two
     * repositories are stored as passed in.
     */
    public CardListViewModel(CustomerRepository customerRepository, CardRepository cardRepository, RemoteConfigDataSource remoteConfig, Tracker tracker, FeatureManager featureManager) {
        Checks.checkParameter(remoteConfig, "remoteConfig");
        Checks.checkParameter(tracker, "tracker");
        Checks.checkParameter(featureManager, "featureManager");
        this.customerRepository = customerRepository;
        this.cardRepository = cardRepository;
        this.remoteConfigDataSource = remoteConfig;
        this.tracker = tracker;
        this.featureManager = featureManager;
        // Launched only after every field is assigned, so the init coroutine can reach the
        // repositories, config and tracker through this instance.
        CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, 0, new InitCoroutine(this, null), 3);
    }

    @Override
    public final UiState createInitialState() {
        EmptyValues empty = EmptyValues.INSTANCE;
        // Four fields start as the shared EmptyValues instance and the sixth argument is true;
        // every other field starts as null or false.
        return new CardListState(null, null, empty, empty, empty, true, false, null, null, null, false, empty, false, false, false);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        // The cast runs before the parameter check, so a null event passes the cast and is
        // rejected by the check, while a UiEvent of another type fails the cast.
        CardListEvent event = (CardListEvent) uiEvent;
        Checks.checkParameter(event, "event");
        if (event instanceof StartEvent) {
            // A start event updates state first and only then sends its effect.
            setState(new EventStateUpdate(event, 1));
            sendEffect(new EventEffect(event, 3));
        } else {
            if (event instanceof LoadEvent) {
                LoadEvent loadEvent = (LoadEvent) event;
                boolean forceRefresh = loadEvent.forceRefresh;
                boolean showProgress = loadEvent.showProgress;
                LoadOrigin origin = loadEvent.origin;
                // Note the coroutine takes showProgress before forceRefresh, the reverse of the
                // order the fields are read above; the origin is passed through unchanged.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, 0, new LoadCoroutine(this, showProgress, forceRefresh, origin, null), 3);
            } else if (event instanceof ItemActionEvent) {
                ItemActionEvent actionEvent = (ItemActionEvent) event;
                String id = actionEvent.itemId;
                int action = actionEvent.action;
                // action codes: 1 opens the gift, 2 shows the item, 4 updates from the event, 6 runs the item job
                if (action == 1) {
                    // An unknown id, or an item without a gift, ends here with no effect sent.
                    CardItem product = findItemById(id);
                    if (product != null) {
                        GiftDto gift = product.gift;
                        if (gift != null) {
                            sendEffect(new EventEffect(gift, 4));
                        }
                    }
                } else if (action == 2) {
                    CardItem product = findItemById(id);
                    if (product != null) {
                        setState(new ItemStateUpdate(product, 1));
                    }
                } else if (action == 4) {
                    setState(new EventStateUpdate(event, 2));
                } else if (action == 6) {
                    // Any other action value, such as 3 or 5, matches no branch and the event is
                    // dropped.
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, 0, new ItemActionCoroutine(this, id, null), 3);
                }
            } else if (event instanceof ShowSheetEvent) {
                setState(CardListReducers.SHOW_SHEET);
            } else if (event instanceof SheetClosedEvent) {
                SheetClosedEvent closedEvent = (SheetClosedEvent) event;
                // A sheet close starts the close coroutine only when it was confirmed and carries
                // a masked card; a confirmed close with a null masked card launches nothing.
                if (closedEvent.confirmed) {
                    String maskedCard = closedEvent.maskedCard;
                    if (maskedCard != null) {
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, 0, new CloseSheetCoroutine(this, maskedCard, null), 3);
                    }
                }
                // The sheet is hidden on every close, after any coroutine launch, whether or not
                // it was confirmed.
                setState(CardListReducers.HIDE_SHEET);
            } else if (event instanceof EntrySelectedEvent) {
                EntrySelectedEvent selectedEvent = (EntrySelectedEvent) event;
                String id = selectedEvent.entryId;
                CardEntry entry = null;
                // Linear scan of the current entries; the first entry with a matching id wins, so
                // a later duplicate id is never selected.
                Iterator iterator = ((CardListState) store.stateFlow.getValue()).entries.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Checks.equal(((CardEntry) next).id, id)) {
                        entry = (CardEntry) next;
                        break;
                    }
                }
                // An id with no matching entry returns without a state change or coroutine.
                if (entry == null) {
                    return;
                }
                // The chosen entry is written into state before the selection coroutine starts,
                // and the coroutine gets both the id and the entry found.
                setState(new EntryStateUpdate(entry, 0));
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, 0, new SelectEntryCoroutine(this, id, entry, null), 3);
            } else if (event instanceof ShowDialogEvent) {
                setState(CardListReducers.SHOW_DIALOG);
            } else if (event instanceof DialogDismissedEvent) {
                setState(CardListReducers.HIDE_DIALOG);
            } else if (event instanceof ItemOpenedEvent) {
                CardItem product;
                ItemOpenedEvent openedEvent = (ItemOpenedEvent) event;
                product = findItemById(openedEvent.itemId);
                if (product != null) {
                    // The update receives this view model along with the item; an item id not
                    // found in state leaves state unchanged.
                    ItemViewModelUpdate update = new ItemViewModelUpdate(8, product, this);
                    setState(update);
                }
            } else if (event instanceof ItemDetailsEvent) {
                ItemDetailsEvent detailsEvent = (ItemDetailsEvent) event;
                CardItem card2 = findItemById(detailsEvent.itemId);
                if (card2 != null) {
                    // Same lookup as the opened-item branch, but applied as an item state update
                    // with code 0 instead of the view model update.
                    setState(new ItemStateUpdate(card2, 0));
                }
            } else if (event instanceof UpdateEvent) {
                setState(new EventStateUpdate(event, 0));
            } else if (event instanceof BackEvent) {
                sendEffect(CardListEffects.NAVIGATE_BACK);
            } else {
                if (event instanceof ScreenViewedEvent) {
                    // The signed-in flag of the current state decides which analytics screen is
                    // tracked, the wallet screen or the guest screen.
                    if (((CardListState) store.stateFlow.getValue()).isSignedIn()) {
                        ((TrackerImpl) this.tracker).trackScreen(AnalyticsScreen.WALLET_SCREEN);
                    } else {
                        ((TrackerImpl) this.tracker).trackScreen(AnalyticsScreen.WALLET_GUEST_SCREEN);
                    }
                    // State is updated after the screen is tracked; an event matching none of the
                    // branches above falls through here and is ignored.
                    setState(new ViewModelUpdate(this, 15));
                }
            }
        }
    }

    /**
     * Returns the first item in the current state whose id equals the given one, or null when none
     * matches; for items with ids a, b, a it returns the first a. The id is not checked, so a null
     * id is passed on to Checks.equal.
     */
    public final CardItem findItemById(String id) {
        Iterator iterator = ((CardListState) store.stateFlow.getValue()).items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Checks.equal(((CardItem) next).id, id)) {
                return (CardItem) next;
            }
        }
        return null;
    }

    /**
     * Unlike the item lookup, the uid is checked first; the search then returns the first card in
     * the current state with that uid, or null when the list holds no match.
     */
    public final Card findCardByUid(String uid) {
        Checks.checkParameter(uid, "uid");
        Iterator iterator = ((CardListState) store.stateFlow.getValue()).cards.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Checks.equal(((Card) next).uid, uid)) {
                return (Card) next;
            }
        }
        return null;
    }
}
