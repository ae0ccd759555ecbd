package run.moritz.howmany;

import static org.junit.Assert.assertEquals;

import androidx.collection.MutableScatterMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.junit.Test;
import unnamed.CoroutineBuilders;
import unnamed.MapWrapper;
import unnamed.TableIterationCoroutine;

/** A hand-written state machine runs on the real coroutine machinery through the suspend-lambda bridge. */
public class SuspendLambdaBridgeTest {
    @Test
    public void tableIterationYieldsAndResumesThroughTheBridge() {
        MutableScatterMap table = new MutableScatterMap(16);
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
}
