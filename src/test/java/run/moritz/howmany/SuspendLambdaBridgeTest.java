/*
 * Drives unnamed-package classes through kotlinx.coroutines from Java, where a suspend lambda is a
 * Java lambda taking an extra continuation. One test drains an iterator over a
 * TableIterationCoroutine and checks it against the table's pairs; the other runs three coroutines
 * in runBlocking and checks the interactions a RetryingCollector emits.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import unnamed.CoroutineBuilders;
import unnamed.MapWrapper;
import unnamed.RetryingCollector;
import unnamed.TableIterationCoroutine;

/** A hand-written state machine runs on the real coroutine machinery through the suspend-lambda bridge. */
public class SuspendLambdaBridgeTest {
    @Test
    public void tableIterationYieldsAndResumesThroughTheBridge() {
        MutableScatterMap table = new MutableScatterMap(16);
        // A HashMap of the same pairs, so the comparison ignores the order in which the table
        // yields them.
        Map<Object, Object> expected = new HashMap<>();
        for (int i = 0; i < 11; i++) {
            table.set("k" + i, i);
            expected.put("k" + i, i);
        }
        // The sequence builder creates the coroutine through create(value, completion) and resumes it after each yield.
        Iterator entries = CoroutineBuilders.iterator(new TableIterationCoroutine(new MapWrapper(table), null, (byte) 0));
        Map<Object, Object> seen = new HashMap<>();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            seen.put(entry.getKey(), entry.getValue());
        }
        assertEquals(expected, seen);
    }

    @Test(timeout = 10000)
    public void pressWaitsInCancelAndJoinThenResumesAndEmits() throws InterruptedException {
        MutableInteractionSource sink = InteractionSourceKt.MutableInteractionSource();
        List<Object> seen = new ArrayList<>();
        // An array slot because the Java lambdas may only capture effectively final locals; it is
        // filled inside runBlocking and read after runBlocking returns.
        Job[] signal = new Job[1];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            // awaitCancellation never returns normally, so this job ends only when cancelled; the
            // isCancelled check below shows that this happened.
            signal[0] = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (s, cc) -> DelayKt.awaitCancellation(cc));
            // UNDISPATCHED subscribes the collector before the third coroutine starts, and the
            // interaction source keeps no replay; take(2) ends collection after two values so
            // runBlocking can return.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (s, cc) -> FlowKt.take(sink.getInteractions(), 2).collect((value, ce) -> seen.add(value), cc));
            // launch creates the lambda through create(value, completion); it suspends in cancelAndJoin until the
            // signal job has finished, and kotlinx.coroutines resumes it through invokeSuspend.
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new RetryingCollector(signal[0], 7L, sink, null));
        });
        assertTrue(signal[0].isCancelled());
        assertEquals(2, seen.size());
        // The cast fails unless the second value is a Release, and that release must name the very
        // press that came first.
        assertSame(seen.get(0), ((PressInteraction.Release) seen.get(1)).getPress());
    }
}
