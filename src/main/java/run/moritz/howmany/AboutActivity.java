/*
 * Shows the about screen: after the base setup it calls EdgeToEdgeSupport.enable and then sets its
 * composed content, built around an AboutContent bound to this activity.
 */
package run.moritz.howmany;

import android.os.Bundle;

import unnamed.AboutContent;
import unnamed.ActivityContent;
import unnamed.BaseActivity;
import unnamed.ComposableBody;
import unnamed.EdgeToEdgeSupport;

public final class AboutActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdgeSupport.enable(this);
        ActivityContent.setContent(this, new ComposableBody(-102562368, true, new AboutContent(this, (byte) 0)));
    }
}
