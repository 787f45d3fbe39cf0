package app.flow;

/**
 * What holds a widget.
 */
public interface Container {
}
