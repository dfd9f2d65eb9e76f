// Stands in for kotlinx.coroutines.flow's asStateFlow.
package unnamed;

public final class StateFlows {
    public static ObservableState asReadOnly(ObservableState s) {
        return new ObservableState(null, s);
    }
}
