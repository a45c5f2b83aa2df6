/*
 * Text tests.
 */
package w0;

public class b_2 {
    /** True for null, "" or only blanks. */
    public static boolean p(String text) {
        return text == null || text.trim().isEmpty();
    }
}
