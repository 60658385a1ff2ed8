/*
 * Click listener that forwards each click and its view to one of three static ChallengeFragment
 * handlers chosen by kind: 0 selects s, 1 selects r, and any other value selects q.
 */
package app.sdk;

import android.view.View;

import com.stripe.android.stripe3ds2.views.ChallengeFragment;

public final class ChallengeClickHandler implements View.OnClickListener {
    public final int kind;
    public final ChallengeFragment fragment;

    public ChallengeClickHandler(ChallengeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChallengeFragment.s(this.fragment, view);
                break;
            case 1:
                ChallengeFragment.r(this.fragment, view);
                break;
            default:
                ChallengeFragment.q(this.fragment, view);
                break;
        }
    }
}
