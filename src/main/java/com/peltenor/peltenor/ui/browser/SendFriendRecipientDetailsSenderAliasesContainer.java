package com.peltenor.peltenor.ui.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The "from" row of the recipient details screen: shows the sender name the gift goes out under
 * (one of the user's stored aliases); tapping it lets the user pick another.
 */
public class SendFriendRecipientDetailsSenderAliasesContainer extends LinearLayout {
    private final TextView titleView;
    private String title;

    public SendFriendRecipientDetailsSenderAliasesContainer(Context context) {
        this(context, null);
    }

    public SendFriendRecipientDetailsSenderAliasesContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        addView(titleView);
    }

    public void setTitle(String alias) {
        this.title = alias;
        titleView.setText(alias);
    }

    public String getTitle() {
        return title;
    }

    public void setOnClick(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
