/*
 * Receives each cue group from the player's text output and passes it unchanged to
 * DownloadHelper.a.
 */
package app.sdk;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.text.TextOutput;

public final class SubtitleOutput implements TextOutput {
    @Override // com.google.android.exoplayer2.text.TextOutput
    public final void onCues(CueGroup cueGroup) {
        DownloadHelper.a(cueGroup);
    }
}
