/*
 * Exercises the resume screen as the person who owns resume 1 and as one whose resume is empty.
 * open() signs in, builds the activity and waits until the list adapter holds data. row() binds
 * one position into a fresh holder, and texts() gathers the text of every row this way, so the
 * checks need no layout. Edits go through editor screens that the resume screen starts for a
 * result. Each editor is built from the recorded intent and driven, and its result is fed back
 * with receiveResult, after which the test reads both the server's JsonObject and the re-rendered
 * rows.
 */
package com.zendetor.job.ui.my.person.myresume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zendetor.job.AppRun;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;
import com.zendetor.job.utils.photo.PhotoTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.ApiServer;

/** The launcher screen against the stand-in server: "person-token" has a full resume, "new-person-token" an empty one. */
@RunWith(RobolectricTestRunner.class)
public class MyResumeActivityTest {
    /**
     * Kept so that resume() can read the server's data after each change.
     */
    private ApiServer server;
    private MyResumeActivity activity;
    private RecyclerView list;

    private BinderAdapter open(String token) {
        server = AppRun.startServer();
        AppRun.signIn(token);
        activity = Robolectric.buildActivity(MyResumeActivity.class).setup().get();
        list = activity.findViewById(R.id.rl);
        // Any non-empty data counts as loaded; the tests then use the last row, which holds the
        // skill, description and certificate sections.
        AppRun.await(() -> ((BinderAdapter) list.getAdapter()).getData().size() > 0);
        return (BinderAdapter) list.getAdapter();
    }

    /** Binds row i of the list as the list does and gives its view. */
    private static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Binding through the public adapter methods gives the same view a drawn row would have;
        // the certificate list reuses this helper for its own adapter.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.addAll(AppRun.texts(row(list, i)));
        }
        return texts;
    }

    private JsonObject resume(String id) {
        // Reads the live JSON the server answers from, so changes made by the screens show here at
        // once.
        return server.data().getAsJsonObject("resumes").getAsJsonObject(id);
    }

    @Test
    public void showsFullAndEmptyResume() {
        open("person-token");
        List<String> texts = texts();
        assertTrue(texts.contains("张明"));
        assertTrue(texts.toString().contains("北京云帆网络科技有限公司 · Android开发工程师"));
        assertTrue(texts.contains("Kotlin"));
        assertTrue(texts.contains("五年移动端开发经验，熟悉Android架构与性能优化。"));
        // The full resume fills every field, so the placeholder text appears nowhere.
        assertFalse(texts.contains("暂未填写"));
        // Calling open() again signs in the second token and builds a new activity.
        open("new-person-token");
        texts = texts();
        assertTrue(texts.contains("王小新"));
        // Collections.frequency counts exact matches only, so the longer skill prompt checked
        // below is not among these four.
        assertEquals(4, Collections.frequency(texts, "暂未填写"));
        assertTrue(texts.contains("暂未填写，点击添加专业技能"));
        assertTrue(texts.contains("介绍下自己吧~"));
    }

    @Test
    public void editedDescriptionIsSavedAndShown() {
        BinderAdapter adapter = open("person-token");
        // a work entry opens its editor, which refuses an empty company
        adapter.getOnItemClickListener().onItemClick(adapter, null, 1);
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ResumeAddExpActivity exp = Robolectric.buildActivity(ResumeAddExpActivity.class, started.intent).setup().get();
        // The first child of ll_fields is the company field, prefilled from the entry.
        EditText company = (EditText) ((ViewGroup) exp.findViewById(R.id.ll_fields)).getChildAt(0);
        assertEquals("北京云帆网络科技有限公司", company.getText().toString());
        company.setText("");
        exp.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        // A refused save keeps the editor open.
        assertFalse(exp.isFinishing());

        // The last row holds the description section; csl_desc starts EditContentActivity for a
        // result.
        row(list, adapter.getItemCount() - 1).findViewById(R.id.csl_desc).performClick();
        started = shadowOf(activity).getNextStartedActivityForResult();
        EditContentActivity editor = Robolectric.buildActivity(EditContentActivity.class, started.intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_content)).setText("十年经验");
        editor.findViewById(R.id.bt_save).performClick();
        AppRun.await(editor::isFinishing);
        // The editor has already saved to the server before finishing with RESULT_OK; the resume
        // screen refreshes only once receiveResult delivers that result.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("十年经验", resume("1").get("description").getAsString());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        AppRun.await(() -> texts().contains("十年经验"));
        assertTrue(texts().contains("十年经验"));
    }

    @Test
    public void clearedSkillsOpenTheEditorEmpty() {
        BinderAdapter adapter = open("person-token");
        row(list, adapter.getItemCount() - 1).findViewById(R.id.csl_skill).performClick();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ResumeSkillActivity editor = Robolectric.buildActivity(ResumeSkillActivity.class, started.intent).setup().get();
        // The editor receives the four skills and shows them one per line.
        assertEquals("Java\nKotlin\nAndroid\nSQL", ((EditText) editor.findViewById(R.id.et_content)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_content)).setText("");
        editor.findViewById(R.id.bt_save).performClick();
        AppRun.await(editor::isFinishing);
        // Clearing every skill saves an empty string, not a missing field.
        assertEquals("", resume("1").get("skill").getAsString());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        AppRun.await(() -> texts().contains("暂未填写，点击添加专业技能"));
        row(list, adapter.getItemCount() - 1).findViewById(R.id.csl_skill).performClick();
        started = shadowOf(activity).getNextStartedActivityForResult();
        // After the refresh, the next editor launch carries an empty list rather than a single
        // blank entry, so an empty skill string yields no items.
        assertEquals(Collections.emptyList(), started.intent.getStringArrayListExtra("skills"));
    }

    @Test
    public void certificateDeletedAndViewed() {
        BinderAdapter adapter = open("person-token");
        RecyclerView certs = row(list, adapter.getItemCount() - 1).findViewById(R.id.rl_certificate);
        BinderAdapter photos = (BinderAdapter) certs.getAdapter();
        // The first certificate's delete icon goes through the child-click listener with position
        // 0, and the server drops that file, leaving one.
        photos.getOnItemChildClickListener().onItemChildClick(photos, row(certs, 0).findViewById(R.id.iv_photo_delete), 0);
        AppRun.await(() -> resume("1").getAsJsonArray("qualification_certificate_file").size() == 1);
        assertEquals(1, resume("1").getAsJsonArray("qualification_certificate_file").size());
        // qualification_certificate is rewritten to "3" together with the file list.
        assertEquals("3", resume("1").get("qualification_certificate").getAsString());
        // Tapping the remaining photo opens the image viewer popup.
        photos.getOnItemChildClickListener().onItemChildClick(photos, row(certs, 0).findViewById(R.id.iv_photo), 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ImageViewerPopupView);
    }

    @Test
    public void pickedCertificatesAreUploadedAndSaved() throws Exception {
        BinderAdapter adapter = open("person-token");
        RecyclerView certs = row(list, adapter.getItemCount() - 1).findViewById(R.id.rl_certificate);
        BinderAdapter photos = (BinderAdapter) certs.getAdapter();
        // The certificate adapter's last item starts a picker for a result.
        photos.getOnItemClickListener().onItemClick(photos, null, photos.getItemCount() - 1);
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/picker/0/9");
        // PhotoTest.Picker serves the mapped file for the picked content URI once it is registered
        // under the authority "media".
        PhotoTest.Picker.FILES.put(picked.toString(), new File("src/main/res/drawable/avatat_default_circle.png"));
        Robolectric.setupContentProvider(PhotoTest.Picker.class, "media");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Two files before plus the uploaded one gives 3.
        AppRun.await(() -> resume("1").getAsJsonArray("qualification_certificate_file").size() == 3);
        assertEquals(3, resume("1").getAsJsonArray("qualification_certificate_file").size());
    }

    @Test
    public void downloadedPdfIsSavedAndShown() {
        open("person-token");
        activity.findViewById(R.id.download_resume).performClick();
        View pdf = activity.findViewById(R.id.pdf_view);
        AppRun.await(() -> pdf.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, pdf.getVisibility());
        // The file is stored inside a directory of the same name under getFilesDir().
        String name = "resume-3f2a9c1e7b4d.pdf";
        assertTrue(new File(activity.getFilesDir(), name + "/" + name).length() > 0);
    }
}
