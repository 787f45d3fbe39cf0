package app.flow;

public final class DefaultValues {
}
