/*
 * Contract for measuring a target in a context and creating its placeable result.
 */
package unnamed;

public interface Measurer extends MeasureHook {
    MeasureOutcome measure(MeasureContext context, MeasureTarget target);
    PlacementResult createPlaceable(MeasureContext context, MeasureTarget target);
}
