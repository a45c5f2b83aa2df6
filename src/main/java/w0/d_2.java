/*
 * Turns a JSON text into a bean of the given class.
 */
package w0;

import com.google.gson.Gson;

public class d_2 {
    private static final Gson GSON = new Gson();

    public static <T> T a(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
