/*
 * Converter between LocalTime in the model and java.sql.Time in storage. It maps null to null in
 * both directions and declares no persisted size.
 */
package app.sdk;

import java.sql.Time;
import java.time.LocalTime;

public final class TimeConverter implements ValueConverter {
    @Override
    public final Integer getPersistedSize() {
        return null;
    }

    @Override
    public final Class getMappedType() {
        return LocalTime.class;
    }

    @Override
    public final Class getPersistedType() {
        return Time.class;
    }

    @Override
    public final Object convertToMapped(Class type, Object persistedValue) {
        // The persisted value must be a Time or null; the type argument is ignored.
        return fromSqlTime((Time) persistedValue);
    }

    @Override
    public final Object convertToPersisted(Object mappedValue) {
        return toSqlTime((LocalTime) mappedValue);
    }

    public static Time toSqlTime(LocalTime localTime) {
        if (localTime == null) {
            return null;
        }
        // Time.valueOf keeps hours, minutes and seconds only, so any nanoseconds in the LocalTime
        // are dropped.
        return Time.valueOf(localTime);
    }

    public static LocalTime fromSqlTime(Time time) {
        if (time == null) {
            return null;
        }
        return time.toLocalTime();
    }
}
