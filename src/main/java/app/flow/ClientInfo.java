package app.flow;

/**
 * The client that sends a LogRequest; equal by its contents.
 */
public record ClientInfo(String clientType) {
}
