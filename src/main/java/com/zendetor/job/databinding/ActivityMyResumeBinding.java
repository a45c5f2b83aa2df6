/*
 * Binds activity_my_resume: the title bar (back, download button), the resume list under pull to
 * refresh, and the PDF view laid over it.
 */
package com.zendetor.job.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.zendetor.job.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutDownloadResumeBinding downloadResume;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ActivityMyResumeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDownloadResumeBinding downloadResume,
      @NonNull ImageView ivLeft,
      @NonNull PDFView pdfView,
      @NonNull RecyclerView rl,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.downloadResume = downloadResume;
    this.ivLeft = ivLeft;
    this.pdfView = pdfView;
    this.rl = rl;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_resume;
      View downloadResumeView = ViewBindings.findChildViewById(rootView, id);
      if (downloadResumeView == null) {
        break missingId;
      }
      LayoutDownloadResumeBinding downloadResume = LayoutDownloadResumeBinding.bind(downloadResumeView);

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new ActivityMyResumeBinding((LinearLayout) rootView, downloadResume, ivLeft, pdfView, rl, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
