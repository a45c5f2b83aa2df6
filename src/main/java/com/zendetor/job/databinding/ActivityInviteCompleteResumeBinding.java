/*
 * Binds activity_invite_complete_resume: the title's back arrow (titleInviteResume.ivLeft), the
 * title text, the list (rl) and the two bottom buttons (bottomBt).
 */
package com.zendetor.job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendetor.job.R;

public final class ActivityInviteCompleteResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Title titleInviteResume;

  @NonNull
  public final TextView tvInviteResumeTitle;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final Bottom bottomBt;

  public static final class Title {
    @NonNull
    public final ImageView ivLeft;

    Title(@NonNull ImageView ivLeft) {
      this.ivLeft = ivLeft;
    }
  }

  public static final class Bottom {
    @NonNull
    public final Button btCancel;

    @NonNull
    public final Button btConfirm;

    Bottom(@NonNull Button btCancel, @NonNull Button btConfirm) {
      this.btCancel = btCancel;
      this.btConfirm = btConfirm;
    }
  }

  private ActivityInviteCompleteResumeBinding(@NonNull LinearLayout rootView, @NonNull View root) {
    this.rootView = rootView;
    this.titleInviteResume = new Title(root.findViewById(R.id.iv_left));
    this.tvInviteResumeTitle = root.findViewById(R.id.tv_invite_resume_title);
    this.rl = root.findViewById(R.id.rl);
    this.bottomBt = new Bottom(root.findViewById(R.id.bt_cancel), root.findViewById(R.id.bt_confirm));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_invite_complete_resume, null, false));
  }

  @NonNull
  public static ActivityInviteCompleteResumeBinding bind(@NonNull View rootView) {
    return new ActivityInviteCompleteResumeBinding((LinearLayout) rootView, rootView);
  }
}
