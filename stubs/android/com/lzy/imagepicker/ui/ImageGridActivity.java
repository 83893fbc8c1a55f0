// Stand-in for lzy's ImageGridActivity (com.lzy.imagepicker), which no registry serves: the device's gallery is not here, so it finishes at once with RESULT_CANCELED (nothing picked).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;

public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
