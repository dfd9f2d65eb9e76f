/*
 * A layout node, printed as "<tail>", whose detached flag is set by onDetach and cleared by
 * onAttach.
 */
package unnamed;

public final class TailNode extends LayoutNodeBase {
   public boolean detached;

   @Override
   public final void onDetach() {
      detached = true;
   }

   @Override
   public final void onAttach() {
      detached = false;
   }

   @Override
   public final String toString() {
      return "<tail>";
   }
}
