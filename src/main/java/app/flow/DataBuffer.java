package app.flow;

/**
 * The buffer that a DataSource reads into.
 */
public class DataBuffer {
}
