/*
 * Glide options for avatars: cropped to a circle, the default avatar while loading or on failure.
 */
package R0;

import com.bumptech.glide.request.RequestOptions;
import com.zendetor.job.R;

public class h_2 {
    public RequestOptions d() {
        return RequestOptions.circleCropTransform()
                .placeholder(R.drawable.avatat_default_circle)
                .error(R.drawable.avatat_default_circle);
    }
}
