/*
 * Opens resume 1 as the company, with skill and description blanked in the server's data, and
 * follows the invite button into the invite-complete screen. invite() edits the JsonObject from
 * AppRun.startServer().data() in place, so what the server writes back, such as invited_keys, is
 * read from the same object kept in the resume field. tap() clicks the given positions through the
 * adapter's item listener, then presses confirm. One test checks the certificate images and sends
 * items 4 and 5; the other confirms after tapping only position 0 and expects the refusal toast.
 */
package com.zendetor.job.ui.company.resumes.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.zendetor.job.AppRun;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A company opens resume 1 (skill and description left empty) and invites the candidate to complete it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResumeDetailsActivityTest {
    private JsonObject resume;
    private ResumeDetailsActivity details;

    private InviteCompleteResumeActivity invite() {
        // The edits go to the live data the server answers from, so the screen loads resume 1 with
        // both fields empty.
        resume = AppRun.startServer().data().getAsJsonObject("resumes").getAsJsonObject("1");
        resume.addProperty("skill", "");
        resume.addProperty("description", "");
        AppRun.signIn("company-token");
        // The resume id travels as an int extra named resumeId.
        details = Robolectric.buildActivity(ResumeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResumeDetailsActivity.class).putExtra("resumeId", 1)).setup().get();
        details.findViewById(R.id.bt_invite_complete).performClick();
        // The invite screen is started for a result; peek waits without removing the intent, so
        // the get below still finds it.
        AppRun.await(() -> shadowOf(details).peekNextStartedActivityForResult() != null);
        return Robolectric.buildActivity(InviteCompleteResumeActivity.class,
                shadowOf(details).getNextStartedActivityForResult().intent).setup().get();
    }

    private static void tap(InviteCompleteResumeActivity activity, int... positions) {
        BinderAdapter adapter = (BinderAdapter) ((RecyclerView) activity.findViewById(R.id.rl)).getAdapter();
        for (int position : positions) {
            adapter.getOnItemClickListener().onItemClick(adapter, null, position);
        }
        activity.findViewById(R.id.bt_confirm).performClick();
    }

    @Test
    public void showsCertificatesAndSendsChosenItems() {
        InviteCompleteResumeActivity activity = invite();
        assertEquals("张明", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView certs = details.findViewById(R.id.rl_certificate);
        // Resume 1 is expected to show two certificate thumbnails.
        assertEquals(2, certs.getChildCount());
        ImageView photo = certs.getChildAt(1).findViewById(R.id.iv_photo);
        AppRun.await(() -> photo.getDrawable() instanceof BitmapDrawable);
        // Real pixel values can be read because the class runs with native graphics mode.
        android.graphics.Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // Shifting an ARGB pixel right by 24 keeps only its alpha: the corner must be fully
        // transparent and the centre fully opaque.
        assertEquals(0, shown.getPixel(0, 0) >>> 24);
        assertEquals(0xff, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) >>> 24);
        photo.performClick();
        ViewGroup content = details.findViewById(android.R.id.content);
        // Tapping the photo adds an image viewer popup as the last child of the content view.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof ImageViewerPopupView);
        assertEquals("邀请 张明 完善简历", ((TextView) activity.findViewById(R.id.tv_invite_resume_title)).getText().toString());
        // Positions 4 and 5 are the skill and description items, which the server records as
        // invited_keys "skill,description".
        tap(activity, 4, 5);
        AppRun.await(activity::isFinishing);
        assertEquals("skill,description", resume.get("invited_keys").getAsString());
        assertEquals("已邀请对方完善简历", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingChosenIsRefused() {
        InviteCompleteResumeActivity activity = invite();
        // Tapping position 0 alone leaves nothing chosen, so confirm is refused and the server
        // data gets no invited_keys.
        tap(activity, 0);
        AppRun.await(() -> false);
        assertEquals("请选择邀请完善简历选项", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing() || resume.has("invited_keys"));
    }
}
