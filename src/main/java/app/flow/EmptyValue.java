/*
 * A stateless serializable marker reached through the shared INSTANCE.
 */
package app.flow;

import java.io.Serializable;

public final class EmptyValue implements Serializable
{

    public static final EmptyValue INSTANCE = new EmptyValue();
}
