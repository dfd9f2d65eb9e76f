// Stands in for kotlinx.coroutines.flow.FlowCollector; only named as a type (FlowAbortException).
package unnamed;

public interface FlowSink {
}
