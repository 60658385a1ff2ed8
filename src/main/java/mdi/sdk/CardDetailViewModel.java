package mdi.sdk;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.peltenor.flowcore.common.model.Card;

/**
 * The card detail screen's state: the card as last refreshed (cardUpdated, set after a balance
 * check) and the message of the last failed call (errorEvent).
 */
public class CardDetailViewModel extends AndroidViewModel {
    /**
     * The card this view model was made for. Balance checks post their updated card through
     * cardUpdated.
     */
    public final Card card;
    public final MutableLiveData<Card> cardUpdated = new MutableLiveData<>();
    public final MutableLiveData<String> errorEvent = new MutableLiveData<>();

    public CardDetailViewModel(Application application, Card card) {
        super(application);
        this.card = card;
    }
}
