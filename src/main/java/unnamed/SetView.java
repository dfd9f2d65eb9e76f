/*
 * Abstract set whose size() always comes from the subclass's computeSize(); subclasses still
 * supply iterator(), which AbstractSet requires.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SetView extends AbstractSet<Object> implements Set<Object>, SetLike {
   public SetView() {}

   @Override
   public final int size() {
      return computeSize();
   }

   public abstract int computeSize();

   public SetView(int unused) {}
}
