/*
 * The same log as com.zendetor.job.utils.LogUtils, under the name some screens import.
 */
package log;

public class LogUtils {
    public static void v(String msg) {
        com.zendetor.job.utils.LogUtils.v(msg);
    }

    public static void e(String msg) {
        com.zendetor.job.utils.LogUtils.e(msg);
    }
}
