/*
 * Builds a text from parts: joinWith starts with a part and a separator, start with a part only.
 */
package strings;

public class JoinBuilder {
    private final StringBuilder builder;

    private JoinBuilder(String text) {
        builder = new StringBuilder(text);
    }

    public static JoinBuilder joinWith(String first, String separator) {
        return new JoinBuilder(first + separator);
    }

    public static JoinBuilder start(String first) {
        return new JoinBuilder(first);
    }

    public JoinBuilder append(Object part) {
        builder.append(part);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
