/*
 * Base of the app's fragments: opens screens for a result on behalf of the fragment.
 */
package com.zendetor.job.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<VM extends ViewModel, VB extends ViewBinding> extends Fragment {

    public void skipIntentForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getContext(), cls), requestCode);
    }
}
