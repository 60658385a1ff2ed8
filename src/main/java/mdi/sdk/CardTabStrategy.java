package mdi.sdk;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names the tabs of a pager; kind 8: the card detail pages (the card, then its barcode). */
public final class CardTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private final int kind;

    public CardTabStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Position 0 is named Card and every later position Barcode, matching CardPagerAdapter's
        // pages.
        tab.setText(position == 0 ? "Card" : "Barcode");
    }
}
