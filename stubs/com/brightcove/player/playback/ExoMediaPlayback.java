// Stand-in for the Brightcove player SDK's com.brightcove.player.playback.ExoMediaPlayback (com.brightcove.player:android-sdk is not served).
package com.brightcove.player.playback;

import java.util.concurrent.CountDownLatch;

public class ExoMediaPlayback extends MediaPlayerPlayback {
    /** Runs the task on the player's thread and lets the waiting caller go on. */
    public static void l(Runnable task, CountDownLatch latch) {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
