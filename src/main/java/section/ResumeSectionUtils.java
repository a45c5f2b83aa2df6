/*
 * Builds the resume list's section rows.
 */
package section;

import com.zendetor.job.bean.ResumeTitleBean;

import java.util.List;

public class ResumeSectionUtils {
    /** Adds the title row of section type, then, when the section has no entries, its empty row. */
    public static void addSection(int type, boolean empty, List<Object> list) {
        list.add(new ResumeTitleBean(type, false));
        if (empty) {
            list.add(new ResumeTitleBean(type, true));
        }
    }
}
