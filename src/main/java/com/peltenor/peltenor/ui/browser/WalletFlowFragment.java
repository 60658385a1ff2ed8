package com.peltenor.peltenor.ui.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltenor.flowcore.common.model.Card;
import com.peltenor.peltenor.PeltenorApplication;
import com.peltenor.peltenor.R;
import com.peltenor.peltenor.model.Wallet;
import com.peltenor.peltenor.ui.wallet.WalletCardViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.core.base.ui.list.RefreshListener;
import app.sdk.PeltenorApiClient;
import app.sdk.Wallet2;
import lib.core.ui.util.WalletPresenter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen's Wallet tab: the signed-in customer's cards from the backend, one row each
 * (WalletCardViewHolder); a tap on a card opens its page. Loads again each time the tab shows.
 */
public class WalletFlowFragment extends Fragment implements RefreshListener {
    /** Runs the rows' taps (one per key at a time). */
    public final WalletPresenter presenter = new WalletPresenter();
    public final List<Card> cards = new ArrayList<>();
    public Wallet wallet;

    public RecyclerView recyclerView;
    public View progressBar;
    public TextView messageTextView;
    private final CardsAdapter adapter = new CardsAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        recyclerView = view.findViewById(R.id.wallet_recycler_view);
        progressBar = view.findViewById(R.id.wallet_progress);
        messageTextView = view.findViewById(R.id.wallet_message_text_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume loads again, so coming back to the tab refreshes the cards.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Detached from its activity: no context to read the session or make the call.
        if (getContext() == null) {
            return;
        }
        // No access token: shown as signed out without calling the backend.
        if (PeltenorApplication.from(getContext()).privacyState.getAccessToken() == null) {
            showMessage(R.string.wallet_signed_out);
            return;
        }
        // The spinner stays until showWallet or showMessage hides it.
        progressBar.setVisibility(View.VISIBLE);
        PeltenorApiClient.from(getContext()).walletCards(getContext(), new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Expects a body like {"wallet": {...}}. A missing or non-object wallet counts as
                // a failed load.
                JsonElement walletJson = response.body() == null ? null : response.body().get("wallet");
                if (!response.isSuccessful() || walletJson == null || !walletJson.isJsonObject()) {
                    // A 401 shows as signed out, which also makes the message tappable.
                    showMessage(response.code() == 401 ? R.string.wallet_signed_out : R.string.wallet_load_failed);
                    return;
                }
                // Wallet's fields are filled from the JSON keys of the same names.
                showWallet(new Gson().fromJson(walletJson, Wallet.class));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showMessage(R.string.wallet_load_failed);
            }
        });
    }

    /** Shows the wallet's cards, or that it has none. */
    public void showWallet(Wallet wallet) {
        this.wallet = wallet;
        if (getContext() != null) PeltenorApplication.from(getContext()).k.setWallet(wallet);
        cards.clear();
        // A wallet without a card list shows as empty.
        if (wallet.cards != null) {
            cards.addAll(wallet.cards);
        }
        adapter.notifyDataSetChanged();
        // Without a view from onCreateView the cards are still kept for the adapter, but nothing
        // is shown or hidden.
        if (recyclerView == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        if (cards.isEmpty()) {
            showMessage(R.string.wallet_empty);
        } else {
            messageTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void showMessage(int message) {
        // Same guard: with no view yet there is nothing to show the message in.
        if (recyclerView == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        messageTextView.setText(message);
        messageTextView.setVisibility(View.VISIBLE);
        // Signed out, a tap asks the main screen for the wallet, which sends the user to sign in first.
        messageTextView.setOnClickListener(message != R.string.wallet_signed_out || !(getActivity() instanceof MainActivity) ? null
                : v -> ((MainActivity) getActivity()).handleNavigationEvent(Wallet2.INSTANCE));
    }

    private final class CardsAdapter extends RecyclerView.Adapter<WalletCardViewHolder> {
        @Override
        public int getItemCount() {
            return cards.size();
        }

        @Override
        public WalletCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_card, parent, false);
            return new WalletCardViewHolder(row, WalletFlowFragment.this);
        }

        @Override
        public void onBindViewHolder(WalletCardViewHolder holder, int position) {
            Card card = cards.get(position);
            // Set on every bind, since a recycled holder still carries its previous row's card.
            holder.card = card;
            holder.logoTextView.setText(card.cardLabel);
            holder.cardImageView.setBackgroundColor(card.getThemeKeyColour());
            holder.cardBalanceTextView.setText(card.getCurrentBalance());
            holder.cardExpiryTextView.setText(card.expiresInAsString(holder.itemView.getContext()));
            // The gift icon shows only on cards that have a gift.
            holder.giftImageView.setVisibility(card.gift() != null ? View.VISIBLE : View.GONE);
        }
    }
}
