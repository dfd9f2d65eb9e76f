/*
 * Callback contract notified as a scope starts, swaps, resets and ends, when it attaches with
 * text, size and slot data, and when it updates, lays out or detaches.
 */
package unnamed;

public interface ScopeCallbacks {

    void onStart();
    void onSwap(CallbackScope oldScope, CallbackScope newScope);
    void onReset();
    void onEnd();
    void onAttach(CallbackScope scope, TextInput text, SizeInfo intrinsicSize, SlotData slotTable);
    void onDetach();
    void onUpdate(IntrinsicValue intrinsicWidth);
    void onLayout(CallbackScope scope, ConstraintInfo constraints, Density density, LayoutDir layoutDirection, IntrinsicValue intrinsicHeight1, IntrinsicValue intrinsicHeight2);
}
