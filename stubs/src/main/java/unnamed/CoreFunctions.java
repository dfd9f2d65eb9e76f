// Stands in for kotlin.ResultKt.throwOnFailure (and, from the Compose stand-in, layoutBox).
package unnamed;

public final class CoreFunctions {
    /** Throws the failure a result carries; any other value passes. */
    public static void checkResult(Object result) {
        if (result instanceof ParseFailure) throw CoreFunctions.<RuntimeException>sneaky(((ParseFailure) result).exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * A switch-like row: start, then the track with the thumb over it, then end (the non-null
     * slots), with the modifier and clipped to the shape. Sizes and colours are the slots' own.
     */
    public static void layoutBox(Modifier modifier, ComposeLambda start, ComposeLambda end, ComposeLambda thumb,
                                 ComposeLambda track, int sizing, long minWidth, long maxWidth, ShapeValue shape,
                                 ComposeLambda colors, Composer composer, int flags) {
        composer.startNode();
        composer.createNode(NodeFactories.layoutNode);
        NodeUpdater.set(UiDefaults.setMeasurePolicy, composer,
                RowLayout.rowPolicy(Arrangements.rowStart, UiDefaults.centerVertically, composer, 0));
        NodeUpdater.set(UiDefaults.setModifier, composer, ModifierUtils.clip(modifier, shape));
        slot(start, composer);
        if (track != null || thumb != null) {
            composer.startNode();
            composer.createNode(NodeFactories.layoutNode);
            NodeUpdater.set(UiDefaults.setMeasurePolicy, composer, BoxLayout.boxPolicy(UiDefaults.center, false));
            slot(track, composer);
            slot(thumb, composer);
            composer.endGroup(true);
        }
        slot(end, composer);
        composer.endGroup(true);
    }

    private static void slot(ComposeLambda slot, Composer composer) {
        if (slot != null) slot.invoke(composer, 0);
    }
}
