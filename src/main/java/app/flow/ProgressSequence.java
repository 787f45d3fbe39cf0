/*
 * Collects progress pulses for later playback, in the order they are added.
 */
package app.flow;

import java.util.ArrayList;
import java.util.List;

/**
 * A queue of progress pulses, kept in the order they are added.
 */
public final class ProgressSequence {
    public final List<Pulse> pulses = new ArrayList<>();

    public void add(float amount, int steps, int delay) {
        pulses.add(new Pulse(amount, steps, delay));
    }

    /**
     * An immutable pulse of an amount, a step count and a delay, kept as given.
     */
    public record Pulse(float amount, int steps, int delay) {
    }
}
