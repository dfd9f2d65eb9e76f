/*
 * A continuation that allows one resume, guarded by an int decision field that is read and swapped
 * through Unsafe. resume and tryResume behave the same: a decision of 1 dispatches the wrapped
 * result to the handle's state, 0 is claimed by setting 2, and any other value fails with "Already
 * resumed".
 */
package unnamed;

import sun.misc.Unsafe;

public final class SingleResumeContinuation extends ResumableContinuation {
   public static final long decisionOffset;
   private volatile int _decision$volatile;

   static {
      try {
         // The field offset is looked up once at class load so that compare-and-swap can target
         // the volatile field; any failure is rethrown and fails class initialisation.
         decisionOffset = UnsafeAccess.UNSAFE.objectFieldOffset(SingleResumeContinuation.class.getDeclaredField("_decision$volatile"));
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   @Override
   public final void resume(Object result) {
      tryResume(result);
   }

   @Override
   public final void tryResume(Object result) {
      Unsafe unsafe;
      long offset;
      // State 0 is moved to 2; state 1 dispatches the result; anything else is a second resume.
      do {
         unsafe = UnsafeAccess.UNSAFE;
         offset = decisionOffset;
         int decision = unsafe.getIntVolatile(this, offset);
         if (decision != 0) {
            if (decision == 1) {
               CoroutineLaunchers.dispatch(
                     ContinuationState.stateOf(handle),
                     ResultWrapper.wrap(result));
               return;
            }
            Checks.fail("Already resumed");
            return;
         }
      } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
   }

   public SingleResumeContinuation(CoroutineParent parent, ContinuationHandle handle) {
      super(parent, handle);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
