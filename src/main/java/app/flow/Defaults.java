package app.flow;

public final class Defaults {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private Defaults() {
    }
}
