/*
 * Builds small value, iterator, source, cache and parcel types directly and checks them through
 * their public results: printed forms, equals and hashCode, lookups, call logs and eviction. The
 * flow, source and cache tests share nothing; each creates its own collaborators, and where call
 * order matters it is read back from a log list or counter. Robolectric provides the real Parcel
 * and BackEvent classes used here.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.os.Parcel;
import android.window.BackEvent;

import com.google.android.gms.fido.common.Transport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueClassesTest {
    @Test
    public void backEventIsSnapshotAndPrinted() {
        // BackEvent.EDGE_RIGHT has the value 1, which is why the printed form shows swipeEdge=1.
        BackEventCompat event = new BackEventCompat(new BackEvent(1.5f, 2.5f, 0.25f, BackEvent.EDGE_RIGHT));
        assertEquals(1.5f, event.touchX, 0f);
        assertEquals(0.25f, event.progress, 0f);
        assertEquals("BackEventCompat{touchX=1.5, touchY=2.5, progress=0.25, swipeEdge=1}", event.toString());
    }

    @Test
    public void headerKeysIgnoreCaseAndLaterEntriesWin() {
        HeaderValue first = new HeaderValue();
        HeaderValue second = new HeaderValue();
        // The keys differ only in case, so the second entry replaces the first, and a lookup in a
        // third spelling still finds it.
        HeaderMap map = CaseInsensitiveHeaderMap.ofEntries(Map.entry("Content-Type", first),
                Map.entry("content-type", second));
        assertSame(second, map.get("CONTENT-TYPE"));
        assertTrue(map.containsKey("Content-type"));
        assertFalse(map.containsKey("Accept"));
    }

    @Test
    public void dummySearchEngineRefuses() {
        // Only the refusal is checked, so the constructor values and the null second argument make
        // no difference to the outcome.
        SearchEngine engine = new DummySearchSuggestions(1, "Dummy", "", "", 0, 0, 0);
        UnsupportedOperationException refused = assertThrows(UnsupportedOperationException.class,
                () -> engine.getSuggestions("query", null));
        assertEquals("Can not get suggestions from dummy search engine.", refused.getMessage());
    }

    @Test
    public void flowStepRegistersMarksRunningAndFires() {
        DefaultStepOwner owner = new DefaultStepOwner();
        int[] fired = new int[1];
        // The one-element arrays let the lambdas change a counter and a return value that the test
        // can still read and alter afterwards.
        StateRecord state = new StateRecord(() -> fired[0]++);
        Object[] stepResult = {"ignored"};
        List<Integer> steps = new ArrayList<>();
        StepProvider flow = index -> continuation -> {
            steps.add(index);
            return stepResult[0];
        };
        FlowStep step = new FlowStep(flow, state, owner);
        // Constructing the step registers it with the owner's registry before it is ever invoked.
        assertEquals(List.of(step), owner.registry.registered);
        // One invoke sets the phase to RUNNING, fires the StateRecord callback once and asks the
        // provider for step index 1, and because the step returned a plain value, DONE comes back.
        assertSame(TaskResult.DONE, step.invoke(null));
        assertSame(Phase.RUNNING, state.status.phase);
        assertEquals(1, fired[0]);
        assertEquals(List.of(1), steps);
        stepResult[0] = SuspendState.COROUTINE_SUSPENDED;
        // If the step returns COROUTINE_SUSPENDED, invoke passes that marker back instead of DONE.
        assertSame(SuspendState.COROUTINE_SUSPENDED, step.invoke(null));
    }

    /** A source that logs its calls, failing its reads when told to. */
    private static DataSource source(String name, List<String> log, RuntimeException failure) {
        return new DataSource() {
            public long read(DataBuffer sink, long byteCount) {
                log.add(name + " read " + byteCount);
                if (failure != null) {
                    // The same exception instance is thrown, so the test can check it by identity.
                    throw failure;
                }
                return byteCount;
            }

            public void close() {
                log.add(name + " close");
            }
        };
    }

    @Test
    public void forwardingSourceHandsOnAndKeepsTheFailure() throws IOException {
        List<String> log = new ArrayList<>();
        ForwardingSource forwarding = new ForwardingSource(source("delegate", log, null));
        assertEquals(8L, forwarding.read(new DataBuffer(), 8));
        IllegalStateException failure = new IllegalStateException("broken");
        ForwardingSource failing = new ForwardingSource(source("failing", log, failure));
        assertThrows(IllegalStateException.class, () -> failing.read(new DataBuffer(), 4));
        // The failure still reaches the caller, and the forwarding source also keeps the exact
        // instance in its state field.
        assertSame(failure, failing.state);

        new ForwardingSource(source("delegate", log, null), new SourceHandle(source("handle", log, null))).close();
        // Only the last source is closed, and the log shows the handle closing before the
        // delegate.
        assertEquals(Arrays.asList("delegate read 8", "failing read 4", "handle close", "delegate close"), log);
    }

    @Test
    public void keysAndLogRequestsCompareByValue() {
        // Two separately built keys are equal and hash alike, so HashedIntKey compares by value.
        assertEquals(new HashedIntKey(), new HashedIntKey());
        assertEquals(new HashedIntKey().hashCode(), new HashedIntKey().hashCode());

        ArrayList<String> events = new ArrayList<>(List.of("e"));
        LogRequest request = new LogRequest(1L, 2L, new ClientInfo("android"), 3, "source", events);
        // The copied list shows that equality depends on the events' contents, not on the list
        // object; a null log source makes the requests unequal.
        LogRequest same = new LogRequest(1L, 2L, new ClientInfo("android"), 3, "source", new ArrayList<>(events));
        assertEquals(request, same);
        assertEquals(request.hashCode(), same.hashCode());
        assertNotEquals(request, new LogRequest(1L, 2L, new ClientInfo("android"), null, "source", events));
        // qosTier is never passed in but prints as DEFAULT.
        assertEquals("LogRequest{requestTimeMs=1, requestUptimeMs=2, clientInfo=ClientInfo[clientType=android], "
                + "logSource=3, logSourceName=source, logEvents=[e], qosTier=DEFAULT}", request.toString());
    }

    @Test
    public void parcelablesReadBackThroughTheirCreators() {
        Parcel parcel = Parcel.obtain();
        // The three values are read back in the order they were written after the position is
        // reset to 0; 1L << 40 (1099511627776) does not fit in an int.
        new ParcelableLong(1L << 40).writeToParcel(parcel, 0);
        Transport.HYBRID.writeToParcel(parcel, 0);
        parcel.writeString("smart-card");
        parcel.setDataPosition(0);
        assertEquals(new ParcelableLong(1L << 40), ParcelableLong.CREATOR.createFromParcel(parcel));
        assertSame(Transport.HYBRID, Transport.CREATOR.createFromParcel(parcel));
        // The string "smart-card" matches no transport, so the creator fails with a
        // RuntimeException whose cause is UnsupportedTransportException.
        RuntimeException unknown = assertThrows(RuntimeException.class, () -> Transport.CREATOR.createFromParcel(parcel));
        assertTrue(unknown.getCause() instanceof Transport.UnsupportedTransportException);
        parcel.recycle();
    }

    @Test
    public void singleItemIteratorYieldsOnce() {
        // hasNext is true even though the item is null, so the iterator tracks whether next has
        // been called, not whether the item is null.
        SingleItemIterator iterator = new SingleItemIterator(null);
        assertTrue(iterator.hasNext());
        assertNull(iterator.next());
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }

    @Test
    public void cacheEvictsLeastRecentlyUsedUntilItFits() {
        SizeBoundedCache cache = new SizeBoundedCache();
        CacheStore store = new CacheStore(cache);
        // Sizes are counted in quarters: 1, 2 and 1 make four quarters, which the cache keeps
        // whole.
        long quarter = 0x2000000L;
        CacheEntry oldest = new CacheEntry(2 * quarter, 1);
        CacheEntry madeFirst = new CacheEntry(quarter, 5);
        CacheEntry madeSecond = new CacheEntry(quarter, 5);
        cache.addEntry(store, madeSecond);
        cache.addEntry(store, oldest);
        cache.addEntry(store, madeFirst);
        assertEquals(3, cache.entries.size());
        // A fifth quarter pushes the cache over its limit, so it evicts only the entry with the
        // lowest second value (oldest, 1), which brings the total down to three quarters.
        cache.addEntry(store, new CacheEntry(quarter, 9));
        assertFalse(cache.entries.contains(oldest));
        // madeSecond was added before madeFirst, yet madeFirst comes first, so when the second
        // values are equal the order does not follow the order of addEntry calls.
        assertSame(madeFirst, cache.entries.first());
        assertEquals(3 * quarter, cache.totalSize);
    }

    @Test
    public void plainTypesLoad() {
        assertEquals(0, StartTime.zeroValue);
        assertSame(EmptyValue.INSTANCE, EmptyValue.INSTANCE);
        // RectMeasurer accepts RectF::width, so its single method takes a RectF and returns a
        // float; the test rectangle is 2 wide.
        RectMeasurer width = RectF::width;
        assertEquals(2f, width.measure(new RectF(0, 0, 2, 1)), 0f);
        assertTrue(Interceptor.class.isInterface());
    }
}
