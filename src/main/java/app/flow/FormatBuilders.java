/*
 * Writes format pattern text into a Target, wrapping parts in bracket or parenthesis markers and
 * running each Invokable on the same builder so its output lands in place between them.
 */
package app.flow;

/**
 * Appends the parts of a format; each part is an Invokable run on the same builder.
 */
public final class FormatBuilders {
    private FormatBuilders() {
    }

    public static void appendChar(Target builder, char c) {
        // Goes through appendLiteral rather than append, so the character is added as literal
        // text.
        builder.appendLiteral(String.valueOf(c));
    }

    public static void appendOptional(Target builder, Invokable part) {
        builder.append("[");
        part.invoke(builder);
        builder.append("]");
    }

    /**
     * An optional part, and the text that stands when it is absent.
     */
    public static void appendOptionalWithDefault(Target builder, String absent, Invokable part) {
        builder.append("[");
        part.invoke(builder);
        // For example, a part that writes HH with absent set to 00 gives [HH|'00'].
        builder.append("|'" + absent + "']");
    }

    /**
     * The main part, then the alternatives accepted in its place.
     */
    public static void appendAlternatives(Target builder, Invokable[] alternatives, Invokable main) {
        builder.append("(");
        // The main part always comes first; an empty alternatives array gives just the main part
        // in parentheses.
        main.invoke(builder);
        for (Invokable alternative : alternatives) {
            builder.append("|");
            alternative.invoke(builder);
        }
        builder.append(")");
    }
}
