package app.flow;

/**
 * Pulse settings; the dispatchers read Companion so that the class is initialised before they
 * queue pulses.
 */
public final class PulseConfig {
    public static final PulseConfig Companion = new PulseConfig();

    private PulseConfig() {
    }
}
