/*
 * Braze event subscriber that passes each event to the in-app message manager. Kind 0 accepts only
 * a null payload and calls one manager method; any other kind casts the payload to
 * InAppMessageEvent and calls the other.
 */
package app.sdk;

import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class InAppMessageSubscriber implements IEventSubscriber {
    public final BrazeInAppMessageManager manager;
    public final int kind; // 0: event without payload, otherwise an InAppMessageEvent

    public InAppMessageSubscriber(BrazeInAppMessageManager manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.kind) {
           case 0: {
              // A non-null payload on kind 0 throws ClassCastException rather than being ignored.
              if (obj == null) {
                 BrazeInAppMessageManager.a(this.manager);
                 return;
              } else {
                 throw new ClassCastException();
              }
           }
           default:
              // A payload that is not an InAppMessageEvent throws ClassCastException in this cast.
              BrazeInAppMessageManager.b(this.manager, (InAppMessageEvent) obj);
              return;
        }
     }
}
