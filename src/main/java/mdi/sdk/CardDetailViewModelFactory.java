package mdi.sdk;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.PeltenorApplication;

/** Makes the card detail screen's view model for one card. */
public final class CardDetailViewModelFactory implements ViewModelProvider.Factory {
    private final PeltenorApplication application;
    private final Card card;

    public CardDetailViewModelFactory(PeltenorApplication application, Card card) {
        this.application = application;
        this.card = card;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Every class asked for gets a CardDetailViewModel. Callers must ask for that class, or
        // the cast fails where the result is used.
        return (T) new CardDetailViewModel(application, card);
    }
}
