/*
 * The one view model of the app's screens. Each call is a POST to the app's API (base address:
 * SystemConst.getBaseUrl) answering {"code", "msg", "data"}; code "200" posts Resource.success with
 * data read by gson, any other code Resource.failure, and no answer Resource.error, on the call's
 * LiveData.
 */
package com.zendetor.job.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CaptchaBean;
import com.zendetor.job.bean.CompanyRightsBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.bean.InviteCompleteResumeBean;
import com.zendetor.job.bean.OrderBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.bean.VipBuyMaelBean;
import com.zendetor.job.bean.VipMealBean;
import com.zendetor.job.bean.chat.ChatMsgBean;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Every public request method ends in the five-argument post, which builds the request, sends it
 * asynchronously on the shared client and turns the answer into one Resource on the LiveData that
 * method names. Screens call the request method and observe the matching getter. Most methods pass
 * a map built by params and go through the four-argument post with no follow-up. getUserInfo and
 * buyVipMeal instead hand an OnData that runs only after a success. Each LiveData field keeps the
 * last posted answer for as long as the view model lives, and authenticationPayLiveData and
 * resumeLiveData are each written by two calls.
 */
public class MainViewModel extends ViewModel {

    /**
     * Static, so every instance of the view model shares one client, and with it one connection
     * pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    /**
     * Media type of every JSON body; only uploadImage sends a multipart form instead.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final MutableLiveData<Resource> captchaTencentLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> inviteCompleteResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> inviteCompleteItemsLiveData = new MutableLiveData<>();
    /**
     * Both getResume overloads post here, so an observer cannot tell from the Resource which one
     * answered.
     */
    private final MutableLiveData<Resource> resumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> changeResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> customFieldListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> downloadResumeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> uploadImageLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> userInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> vipMealListLiveData = new MutableLiveData<>();
    /**
     * Written by both buyVipCheck and authenticationPay, so the Resource alone does not say which
     * of the two calls it answers.
     */
    private final MutableLiveData<Resource> authenticationPayLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> buyVipMealLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> mealOrderLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> wxPaySignLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> companyRightsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> faceAuthLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> chatMessagesLiveData = new MutableLiveData<>();
    private final MutableLiveData<Resource> chatActionLiveData = new MutableLiveData<>();

    /** Calls back with the answer's data on success, after the Resource has been posted. */
    private interface OnData {
        /**
         * data is the object Gson read for the call's type, so an implementation casts it back, as
         * getUserInfo does to UserInfoBean.
         */
        void onData(Object data);
    }

    /**
     * Gson writes the map as a JSON object body, e.g. {"resume_id":5} for params("resume_id", 5),
     * and the request has no follow-up.
     */
    private void post(String path, Map<String, Object> params, Type type, MutableLiveData<Resource> liveData) {
        post(path, RequestBody.create(GSON.toJson(params), JSON), type, liveData, null);
    }

    /**
     * path is appended to the base address as it is, and the token header goes on every call.
     */
    private void post(String path, RequestBody body, Type type, MutableLiveData<Resource> liveData, OnData next) {
        Request request = new Request.Builder().url(SystemConst.getBaseUrl() + path)
                .header("token", SystemConst.getToken()).post(body).build();
        // enqueue runs the callback on an OkHttp worker thread, which is why every result goes out
        // through postValue rather than setValue.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures, timeouts and cancellations arrive here, before any answer
                // exists.
                liveData.postValue(Resource.error(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // An empty, missing or non-JSON body, or an answer without code, throws here
                    // or on the next line and ends in the catch as Resource.error.
                    JsonObject answer = GSON.fromJson(response.body().string(), JsonObject.class);
                    String code = answer.get("code").getAsString();
                    // getAsString turns a numeric 200 in the JSON into "200" as well, so both
                    // forms count as success.
                    if (!"200".equals(code)) {
                        liveData.postValue(Resource.failure(code, answer.get("msg").getAsString()));
                        // This return still runs the finally block, so the response is closed on
                        // this path too.
                        return;
                    }
                    // type decides the shape of data: a class for a single object, a TypeToken
                    // type for a list such as List<ChatMsgBean>.
                    Object data = GSON.fromJson(answer.get("data"), type);
                    liveData.postValue(Resource.success(data));
                    // The success is posted before next runs, so observers hear of this step while
                    // a follow-up request is already being sent; next runs on the same worker
                    // thread.
                    if (next != null) {
                        next.onData(data);
                    }
                } catch (Exception e) {
                    // An exception thrown by next also lands here and posts an error on this
                    // call's LiveData after its success.
                    liveData.postValue(Resource.error(e));
                } finally {
                    // Closing in finally releases the response on every path, including non-200
                    // codes and parse errors.
                    response.close();
                }
            }
        });
    }

    /**
     * Reads the arguments as alternating key and value. Keys must be Strings, an odd count throws
     * ArrayIndexOutOfBoundsException, and a repeated key keeps its last value. No arguments give
     * an empty map, sent as {}.
     */
    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    /**
     * The map goes out unchanged, so its keys are whatever the caller put there.
     */
    public void captchaTencent(HashMap<String, Object> params) {
        post("captcha/verify", params, CaptchaBean.class, captchaTencentLiveData);
    }

    public MutableLiveData<Resource> getCaptchaTencentLiveData() {
        return captchaTencentLiveData;
    }

    /**
     * isSend goes out as a JSON boolean, e.g. "resume_id":12,"is_send":true, and the answer's data
     * is read as a plain string.
     */
    public void inviteCompleteResume(String keys, int resumeId, boolean isSend) {
        post("resume/invite-complete", params("keys", keys, "resume_id", resumeId, "is_send", isSend),
                String.class, inviteCompleteResumeLiveData);
    }

    public MutableLiveData<Resource> getInviteCompleteResumeLiveData() {
        return inviteCompleteResumeLiveData;
    }

    /**
     * The answer is a list, so the anonymous TypeToken keeps its element type for Gson.
     */
    public void getInviteCompleteItems(int resumeId) {
        post("resume/invite-items", params("resume_id", resumeId),
                new TypeToken<List<InviteCompleteResumeBean>>() { }.getType(), inviteCompleteItemsLiveData);
    }

    public MutableLiveData<Resource> getInviteCompleteItemsLiveData() {
        return inviteCompleteItemsLiveData;
    }

    /** The user's own resume. */
    public void getResume() {
        // Sends an empty object with no resume_id; the answer lands on the same LiveData as the
        // overload below.
        post("resume/get", params(), ResumeBean.class, resumeLiveData);
    }

    /** A candidate's resume, as a company sees it. */
    public void getResume(int resumeId) {
        post("resume/get", params("resume_id", resumeId), ResumeBean.class, resumeLiveData);
    }

    public MutableLiveData<Resource> getResumeLiveData() {
        return resumeLiveData;
    }

    public void changeResume(HashMap<String, Object> params) {
        post("resume/change", params, ResumeBean.class, changeResumeLiveData);
    }

    public MutableLiveData<Resource> getChangeResumeLiveData() {
        return changeResumeLiveData;
    }

    public void getCustomerFieldList() {
        post("resume/custom-fields", params(), new TypeToken<List<CustomerFieldBean>>() { }.getType(),
                customFieldListLiveData);
    }

    public MutableLiveData<Resource> getCustomFieldListLiveData() {
        return customFieldListLiveData;
    }

    public void downloadSelfResume(String uuid) {
        post("resume/download", params("uuid", uuid), DownloadResumeBean.class, downloadResumeLiveData);
    }

    public MutableLiveData<Resource> getDownloadResumeLiveData() {
        return downloadResumeLiveData;
    }

    public void uploadImage(boolean isPrivate, File file) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("is_private", String.valueOf(isPrivate))
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("image/*")))
                .build();
        post("upload/image", body, UploadImageBean.class, uploadImageLiveData, null);
    }

    public MutableLiveData<Resource> getUploadImageLiveData() {
        return uploadImageLiveData;
    }

    /** Also fills the session that SystemConst reads. */
    public void getUserInfo() {
        // The session is set only after a 200 answer, and from the OkHttp worker thread rather
        // than the main thread.
        post("user/info", RequestBody.create("{}", JSON), UserInfoBean.class, userInfoLiveData,
                data -> SystemConst.setUserInfoBean((UserInfoBean) data));
    }

    public MutableLiveData<Resource> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public void getVipMealList() {
        post("vip/meals", params(), new TypeToken<List<VipMealBean>>() { }.getType(), vipMealListLiveData);
    }

    public MutableLiveData<Resource> getVipMealListLiveData() {
        return vipMealListLiveData;
    }

    /** Asks whether the user may buy this meal; the answer comes on authenticationPayLiveData. */
    public void buyVipCheck(int id) {
        // If this answer and one from authenticationPay are both posted before the main thread
        // runs, LiveData delivers only the later one.
        post("vip/buy-check", params("id", id), Boolean.class, authenticationPayLiveData);
    }

    /** Asks whether the user's authentication allows paying for the given kind ("meal"). */
    public void authenticationPay(String type) {
        post("vip/authentication-pay", params("type", type), Boolean.class, authenticationPayLiveData);
    }

    public MutableLiveData<Resource> authenticationPayLiveData() {
        return authenticationPayLiveData;
    }

    /** Buys a meal, then creates its order, then asks the order's WeChat pay sign. */
    public void buyVipMeal(int id) {
        // Each step starts only after the previous one succeeds, and its body is the previous
        // answer written back to JSON: the VipBuyMaelBean from vip/buy goes to order/create, and
        // the OrderBean from that goes to order/wx-pay-sign. A failure at any step posts on that
        // step's LiveData and stops the chain, so the later LiveData hear nothing.
        post("vip/buy", RequestBody.create(GSON.toJson(params("id", id)), JSON), VipBuyMaelBean.class, buyVipMealLiveData,
                meal -> post("order/create", RequestBody.create(GSON.toJson(meal), JSON), OrderBean.class, mealOrderLiveData,
                        order -> post("order/wx-pay-sign", RequestBody.create(GSON.toJson(order), JSON), OrderBean.class,
                                wxPaySignLiveData, null)));
    }

    public MutableLiveData<Resource> buyVipMealLiveData() {
        return buyVipMealLiveData;
    }

    public MutableLiveData<Resource> mealOrderLiveData() {
        return mealOrderLiveData;
    }

    public MutableLiveData<Resource> wxPaySign() {
        return wxPaySignLiveData;
    }

    public void getCompanyRights() {
        post("company/rights", params(), CompanyRightsBean.class, companyRightsLiveData);
    }

    public MutableLiveData<Resource> getCompanyRightsLiveData() {
        return companyRightsLiveData;
    }

    public void faceAuth(HashMap<String, Object> params) {
        post("auth/face", params, Boolean.class, faceAuthLiveData);
    }

    public MutableLiveData<Resource> faceAuthLiveData() {
        return faceAuthLiveData;
    }

    /**
     * One LiveData serves every conversation, so an observer sees the list of whichever
     * conversation answered last.
     */
    public void getChatMessages(String convId) {
        post("chat/messages", params("conv_id", convId), new TypeToken<List<ChatMsgBean>>() { }.getType(),
                chatMessagesLiveData);
    }

    public MutableLiveData<Resource> getChatMessagesLiveData() {
        return chatMessagesLiveData;
    }

    /** Answers a chat message (accept an interview or a resume request...): params carry msg_id and action. */
    public void chatAction(HashMap<String, Object> params) {
        // The answer's data is read as a string; ChatJDActivity reloads its list when this
        // succeeds.
        post("chat/action", params, String.class, chatActionLiveData);
    }

    public MutableLiveData<Resource> getChatActionLiveData() {
        return chatActionLiveData;
    }
}
