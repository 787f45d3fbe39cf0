package app.flow;

/**
 * Access to the widgets; ActionDispatcher2 takes it to load every widget.
 */
public class WidgetDao {
}
