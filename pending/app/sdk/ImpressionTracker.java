/*
 * Tracks which media items in a list are fully on screen and reports them as analytics events.
 * updateTracking walks the visible children, maps each to its adapter item, and measures what
 * fraction of the child lies inside the parent's visible area. When that fraction is 1 it calls
 * recordEvent with SEEN, and if a new event was queued it fills the media's bottle tags with macro
 * values and launches each one as a TrackingUrlTask. recordEvent drops SEEN repeats per response
 * key and media id, builds an event under the queue's factory lock, appends it to the pending
 * list, and runs or schedules a flush. clearSeen empties the repeat map so items can be reported
 * again.
 */
package app.sdk;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.analytics.models.enums.EventType;
import com.giphy.sdk.core.models.BottleData;
import com.giphy.sdk.core.models.Media;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImpressionTracker {
   /**
    * Both adapter and recyclerView are assigned from outside; while either is null, updateTracking
    * records nothing.
    */
   public SearchAdapter adapter;
   public PagedLayout recyclerView;
   public final boolean reportSeen;
   /**
    * Copied unchanged into every event built by recordEvent and may be null.
    */
   public String eventContext;
   public final AnalyticsQueue queue;
   public final String loggedInUserId;
   /**
    * byKey maps a response key (the rk value, or "" when it is absent) to the set of media ids
    * already recorded as SEEN.
    */
   public final CacheEntries seenMedia;
   /**
    * The top and bottom offsets shrink the parent's visible area before the ratio is taken; both
    * are 0 here, so the whole parent area counts.
    */
   public final int topOffset;
   public final int bottomOffset;
   public final RecyclerScrollListener scrollListener;
   /**
    * These three rects are reused on every updateTracking pass and overwritten each time, so their
    * contents are only valid inside one pass.
    */
   public final Rect viewRect;
   public final Rect hitRect;
   public final Rect parentRect;
   /**
    * Iterated in clearSeen and updateTracking, and any element found there makes those methods
    * throw.
    */
   public final ArrayList listeners;
   public final boolean enabled;
   public static final int NONE = 0;

   public ImpressionTracker() {
      this.reportSeen = true;
      this.topOffset = 0;
      this.bottomOffset = 0;
      this.viewRect = new Rect();
      this.hitRect = new Rect();
      this.parentRect = new Rect();
      this.listeners = new ArrayList<>();
      CacheEntries entries = new CacheEntries();
      entries.byKey = new HashMap<>();
      this.seenMedia = entries;
      this.enabled = true;
      // The queue is fetched once at construction, and every event from this tracker goes through
      // it.
      this.queue = PingbackConfig.getQueue();
      // Because this is empty, the GIPHY_USER_ID replacement in updateTracking is skipped.
      this.loggedInUserId = "";
      this.scrollListener = new RecyclerScrollListener(this, 2);
   }

   public final void clearSeen() {
      if (this.enabled) {
         // After clearing, each item can produce another SEEN event the next time it becomes fully
         // visible.
         this.seenMedia.byKey.clear();
         Iterator iterator = this.listeners.iterator();

         // the listener list is expected to stay empty
         while(iterator.hasNext()) {
            throw CollectionErrors.unexpectedElement(iterator);
         }
      }

   }

   /**
    * Returns false when the payload is null or empty, or when a SEEN event for this id and
    * response key was already recorded; otherwise it queues an event and returns true. Actions
    * other than SEEN bypass the repeat check, so each such call queues an event.
    */
   public final boolean recordEvent(Media media, ActionType actionType) {
      Checks.checkParameter(media, "media");
      Checks.checkParameter(actionType, "actionType");
      String analyticsResponsePayload = media.getAnalyticsResponsePayload();
      if (analyticsResponsePayload != null && analyticsResponsePayload.length() != 0) {
         Integer position = null;
         if (actionType == ActionType.SEEN) {
            CacheEntries seen = this.seenMedia;
            String mediaId = media.getId();
            HashMap<String, String> userDictionary = media.getUserDictionary();
            String responseKey;
            if (userDictionary != null) {
               responseKey = userDictionary.get("rk");
            } else {
               responseKey = null;
            }

            // Media without an rk share the "" bucket, so their ids are checked against each
            // other.
            if (responseKey == null) {
               responseKey = "";
            }

            Checks.checkParameter(mediaId, "mediaId");
            HashMap byKey = seen.byKey;
            HashSet ids = (HashSet) byKey.get(responseKey);
            if (ids != null) {
               // The same id under a different key counts as new; id "a" recorded under rk "x" is
               // still recorded again under rk "y".
               if (ids.contains(mediaId)) {
                  return false;
               }
               ids.add(mediaId);
            } else {
               String[] initialIds = {mediaId};
               HashSet createdIds = new HashSet<>(Capacities.forSize(1));
               ArrayCollections.addAllTo(initialIds, createdIds);
               byKey.put(responseKey, createdIds);
            }
         }

         AnalyticsQueue queue = this.queue;
         String userId = this.loggedInUserId;
         String payload = media.getAnalyticsResponsePayload();
         String mediaId = media.getId();
         HashMap<String, String> userDictionary = media.getUserDictionary();
         EventType eventType;
         String eventTypeIndex;
         // etk holds an EventType ordinal as text; a non-numeric value or an out-of-range index
         // throws here, after the id has already been added to seenMedia and before any event is
         // queued.
         if (userDictionary != null && (eventTypeIndex = userDictionary.get("etk")) != null) {
            int parsedIndex = Integer.parseInt(eventTypeIndex);
            eventType = EventType.values()[parsedIndex];
         } else {
            eventType = null;
         }

         String tid = media.getTid();
         String eventContext = this.eventContext;
         HashMap<String, String> positionDictionary = media.getUserDictionary();
         if (positionDictionary != null) {
            String positionValue = positionDictionary.get("pk");
            if (positionValue != null) {
               // pk is parsed the same way; when it is absent the event gets position -1.
               position = Integer.parseInt(positionValue);
            }
         }

         int positionIndex = position != null ? position.intValue() : -1;
         Checks.checkParameter(userId, "loggedInUserId");
         Checks.checkParameter(payload, "analyticsResponsePayload");
         Checks.checkParameter(mediaId, "mediaId");
         AnalyticsEvent event;
         // The factory is locked while it builds the event, and pendingEvents is locked separately
         // while appending, so size is the list length right after this append.
         synchronized ((EventFactory) queue.eventFactory) {
            EventFactory factory = (EventFactory) queue.eventFactory;
            PingbackSession session = (PingbackSession) queue.session;
            event = factory.create(session.sessionId, userId, session.anonymousId, payload, eventType, mediaId, tid,
                  actionType, eventContext, positionIndex);
         }

         int size;
         synchronized ((ArrayList) queue.pendingEvents) {
            ((ArrayList) queue.pendingEvents).add(event);
            size = ((ArrayList) queue.pendingEvents).size();
         }

         // Any delayed flush still pending is cancelled before a new flush decision is made, so
         // repeated calls keep pushing the delayed flush back.
         Future scheduled = (ScheduledFuture) queue.scheduledFlush;
         if (scheduled != null && !scheduled.isCancelled()) {
            Future pending = (ScheduledFuture) queue.scheduledFlush;
            Checks.checkNotNull(pending);
            pending.cancel(false);
         }

         // With a tid, a new FlushTask runs at once; without one, fewer than 100 pending events
         // delay the shared flushTask by 3000 ms, and 100 or more run it now, so the 100th event
         // flushes immediately.
         if (tid != null) {
            FlushTask flush = new FlushTask(queue, 1);
            ((ScheduledExecutorService) queue.executor).execute(flush);
         } else if (size < 100) {
            queue.scheduledFlush = ((ScheduledExecutorService) queue.executor).schedule((FlushTask) queue.flushTask,
                  3000L, TimeUnit.MILLISECONDS);
         } else {
            ((ScheduledExecutorService) queue.executor).execute((FlushTask) queue.flushTask);
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Needs adapter and recyclerView to be set before it can record anything, and uses the reusable
    * rects, the seen map and the queue through recordEvent. Any throwable raised during the pass
    * is rethrown unchanged.
    */
   public final void updateTracking() {
      try {
         String userId = this.loggedInUserId;
         if (!this.enabled) {
            return;
         }

         PagedLayout recyclerView = this.recyclerView;
         if (recyclerView != null) {
            int childCount = recyclerView.getChildCount();

            for(int i = 0; i < childCount; ++i) {
               View childAt = recyclerView.getChildAt(i);
               int childAdapterPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(i));
               // A child with no adapter position (-1) is skipped.
               if (childAdapterPosition != -1) {
                  SearchAdapter adapter = this.adapter;
                  if (adapter != null) {
                     // The reference is only passed to holder.accepts, and only holders that
                     // accept it are tracked.
                     MethodReference reference = new MethodReference(0, this, ImpressionTracker.class, "updateTracking", "updateTracking()V", 0, 5);
                     RecyclerView attachedRecycler = adapter.recyclerView;
                     RecyclerView.ViewHolder viewHolder;
                     // The holder is looked up through the adapter's own attached RecyclerView; if
                     // the adapter is not attached, no holder is found and the child is skipped.
                     if (attachedRecycler != null) {
                        viewHolder = attachedRecycler.findViewHolderForAdapterPosition(childAdapterPosition);
                     } else {
                        viewHolder = null;
                     }

                     BaseViewHolder holder;
                     if (viewHolder instanceof BaseViewHolder) {
                        holder = (BaseViewHolder) viewHolder;
                     } else {
                        holder = null;
                     }

                     if (holder != null ? holder.accepts(reference) : false) {
                        ItemAdapter itemAdapter = this.adapter;
                        Media media;
                        if (itemAdapter != null) {
                           media = ((MediaSelection) itemAdapter.getItem(childAdapterPosition)).getMedia();
                        } else {
                           media = null;
                        }

                        if (media != null) {
                           Checks.checkValue(childAt, "view");
                           Rect viewRect = this.viewRect;
                           // When no part of the child is visible this returns false and the
                           // fraction stays 0.
                           boolean globalVisibleRect = childAt.getGlobalVisibleRect(viewRect);
                           float visibleFraction = 0.0F;
                           if (globalVisibleRect) {
                              View parent = this.recyclerView;
                              Rect parentRect = this.parentRect;
                              if (parent != null) {
                                 parent.getGlobalVisibleRect(parentRect);
                              }

                              // Only the vertical edges are clamped to the parent's visible area
                              // minus the offsets; the horizontal extent is used as
                              // getGlobalVisibleRect reported it.
                              viewRect.top = Math.max(viewRect.top, parentRect.top + this.topOffset);
                              viewRect.bottom = Math.min(viewRect.bottom, parentRect.bottom - this.bottomOffset);
                              Rect hitRect = this.hitRect;
                              childAt.getHitRect(hitRect);
                              int visibleWidth = viewRect.width();
                              int visibleArea = viewRect.height() * visibleWidth;
                              int fullWidth = hitRect.width();
                              int fullArea = hitRect.height() * fullWidth;
                              // A 200x300 child with 150 visible rows gives 30000 / 60000 = 0.5;
                              // the ratio is only used when fullArea is positive, and Math.min
                              // caps it at 1.
                              float ratio = (float) visibleArea / fullArea;
                              if (fullArea > 0) {
                                 visibleFraction = Math.min(ratio, 1.0F);
                              }
                           }

                           // Only exactly full visibility counts, and tags fire only when
                           // recordEvent queued a new SEEN event, so an item fires its tags at
                           // most once per response key until clearSeen.
                           if (this.reportSeen && visibleFraction == 1.0F && this.recordEvent(media, ActionType.SEEN)) {
                              BottleData bottleData = media.getBottleData();
                              List<String> tags;
                              if (bottleData != null) {
                                 tags = bottleData.getTags();
                              } else {
                                 tags = null;
                              }

                              SimpleDateFormat dateFormat = MacroFormats.dateFormat;
                              if (tags != null) {
                                 for (String tag : tags) {
                                    // Every tag goes through each macro value in turn; the switch
                                    // accepts only 1 to 14, and any other value throws a
                                    // NullPointerException.
                                    for (int macro : IntEnums.values(14)) {
                                       String macroName;
                                       switch (macro) {
                                          case 1:
                                             macroName = "TIMESTAMP";
                                             break;
                                          case 2:
                                             macroName = "CACHEBUSTER";
                                             break;
                                          case 3:
                                             macroName = "SESSION_ID";
                                             break;
                                          case 4:
                                             macroName = "APPBUNDLE";
                                             break;
                                          case 5:
                                             macroName = "ISO_TIMESTAMP";
                                             break;
                                          case 6:
                                             macroName = "OS_NAME";
                                             break;
                                          case 7:
                                             macroName = "OS_VERSION";
                                             break;
                                          case 8:
                                             macroName = "SDK_VERSION";
                                             break;
                                          case 9:
                                             macroName = "DEVICE_LANGUAGE";
                                             break;
                                          case 10:
                                             macroName = "TIMEZONE";
                                             break;
                                          case 11:
                                             macroName = "GIPHY_SESSION_ID";
                                             break;
                                          case 12:
                                             macroName = "APP_WINDOW_SIZE";
                                             break;
                                          case 13:
                                             macroName = "AD_DISPLAY_SIZE";
                                             break;
                                          case 14:
                                             macroName = "AD_DISPLAY_POSITION";
                                             break;
                                          default:
                                             throw null;
                                       }

                                       // Ordinals 11, 12 and 13 need the child view (screen size,
                                       // view size and window position); all other ordinals fall
                                       // through to the inner switch.
                                       int category = IntEnums.ordinal(macro);
                                       String value = "unknown";
                                       String resolved;
                                       switch (category) {
                                          case 11: {
                                             DisplayMetrics displayMetrics = childAt.getContext().getResources().getDisplayMetrics();
                                             // Gives the display size as "width,height" in pixels,
                                             // e.g. "1080,2340".
                                             resolved = displayMetrics.widthPixels + "," + displayMetrics.heightPixels;
                                             break;
                                          }
                                          case 12:
                                             resolved = childAt.getWidth() + "," + childAt.getHeight();
                                             break;
                                          case 13: {
                                             int[] location = MacroFormats.windowLocation;
                                             childAt.getLocationInWindow(location);
                                             // The location array is a shared static that is
                                             // overwritten on every call, then read straight away.
                                             resolved = location[0] + "," + location[1];
                                             break;
                                          }
                                          default:
                                             switch (IntEnums.ordinal(macro)) {
                                                case 0:
                                                   resolved = String.valueOf(System.currentTimeMillis());
                                                   break;
                                                case 1:
                                                case 2:
                                                   // Ordinals 1 and 2 both get a fresh random UUID, so
                                                   // each occurrence gets a different value.
                                                   resolved = UUID.randomUUID().toString();
                                                   break;
                                                case 3: {
                                                   Context appContext = PingbackConfig.context;
                                                   // Without an app context this falls back to
                                                   // "unknown".
                                                   if (appContext != null) {
                                                      String packageName = appContext.getPackageName();
                                                      Checks.checkValue(packageName, "GiphyPingbacks.context.packageName");
                                                      Locale locale = Locale.getDefault();
                                                      Checks.checkValue(locale, "getDefault()");
                                                      resolved = packageName.toLowerCase(locale);
                                                      Checks.checkValue(resolved, "this as java.lang.String).toLowerCase(locale)");
                                                      break;
                                                   }
                                                   resolved = "unknown";
                                                   break;
                                                }
                                                case 4: {
                                                   SimpleDateFormat fallbackFormat = MacroFormats.dateFormat;
                                                   Date date = new Date();
                                                   // On SDK 26 and above the ISO offset format is used,
                                                   // and older devices use MacroFormats.dateFormat;
                                                   // either string is URL-encoded as UTF-8, whose
                                                   // checked exception is passed on by
                                                   // rethrowUnchecked.
                                                   resolved = URLEncoder.encode(Build.VERSION.SDK_INT >= 26
                                                         ? date.toInstant().atZone(ZoneId.systemDefault())
                                                               .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                                                         : MacroFormats.dateFormat.format(date), "UTF-8");
                                                   break;
                                                }
                                                case 5:
                                                   resolved = "android";
                                                   break;
                                                case 6:
                                                   resolved = Build.VERSION.RELEASE;
                                                   break;
                                                case 7:
                                                   resolved = SdkInfo.version;
                                                   break;
                                                case 8: {
                                                   String language = Locale.getDefault().getLanguage();
                                                   Checks.checkValue(language, "getDefault().language");
                                                   Locale locale = Locale.getDefault();
                                                   Checks.checkValue(locale, "getDefault()");
                                                   resolved = language.toLowerCase(locale);
                                                   Checks.checkValue(resolved, "this as java.lang.String).toLowerCase(locale)");
                                                   break;
                                                }
                                                case 9: {
                                                   SimpleDateFormat unusedFormat = MacroFormats.dateFormat;
                                                   TimeZone zone = TimeZone.getDefault();
                                                   // Uses the short zone name, and picks the daylight
                                                   // name when daylight time is in effect now.
                                                   resolved = zone.getDisplayName(zone.inDaylightTime(new Date()), 0);
                                                   Checks.checkValue(resolved, "tz.getDisplayName(isDaylight, TimeZone.SHORT)");
                                                   break;
                                                }
                                                case 10:
                                                   resolved = ((PingbackSession) PingbackConfig.getQueue().session).sessionId;
                                                   break;
                                                default:
                                                   // A null result leaves value as "unknown".
                                                   resolved = null;
                                                   break;
                                             }
                                             break;
                                       }

                                       if (resolved != null) {
                                          value = resolved;
                                       }

                                       // Each pass first turns "%25" into "%" and then replaces
                                       // "%%NAME%%", so a tag written as "%25%25TIMESTAMP%25%25"
                                       // is also filled in.
                                       tag = Strings.replace(Strings.replace(tag, "%25", "%"), "%%" + macroName + "%%", value);
                                    }

                                    if (userId.length() > 0) {
                                       tag = Strings.replace(tag, "%%GIPHY_USER_ID%%", userId);
                                    }

                                    // Each tag is launched only after all macros and the user id
                                    // have been applied, and each tag gets its own task.
                                    ActivityInjectionHelper.launch(BackgroundScope.INSTANCE, null, null, new TrackingUrlTask(3, tag, 1000L, null), 3);
                                 }
                              }
                           }

                           Iterator iterator = this.listeners.iterator();
                           if (iterator.hasNext()) {
                              throw CollectionErrors.unexpectedElement(iterator);
                           }
                        }
                     }
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, leaves the method unchanged through
         // rethrowUnchecked.
         throw rethrowUnchecked(thrown);
      }
   }

   // lets checked exceptions such as the one from URLEncoder pass without being declared
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown without wrapping,
      // and the declared return type only lets callers write throw.
      throw (T) thrown;
   }
}
