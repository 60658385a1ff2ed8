/*
 * Column type that uses kind to store binary data as raw bytes or bytea, or values as a UUID. The
 * constructor taking a class always sets kind 2, while the int constructor takes any kind and
 * fixes the value class to byte[]. matchesSqlType, getIdentifier, write and read each branch on
 * kind and hand the cases they do not cover to ColumnType.
 */
package app.sdk;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.UUID;

public final class ByteArrayOrUuidType extends ColumnType {
  // 0 = raw bytes, 1 = bytea, anything else = uuid
  public final int kind;

  public ByteArrayOrUuidType(int paramInt, Class clazz) {
    super(paramInt, clazz);
    this.kind = 2;
  }
  
  public ByteArrayOrUuidType(int paramInt, int kind) {
    super(paramInt, byte[].class);
    this.kind = kind;
  }
  
  @Override
  public boolean matchesSqlType() {
    switch (this.kind) {
      case 0:
        // The raw kind matches only when the stored SQL type code is -3, which java.sql.Types
        // defines as VARBINARY.
        return (this.sqlType == -3);
      default:
        return super.matchesSqlType();
    }
  }
  
  @Override
  public final Object getIdentifier() {
    switch (this.kind) {
      case 0:
        return "raw";
      case 1:
        return "bytea";
      default:
        return "uuid";
    }
  }
  
  @Override
  public void write(PreparedStatement paramPreparedStatement, int paramInt, Object paramObject) {
    try {
      switch (this.kind) {
        case 2:
          // Kind 2 hands the value to the driver as a UUID through setObject; a value of another
          // class fails the cast.
          paramPreparedStatement.setObject(paramInt, (UUID)paramObject);
          return;
        default:
          super.write(paramPreparedStatement, paramInt, paramObject);
          return;
      }
    } catch (Throwable thrown) {
      // Any throwable, a checked SQLException included, passes through rethrow unchanged rather
      // than wrapped.
      throw rethrow(thrown);
    }
  }
  
  @Override
  public Object read(ResultSet paramResultSet, int paramInt) throws SQLException {
    switch (this.kind) {
      case 0: {
        byte[] byArray = paramResultSet.getBytes(paramInt);
        // wasNull is checked after getBytes so that a SQL NULL reads back as null.
        return paramResultSet.wasNull() ? null : byArray;
      }
      case 1: {
        byte[] byArray = paramResultSet.getBytes(paramInt);
        return paramResultSet.wasNull() ? null : byArray;
      }
      default:
        return super.read(paramResultSet, paramInt);
    }
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
