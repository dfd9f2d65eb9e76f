/*
 * Carries the collector given at creation and overrides fillInStackTrace to leave an empty trace,
 * which makes the exception cheap to throw.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation cause used to stop collecting a flow early.
 */
public final class FlowAbortException extends CancellationException {
   public final transient FlowSink collector;

   public FlowAbortException(FlowSink collector) {
      super("Flow was aborted, no more elements needed");
      this.collector = collector;
   }

   @Override
   public final Throwable fillInStackTrace() {
      setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
