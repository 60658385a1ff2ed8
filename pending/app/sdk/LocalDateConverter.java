/*
 * Converts between java.time.LocalDate values in the model and java.sql.Date values for storage,
 * passing null through unchanged in both directions.
 */
package app.sdk;

import java.sql.Date;
import java.time.LocalDate;

public final class LocalDateConverter implements ValueConverter {
    public static LocalDate toLocalDate(Date d) {
        if (d == null) return null;
        return d.toLocalDate();
    }

    public static Date toSqlDate(LocalDate ld) {
        if (ld == null) return null;
        return Date.valueOf(ld);
    }

    @Override
    public final Object convertToMapped(Class targetType, Object persisted) {
        // targetType is ignored; a persisted value that is not a java.sql.Date fails the cast with
        // ClassCastException.
        return toLocalDate((Date) persisted);
    }

    @Override
    public final Object convertToPersisted(Object mapped) {
        return toSqlDate((LocalDate) mapped);
    }

    @Override
    public final Class getMappedType() {
        return LocalDate.class;
    }

    @Override
    public final Integer getPersistedSize() {
        // Null means no fixed persisted size is declared for the date column.
        return null;
    }

    @Override
    public final Class getPersistedType() {
        return Date.class;
    }
}
