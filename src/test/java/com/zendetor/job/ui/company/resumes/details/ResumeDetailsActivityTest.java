package com.zendetor.job.ui.company.resumes.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.job.AppRun;
import com.zendetor.job.R;
import com.zendetor.job.ui.company.resumes.invitecomplete.InviteCompleteResumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** A company reads resume 2 (some parts empty) and asks the candidate to complete it. */
@RunWith(RobolectricTestRunner.class)
public class ResumeDetailsActivityTest {

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1800);
    }

    @Test
    public void showsCandidateAndInvitesToCompleteChosenItems() {
        ApiServer server = AppRun.startServer();
        AppRun.signIn("company-token");
        ResumeDetailsActivity details = Robolectric.buildActivity(ResumeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ResumeDetailsActivity.class).putExtra("resumeId", 2)).setup().get();
        RecyclerView certificates = details.findViewById(R.id.rl_certificate);
        AppRun.await(() -> certificates.getAdapter().getItemCount() > 0);
        assertEquals("李华", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, certificates.getAdapter().getItemCount());

        details.findViewById(R.id.bt_invite_complete).performClick();
        AppRun.await(() -> shadowOf(details).peekNextStartedActivityForResult() != null);
        Intent invite = shadowOf(details).getNextStartedActivityForResult().intent;
        InviteCompleteResumeActivity activity = Robolectric.buildActivity(InviteCompleteResumeActivity.class, invite).setup().get();
        RecyclerView items = activity.findViewById(R.id.rl);
        assertTrue(items.getAdapter().getItemCount() >= 2);

        activity.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请选择邀请完善简历选项", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            layOut(items);
            items.getChildAt(i).performClick();
        }
        activity.findViewById(R.id.bt_confirm).performClick();
        AppRun.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("已邀请对方完善简历", ShadowToast.getTextOfLatestToast());
        String invited = server.data().getAsJsonObject("resumes").getAsJsonObject("2").get("invited_keys").getAsString();
        assertTrue(invited.split(",").length >= 2);
    }
}
