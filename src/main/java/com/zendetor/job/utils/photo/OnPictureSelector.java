/*
 * Receives the photos or videos SelectPhotoUtils picked (empty when the user picked none).
 */
package com.zendetor.job.utils.photo;

import com.zendetor.job.bean.MediaBean;

import java.util.ArrayList;

public interface OnPictureSelector {
    void onSelector(ArrayList<MediaBean> files);
}
