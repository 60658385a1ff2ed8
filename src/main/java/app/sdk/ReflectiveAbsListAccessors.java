/*
 * Looks up three hidden AbsListView and AdapterView methods by reflection once, at class load, and
 * opens them for access. available becomes true only when all three lookups succeed.
 */
package app.sdk;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ReflectiveAbsListAccessors {
    public static Method positionSelector;
    public static Method setSelectedPositionInt;
    public static Method setNextSelectedPositionInt;
    public static boolean available;

    static {
        try {
            Class<Integer> intType = Integer.TYPE;
            Class<Float> floatType = Float.TYPE;
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", new Class[]{intType, View.class, Boolean.TYPE, floatType, floatType});
            ReflectiveAbsListAccessors.positionSelector.setAccessible(true);
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", new Class[]{intType});
            ReflectiveAbsListAccessors.setSelectedPositionInt.setAccessible(true);
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", new Class[]{intType});
            ReflectiveAbsListAccessors.setNextSelectedPositionInt.setAccessible(true);
            // Reached only after all three lookups and setAccessible calls complete.
            available = true;
        }
        catch (NoSuchMethodException e) {
            // On a missing method, available stays false and any field not reached yet stays null,
            // so callers must check available before using them.
            e.printStackTrace();
        }
    }
}
