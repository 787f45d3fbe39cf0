package app.flow;

/**
 * The value of one header.
 */
public class HeaderValue {
}
