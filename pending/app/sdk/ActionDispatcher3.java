/*
 * Turns one target callback into many one-argument functions, each picked by an integer kind fixed
 * at construction. invoke casts its argument to the type that kind expects and checks it is
 * non-null where the branch does so. It then translates the argument into an event, a constant or
 * a plain value and passes that to the target. Every branch that completes returns Unit. Kinds 0
 * to 16 have their own branches, and any other value falls through to the SwitchState mapping.
 */
package app.sdk;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher3 implements Function1 {
    // Selects which input-to-action mapping this instance performs.
    public final int kind;
    /**
     * Receives the translated value, at most once per invoke call; kind 0 may not call it at all.
     */
    public final Function1 $onAction;

    /**
     * The callback comes first and the kind second; both are final, so an instance never changes
     * the mapping it performs.
     */
    public ActionDispatcher3(Function1 onAction, int kind) {
        this.kind = kind;
        this.$onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 onAction = this.$onAction;
        switch (this.kind) {
            case 0: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Matching is exact and case-sensitive, so "Load Success" or any unlisted text
                // calls nothing and still returns Unit.
                if (it.equals("load success")) {
                    onAction.invoke(new LoadResultEvent(LoadStatus.SUCCESSFUL));
                } else if (it.equals("load fail")) {
                    onAction.invoke(new LoadResultEvent(LoadStatus.FAILED));
                } else if (it.equals("copy success")) {
                    onAction.invoke(new CopyEvent());
                } else if (it.equals("refresh page")) {
                    onAction.invoke(RefreshPageEvent.INSTANCE);
                } else if (it.equals("contact us")) {
                    onAction.invoke(RetryAction.INSTANCE);
                } else if (it.equals("show dialog")) {
                    onAction.invoke(new EmptyEvent());
                }
                return unit;
            }
            case 1:
                // Kinds 1, 2 and 3 behave identically: the text is only null-checked, then
                // ignored, and a fresh CopyEvent is sent.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                onAction.invoke(new CopyEvent());
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                onAction.invoke(new CopyEvent());
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                onAction.invoke(new CopyEvent());
                return unit;
            case 4: {
                String uid = (String) obj;
                Intrinsics.checkNotNullParameter(uid, "uid");
                // Kind 4 wraps the uid in HowToUseClick, while kinds 5 and 6 both wrap it in
                // BalanceClick.
                onAction.invoke(new HowToUseClick(uid));
                return unit;
            }
            case 5: {
                String uid = (String) obj;
                Intrinsics.checkNotNullParameter(uid, "uid");
                onAction.invoke(new BalanceClick(uid));
                return unit;
            }
            case 6: {
                String uid = (String) obj;
                Intrinsics.checkNotNullParameter(uid, "uid");
                onAction.invoke(new BalanceClick(uid));
                return unit;
            }
            case 7:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // The text is discarded and the shared ClearEvent instance is sent.
                onAction.invoke(ClearEvent.INSTANCE);
                return unit;
            case 8:
                // The instanceof checks run in order, and each click type is copied field by field
                // into its event. CloseEvent is matched by equals and becomes ToggleState2(true).
                // Any other ScopeBase throws IllegalSizeException before the callback runs.
                ScopeBase actions = (ScopeBase) obj;
                Intrinsics.checkNotNullParameter(actions, "actions");
                if (actions instanceof BalanceClick) {
                    onAction.invoke(new CardBalanceEvent(((BalanceClick) actions).cardUid));
                } else if (actions instanceof CardTapClick) {
                    onAction.invoke(new CardTapEvent(((CardTapClick) actions).cardId));
                } else if (actions instanceof HowToUseClick) {
                    onAction.invoke(new HowToUseEvent(((HowToUseClick) actions).cardUid));
                } else if (actions instanceof SelectedCardClick) {
                    SelectedCardClick selectedCardClick = (SelectedCardClick) actions;
                    onAction.invoke(new SelectedCardEvent(selectedCardClick.cardId, selectedCardClick.navType));
                } else if (actions instanceof CardDetailTap) {
                    CardDetailTap cardDetailTap = (CardDetailTap) actions;
                    onAction.invoke(new CardDetailClicked(cardDetailTap.cardId, cardDetailTap.navType));
                } else {
                    if (!actions.equals(CloseEvent.INSTANCE)) {
                        throw new IllegalSizeException();
                    }
                    onAction.invoke(new ToggleState2(true));
                }
                return unit;
            case 9:
                PdfAction type = (PdfAction) obj;
                Intrinsics.checkNotNullParameter(type, "type");
                // The card id is always the empty string, and the PdfAction fills the second slot
                // that kind 8 fills with navType.
                onAction.invoke(new CardDetailClicked("", type));
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // The input is discarded and the literal "show dialog" is forwarded, so the target
                // must accept a String here.
                onAction.invoke("show dialog");
                return unit;
            case 11:
                PaymentMethod selectedPaymentMethod = (PaymentMethod) obj;
                Intrinsics.checkNotNullParameter(selectedPaymentMethod, "selectedPaymentMethod");
                onAction.invoke(new PaymentMethodSelected(selectedPaymentMethod));
                return unit;
            case 12:
                // There is no null check on this path, so a null Long passes the cast and reaches
                // the callback as null.
                onAction.invoke((Long) obj);
                return unit;
            case 13: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 13 and 14 both wrap the text unchanged in TextValueEvent.
                onAction.invoke(new TextValueEvent(it));
                return unit;
            }
            case 14: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                onAction.invoke(new TextValueEvent(it));
                return unit;
            }
            case 15: {
                WebView it = (WebView) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The WebView itself is forwarded without wrapping.
                onAction.invoke(it);
                return unit;
            }
            case 16: {
                DenominationItem it = (DenominationItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                onAction.invoke(new SelectedDenominationClick(it));
                return unit;
            }
            default:
                // Maps the enum by ordinal: 0 sends FALSE, while 1 and 2 both send TRUE. Any
                // further constant throws. This branch also serves every kind outside 0 to 16,
                // including negative values.
                SwitchState event = (SwitchState) obj;
                Intrinsics.checkNotNullParameter(event, "event");
                int ordinal = event.ordinal();
                if (ordinal == 0) {
                    onAction.invoke(Boolean.FALSE);
                } else if (ordinal == 1) {
                    onAction.invoke(Boolean.TRUE);
                } else {
                    if (ordinal != 2) {
                        throw new IllegalSizeException();
                    }
                    onAction.invoke(Boolean.TRUE);
                }
                return unit;
        }
    }
}
