/*
 * Drives ActionDispatcher, ActionDispatcher2 and SurveyStepAction through invoke, each built with
 * an int id that picks what the call does, and checks either the returned value or what the
 * argument recorded. Every call uses a new dispatcher, so no state carries over from one id to the
 * next. Robolectric supplies the Application, a real View and the shadow that captures started
 * activities.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatcherActionsTest {
    /**
     * Runs the job once on a new ProgressSequence and requires the TaskResult.DONE instance
     * itself, not an equal object, before returning the pulses the job queued.
     */
    private static List<ProgressSequence.Pulse> pulses(Invokable job) {
        ProgressSequence sequence = new ProgressSequence();
        assertSame(TaskResult.DONE, job.invoke(sequence));
        return sequence.pulses;
    }

    @Test
    public void pulsesAreQueuedInOrder() {
        // Pulse is compared with equals, so each expected pulse must match in its float and both
        // ints, and the list order is the queue order.
        assertEquals(Arrays.asList(new ProgressSequence.Pulse(.1f, 4, 0), new ProgressSequence.Pulse(.33f, 1, 10)),
                pulses(new ActionDispatcher(0)));
        assertEquals(Arrays.asList(new ProgressSequence.Pulse(.1f, 5, 100), new ProgressSequence.Pulse(.1f, 6, 0)),
                pulses(new ActionDispatcher(3)));
        assertEquals(Arrays.asList(new ProgressSequence.Pulse(.1f, 5, 0), new ProgressSequence.Pulse(.1f, 6, 0)),
                pulses(new ActionDispatcher2(10)));
        // For id 21 only the count and the last pulse are pinned: nine pulses, ending with (.15f,
        // 8, 100).
        List<ProgressSequence.Pulse> nine = pulses(new ActionDispatcher2(21));
        assertEquals(9, nine.size());
        assertEquals(new ProgressSequence.Pulse(.15f, 8, 100), nine.get(8));
    }

    @Test
    public void valuesFollowTheirRules() {
        // The same id 15 gives true for a ValueBox holding 1 and false for one holding 0.5, so the
        // boxed number decides the result.
        assertEquals(true, new ActionDispatcher(15).invoke(new ValueBox("v", 1)));
        assertEquals(false, new ActionDispatcher(15).invoke(new ValueBox("v", 0.5)));
        // The expected values for id 16 are fixed numbers checked to 1e-12; the two dispatcher
        // classes map their inputs differently (0.5 to 0.00393625, 4.0 to 20.0).
        assertEquals(0.00393625, (Double) new ActionDispatcher(16).invoke(0.5), 1e-12);
        assertEquals(20.0, (Double) new ActionDispatcher2(16).invoke(4.0), 1e-12);
        assertEquals("mixed case", new ActionDispatcher2(15).invoke("MiXeD CASE"));
        // Id 23 tells null apart from a non-null argument: null gives true and "x" gives false.
        assertEquals(true, new ActionDispatcher(23).invoke(null));
        assertEquals(false, new ActionDispatcher(23).invoke("x"));
        assertEquals(0x7FFF + 0x10000, new ActionDispatcher(22).invoke(null));
    }

    @Test
    public void actionsWorkOnTheObjectsHandedIn() {
        List<String> calls = new ArrayList<>();
        // The casts give each lambda the interface that the id expects, and the shared list shows
        // both callbacks ran in call order.
        new ActionDispatcher(17).invoke((Refreshable) () -> calls.add("refresh"));
        new ActionDispatcher2(26).invoke((Dismissible) () -> calls.add("dismiss"));
        assertEquals(Arrays.asList("refresh", "dismiss"), calls);

        // Records whether isRestricted was consulted, so the test can tell if the access check
        // stops early.
        class Checker implements AccessChecker {
            final boolean access;
            boolean asked;
            Checker(boolean access) {
                this.access = access;
            }
            public boolean hasAccess() {
                return access;
            }
            public boolean isRestricted() {
                asked = true;
                return false;
            }
        }
        Checker denied = new Checker(false);
        // With access denied the result is false and isRestricted is never called, so hasAccess is
        // checked first and decides alone.
        assertEquals(false, new ActionDispatcher(18).invoke(denied));
        assertFalse(denied.asked);
        Checker granted = new Checker(true);
        // With access granted, isRestricted is asked, and its false answer leaves the result true.
        assertEquals(true, new ActionDispatcher(18).invoke(granted));
        assertTrue(granted.asked);

        // Id 19 takes the Supplier out of the Holder, calls it and returns what it gives.
        assertEquals("ran", new ActionDispatcher(19).invoke(new Holder((Supplier<String>) () -> "ran")));
        Flaggable flaggable = new Flaggable();
        new ActionDispatcher(21).invoke(flaggable);
        new ActionDispatcher2(24).invoke(flaggable);
        // Id 21 and ActionDispatcher2 id 24 are run on the same object, and only their combined
        // effect is asserted: both fields end up true.
        assertTrue(flaggable.flag && flaggable.updated);
        // A Holder with null contents must still produce Boolean.TRUE for id 99.
        assertEquals(Boolean.TRUE, new ActionDispatcher2(99).invoke(new Holder(null)));
    }

    @Test
    public void helpPageOpensInTheBrowser() {
        Application application = RuntimeEnvironment.getApplication();
        // The View is built on the Application, not an Activity, so the started Intent must carry
        // FLAG_ACTIVITY_NEW_TASK, which Android requires when a non-activity context starts an
        // activity.
        new ActionDispatcher2(11).invoke(new View(application));
        // The shadow gives back the Intent that was passed to startActivity; the asserts check its
        // action, the help article address and the flag.
        Intent intent = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://help.homescreen.example/article/59-klwp-integration", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void innerJsonArrayGivesItsStrings() {
        JsonArray inner = new JsonArray(Arrays.asList(new JsonPrimitive("a"), new JsonPrimitive("b")));
        JsonArray outer = new JsonArray(Arrays.asList(new JsonPrimitive("x"), inner));
        // The inner array sits second in the outer array, and its primitives come back as a list
        // of strings.
        assertEquals(Arrays.asList("a", "b"), new ActionDispatcher2(14).invoke(outer));
        IllegalArgumentException notArray = assertThrows(IllegalArgumentException.class,
                () -> new ActionDispatcher2(14).invoke(new JsonArray(Arrays.asList(inner, new JsonPrimitive("y")))));
        // When the second element is a primitive rather than an array, the exception message must
        // name both JsonPrimitive and JsonArray.
        assertTrue(notArray.getMessage().contains("JsonPrimitive") && notArray.getMessage().contains("JsonArray"));
    }

    @Test
    public void typesAreListedInCallOrderAndHoldersUnwrap() {
        TypeListConfig config = new TypeListConfig();
        // Nine ids give eight types, so the ids and types do not pair up one to one, and each call
        // must return the TaskResult.INSTANCE object itself.
        for (int id = 0; id <= 8; id++) {
            assertSame(TaskResult.INSTANCE, new SurveyStepAction(id).invoke(config));
        }
        assertEquals(Arrays.asList(FirstListedType.class, SecondListedType.class, ThirdListedType.class,
                FourthListedType.class, FifthListedType.class, SixthListedType.class, SeventhListedType.class,
                EighthListedType.class), config.types);
        // Id 12 returns the value held by the ValueHolder.
        assertEquals("inside", new SurveyStepAction(12).invoke(new ValueHolder("inside")));
    }
}
