/*
 * Calls MainViewModel methods directly against the server that AppRun.startServer brings up before
 * each test, and reads each result from the LiveData the call fills. The answer helper waits for a
 * value, takes it, then sets the LiveData back to null. A second call on the same LiveData is
 * therefore waited on afresh rather than read from the earlier result.
 */
package com.zendetor.job.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.zendetor.job.AppRun;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UploadImageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The view model's calls against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    private final MainViewModel model = new MainViewModel();

    @Before
    public void startServer() {
        AppRun.startServer();
    }

    private static Resource answer(MutableLiveData<Resource> liveData) {
        AppRun.await(() -> liveData.getValue() != null);
        Resource answer = liveData.getValue();
        // Without this reset the user-info test would break: its second await would return at once
        // with the first success instead of the 401 failure.
        liveData.setValue(null);
        return answer;
    }

    @Test
    public void changedResumeReadsBackChanged() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("description", "十年后端开发");
        model.changeResume(params);
        assertEquals(Resource.SUCCESS, answer(model.getChangeResumeLiveData()).state);
        model.getResume();
        assertEquals("十年后端开发", ((ResumeBean) answer(model.getResumeLiveData()).data).getDescription());
    }

    @Test
    public void uploadedImageIsServedBack() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        // The source image is read from the project's drawable folder by a relative path, so the
        // test must run from the module directory.
        byte[] bytes = Files.readAllBytes(new File("src/main/res/drawable/avatat_default_circle.png").toPath());
        Files.write(image.toPath(), bytes);
        model.uploadImage(false, image);
        UploadImageBean uploaded = (UploadImageBean) answer(model.getUploadImageLiveData()).data;
        // Fetching the returned URL with a plain OkHttpClient checks that the server stores and
        // serves back exactly the uploaded bytes.
        try (okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder().url(new URL(uploaded.getUrl())).build()).execute()) {
            assertArrayEquals(bytes, served.body().bytes());
        }
    }

    @Test
    public void userInfoFillsTheSessionAndAnUnknownTokenFails() {
        model.getUserInfo();
        answer(model.getUserInfoLiveData());
        // The test expects getUserInfo to fill SystemConst, so the customer-service phone is
        // readable once the answer has arrived.
        assertEquals("400-800-1234", SystemConst.getKefuPhone());
        AppRun.signIn("no-such-token");
        model.getUserInfo();
        Resource failure = answer(model.getUserInfoLiveData());
        assertEquals(Resource.FAILURE, failure.state);
        // An unknown token fails with the code "401", held as a string.
        assertEquals("401", failure.code);
    }
}
