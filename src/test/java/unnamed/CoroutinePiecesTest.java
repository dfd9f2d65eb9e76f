/*
 * Unit tests for coroutine support classes. They cover a continuation that accepts a single
 * resume, failure handling along DispatchedLeaf parent chains, resuming ResumableCall and
 * SuspendCall, the flow abort exception, the default channel buffer and a registry shared across
 * threads.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;

public class CoroutinePiecesTest {
    @Test
    public void singleResumeContinuationRefusesSecondResume() throws Exception {
        List<Object> got = new ArrayList<>();
        // Before the continuation has suspended, a resume keeps the result instead of passing it
        // to the callback, so got stays empty. A second resume throws.
        SingleResumeContinuation early = new SingleResumeContinuation(null, r -> got.add(r));
        early.resume("v");
        assertThrows(IllegalStateException.class, () -> early.resume("w"));
        assertTrue(got.isEmpty());
        // A continuation that already suspended (decision 1) hands the result on.
        SingleResumeContinuation late = new SingleResumeContinuation(null, r -> got.add(r.join()));
        // Writes decision 1 through Unsafe at the offset the class exposes. This marks the
        // continuation as already suspended, so the next resume forwards the result to the
        // callback.
        UnsafeAccess.UNSAFE.putIntVolatile(late, SingleResumeContinuation.decisionOffset, 1);
        late.resume("x");
        assertEquals(List.of("x"), got);
    }

    @Test
    public void dispatchedLeafHandlesFailureOnlyUnderAHandlingAncestor() {
        assertFalse(new DispatchedLeaf(null).handlesFailure());
        DispatchedLeaf orphan = new DispatchedLeaf(null);
        // A parent that does not handle failure does not make its child handle it.
        assertFalse(new DispatchedLeaf(orphan).handlesFailure());
        DispatchedLeaf rooted = new DispatchedLeaf(new JobBase(true));
        assertTrue(rooted.handlesFailure());
        // Handling reaches down through any number of DispatchedLeaf links to a JobBase(true)
        // root.
        assertTrue(new DispatchedLeaf(new DispatchedLeaf(rooted)).handlesFailure());
        assertTrue(rooted.completesOnCancel());
    }

    @Test
    public void resumableCallReentersOwnerWithResult() {
        Object[] seen = new Object[2];
        ResumableCall call = new ResumableCall((arg, c) -> {
            seen[0] = c;
            return ((ResumableCall) c).result;
        }, null);
        call.label = 2;
        // The owner function receives the call itself as its continuation and returns the stored
        // result. Label 2 gains the sign bit, giving Integer.MIN_VALUE | 2 = -2147483646.
        assertEquals("r", call.resume("r"));
        assertSame(call, seen[0]);
        assertEquals(Integer.MIN_VALUE | 2, call.label);
    }

    @Test
    public void suspendCallStaysSuspended() {
        SuspendCall call = new SuspendCall(null);
        assertSame(CoroutineState.COROUTINE_SUSPENDED, call.invokeSuspend("r"));
        assertEquals("r", call.result);
        // A negative label means the sign bit is set, as in ResumableCall after a resume.
        assertTrue(call.label < 0);
        // A cancelled caller re-enters with a failed result: that failure comes out.
        CancellationException stop = new CancellationException("stop");
        assertSame(stop, assertThrows(CancellationException.class,
                () -> new SuspendCall(null).invokeSuspend(new ParseFailure(stop))));
    }

    @Test
    public void flowAbortExceptionCarriesCollectorWithoutStack() {
        FlowAbortException e = new FlowAbortException(null);
        // No stack trace is captured for this exception.
        assertEquals(0, e.getStackTrace().length);
        assertEquals("Flow was aborted, no more elements needed", e.getMessage());
    }

    @Test
    public void channelDefaultBufferIs64WithoutProperty() {
        assertEquals(64, ChannelDefaults.defaultBuffer);
    }

    @Test
    public void sharedRegistryIsOneInstanceAcrossThreads() throws Exception {
        // Another thread asks for the instance concurrently and gets the same object. A value put
        // through one reference is read back through a fresh getInstance().
        CompletableFuture<SharedRegistry> other = CompletableFuture.supplyAsync(SharedRegistry::getInstance);
        SharedRegistry mine = SharedRegistry.getInstance();
        assertSame(mine, other.get());
        mine.registry.put("k", 1);
        assertEquals(1, SharedRegistry.getInstance().registry.get("k"));
    }
}
