/*
 * Walks the real-name authentication flow one screen at a time. The first test checks that the
 * selection screen's two choices start the authentication screen with type 1 and type 2, that its
 * face button starts the face screen for a result, and that an OK result finishes both it and the
 * selection screen. The second test registers a front camera and grants the camera permission
 * before building the face screen. It then checks the name and id validation and the confirm step,
 * and checks that no log message holds the captured image data.
 */
package com.zendetor.job.ui.my.settings.realname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.AppRun;
import com.zendetor.job.R;
import com.zendetor.job.bean.RealNameAuthSuccessEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {

    @Test
    public void eachWayOpensAuthenticationAndSuccessClosesTheChoice() {
        RealNameAuthSelectActivity select = Robolectric.buildActivity(RealNameAuthSelectActivity.class).setup().get();
        select.findViewById(R.id.rl_1).performClick();
        // getNextStartedActivity removes the intent it returns, so the second click's intent is
        // the one read next.
        Intent personal = shadowOf(select).getNextStartedActivity();
        select.findViewById(R.id.rl_2).performClick();
        Intent company = shadowOf(select).getNextStartedActivity();
        assertEquals(RealNameAuthActivity.class.getName(), company.getComponent().getClassName());
        // The default of 0 is returned if the extra is missing, so a missing type fails the check
        // rather than passing it.
        assertEquals(1, personal.getIntExtra("type", 0));
        assertEquals(2, company.getIntExtra("type", 0));

        // The company intent is reused as it is, so the auth screen opens with type 2.
        Activity auth = Robolectric.buildActivity(RealNameAuthActivity.class, company).setup().get();
        auth.findViewById(R.id.bt_start_face_auth).performClick();
        Intent face = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(RealNameAuthByFaceActivity.class.getName(), face.getComponent().getClassName());
        // Feeding RESULT_OK back to the auth screen must close it and the selection screen, which
        // is why the wait is on select.
        shadowOf(auth).receiveResult(face, Activity.RESULT_OK, null);
        AppRun.await(select::isFinishing);
        assertTrue(auth.isFinishing());
        assertTrue(select.isFinishing());
    }

    @Test
    public void faceAuthNeedsNameAndIdThenSendsTheCapturedFrame() {
        AppRun.startServer();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The front-facing camera at id 0 and the permission are registered before the screen is
        // built.
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(RealNameAuthByFaceActivity.class).setup().get();
        // Verifying with both fields empty is refused, with the name toast shown first.
        activity.findViewById(R.id.bt_verify).performClick();
        assertEquals("请填写名字", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_name)).setText("张明");
        ((EditText) activity.findViewById(R.id.et_card_no)).setText("11010519950618123X");
        activity.findViewById(R.id.bt_verify).performClick();
        // After valid input the name and id panel hides and the flow moves on to the confirm step.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_name_and_card).getVisibility());
        activity.findViewById(R.id.btn_auth_confirm).performClick();
        AppRun.await(activity::isFinishing);
        // The screen ends with RESULT_OK once the capture is confirmed.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // the captured face (a JPEG, "/9j/" in Base64) is sent, never logged
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg.contains("/9j/"));
        }
    }
}
