package app.sdk;

/** Continuation of a suspended emit call. */
public final class EmitContinuation extends vQ {

  /**
   * The high bit set below marks this continuation as resumed when emit runs again.
   */
  public int label;
  public Object result;
  public final FlowEmitter this$0;

  public EmitContinuation(FlowEmitter flow, tQ completion) {
    super(completion);
    this.this$0 = flow;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    // Re-enters emit with this continuation so it resumes from the stored label.
    return this.this$0.emit(null, this);
  }
}
