package app.flow;

public final class DefaultSetting {
}
