/*
 * Shows the user's own résumé on one scrolling screen and sends each part of it to an editor
 * screen. loadData asks the view model for user info and custom field definitions. Only once the
 * definitions arrive is the résumé itself requested, and its bean then fills three places: a
 * header binding (basic info, custom fields, job intention), the main adapter list (four titled
 * experience sections) and a footer binding (skills, certificates, description). Qualification
 * certificates live in two parallel id/url lists; picked photos are queued, uploaded one by one,
 * and the joined id list is saved back to the résumé. Edits made on other screens come back
 * through onActivityResult, which reloads everything and passes RESULT_OK on to whoever opened
 * this screen.
 */
package com.zendetor.job.ui.my.person.myresume;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.source.FileSource;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zendetor.job.R;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.Resource;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.CodeValueBean;
import com.zendetor.job.bean.CompanyInfoPhotoBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.CustomerFieldBean;
import com.zendetor.job.bean.DownloadResumeBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.QualificationCertificateFileBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.bean.ResumeTitleBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.bean.UserInfoBean;
import com.zendetor.job.databinding.ActivityMyResumeBinding;
import com.zendetor.job.databinding.FooterResumeBinding;
import com.zendetor.job.databinding.HeaderResumeBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.ui.company.resumes.details.adapter.CustomFieldBinder;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.person.myresume.addexp.ResumeAddExpActivity;
import com.zendetor.job.ui.my.person.myresume.basic.BasicPersonInfoActivity;
import com.zendetor.job.ui.my.person.myresume.skill.ResumeSkillActivity;
import com.zendetor.job.utils.JDToastUtils;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.MyUtils;
import com.zendetor.job.utils.click.AdapterItemClickBean;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import logging.Logger;

import okhttp3.Call;

import section.ResumeSectionUtils;

public class MyResumeActivity extends BaseActivity<MainViewModel, ActivityMyResumeBinding> {
    /**
     * Main list adapter: section titles plus work, education, project and training entries, with
     * the header and footer bindings attached as its header and footer views.
     */
    private BinderAdapter mAdapter;
    private HeaderResumeBinding mHeaderResumeBinding;
    private FooterResumeBinding mFooterResumeBinding;

    /**
     * Latest résumé from the view model; set at the start of each successful résumé load and read
     * by the custom-field lookup that follows.
     */
    private ResumeBean mResumeBean;
    /**
     * Rows backing mAdapter; cleared and rebuilt on every résumé load so repeated refreshes don't
     * stack duplicate sections.
     */
    private List<Object> mList;
    /**
     * Skill labels from the last load; handed to the skill editor so it opens with the current
     * labels.
     */
    private ArrayList<String> mSkills;
    private BinderAdapter mCustomFieldAdapter;
    private BinderAdapter mCertificateAdapter;
    /**
     * Certificate ids, kept index-aligned with mCertificateUrls: every add and remove touches both
     * lists at the same position, and refreshCertificateGrid pairs them by index.
     */
    private final List<String> mCertificateIds = new ArrayList<>();
    private final List<String> mCertificateUrls = new ArrayList<>();
    /**
     * Photos picked but not yet uploaded; the head is the one currently uploading, and while the
     * queue is non-empty the add tile stays hidden.
     */
    private ArrayList<MediaBean> mPendingCertificatePhotos = new ArrayList<>();

    /**
     * Upper bound on stored certificates; it limits both how many photos the picker allows and
     * whether the add tile is shown.
     */
    private static final int MAX_CERTIFICATE_COUNT = 5;

    /**
     * Custom field definitions; they must be set before the résumé is requested, which
     * onCustomFieldsLoaded ensures by calling getResume only after storing them.
     */
    private List<CustomerFieldBean> mCustomerFieldBeans;

    /**
     * Request codes for the editors; both REQUEST_BASIC and REQUEST_EXP are handled in
     * onActivityResult by a full reload.
     */
    public static final int REQUEST_BASIC = 1;
    public static final int REQUEST_EXP = 2;
    public static final int REQUEST_CUSTOM_TEXT = 3;

    private static final String TAG = "MyResumeActivity";

    /**
     * Opens this screen from a fragment for a result, so the caller learns through RESULT_OK when
     * the résumé was changed here.
     */
    public static void skipTo(BaseFragment fragment, int requestCode) {
        fragment.skipIntentForResult(MyResumeActivity.class, requestCode);
    }

    public static void skipTo(BaseActivity activity, int requestCode) {
        activity.skipIntentForResult(MyResumeActivity.class, requestCode);
    }

    @Override
    public ActivityMyResumeBinding getViewBinding() {
        return ActivityMyResumeBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the adapters and the header and footer, registers every LiveData observer, and only
     * then calls loadData, so each response already has a handler when it comes back.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mSwipeRefreshLayout = binding.srl;
        Drawable drawable = getResources().getDrawable(R.drawable.shape_button_cancel_bg);
        MyThemeUtils.setShapeColorAndAlpha(drawable, 0.1f);

        // Each row class is bound to its own binder; any row of a class that is not registered
        // here has no binder in this adapter.
        mAdapter = new BinderAdapter();
        mAdapter.addItemBinder(ResumeTitleBean.class, new ResumeTitleBinder());
        mAdapter.addItemBinder(ResumeBean.Works.class, new ResumeWorkBinder());
        mAdapter.addItemBinder(ResumeBean.Educations.class, new ResumeEduBinder());
        mAdapter.addItemBinder(ResumeBean.Projects.class, new ResumeProjectBinder());
        mAdapter.addItemBinder(ResumeBean.Trains.class, new ResumeTrainBinder());


        // Header and footer are inflated once and kept in fields, because the résumé callback
        // writes into them directly on every reload.
        mHeaderResumeBinding = HeaderResumeBinding.inflate(getLayoutInflater());
        mFooterResumeBinding = FooterResumeBinding.inflate(getLayoutInflater());
        mAdapter.addHeaderView(mHeaderResumeBinding.getRoot());
        mAdapter.addFooterView(mFooterResumeBinding.getRoot());


        binding.rl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rl.setAdapter(mAdapter);
        mList = new ArrayList<>();
        mSkills = new ArrayList<>();

        // Nested list inside the header showing the custom field values; its item clicks open the
        // basic-info editor.
        mCustomFieldAdapter = new BinderAdapter();
        mCustomFieldAdapter.addItemBinder(CustomerFieldBean.class, new CustomFieldBinder());
        mHeaderResumeBinding.customField.rlCustom.setLayoutManager(new LinearLayoutManager(getContext()));
        mHeaderResumeBinding.customField.rlCustom.setAdapter(mCustomFieldAdapter);
        mHeaderResumeBinding.customField.ivLine2Rl.setVisibility(View.GONE);

        // Certificate grid: photo tiles come first, followed by at most one add tile, laid out by
        // a FlexboxLayoutManager in the footer.
        mCertificateAdapter = new BinderAdapter();
        mCertificateAdapter.addItemBinder(CompanyInfoPhotoBean.class, new ResumeCertificatePhotoBinder());
        mCertificateAdapter.addItemBinder(CompanyInfoUploadBean.class, new ResumeCertificateAddBinder());
        FlexboxLayoutManager certificatePhotoManager = new FlexboxLayoutManager(getContext());
        certificatePhotoManager.setFlexDirection(FlexDirection.ROW);
        certificatePhotoManager.setFlexWrap(FlexWrap.WRAP);
        mFooterResumeBinding.rlCertificate.setLayoutManager(certificatePhotoManager);
        mFooterResumeBinding.rlCertificate.setAdapter(mCertificateAdapter);

        // Each observer forwards a Resource to a handler method, which reacts only in its
        // callbacks.
        mViewModel.getUserInfoLiveData().observe(this, result -> onUserInfoLoaded(result));
        mViewModel.getCustomFieldListLiveData().observe(this, result -> onCustomFieldsLoaded(result));
        mViewModel.getResumeLiveData().observe(this, result -> onResumeLoaded(result));
        mViewModel.getUploadImageLiveData().observe(this, result -> onUploadImageLoaded(result));
        mViewModel.getChangeResumeLiveData().observe(this, result -> onChangeResumeSuccess(result));

        // Created here so that later download callbacks can post their view work onto this
        // handler's thread, the one that ran initData.
        Handler handler = new Handler();
        mViewModel.getDownloadResumeLiveData().observe(this, result -> onDownloadResumeLoaded(handler, result));

        loadData();
    }

    /**
     * Also the swipe-to-refresh action. User info and custom fields are requested together; the
     * résumé waits for the custom fields, and the loading indicator is cancelled only in the
     * résumé success callback.
     */
    @Override
    public void loadData() {
        showLoading();
        mViewModel.getUserInfo();
        mViewModel.getCustomerFieldList();
    }

    /**
     * Shows the real-name badge only when the flag equals 1; any other value hides it.
     */
    private void onUserInfoLoaded(Resource resource) {
        resource.handler(new OnCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mHeaderResumeBinding.realNameAuth.getRoot().setVisibility(data.getReal_name_auth() == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Chains the next request: the résumé fetch starts only after the custom field definitions are
     * stored, so onResumeLoaded can iterate them.
     */
    private void onCustomFieldsLoaded(Resource resource) {
        resource.handler(new OnCallback<List<CustomerFieldBean>>() {
            @Override
            public void onSuccess(List<CustomerFieldBean> data) {
                mCustomerFieldBeans = data;
                mViewModel.getResume();
            }
        });
    }

    /**
     * Renders the whole résumé. The header gets name, avatar, gender, basic line, custom fields
     * and job intention; the list gets four sections; the footer gets skills, certificates and
     * description. setList runs last, once mList is complete.
     */
    private void onResumeLoaded(Resource resource) {
        resource.handler(new OnCallback<ResumeBean>() {
            @Override
            public void onSuccess(ResumeBean data) {
                cancelLoading();
                mResumeBean = data;
                mHeaderResumeBinding.tvResumeName.setText(data.getName());
                Glide.with(getContext())
                        .load(data.getUser_photo().getUrl())
                        .apply(new RequestOptions().circleCrop())
                        .into(mHeaderResumeBinding.ivResumeAvatar);

                // Gender 0 hides the icon, 1 loads the sex_man drawable, and any other value loads
                // the sex_woman drawable.
                if (data.getGender() == 0) {
                    mHeaderResumeBinding.ivResumeGender.setVisibility(View.GONE);
                } else {
                    if (data.getGender() == 1) {
                        mHeaderResumeBinding.ivResumeGender.setVisibility(View.VISIBLE);
                        Glide.with(getContext())
                                .load(R.drawable.sex_man)
                                .into(mHeaderResumeBinding.ivResumeGender);
                    } else {
                        mHeaderResumeBinding.ivResumeGender.setVisibility(View.VISIBLE);
                        Glide.with(getContext())
                                .load(R.drawable.sex_woman)
                                .into(mHeaderResumeBinding.ivResumeGender);
                    }
                }

                // A -1 sentinel or an empty string in any required basic field replaces the
                // summary line with the fixed placeholder text.
                if (data.getGender() == -1 ||
                        data.getGender() == 0 ||
                        TextUtils.isEmpty(data.getBirthday()) ||
                        data.getEdu() == -1 ||
                        data.getMarriage() == -1 ||
                        data.getWork_exp() == -1 ||
                        TextUtils.isEmpty(data.getPhone()) ||
                        data.getPrivacy() == -1) {
                    mHeaderResumeBinding.tvBasic.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.tvBasic.setText("基本信息未完善");
                } else {
                    mHeaderResumeBinding.tvBasic.setVisibility(View.VISIBLE);
                    String genderName = SystemConst.getGenderName(data.getGender());

                    // Summary in the form gender·age, then the age suffix, education and work
                    // experience, joined with the dot separator.
                    String basicInfo = new StringBuilder(genderName).append("·")
                            .append(data.getAge())
                            .append("岁·")
                            .append(data.getEdu_value())
                            .append("·")
                            .append(data.getWork_exp_value())
                            .toString();
                    mHeaderResumeBinding.tvBasic.setText(basicInfo);
                }

                // Every definition is looked up by key in the résumé, and only fields with a
                // non-empty value are kept; each kept bean is updated in place with setValue. If
                // none survive, the whole custom-field block is hidden.
                List<Object> infos = new ArrayList<>();
                if (mCustomerFieldBeans.size() > 0) {
                    for (CustomerFieldBean customField : mCustomerFieldBeans) {
                        String customFieldValue = SystemConst.getCustomFieldValue(customField.getKey(), mResumeBean);
                        if (!TextUtils.isEmpty(customFieldValue)) {
                            customField.setValue(customFieldValue);
                            infos.add(customField);
                        }
                    }
                }
                if (infos.size() > 0) {
                    mCustomFieldAdapter.setList(infos);
                    mHeaderResumeBinding.customField.getRoot().setVisibility(View.VISIBLE);
                } else {
                    mHeaderResumeBinding.customField.getRoot().setVisibility(View.GONE);
                }

                // The job-intention block counts as unfilled when subarea or category is empty,
                // regions are null, or work type or availability is -1; in that case only the
                // empty-state view is shown.
                if (TextUtils.isEmpty(data.getInfo_subarea()) ||
                        TextUtils.isEmpty(data.getInfo_category()) ||
                        data.getJob_regions() == null ||
                        data.getWork_type() == -1 ||
                        data.getJob_instant() == -1) {
                    mHeaderResumeBinding.tvPositionEmpty.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.ivMore.setVisibility(View.GONE);

                    mHeaderResumeBinding.ivState.setVisibility(View.GONE);
                    mHeaderResumeBinding.tvState.setVisibility(View.GONE);
                    mHeaderResumeBinding.tvPositionContent.setVisibility(View.GONE);
                    mHeaderResumeBinding.tvPositionOther.setVisibility(View.GONE);
                } else {
                    mHeaderResumeBinding.tvState.setText(data.getJob_instant_value());

                    String regions = "";
                    String posContent = "";

                    // Builds a comma-separated category list: the first name starts the string,
                    // and each later name follows a comma, giving "A,B,C" for
                    // three categories.
                    for (ResumeBean.InfoCateforyArrObj category : data.getInfoCateforyArrObj()) {
                        if (TextUtils.isEmpty(posContent)) {
                            posContent = new StringBuilder(posContent).append(category.getName()).toString();
                        } else {
                            posContent = new StringBuilder(posContent).append(",").append(category.getName()).toString();
                        }

                    }
                    mHeaderResumeBinding.tvPositionContent.setText(posContent);

                    Logger.log("data.getJob_salary_from() : " + data.getJob_salary_from());
                    Logger.log("data.getJob_salary_to() : " + data.getJob_salary_to());
                    // salary keeps the default text unless salaryText turns out to be a usable
                    // label in the check below.
                    String salary = "薪资面议";
                    String salaryText;
                    // Both -1 and 0 mean an unset bound. With from=-1 and to=0 nothing is set, so
                    // the default text is used.
                    if ((data.getJob_salary_from() != -1 && data.getJob_salary_from() != 0) || (data.getJob_salary_to() != -1 && data.getJob_salary_to() != 0)) {
                        // Traces: from=5, to=-1 gives label(5) plus the "above" suffix; from=5,
                        // to=8 gives label(5)-label(8); from=-1, to=8 fails here and ends up as
                        // label(8) plus the "below" suffix.
                        if ((data.getJob_salary_from() != -1 && data.getJob_salary_from() != 0) || data.getJob_salary_to() == 0) {
                            if (data.getJob_salary_from() != 0 && (data.getJob_salary_to() == -1 || data.getJob_salary_to() == 0)) {
                                salaryText = SystemConst.getSalaryNameNew("" + data.getJob_salary_from()) + "以上";
                            } else {
                                salaryText = SystemConst.getSalaryNameNew("" + data.getJob_salary_from()) + "-"
                                        + SystemConst.getSalaryNameNew("" + data.getJob_salary_to());
                            }
                        } else {
                            // Reached only when from is unset and to holds a real value, so the
                            // text reads as an upper limit.
                            salaryText = SystemConst.getSalaryNameNew("" + data.getJob_salary_to()) + "以下";
                        }
                    } else {
                        salaryText = "薪资面议";
                    }
                    // Empty labels fall back to a fixed text, which the next check treats the same
                    // as an unusable result.
                    if (TextUtils.isEmpty(salaryText)) {
                        salaryText = "不限";
                    }
                    // Results such as "-" or "0-0" come from empty or zero labels; these are
                    // rejected and the default text is kept.
                    if (!salaryText.equals("不限") && !salaryText.equals("-") && !salaryText.equals("0-0")) {
                        salary = salaryText;
                    }

                    // Region codes become names and are joined with commas in the same way as the
                    // categories.
                    for (int region : data.getJob_regions()) {
                        if (TextUtils.isEmpty(regions)) {
                            regions = new StringBuilder(regions).append(SystemConst.getResumeRegionName(region)).toString();
                        } else {
                            regions = new StringBuilder(regions).append(",").append(SystemConst.getResumeRegionName(region)).toString();
                        }
                    }


                    // Second line of the intention block: salary·regions·work type, joined with
                    // the dot separator.
                    String positionOther = salary +
                            "·" +
                            regions +
                            "·" +
                            data.getWork_type_value();
                    mHeaderResumeBinding.tvPositionOther.setText(positionOther);

                    mHeaderResumeBinding.tvPositionEmpty.setVisibility(View.GONE);
                    mHeaderResumeBinding.ivState.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.tvState.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.tvPositionContent.setVisibility(View.VISIBLE);
                    mHeaderResumeBinding.tvPositionOther.setVisibility(View.VISIBLE);
                }

                // Each of the four section types (1 to 4) always adds a title entry. The boolean
                // is true when that section has no entries, and the section's items follow its
                // title only when the list is non-null and non-empty.
                mList.clear();
                if (data.getWorks() != null && data.getWorks().size() > 0) {
                    ResumeSectionUtils.addSection(1, false, mList);
                    mList.addAll(data.getWorks());
                } else {
                    ResumeSectionUtils.addSection(1, true, mList);
                }
                if (data.getEducations() != null && data.getEducations().size() > 0) {
                    ResumeSectionUtils.addSection(2, false, mList);
                    mList.addAll(data.getEducations());
                } else {
                    ResumeSectionUtils.addSection(2, true, mList);
                }
                if (data.getProjects() != null && data.getProjects().size() > 0) {
                    ResumeSectionUtils.addSection(3, false, mList);
                    mList.addAll(data.getProjects());
                } else {
                    ResumeSectionUtils.addSection(3, true, mList);
                }
                if (data.getTrains() != null && data.getTrains().size() > 0) {
                    ResumeSectionUtils.addSection(4, false, mList);
                    mList.addAll(data.getTrains());
                } else {
                    ResumeSectionUtils.addSection(4, true, mList);
                }

                // Skills are stored as one string; when it is empty, the empty-state view replaces
                // the label view.
                if (TextUtils.isEmpty(data.getSkill())) {
                    mSkills.clear();
                    mFooterResumeBinding.tvSkillEmpty.setVisibility(View.VISIBLE);
                    mFooterResumeBinding.lvSkill.setVisibility(View.GONE);
                } else {
                    // The pipe is escaped because split takes a regex, so "Java|SQL" yields
                    // ["Java", "SQL"]. The fixed-size list is copied into mSkills, not kept.
                    List<String> skillList = Arrays.asList(data.getSkill().split("\\|"));
                    mSkills.clear();
                    mSkills.addAll(skillList);
                    mFooterResumeBinding.lvSkill.setLabels(skillList);
                    mFooterResumeBinding.tvSkillEmpty.setVisibility(View.GONE);
                    mFooterResumeBinding.lvSkill.setVisibility(View.VISIBLE);
                }

                // Both certificate lists are rebuilt from the server copy, so local edits that
                // were never saved are dropped on reload.
                mCertificateIds.clear();
                mCertificateUrls.clear();
                if (data.getQualification_certificate_file() != null && data.getQualification_certificate_file().size() > 0) {
                    for (QualificationCertificateFileBean fileBean : data.getQualification_certificate_file()) {
                        mCertificateIds.add(String.valueOf(fileBean.getId()));
                        mCertificateUrls.add(fileBean.getUrl());
                    }
                }
                refreshCertificateGrid();

                if (TextUtils.isEmpty(data.getDescription())) {
                    mFooterResumeBinding.tvDescEmpty.setVisibility(View.VISIBLE);
                    mFooterResumeBinding.tvDescContent.setVisibility(View.GONE);
                } else {
                    mFooterResumeBinding.tvDescContent.setText(data.getDescription());
                    mFooterResumeBinding.tvDescEmpty.setVisibility(View.GONE);
                    mFooterResumeBinding.tvDescContent.setVisibility(View.VISIBLE);
                }

                // Pushes the rebuilt rows; mList is the same list instance on every load.
                mAdapter.setList(mList);
            }
        });
    }

    /**
     * Handles one finished upload in the certificate queue: the head is removed, its id and url
     * are appended, and the next upload starts. When the queue is empty, an upload result is
     * ignored.
     */
    private void onUploadImageLoaded(Resource resource) {
        resource.handler(new OnCallback<UploadImageBean>() {
            @Override
            public void onSuccess(UploadImageBean data) {
                // Guards against upload results that do not belong to a queue, for example after
                // an error has cleared it.
                if (mPendingCertificatePhotos.isEmpty()) {
                    return;
                }
                mPendingCertificatePhotos.remove(0);
                mCertificateIds.add(data.getId());
                mCertificateUrls.add(data.getUrl());
                refreshCertificateGrid();
                // When this was the last photo, uploadNextCertificate refreshes the grid and saves
                // the id list instead of uploading.
                uploadNextCertificate();
            }

            // On failure the remaining photos are dropped. Certificates already uploaded in this
            // batch are kept and saved, and the add tile comes back.
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (!mPendingCertificatePhotos.isEmpty()) {
                    mPendingCertificatePhotos.clear();
                    refreshCertificateGrid();
                    saveCertificateIds();
                }
            }
        });
    }

    /**
     * Any successful résumé change marks the result OK, so the opening screen knows to refresh.
     */
    private void onChangeResumeSuccess(Resource resource) {
        resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object data) {
                setResult(RESULT_OK);
            }
        });
    }

    /**
     * Download flow: the server returns a file url, the file is downloaded locally and then shown
     * in the PDF view. Urls not starting with "http" are ignored.
     */
    private void onDownloadResumeLoaded(Handler handler, Resource resource) {
        resource.handler(new OnCallback<DownloadResumeBean>() {
            @Override
            public void onSuccess(DownloadResumeBean data) {
                if (data.getUrl().startsWith("http")) {
                    // The same derived name is passed for both file-name arguments of the download
                    // helper.
                    String fileName = MyUtils.getPathName(data.getUrl());
                    MyUtils.downloadResumeFile(MyResumeActivity.this, data.getUrl(), fileName, fileName, new MyUtils.DownloadFileListener() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            handler.post(() -> JDToastUtils.Companion.showCenterToast("简历下载失败"));
                        }

                        @Override
                        public void onResponse(String filePath) {
                            // The download callback's thread is not known here, so the view work
                            // is posted through the handler built in initData.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.pdfView.setVisibility(View.VISIBLE);
                                    PDFView pdfView = binding.pdfView;
                                    // from file
                                    File file = new File(filePath);
                                    FileSource fileSource = new FileSource(file);
                                    // Loads the downloaded file into the PDF view with swiping
                                    // enabled, after making the view visible.
                                    PDFView.Configurator configurator = pdfView.fromSource(fileSource);
                                    configurator.enableSwipe(true);
                                    configurator.load();
                                    pdfView.resetZoom();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts a certificate batch. An empty pick does nothing; otherwise the queue is replaced, the
     * grid is refreshed without the add tile, and the first upload starts.
     */
    private void onCertificatesPicked(ArrayList<MediaBean> photos) {
        if (photos.isEmpty()) {
            return;
        }
        mPendingCertificatePhotos = new ArrayList<>(photos);
        refreshCertificateGrid();
        uploadNextCertificate();
    }

    /**
     * Custom-field and header taps open the basic-info editor with the same mode value, 2.
     */
    private void openBasicInfoFromAdapter(AdapterItemClickBean itemClickBean) {
        BasicPersonInfoActivity.skipTo(MyResumeActivity.this, 2, REQUEST_BASIC);
    }

    private void openBasicInfoFromHeader(View view) {
        BasicPersonInfoActivity.skipTo(MyResumeActivity.this, 2, REQUEST_BASIC);
    }

    /**
     * Mode 3 is used only for the job-intention block; the other basic-info entry points pass 2.
     */
    private void openBasicPositionInfo(View view) {
        BasicPersonInfoActivity.skipTo(MyResumeActivity.this, 3, REQUEST_BASIC);
    }

    /**
     * Child clicks are registered for csl_add, which sits on title rows, so the item is cast to
     * ResumeTitleBean and its type picks which kind of experience to add.
     */
    private void openAddExpFromTitle(AdapterItemClickBean itemClick) {
        ResumeTitleBean titleBean = (ResumeTitleBean) itemClick.adapter.getItem(itemClick.position);
        ResumeAddExpActivity.skipTo(MyResumeActivity.this, titleBean.getType(), REQUEST_EXP);
    }

    /**
     * Matches the row by exact class name and opens the editor for that entry. The log calls run
     * for every row, whatever its class.
     */
    private void onResumeItemClick(AdapterItemClickBean itemClick) {
        Object item = itemClick.adapter.getItem(itemClick.position);
        if (item.getClass().getName().equals(ResumeBean.Works.class.getName())) {
            ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Works) item, REQUEST_EXP);
        }
        LogUtils.v("360-------111111------------");
        if (item.getClass().getName().equals(ResumeBean.Educations.class.getName())) {
            LogUtils.v("362----------11111111---------");
            ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Educations) item, REQUEST_EXP);
        }
        if (item.getClass().getName().equals(ResumeBean.Projects.class.getName())) {
            ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Projects) item, REQUEST_EXP);
        }
        if (item.getClass().getName().equals(ResumeBean.Trains.class.getName())) {
            ResumeAddExpActivity.skipTo(MyResumeActivity.this, (ResumeBean.Trains) item, REQUEST_EXP);
        }
    }

    /**
     * Skills and description editors also use REQUEST_BASIC, so saving in either one triggers the
     * same reload.
     */
    private void openSkillEditor(View view) {
        ResumeSkillActivity.skipTo(this, mSkills, REQUEST_BASIC);
    }

    /**
     * Pre-fills the editor with the description text currently displayed.
     */
    private void openDescEditor(View view) {
        EditContentActivity.skipTo(
                this,
                "自我描述",
                "简短介绍自己，突出核心优势",
                getStringByUI(mFooterResumeBinding.tvDescContent),
                "介绍下自己吧~",
                REQUEST_BASIC
        );
    }

    /**
     * Delete removes the same index from both certificate lists and saves at once. A photo tap
     * opens the preview at that index.
     */
    private void onCertificateChildClick(AdapterItemClickBean itemClick) {
        int viewId = itemClick.view.getId();
        int position = itemClick.position;

        if (viewId == R.id.iv_photo_delete) {
            // The bounds check skips stale positions, such as the add tile or a row removed before
            // the click was handled.
            if (position >= 0 && position < mCertificateUrls.size()) {
                mCertificateIds.remove(position);
                mCertificateUrls.remove(position);
                refreshCertificateGrid();
                saveCertificateIds();
            }
            return;
        }

        if (viewId == R.id.iv_photo) {
            showCertificatePreview(itemClick.view, position);
        }
    }

    /**
     * Only the add tile starts a pick; clicks on photo tiles are handled by the child-click
     * handler.
     */
    private void onCertificateAddClick(AdapterItemClickBean itemClick) {
        if (itemClick.adapter.getItem(itemClick.position) instanceof CompanyInfoUploadBean) {
            pickCertificate();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Uses the stored user id, or the numeric id from the cached user info when the stored id is
     * empty.
     */
    private void onDownloadClick(View v) {
        String uuid = SystemConst.getUserId();
        if (TextUtils.isEmpty(uuid)) {
            uuid = String.valueOf(SystemConst.getUserInfoBean().getId());
        }
        mViewModel.downloadSelfResume(uuid);
    }

    private void onEditBaseInfoClick(View view) {
        BasicPersonInfoActivity.skipTo(MyResumeActivity.this, 2, REQUEST_BASIC);
    }

    private void onBasicInfoClick(View view) {
        BasicPersonInfoActivity.skipTo(MyResumeActivity.this, 2, REQUEST_BASIC);
    }

    /**
     * Caps the picker so the total stays within the limit: with 3 stored certificates and a limit
     * of 5, at most 2 more can be picked. At 5 or more, a toast is shown instead.
     */
    private void pickCertificate() {
        int allowedCount = MAX_CERTIFICATE_COUNT - mCertificateUrls.size();
        if (allowedCount <= 0) {
            JDToastUtils.Companion.showCenterToast("最多上传" + MAX_CERTIFICATE_COUNT + "张资格证书");
            return;
        }
        SelectPhotoUtils.selectPicture(this, allowedCount, photos -> onCertificatesPicked(photos));
    }

    /**
     * Rebuilds the grid from the two lists. The add tile is appended only below the limit and
     * while no upload is pending, so 5 photos show no tile and 4 photos show one.
     */
    private void refreshCertificateGrid() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < mCertificateUrls.size(); i++) {
            list.add(new CompanyInfoPhotoBean(mCertificateIds.get(i), mCertificateUrls.get(i), true));
        }
        if (mCertificateUrls.size() < MAX_CERTIFICATE_COUNT && mPendingCertificatePhotos.isEmpty()) {
            list.add(new CompanyInfoUploadBean());
        }
        mCertificateAdapter.setList(list);
    }

    /**
     * Uploads the queue head, or finishes the batch when the queue is empty. The head stays queued
     * until its result arrives in onUploadImageLoaded.
     */
    private void uploadNextCertificate() {
        if (mPendingCertificatePhotos.isEmpty()) {
            refreshCertificateGrid();
            saveCertificateIds();
            return;
        }
        String imagePath = mPendingCertificatePhotos.get(0).getAvailablePath();
        mViewModel.uploadImage(true, new File(imagePath));
    }

    /**
     * Sends all current ids as one comma-joined string under qualification_certificate, so the
     * server copy is replaced by exactly the local list. An empty list sends an empty string.
     */
    private void saveCertificateIds() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("qualification_certificate", TextUtils.join(",", mCertificateIds));
        mViewModel.changeResume(params);
    }

    /**
     * Opens a full-screen viewer over all certificate urls, starting at the tapped position, on a
     * dark background.
     */
    private void showCertificatePreview(View imageView, int position) {
        // Copies the urls, so later edits to mCertificateUrls do not change the list the viewer
        // holds.
        ArrayList<Object> images = new ArrayList<>(mCertificateUrls);
        Context context = getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.b = popupInfo.a = Boolean.TRUE;
        popupInfo.c = null;
        popupInfo.d = 15.0f;
        popupInfo.e = Boolean.FALSE;
        popupInfo.f = null;
        popupInfo.g = true;
        popupInfo.h = false;
        popupInfo.i = true;
        popupInfo.j = false;
        popupInfo.k = false;
        ImageView srcView = (ImageView) imageView;
        int backgroundColor = Color.rgb(32, 36, 46);
        OnSrcViewUpdateListener srcViewUpdateListener = new OnSrcViewUpdateListener() {
            @Override
            public void onSrcViewUpdate(ImageViewerPopupView popupView, int index) {
                // Photo tiles come before the add tile, so the grid child at index shows the image
                // at that index. A child that is not present gives null and is skipped.
                View itemView = mFooterResumeBinding.rlCertificate.getChildAt(index);
                if (itemView != null) {
                    popupView.setSrcView(itemView.findViewById(R.id.iv_photo), popupView.position);
                    popupView.addOrUpdateSnapshot();
                }
            }
        };
        SmartGlideImageLoader imageLoader = new SmartGlideImageLoader();
        ImageViewerPopupView viewerPopupView = new ImageViewerPopupView(context);
        viewerPopupView.setSrcView(srcView, position);
        viewerPopupView.urls = images;
        viewerPopupView.o = true;
        viewerPopupView.p = -1;
        viewerPopupView.q = -1;
        viewerPopupView.r = -1;
        viewerPopupView.s = false;
        viewerPopupView.bgColor = backgroundColor;
        viewerPopupView.srcViewUpdateListener = srcViewUpdateListener;
        viewerPopupView.imageLoader = imageLoader;
        viewerPopupView.popupInfo = popupInfo;
        viewerPopupView.show();
    }

    /**
     * Returns the index of the last entry whose code equals data, or 0 when nothing matches or the
     * list is empty.
     */
    public int getSelectIndex(String data, List<CodeValueBean> list) {
        int selectIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCode().equals(data)) {
                selectIndex = i;
            }
        }
        return selectIndex;
    }

    /**
     * A successful return from any editor reloads all data and passes RESULT_OK on to this
     * screen's caller. Cancelled returns change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BASIC && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
        if (requestCode == REQUEST_EXP && resultCode == RESULT_OK) {
            loadData();
            setResult(RESULT_OK);
        }
    }

    /**
     * Wires every click. Pull-to-refresh reuses loadData, so a refresh follows the same user info,
     * custom fields, résumé chain.
     */
    @Override
    public void setListener() {
        binding.ivLeft.setOnClickListener(view -> onBackClick(view));
        binding.downloadResume.getRoot().setOnClickListener(view -> onDownloadClick(view));
        mSwipeRefreshLayout.setOnRefreshListener(this::loadData);

        ClickUtils.viewClick(mHeaderResumeBinding.cslBasic, view -> onBasicInfoClick(view));
        ClickUtils.viewClick(mHeaderResumeBinding.tvEditBaseInfo, view -> onEditBaseInfoClick(view));
        ClickUtils.adapterItemClick(mCustomFieldAdapter, itemClick -> openBasicInfoFromAdapter(itemClick));
        ClickUtils.viewClick(mHeaderResumeBinding.customField.getRoot(), view -> openBasicInfoFromHeader(view));
        ClickUtils.viewClick(mHeaderResumeBinding.cslPosition, view -> openBasicPositionInfo(view));

        // Without this registration the adapter reports no child clicks, and the add-entry button
        // on title rows would never reach openAddExpFromTitle.
        mAdapter.addChildClickViewIds(R.id.csl_add);
        ClickUtils.adapterItemChildClick(mAdapter, itemClick -> openAddExpFromTitle(itemClick));
        ClickUtils.adapterItemClick(mAdapter, itemClick -> onResumeItemClick(itemClick));

        ClickUtils.viewClick(mFooterResumeBinding.cslSkill, view -> openSkillEditor(view));
        ClickUtils.viewClick(mFooterResumeBinding.cslDesc, view -> openDescEditor(view));

        // Both ids must be registered so that photo taps open the preview and delete taps remove a
        // certificate.
        mCertificateAdapter.addChildClickViewIds(R.id.iv_photo, R.id.iv_photo_delete);
        ClickUtils.adapterItemChildClick(mCertificateAdapter, itemClick -> onCertificateChildClick(itemClick));
        ClickUtils.adapterItemClick(mCertificateAdapter, itemClick -> onCertificateAddClick(itemClick));
    }
}
