/*
 * Base for statement executors: execute wraps this executor and its arguments in an
 * UpdateStatementTask, and subclasses supply executeUpdate, which takes a PreparedStatement and
 * returns an int.
 */
package app.sdk;

import java.sql.PreparedStatement;

public abstract class StatementExecutor extends KeyPair {
  public StatementExecutor(DatabaseContext context, ResourceHolder rh) {
    super(context, rh);
  }
  
  @Override
  public final PendingResult execute(ExecutionArgs args) {
    return new UpdateStatementTask(this, null, args, 0);
  }
  
  public abstract int executeUpdate(PreparedStatement paramPreparedStatement);
}
