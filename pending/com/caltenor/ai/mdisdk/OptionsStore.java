/*
 * Singleton that gathers behaviour data from form fields. It finds EditText views in an activity,
 * hooks focus and text listeners onto them, and keeps in-memory logs of typing, focus and
 * clipboard events plus the last known text length per field. scanActivityFields feeds
 * registerField, whose FocusTracker and TextChangeTracker call back into logFocusEvent,
 * logTypingEvent and logClipEvent. DataSubmitter reads signatureSeen and clears some of the lists
 * after a submit. The lists are plain ArrayLists shared by all callers.
 */
package com.caltenor.ai.mdisdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.caltenor.ai.mdisdk.componenets.SardineEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import app.sdk.ClipChangeListener;
import app.sdk.EditTextRef;
import app.sdk.InteractionRecorder;
import app.sdk.LineBreakUtil;
import app.sdk.PayloadUtils;

public final class OptionsStore {
    /**
     * Starts with an absolute time in milliseconds, followed by entries "elapsed,delta,label",
     * where elapsed is the milliseconds since the previous entry.
     */
    public final ArrayList typingLog = new ArrayList();
    /**
     * One EditTextRef per registered field, unique by activity class name and view key.
     */
    public final ArrayList autofillFields = new ArrayList();
    /**
     * Starts with an absolute time, followed by entries "elapsed,f or b,key", where f means focus
     * gained and b means focus lost.
     */
    public final ArrayList focusLog = new ArrayList();
    /**
     * Entries "type|time|label|length", with type cp, mv or p.
     */
    public final ArrayList pasteLog = new ArrayList();
    /**
     * Last seen text length per field label, used by onTextEdited to work out how much text an
     * edit added or removed.
     */
    public final HashMap textLengths = new HashMap();
    public long lastFocusTime;
    public String focusedField = "";
    public final ClipChangeListener clipListener = new ClipChangeListener(this);
    public long lastCopyTime = 0;
    public ClipboardManager clipboard;
    public long lastTypingTime;
    public long lastDeleteTime = 0;
    public boolean clipboardListening = false;
    /**
     * Set to true once a tracked text equal to "mdisig" is seen; DataSubmitter checks it before
     * broadcasting a payload copy.
     */
    public Boolean signatureSeen = false;
    public static OptionsStore instance;

    public OptionsStore() {
    }

    public static synchronized OptionsStore getInstance() {
        OptionsStore optionsStore;
        synchronized (OptionsStore.class) {
            if (instance == null) {
                instance = new OptionsStore();
            }
            optionsStore = instance;
        }
        return optionsStore;
    }

    /**
     * Returns "0,label,length" for each registered field that is currently autofilled, joined with
     * "|", or an empty string below API 28. isAutofilled is called through reflection; if it is
     * missing, or anything else fails, the whole result is empty rather than partial.
     */
    public final String collectAutofillState() {
        if (Build.VERSION.SDK_INT < 28) {
            return "";
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = this.autofillFields.iterator();
        while (it.hasNext()) {
            EditTextRef editTextRef = (EditTextRef) it.next();
            try {
                if ((Boolean) View.class.getMethod("isAutofilled", new Class[0]).invoke((EditText) editTextRef.text.get(), new Object[0])) {
                    Locale locale = Locale.US;
                    arrayList.add("0," + editTextRef.label + "," + ((EditText) editTextRef.text.get()).getText().length());
                }
            } catch (NoSuchMethodException unused) {
                return "";
            } catch (Throwable th) {
                MobileIntelligence.reportError(th);
                return "";
            }
        }
        return PayloadUtils.joinStrings("|", arrayList);
    }

    /**
     * Appends "type|time|label|length", where type 1 gives cp, 3 gives mv and other values give p;
     * a copy, type 1, also sets lastCopyTime.
     */
    public final void logClipEvent(int i, int i2, String str) {
        String str2 = i == 1 ? "cp" : i == 3 ? "mv" : "p";
        String str3 = str2;
        ArrayList arrayList = this.pasteLog;
        Locale locale = Locale.US;
        String str4 = "|";
        arrayList.add(str3 + str4 + System.currentTimeMillis() + str4 + str + str4 + i2);
        if (i == 0) throw null;
        if (i == 1) {
            this.lastCopyTime = System.currentTimeMillis();
        }
    }

    /**
     * The first event in an empty log first adds the absolute time and sets lastTypingTime, so
     * that event's elapsed value is about 0. For example, events at t and t+250 ms produce "t",
     * "0,d,label" and "250,d,label".
     */
    public final void logTypingEvent(int i, String str) {
        InteractionRecorder.getInstance().record(10, false);
        if (this.typingLog.isEmpty()) {
            ArrayList arrayList = this.typingLog;
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append("");
            arrayList.add(sb.toString());
            this.lastTypingTime = System.currentTimeMillis();
        }
        long elapsed = System.currentTimeMillis() - this.lastTypingTime;
        Locale locale = Locale.US;
        this.typingLog.add(elapsed + "," + i + "," + str);
        this.lastTypingTime = System.currentTimeMillis();
    }

    /**
     * Breadth-first walk of the window's view tree from the decor root. Each EditText found is
     * registered under the activity class name, SardineEditText views are skipped, and a root that
     * is not a ViewGroup is reported instead.
     */
    public final void scanActivityFields(Activity activity) {
        String name = activity.getClass().getName();
        View rootView = activity.getWindow().getDecorView().getRootView();
        if (rootView instanceof ViewGroup) {
            LinkedList linkedList = new LinkedList();
            linkedList.add((ViewGroup) rootView);
            while (!linkedList.isEmpty()) {
                ViewGroup viewGroup = (ViewGroup) linkedList.poll();
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (!(childAt instanceof SardineEditText)) {
                        if (childAt instanceof EditText) {
                            registerField(name, LineBreakUtil.getViewKey(childAt), (EditText) childAt);
                        } else if (childAt instanceof ViewGroup) {
                            linkedList.add((ViewGroup) childAt);
                        }
                    }
                }
            }
            return;
        }
        MobileIntelligence.reportError(new Error("root view is not viewgroup: " + rootView.getClass().getName()));
    }

    /**
     * Adds the clip listener only when behaviour biometrics and clipboard tracking are both
     * enabled, and removes it otherwise; clipboardListening stops repeated calls from adding or
     * removing it twice.
     */
    public final void updateClipboardListener(Context context, Options options) {
        if (!options.enableBehaviorBiometrics || !options.enableClipboardTracking) {
            if (this.clipboardListening) {
                this.clipboardListening = false;
                if (this.clipboard != null) {
                    this.clipboard.removePrimaryClipChangedListener(this.clipListener);
                }
            }
        } else if (!this.clipboardListening) {
            this.clipboardListening = true;
            this.clipboard = (ClipboardManager) context.getSystemService("clipboard");
            this.clipboard.addPrimaryClipChangedListener(this.clipListener);
        }
    }

    /**
     * Works out the length change from the stored length for the label; for example, a stored
     * length of 5 and new text "abcdefgh" gives 3. A rise above 2 that matches a clipboard item is
     * logged as a paste, and a drop below -2 sets lastDeleteTime. The new length is stored last,
     * so the next call compares against it.
     */
    public final void onTextEdited(String str, String str2) {
        int i;
        if (this.textLengths.containsKey(str)) {
            i = str2.length() - ((Integer) this.textLengths.get(str)).intValue();
        } else {
            i = str2.length();
        }
        if (!this.signatureSeen.booleanValue()) {
            if (str2.equals("mdisig")) {
                this.signatureSeen = Boolean.valueOf(true);
            }
        }
        logTypingEvent(i, str);
        if (!this.signatureSeen.booleanValue()) {
            if (str2.equals("mdisig")) {
                this.signatureSeen = Boolean.valueOf(true);
            }
        }
        if (i > 2) {
            if (this.clipboard != null && this.clipboard.hasPrimaryClip()) {
                ClipData primaryClip = this.clipboard.getPrimaryClip();
                if (primaryClip.getItemCount() > 0) {
                    for (int i2 = 0; i2 < primaryClip.getItemCount(); i2++) {
                        if (primaryClip.getItemAt(i2).getText() != null && primaryClip.getItemAt(i2).getText().toString().equals(str2)) {
                            logClipEvent(2, str2.length(), str);
                        }
                    }
                }
            }
        } else if (i < -2) {
            this.lastDeleteTime = System.currentTimeMillis();
        }
        this.textLengths.put(str, str2.length());
    }

    /**
     * A field already registered with the same activity name and view key is skipped, so each
     * field gets its listeners once. Otherwise the field is stored, its existing focus listener is
     * wrapped in a FocusTracker, and a TextChangeTracker is added.
     */
    public final void registerField(String str, String str2, EditText editText) {
        Iterator it = this.autofillFields.iterator();
        while (it.hasNext()) {
            EditTextRef editTextRef = (EditTextRef) it.next();
            if (editTextRef.key.equals(str) && editTextRef.label.equals(str2)) {
                return;
            }
        }
        this.autofillFields.add(new EditTextRef(str, str2, editText));
        View.OnFocusChangeListener onFocusChangeListener = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener(new FocusTracker(this, onFocusChangeListener));
        editText.addTextChangedListener(new TextChangeTracker(this, str2));
    }

    /**
     * Works like logTypingEvent, but each entry holds f or b and the view key; gaining focus also
     * sets focusedField.
     */
    public final void logFocusEvent(String str, boolean z) {
        if (this.focusLog.isEmpty()) {
            ArrayList arrayList = this.focusLog;
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            sb.append("");
            arrayList.add(sb.toString());
            this.lastFocusTime = System.currentTimeMillis();
        }
        long elapsed = System.currentTimeMillis() - this.lastFocusTime;
        Locale locale = Locale.US;
        this.focusLog.add(elapsed + "," + (z ? "f" : "b") + "," + str);
        this.lastFocusTime = System.currentTimeMillis();
        if (z) {
            this.focusedField = str;
        }
    }
}
