/*
 * Collects a chain of activity Intents and launches them together as one back stack through
 * ActivityLauncher. If that fails it starts only the last Intent. At least one Intent must be
 * added before startActivities.
 */
package app.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStack implements Iterable {
    public final ArrayList intents = new ArrayList();
    public final Context context;

    public IntentStack(Context context) {
        this.context = context;
    }

    public final void addFromComponent(ComponentName componentName) {
        Context context = this.context;
        ArrayList arrayList = this.intents;
        int size = arrayList.size();
        try {
            // Each parent is inserted at the size recorded before the loop, so farther ancestors
            // land ahead of nearer ones. With [X] and a chain C to P to R, the list becomes [X, R,
            // P]; C itself is not added.
            Intent parentIntent = ContentRenderer.getParentIntent(context, componentName);
            while (parentIntent != null) {
                arrayList.add(size, parentIntent);
                parentIntent = ContentRenderer.getParentIntent(context, parentIntent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown component surfaces as an IllegalArgumentException that wraps the lookup
            // failure.
            throw new IllegalArgumentException(e);
        }
    }

    public final void startActivities() {
        ArrayList arrayList = this.intents;
        if (arrayList.isEmpty()) {
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
        }
        Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
        // Flags go on a copy of the first Intent, so the Intent held in the list stays unchanged.
        intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
        Context context = this.context;
        // When the batch launch reports failure, only the top Intent is started, as a flagged
        // copy.
        if (!ActivityLauncher.startActivities(context, intentArr, null)) {
            Intent intent = new Intent(intentArr[intentArr.length - 1]);
            intent.addFlags(268435456);
            context.startActivity(intent);
        }
    }

    @Override
    public final Iterator iterator() {
        return this.intents.iterator();
    }
}
