package app.flow;

public final class SharedDefaults {
    public static final DefaultSetting DEFAULT = new DefaultSetting();

    private SharedDefaults() {
    }
}
